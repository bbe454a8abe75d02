/*
 * Shows the SR page by choosing a layout, bundling it with the SR widget builder and data source
 * into a PageLayoutInfo, and rendering the resulting PageBuilderWidget inside the inherited
 * compose view. The server model is used when present, otherwise the data source's hardcoded
 * layout; with neither, an error view is shown instead. The navigator must be assigned before
 * addPageBuilderWidget runs, as newInstance does, because its module name and id key the page.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.view

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import com.cyvalix.mobile.cyvalixPortal.sr.data.SRPageDataSource
import com.cyvalix.mobile.cyvalixPortal.sr.data.SRWidgetBuilder
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

class SRFragment : CustomModuleFrag() {

    override fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {

        val dataSource = SRPageDataSource(requireActivity(),navigator)
        // A non-null server model always wins, and the hardcoded layout is only requested when the
        // model is null.
        val layoutFromServer = pageBuilderModel ?: dataSource.getHardcodedPageLayout()
        if (layoutFromServer != null) {
            val pageLayoutInfo = PageLayoutInfo(
                requireActivity(),
                navigator.moduleName,
                navigator.id,
                SRWidgetBuilder(
                    requireActivity(),
                    getNavigatorIntent(),
                    observer,
                    this,
                    this
                ),
                dataSource,
                layoutFromServer,
                this,
                dataSource.getHardCodedWidget(),
                observer,
                Constants.PageType.MULTI_TAB
            )
            pageBuilderWidget = PageBuilderWidget(pageLayoutInfo)

            // If composeView is null, the widget is still stored in pageBuilderWidget but nothing
            // is set as content.
            composeView?.apply {
                // Disposal of the composition follows the destruction of the view tree's lifecycle
                // rather than detachment from the window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed )
                setContent {
                    ShowProgressbar(false)
                    pageBuilderWidget?.getComposeView()
                }
            }
        } else {
            showErrorView("Empty Layout")
        }
    }

    override fun refreshParent() {
        // A refresh request from a child is answered by refreshing all siblings.
        refreshAllSibling()
    }

    companion object {
        @JvmStatic
        fun newInstance(navigator: Navigator): SRFragment {
            val fragment = SRFragment()
            fragment.navigator = navigator
            return fragment
        }

        val TAG: String? = SRFragment::class.simpleName
    }
}
