/*
 * Builds a multi-tab page-builder screen for a service appointment and hosts it in a Compose view.
 * On view creation it requests the serviceAppointment inventory permission before base setup.
 * setWidgetBuilder installs an SAWidgetBuilder fed by getNavigatorIntent. addPageBuilderWidget
 * pairs that builder with an SAPageDataSource to build the PageBuilderWidget. TIMESHEET_COUNT
 * sibling events are routed to the listed widgets.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels.InventoryVM
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleFrag::class)
class ServiceAppointmentFragment : Hilt_ServiceAppointmentFragment() {
    companion object {
        val TAG = ServiceAppointmentFragment::class.simpleName
        val TIMESHEET_COUNT = "TIMESHEET_COUNT"

        @JvmStatic
        fun newInstance(navigator: Navigator) = ServiceAppointmentFragment().apply {
            this.navigator = Navigator(
                navigator.moduleName,
                navigator.id,
                true,
            )
        }
    }

    /**
     * Each read builds a new ViewModelProvider over the store that observer returns for this key
     * data, so repeated reads give the instance already held in that store rather than a new one.
     */
    private val viewModel : InventoryVM
        get() = ViewModelProvider(
        observer.getViewModelStore(ViewModelStoreData(
            "ARG_PERMISSION_MODULE_NAME",
            2027,
            "permission"
        )), InventoryVM.BaseFactory()).get(InventoryVM::class.java)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Issued before super.onViewCreated, so the permission request starts before the base
        // class sets up the view.
        viewModel.checkInvPermission("serviceAppointment")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setWidgetBuilder() {
        widgetBuilder = SAWidgetBuilder(requireActivity(), getNavigatorIntent(), observer,this,this)
    }

    /**
     * A fresh Intent is built on each call and passed to the widget builder; the attachment module
     * name concatenates to serviceAppointmentnotes.
     */
    override fun getNavigatorIntent(): Intent =
        Intent().apply {
            putExtra("attachment-module-name", "serviceAppointment" + "notes")
            putExtra("content-size", 3)
            putExtra("show-view-more", true)
            putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            putExtra("NAVIGATOR", navigator)
            putExtra("SUMMARY_TYPE", "FRAGMENT_SUMMARY")
        }


    override fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {


        val pageDataSource = SAPageDataSource(
            requireActivity(),
            navigator,
            this.widgetBuilder?.supportedListWidget() ?: emptyList()
        )

        // A supplied pageBuilderModel wins, and the hardcoded layout is used only when it is null.
        val pageLayout = pageBuilderModel ?: pageDataSource.getHardcodedPageLayout()

        if (pageLayout != null) {
            // The widgetBuilder fallback covers the case where setWidgetBuilder has not run,
            // building the same SAWidgetBuilder it would have.
            pageBuilderWidget = PageBuilderWidget(
                PageLayoutInfo(
                    contextFA = requireActivity(),
                    name = navigator.moduleName,
                    id = navigator.id,
                    widgetBuilder = widgetBuilder
                        ?: SAWidgetBuilder(
                            requireActivity(),
                            getNavigatorIntent(),
                            observer,
                            this@ServiceAppointmentFragment,
                            this@ServiceAppointmentFragment
                        ),
                    basePageDataSource = pageDataSource,
                    pageBuilderModel = pageLayout,
                    pageBuilderCallBack = this@ServiceAppointmentFragment,
                    hardCodedWidgetList = pageDataSource.getHardCodedWidget(),
                    observer = observer,
                    pageType = Constants.PageType.MULTI_TAB,
                    initialTabToOpenByTabId = initialTabId,
                    initialTabToOpenByTabName = initialTabName
                )
            )

            composeView?.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so the
                // page content does not outlive the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Hides the progress bar before the page content is composed.
                    ShowProgressbar(false)
                    pageBuilderWidget?.getComposeView()
                }
            }
        } else {
            // Reached only when neither a supplied model nor a hardcoded layout exists.
            showErrorView("Empty Layout")
        }
    }

    override fun executeSiblingAction(event: String, widgetList: List<String>, params: Bundle) {
        // For TIMESHEET_COUNT, every widget id in the list gets the same params, and an empty list
        // does nothing. If pageBuilderWidget is null, the event is dropped.
        if (event == TIMESHEET_COUNT)
            widgetList.forEach {
                pageBuilderWidget?.executeWidgetAction(it, params)
            }
        else super.executeSiblingAction(event, widgetList, params)
    }
}
