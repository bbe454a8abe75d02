/*
 * Passes activity results and permission checks between a host and form widgets. Once it is
 * attached to a lifecycle, onCreate registers a launcher. Widgets then call startActivity, and the
 * result goes to the one current ActivityResultInterface. Permission checks are forwarded to the
 * parent IntentListener, and outcomes are pushed separately to the child PermissionListener.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface

class LifeCycleResultObserver(private val registry: ActivityResultRegistry) :
    DefaultLifecycleObserver {

    lateinit var getContent: ActivityResultLauncher<Intent>
    lateinit var getResult: ActivityResultLauncher<Intent>

    /**
     * Holds only the most recently set listener, and any result that arrives while it is null is
     * dropped.
     */
    private var listener: ActivityResultInterface? = null
    private var parentListener: IntentListener? = null
    private var permissionListener: PermissionListener? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Registration must happen here, before the owner reaches STARTED, or the registry throws.
        // Calling startActivity before onCreate fails because getResult is still uninitialized.
        getResult = registry.register("key", owner, ActivityResultContracts.StartActivityForResult()) { result ->
            listener?.onActivityResult(result.data, result.resultCode)
        }
    }

    fun setListener(listener: ActivityResultInterface) {
        this.listener = listener
    }

    fun startActivity(intent: Intent) {
        getResult.launch(intent)
    }

    fun setParentListener(listener: IntentListener) {
        parentListener = listener
    }

    /**
     * Returns false when no parent listener has been set.
     */
    fun checkPermission(requestCode: Int, permission: String): Boolean =
        parentListener?.checkPermission(requestCode, permission) == true

    fun setChildPermissionListener(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener
    }

    fun setPermissionResult(permissionCheck: Boolean) {
        permissionListener?.onRequestPermission(permissionCheck)
    }
}
