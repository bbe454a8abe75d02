/*
 * Builds an offline summary screen by inflating a fixed layout and filling two containers,
 * supplied by subclasses, with widgets for the current module record. The record is read from a
 * summary view model that is looked up through the injected use cases on every access.
 * onCreateView must run before onViewCreated, because it attaches the injected result observer to
 * the fragment lifecycle and sets this fragment as its listener. That same observer is then passed
 * into every widget build, and permission results and error messages return through the
 * IntentListener overrides.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments

import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.OfflineSummaryFragmentLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetBuilderData
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.BaseSummaryVM
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.WidgetsBuilder
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.SummaryVMUseCases
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(PermissionBaseFragment::class)
abstract class BaseOfflineSummaryFragment : Hilt_BaseOfflineSummaryFragment(), IntentListener {

    @Inject
    lateinit var observer: LifeCycleResultObserver
    protected lateinit var offlineOverview: OfflineSummaryFragmentLayoutBinding

    val layout: Int
        get() = R.layout.offline_summary_fragment_layout

    /**
     * Not cached: each read calls getBaseSummaryVM(true) again, and so does each read of data
     * below.
     */
    private val summaryViewModel: BaseSummaryVM
        get() = summaryVMUseCases.getBaseSummaryVM(true)

    private val data: Navigator
        get() = summaryViewModel.data

    @Inject
    lateinit var offlineWidgetBuilder: WidgetsBuilder

    abstract fun getSupportedWidgets(): List<AppConstants.OfflineWidgetTypes>

    abstract fun getFooterWidgets(): List<AppConstants.OfflineWidgetTypes>

    protected abstract fun getParentFooterLayout(): LinearLayout?

    protected abstract fun getParentLayout(): LinearLayout

    @Inject
    lateinit var summaryVMUseCases: SummaryVMUseCases


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The observer is registered and given this listener before any widget can receive it in
        // onViewCreated.
        setObserver()
        offlineOverview =
            OfflineSummaryFragmentLayoutBinding.inflate(inflater, container, false)
        return offlineOverview.getRoot()
    }

    fun setObserver() {
        lifecycle.addObserver(observer)
        observer.setParentListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the tracker hook first, then the main widgets, then the footer widgets.
        updateAnalyticsTracker()
        setupWidgets()
        setupFooterWidgets()
    }

    private fun setupWidgets() {
        val supportedWidgets = getSupportedWidgets()
        // Widgets are built only for a non-empty module name and a positive id. With id 0, for
        // example, the parent layout is left as it was, so any views already in it stay.
        if (data.moduleName.isNotEmpty() && data.id > 0) {
            val widgets: WidgetBuilderData = offlineWidgetBuilder.getWidgets(
                supportedWidgets,
                WidgetNavigator(data.moduleName, data.id),
                observer,
                true
            )

            // The container is cleared before adding, so calling this again replaces the widgets
            // instead of duplicating them. Views are added in the iteration order of widgetMap's
            // values.
            getParentLayout().removeAllViews()
            for (widget in widgets.widgetMap.values) {
                getParentLayout().addView(widget.getView())
            }
        }
    }

    private fun setupFooterWidgets() {
        val footerWidgets = getFooterWidgets()
        if (data.moduleName.isNotEmpty() && data.id > 0) {
            val widgets: WidgetBuilderData = offlineWidgetBuilder.getWidgets(
                footerWidgets,
                WidgetNavigator(data.moduleName, data.id),
                observer,
                true
            )

            // The footer container is optional. If a subclass returns null, the footer widgets are
            // still built but never attached.
            getParentFooterLayout()?.removeAllViews()

            for (widget in widgets.widgetMap.values) {
                getParentFooterLayout()?.addView(widget.getView())
            }
        }
    }

    /**
     * Empty by default, so this screen records no analytics unless a subclass overrides it.
     */
    override fun updateAnalyticsTracker() {

    }

    override fun invokeOnErrorOccur(message: String) {
        showAlertDialog(msg = message)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The observer is told only when handlePermissionResult returns true; otherwise it gets no
        // result.
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            observer.setPermissionResult(true)
        }
    }

    override fun checkPermission(requestCode: Int, permission: String): Boolean {
        // The request code is ignored; only the permission string is checked.
        return checkAndRequestPermission(permission)
    }

    companion object {

        @JvmStatic
        fun newInstance(): OfflineSummaryFragment {
            return OfflineSummaryFragment()
        }

        const val KEY_NAVIGATOR: String = "NAVIGATOR"
        private val TAG: String? = BaseOfflineSummaryFragment::class.simpleName
    }
}
