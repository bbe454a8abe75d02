/*
 * Ties a FragmentActivity's lifecycle to a set of widgets stored by integer id, passing start,
 * resume, pause, stop and low-memory events to each one. It also holds ViewModelStores keyed by
 * ViewModelStoreData, an activity-result launcher and a permission helper. The launcher and the
 * helper are created only in onCreate, so startActivity and checkAndRequestPermissions depend on
 * that call having run first. Teardown work is wrapped in FcJob entries and added to one
 * FcJobQueue instead of running inline. This covers destroying everything and removing widgets by
 * id or by tag. Each job reports COMPLETED through its callback after its map changes.
 */
package com.cyvalix.mobile.fc_base.fcWidget

import android.content.ComponentCallbacks
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cyvalix.mobile.fc_base.fcJobQueue.FcJob
import com.cyvalix.mobile.fc_base.fcJobQueue.FcJobQueue
import com.cyvalix.mobile.fc_base.fcJobQueue.FcJobState
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil
import com.cyvalix.mobile.fc_base.fcWidget.permission.widget.PermissionUtility

class BaseLifecycleObserver(private val activity: FragmentActivity, private val registry: ActivityResultRegistry) :
    DefaultLifecycleObserver, ComponentCallbacks {

    // region variables
    private val widgetMap = mutableMapOf<Int, FcWidget<*>>()
    /**
     * Set only in onCreate; calling startActivity before then throws, because the lateinit
     * property is still unset.
     */
    private lateinit var getResult: ActivityResultLauncher<Intent>
    /**
     * Together with requestCode, holds the values from the latest startActivity call, and the
     * result callback reads both when a result arrives. A second launch before the first result
     * comes back replaces both values.
     */
    private var listener: ActivityResultListener? = null
    private var requestCode: Int = 111
    /**
     * Keyed by ViewModelStoreData equality, so keys that are equal share one store until it is
     * cleared.
     */
    private val viewModelStoreMap = mutableMapOf<ViewModelStoreData, ViewModelStore>()
    /**
     * Stays null until onCreate, so permission requests made earlier are dropped and their
     * callback is never called.
     */
    private var permissionUtility: PermissionUtility? = null

    //endregion

    //region Fc job queue
    private val fcJobQueue: FcJobQueue = FcJobQueue {}

    //endregion

    //region override life cycle methods
    override fun onCreate(owner: LifecycleOwner) {
        // Registering here meets the AndroidX rule that a registry launcher tied to an owner must
        // be registered before the owner is STARTED. The callback pairs the result's data and code
        // with the stored requestCode.
        getResult = registry.register(
            RESULT_KEY,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            listener?.onActivityResult(result.data, requestCode, result.resultCode)
        }
        permissionUtility = PermissionUtility(activity, registry, owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // mutableMapOf keeps insertion order, so widgets set as ids 3 and then 1 get each callback
        // in the order 3, 1.
        widgetMap.forEach {
            it.value.onStart()
        }
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        widgetMap.forEach {
            it.value.onResume()
        }
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        widgetMap.forEach {
            it.value.onPause()
        }
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        widgetMap.forEach {
            it.value.onStop()
        }
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // When the job runs, every widget gets clearData before onDestroy, then every store is
        // cleared. Both maps end up empty.
        fcJobQueue.add(
            FcJob(
                FcJobState.ENQUEUED,
                hashMapOf(),
                { data, callback ->
                    widgetMap.forEach {
                        it.value.clearData()
                        it.value.onDestroy()
                    }
                    widgetMap.clear()
                    viewModelStoreMap.forEach {
                        it.value.clear()
                    }
                    viewModelStoreMap.clear()
                    callback?.invoke(FcJobState.COMPLETED)
                }
            )
        )
        super.onDestroy(owner)
    }

    /**
     * Comes from ComponentCallbacks rather than the lifecycle, and is forwarded to every widget.
     */
    override fun onLowMemory() {
        widgetMap.forEach {
            it.value.onLowMemory()
        }
    }

    //endregion

    //region Public methods

    fun <T : BaseWidgetData> setWidget(id: Int, fcWidget: FcWidget<T>) {
        // An existing widget with the same id is replaced without its clearData or onDestroy being
        // called.
        widgetMap[id] = fcWidget
    }

    fun clearWidget(id: Int) {

        // The id goes into the job data as a string and is parsed back, so 42 becomes "42" and
        // then 42 again. An id that is not in the map leaves the map unchanged, but the job still
        // reports COMPLETED.
        fcJobQueue.add(
            FcJob(
                FcJobState.ENQUEUED,
                hashMapOf("widgetId" to id.toString()),
                { data, callback ->
                    data["widgetId"]?.toIntOrNull()?.let { widgetId ->
                        if (widgetMap.containsKey(widgetId)) {
                            widgetMap[widgetId]?.clearData()
                            widgetMap[widgetId]?.onDestroy()
                            widgetMap.remove(widgetId)
                        }
                    }
                    callback?.invoke(FcJobState.COMPLETED)
                }
            )
        )
    }

    fun clearWidgetsByTag(tag: String) {
        fcJobQueue.add(
            FcJob(
                FcJobState.ENQUEUED,
                hashMapOf("tag" to tag),
                { data, callback ->
                    data["tag"]?.let { widgetTag ->
                        val iterator = widgetMap.entries.iterator()
                        // Removing through the iterator lets entries be dropped during the walk.
                        // Every widget whose tag matches is cleared, destroyed and removed.
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if (entry.value.tag == widgetTag) {
                                entry.value.clearData()
                                entry.value.onDestroy()
                                iterator.remove()
                            }
                        }
                        widgetMap.values.removeIf {
                            it.tag == tag
                        }
                    }
                    callback?.invoke(FcJobState.COMPLETED)
                }
            )
        )
    }

    fun clearWidgetByTag(tag: String) {
        fcJobQueue.add(
            FcJob(
                FcJobState.ENQUEUED,
                hashMapOf("tag" to tag),
                { data, callback ->
                    data["tag"]?.let { widgetTag ->
                        val iterator = widgetMap.entries.iterator()
                        // Stops at the first match in insertion order, so when several widgets
                        // share a tag, only the earliest one set is removed.
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if (entry.value.tag == tag) {
                                entry.value.clearData()
                                entry.value.onDestroy()
                                iterator.remove()
                                break
                            }
                        }
                    }
                    callback?.invoke(FcJobState.COMPLETED)
                }
            )
        )
    }

    fun getViewModelStore(viewModelStoreData: ViewModelStoreData): ViewModelStore {
        // Creates a store the first time a key is requested and returns that same store on later
        // calls.
        return viewModelStoreMap.getOrPut(viewModelStoreData) {
            ViewModelStore()
        }
    }

    fun clearViewModelStore(viewModelStoreData: ViewModelStoreData) {
        // Removes the store from the map and then clears its ViewModels; a key with no store does
        // nothing.
        viewModelStoreMap.remove(viewModelStoreData)?.clear()
    }

    fun clearAllViewModelStore() {
        viewModelStoreMap.forEach {
            it.value.clear()
        }
        viewModelStoreMap.clear()
    }

    /**
     * Inline and reified so that T's class is available at runtime. The provider returns a
     * ViewModel of that class already in the store, or asks the factory to create one.
     */
    inline fun <reified T : ViewModel> getViewModel(
        viewModelStoreData: ViewModelStoreData,
        viewModelFactory: ViewModelProvider.NewInstanceFactory
    ): T {
        val provider = ViewModelProvider(
            store = getViewModelStore(viewModelStoreData),
            factory = viewModelFactory
        )
        return provider[T::class.java]
    }

    /**
     * Only one listener and request code are held at a time, so the most recent call decides who
     * receives the next result.
     */
    fun startActivity(intent: Intent, requestCode: Int, listener: ActivityResultListener) {
        this.requestCode = requestCode
        this.listener = listener
        getResult.launch(intent)
    }

    fun checkAndRequestPermissions(
        list: Array<String>,
        allowStoragePermission: Boolean = true,
        callback: (granted: Boolean) -> Unit
    ) {
        permissionUtility?.checkAndRequestPermissions(
            list = list,
            allowStoragePermission = allowStoragePermission,
            callback = callback
        )
    }

    fun isGpsEnabled(): Boolean = PermissionUtil.isGpsEnabled(activity)
    //endregion

    companion object {
        // Key under which the result launcher is registered in the registry.
        const val RESULT_KEY = "base_observer_result_key"
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }
}
