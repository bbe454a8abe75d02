/*
 * Shows a service-order screen as a multi-tab page assembled by the page builder and hosts it in a
 * Compose view. When the view is created, it asks an InventoryVM to check the "serviceOrder"
 * inventory permission before the base fragment's setup runs. SOWidgetBuilder and SOPageDataSource
 * both receive the navigator, and the widget builder also gets the extras from getNavigatorIntent.
 * addPageBuilderWidget then combines them into a PageBuilderWidget and renders it. It uses the
 * supplied layout or a hardcoded one, and shows an error view when neither exists.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels.InventoryVM
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

class ServiceOrderFragment : CustomModuleFrag() {

    companion object {
        val TAG = ServiceOrderFragment::class.simpleName

        @JvmStatic
        fun newInstance(
            navigator: Navigator
        ): ServiceOrderFragment {
            // Only moduleName and id are carried over from the given navigator, and the third
            // positional argument is fixed to true, so any other navigator fields are not copied.
            val fragment = ServiceOrderFragment()
            fragment.navigator = Navigator(
                moduleName = navigator.moduleName,
                id = navigator.id,
                true
            )
            return fragment
        }
    }


    /**
     * Each read builds a new ViewModelProvider, but the provider returns the InventoryVM already
     * held in that store, so repeated reads share one instance while the store is the same.
     */
    private val viewModel
        get() = ViewModelProvider(
            observer.getViewModelStore(
                ViewModelStoreData(
                    "ARG_PERMISSION_MODULE_NAME",
                    2027L,
                    "permission"
                )
            ),
            InventoryVM.BaseFactory()
        )[InventoryVM::class.java]

    override fun getNavigatorIntent(): Intent {
        // A fresh Intent is built on every call, so setWidgetBuilder and the fallback builder
        // below each get their own copy of these extras.
        return Intent().apply {
            putExtra("attachment-module-name", "serviceOrdernotes")
            putExtra("content-size", 3)
            putExtra("show-view-more", true)
            putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            putExtra("NAVIGATOR", navigator)
            putExtra("SUMMARY_TYPE", "FRAGMENT_SUMMARY")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super.onViewCreated, so the permission request is issued before the base
        // fragment's view setup runs.
        viewModel.checkInvPermission("serviceOrder")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setWidgetBuilder() {
        widgetBuilder = SOWidgetBuilder(
            requireActivity(),
            getNavigatorIntent(),
            observer,
            this,
            this
        )
    }


    override fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {

        val context = requireActivity()
        val pageDataSource = SOPageDataSource(
            contextFA = context,
            navigator = navigator,
            supportedListWidget = widgetBuilder?.supportedListWidget() ?: emptyList()
        )

        // Fall back to the built-in layout when no layout was supplied
        val pageLayoutModel = pageBuilderModel ?: pageDataSource.getHardcodedPageLayout()

        if (pageLayoutModel != null) {
            pageBuilderWidget = PageBuilderWidget(
                pageLayoutInfo = PageLayoutInfo(
                    contextFA = context,
                    name = navigator.moduleName,
                    id = navigator.id,
                    widgetBuilder = widgetBuilder ?: SOWidgetBuilder(
                        requireActivity(),
                        getNavigatorIntent(),
                        observer,
                        this,
                        this
                    ),
                    basePageDataSource = pageDataSource,
                    pageBuilderModel = pageLayoutModel,
                    pageBuilderCallBack = this,
                    hardCodedWidgetList = pageDataSource.getHardCodedWidget(),
                    observer = observer,
                    pageType = Constants.PageType.MULTI_TAB,
                    initialTabToOpenByTabId = initialTabId,
                    initialTabToOpenByTabName = initialTabName
                )
            )

            // If composeView is null, the page is built but nothing is rendered and no error is
            // shown.
            composeView?.apply {
                // Disposes the composition when the view's lifecycle owner is destroyed, which
                // keeps the page alive across detach and reattach of the view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    ShowProgressbar(false)
                    pageBuilderWidget?.getComposeView()
                }
            }
        } else {
            // Reached only when pageBuilderModel is null and getHardcodedPageLayout also returns
            // null.
            showErrorView("Empty Layout")
        }
    }

}
