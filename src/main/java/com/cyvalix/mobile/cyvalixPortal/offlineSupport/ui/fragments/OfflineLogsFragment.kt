/*
 * Shows a single offline-logs widget for the module and record currently held in the
 * activity-scoped OfflineSupportVM. onCreateView attaches the injected LifeCycleResultObserver to
 * the fragment lifecycle and sets this fragment as its parent listener, then inflates the layout.
 * onViewCreated builds the widget around that same observer and places it in the layout. Errors
 * reported through IntentListener become alert dialogs. Permission checks go through inherited
 * helpers, and a handled permission result is passed back to the observer.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments

import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineLogFragmentLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel.OfflineSupportVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineLogsWidget
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(PermissionBaseFragment::class)
class OfflineLogsFragment : Hilt_OfflineLogsFragment(), IntentListener {

    companion object {

        @JvmStatic
        fun newInstance(): OfflineLogsFragment {
            return OfflineLogsFragment()
        }
    }

    @Inject
    lateinit var observer : LifeCycleResultObserver
    /**
     * Scoped to the host activity, so it holds whatever data was put there before this fragment
     * opened; this fragment only reads it.
     */
    private val offlineSupportVM: OfflineSupportVM by activityViewModels()
    /**
     * A getter rather than a stored value, so each read returns the view model's current data
     * instead of a value captured when the fragment was built.
     */
    private val moduleSyncItem get() = offlineSupportVM.data
    private lateinit var offlineLogView: OfflineLogFragmentLayoutBinding
    private lateinit var parentLayout: LinearLayout

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("offline_modules_sync_list")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the widget exists, so the observer is attached and has its listener by the
        // time setupWidgets hands it to the widget.
        setObserver()
        offlineLogView = OfflineLogFragmentLayoutBinding.inflate(inflater, container, false)
        parentLayout = offlineLogView.offlineLogLayout
        return offlineLogView.root
    }


    fun setObserver(){
        lifecycle.addObserver(observer)
        observer.setParentListener(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWidgets()
    }
    private fun setupWidgets() {
        // The widget is keyed only by the module name and record id read from the view model at
        // this moment.
        val navigator = WidgetNavigator(moduleSyncItem.moduleName, moduleSyncItem.recordId)
        val offlineLogsWidget = OfflineLogsWidget(bottomSheetListener = null,
            context = requireActivity(),
            data = navigator, observer = observer)
        // Clearing first leaves the logs widget as the container's only child.
        parentLayout.removeAllViews()
        parentLayout.addView(offlineLogsWidget.getView())
        // initialize runs only after the widget's view has been added to the container.
        offlineLogsWidget.initialize()

    }

    override fun invokeOnErrorOccur(message: String) {
        showAlertDialog(message)
    }

    override fun checkPermission(requestCode: Int, permission: String): Boolean {
        // The request code is ignored; only the permission string is checked.
        return checkAndRequestPermission(permission)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The observer hears only about results the helper reports as handled; in every other case
        // it is not notified.
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            observer.setPermissionResult(true)
        }
    }

}
