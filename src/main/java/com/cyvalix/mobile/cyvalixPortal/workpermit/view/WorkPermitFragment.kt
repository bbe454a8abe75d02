/*
 * Shows the work-permit module page through the page-builder framework inside a Compose view.
 * Given a page layout, it builds a PageLayoutInfo from the navigator, a WorkPermitPageDataSource
 * and a WorkPermitWidgetBuilder, with this fragment acting as callback, action handler and cache
 * handler. When no layout is passed, the data source's hard-coded layout is used instead, and an
 * error view appears if that is missing too. The navigator must already be set, as newInstance
 * does, before this method runs.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.view

import android.content.Intent
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.WorkPermitPageDataSource
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.WorkPermitWidgetBuilder
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

class WorkPermitFragment : CustomModuleFrag() {

    override fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {
        // This Intent is never started; it only carries extras for the widget builder: notes
        // attachments, three items with a view-more link, nested scrolling off, and the navigator.
        val args = Intent()
        args.putExtra("attachment-module-name", "cmdnotes")
        args.putExtra("content-size", 3)
        args.putExtra("show-view-more", true)
        args.putExtra("ARG_DISABLE_NESTED_SCROLL", true)
        args.putExtra("NAVIGATOR", navigator)
        val basePageDataSource = WorkPermitPageDataSource(requireActivity(), navigator)
        val pageBuilderLayout = pageBuilderModel ?: basePageDataSource.getHardcodedPageLayout()
        // Null only when neither the passed model nor the hard-coded layout exists.
        if (pageBuilderLayout != null) {
            // Stored in the inherited field, which the Compose content below reads to draw the
            // page as a multi-tab layout.
            pageBuilderWidget = PageBuilderWidget(
                PageLayoutInfo(
                    contextFA = requireActivity(),
                    name = navigator.moduleName,
                    id = navigator.id,
                    widgetBuilder = WorkPermitWidgetBuilder(
                        contextFA = requireActivity(),
                        intent = args,
                        observer = observer,
                        actionHandler = this,
                        cacheDataHandler = this
                    ),
                    basePageDataSource = basePageDataSource,
                    pageBuilderModel = pageBuilderLayout,
                    pageBuilderCallBack = this,
                    hardCodedWidgetList = basePageDataSource.getHardCodedWidget(),
                    observer = observer,
                    pageType = Constants.PageType.MULTI_TAB
                )
            )

            composeView?.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it does
                // not outlive the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {

                    ShowProgressbar(false)

                    pageBuilderWidget?.getComposeView()
                }
            }
        } else {
            showErrorView("Empty Layout")
        }
    }

    companion object {
        val TAG = WorkPermitFragment::class.simpleName

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param navigator Module metadata.
         * @return A new instance of fragment WorkPermitFragment.
         */
        @JvmStatic
        fun newInstance(navigator: Navigator) =
            WorkPermitFragment().apply {
                this.navigator = navigator
            }
    }
}
