/*
 * Builds the invoice detail page. It picks a layout, wires a PageBuilderWidget to an
 * InvoiceWidgetBuilder and an InvoicePageDataSource, and renders the result in the fragment's
 * compose view. The server layout is used when present; otherwise the data source's fixed tab
 * layout is used, and if neither exists an error view is shown. The navigator must be set, as
 * newInstance does, before addPageBuilderWidget runs, because the data source, the page info and
 * the intent extras all read it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import android.content.Intent
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

class InvoiceFragment : CustomModuleFrag() {

    override fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {
        // One data source instance both feeds the page and supplies the fixed header widget, so
        // both work from the same navigator.
        val dataSource = InvoicePageDataSource(requireActivity(), navigator)
        // Extras passed to InvoiceWidgetBuilder as a second intent, separate from getNavigatorIntent().
        val intent =
            Intent().apply {
                putExtra("attachment-module-name", "invoiceNotes")
                putExtra("content-size", 3)
                putExtra("show-view-more", true)
                putExtra("ARG_DISABLE_NESTED_SCROLL", true)
                putExtra("NAVIGATOR", navigator)
            }

        // A non-null pageBuilderModel always wins over the fixed layout.
        val layout = pageBuilderModel ?: dataSource.getHardcodedPageLayout()

        if (layout != null) {
            // The widget is stored in the pageBuilderWidget field before setContent, because the
            // compose lambda reads that field when it draws.
            pageBuilderWidget =
                PageBuilderWidget(
                    PageLayoutInfo(
                        requireActivity(),
                        navigator.moduleName,
                        navigator.id,
                        InvoiceWidgetBuilder(
                            requireActivity(),
                            getNavigatorIntent(),
                            intent,
                            observer,
                            this,
                            this,
                        ),
                        dataSource,
                        layout,
                        this,
                        dataSource.getHardCodedWidget(),
                        observer,
                        Constants.PageType.MULTI_TAB,
                    ),
                )

            composeView?.apply {
                // The composition is disposed when the view tree's lifecycle is destroyed, so it
                // follows the fragment's view rather than the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // The progress bar is turned off in the same composition that draws the page
                    // content.
                    ShowProgressbar(false)
                    pageBuilderWidget?.getComposeView()
                }
            }
        } else {
            showErrorView("Empty Layout")
        }
    }

    companion object {

        private val TAG = InvoiceFragment::class.simpleName

        fun getTAG(): String? {
            return TAG
        }

        @JvmStatic
        fun newInstance(navigator: Navigator): InvoiceFragment {
            return InvoiceFragment().apply {
                this.navigator = navigator
            }
        }
    }
}
