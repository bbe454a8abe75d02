/*
 * Base activity that runs runtime permission requests and the dialogs that follow them.
 * checkAndRequestPermission picks the permission set for the device's Android version and passes
 * it to requestMultiplePermissions, which reports a full grant, shows an explanation dialog or
 * asks the system directly. handlePermissionResult then reads the system's answer. It compares the
 * rationale state from before the request with the state after it, and chooses a toast or a dialog
 * that leads to the app's settings page. displayName and beforeClickPermissionRationale are shared
 * by these calls, so the request must come before the result handling that reads them.
 */
package com.cyvalix.mobile.cyvalixCore.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

open class PermissionBaseActivity : BaseActivity() {

    /**
     * Label of the permission named in dialog messages, set by getDisplayName. Permissions it does
     * not map leave it unchanged, so it may still hold an earlier label or stay null.
     */
    var displayName: String? = null
    /**
     * Whether a rationale was due when the request started; handlePermissionResult compares it
     * with the state after the user answered.
     */
    var beforeClickPermissionRationale: Boolean = false

    /**
     * Below Android Q, CAMERA is paired with WRITE_EXTERNAL_STORAGE unless allowStoragePermission
     * is false. For example, CAMERA on SDK 28 requests both, while on SDK 29 or later it requests
     * only CAMERA.
     */
    fun checkAndRequestPermission(
        permissionName: String,
        allowStoragePermission: Boolean = true
    ): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (permissionName == CAMERA && allowStoragePermission) {
                requestMultiplePermissions(arrayOf(permissionName, EXTERNAL_STORAGE))
            } else {
                requestMultiplePermissions(arrayOf(permissionName))
            }
        } else {
            requestMultiplePermissions(arrayOf(permissionName))
        }
    }

    /**
     * The !! throws a NullPointerException when permission is null.
     */
    fun hasPermission(permission: String?): Boolean {
        return ContextCompat.checkSelfPermission(applicationContext, permission!!) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun requestMultiplePermissions(permissionList: Array<String>): Boolean {
        // The first permission that needs a rationale sets the flag and names itself in
        // displayName. If none needs one, the last iteration leaves the flag false, and an empty
        // list keeps the previous flag.
        for (permission in permissionList) {
            if (shouldShowRequestPermissionRationale(permission)) {
                beforeClickPermissionRationale = true
                getDisplayName(permission)
                break
            } else {
                beforeClickPermissionRationale = false
            }
        }
        // True only when every permission in permissionList is granted. Otherwise a request or
        // dialog starts and false is returned, so
        // callers act on the outcome in handlePermissionResult.
        return if (permissionList.all {
                ContextCompat.checkSelfPermission(applicationContext, it) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            true
        } else if (beforeClickPermissionRationale) { //Explain why to allow permission
            // The positive button starts the system request with the same list under REQ_CODE. The
            // negative button starts no request and only shows a toast.
            val builder = AlertDialog.Builder(this, R.style.customAlertTheme)
            builder.setMessage(
                CyvalixUtil.getInstance().appContext.resources.getString(
                    R.string.request_permission, displayName
                )
            )
            builder.setTitle(
                CyvalixUtil.getInstance().appContext.resources.getString(
                    R.string.request_permission_titel
                )
            )
            builder.setPositiveButton(
                CyvalixUtil.getInstance().appContext.resources.getString(
                    R.string.allow
                )
            ) { _, _ ->
                ActivityCompat.requestPermissions(
                    this, permissionList,
                    REQ_CODE
                )
            }
            builder.setNegativeButton(
                CyvalixUtil.getInstance().appContext.resources.getString(
                    R.string.cancel
                )
            ) { _, _ ->
                Toast.makeText(
                    CyvalixUtil.getInstance().appContext, getString(R.string.cancelMsg),
                    Toast.LENGTH_SHORT
                ).show()
            }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            false
        } else {
            // Reached when no rationale is due, either for a first request or after the system
            // stopped offering one. The outcome comes back under REQ_CODE.
            requestPermissions(permissionList, REQ_CODE)
            false
        }
    }

    /**
     * Returns true only for REQ_CODE with a non-empty grantResults in which every entry is
     * granted, so an empty array counts as a denial. The result depends on the flag left by the
     * last requestMultiplePermissions call.
     */
    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        if (requestCode == REQ_CODE) {
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            var showRationale = false
            for (index in grantResults.indices) {
                val permission = permissions[index]
                if (shouldShowRequestPermissionRationale(permission)) {
                    getDisplayName(permission)
                    showRationale = true
                    break
                }
            }
            // Example: CAMERA denied for the first time gives before false and after true, so the
            // permission_denied toast shows. A denial after the rationale dialog with no new
            // rationale shows manual_toast_msg, and a grant shows nothing.
            if (beforeClickPermissionRationale || showRationale || granted) {
                if (!beforeClickPermissionRationale && showRationale) {
                    Toast.makeText(
                        CyvalixUtil.getInstance().appContext,
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (beforeClickPermissionRationale && !showRationale && !granted) {
                    Toast.makeText(
                        CyvalixUtil.getInstance().appContext,
                        CyvalixUtil.getInstance().appContext.resources.getString(
                            R.string.manual_toast_msg
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                //disabled after checked "neverAskAgain"
                for (permission in permissions) {
                    // Reached when neither rationale state is set and nothing was granted,
                    // including an empty grantResults. The first permission still missing supplies
                    // displayName for the settings message.
                    if (!hasPermission(permission)) {
                        getDisplayName(permission)
                        break
                    }
                }
                // The package URI points at this app's details page in system settings, where the
                // permission can be granted by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val uri: Uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                val builder = AlertDialog.Builder(this, R.style.customAlertTheme)
                builder.setMessage(
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        R.string.manualSettingMsg,
                        displayName
                    )
                )
                builder.setTitle(getString(R.string.permission_title))
                builder.setPositiveButton(
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        R.string.go_to_settings
                    )
                ) { _, _ ->
                    startActivity(intent)
                }
                builder.setNegativeButton(
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        R.string.cancel
                    )
                ) { _, _ ->
                    Toast.makeText(
                        CyvalixUtil.getInstance().appContext, CyvalixUtil.getInstance().appContext.resources.getString(R.string.cancelMsg),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                val alertDialog: AlertDialog = builder.create()
                alertDialog.show()
            }
            return granted
        }
        return false
    }

    /**
     * Maps three known permissions to fixed labels; any other, such as POST_NOTIFICATIONS, keeps
     * the current displayName.
     */
    fun getDisplayName(permissionName: String) {
        displayName = when (permissionName) {
            LOCATION -> {
                "LOCATION"
            }
            CAMERA -> {
                "CAMERA"
            }
            EXTERNAL_STORAGE -> {
                "EXTERNAL STORAGE"
            }
            else -> {
                displayName
            }
        }
    }

    companion object {
        const val CAMERA = Manifest.permission.CAMERA
        const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        const val POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS

        const val EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        /**
         * Every request from this activity uses this code, and handlePermissionResult returns
         * false for any other code.
         */
        const val REQ_CODE = 105
    }

    override fun updateAnalyticsTracker() {
        //NOP
    }

}
