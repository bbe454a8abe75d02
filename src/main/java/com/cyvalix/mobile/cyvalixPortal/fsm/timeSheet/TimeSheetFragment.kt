/*
 * Shows a time-sheet record as a multi-tab page-builder summary. setWidgetBuilder creates a
 * TSWidgetBuilder whose intent is tagged with the summary type. addPageBuilderWidget then takes
 * the passed layout or a hardcoded one from TSPageDataSource, wraps it in PageLayoutInfo, and
 * renders the resulting PageBuilderWidget into the compose view. The data source reads its
 * supported widgets from the builder set earlier, and gets an empty list when the builder is null.
 * newInstance copies the caller's navigator.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.TSPageDataSource
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.TSWidgetBuilder
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleFrag::class)
class TimeSheetFragment : Hilt_TimeSheetFragment() {
    /**
     * The same string goes to the builder's intent and to the data source, so both agree on the
     * summary type.
     */
    val summaryType: String = "FRAGMENT_SUMMARY"

    override fun setWidgetBuilder() {
        val intent = getNavigatorIntent()

        intent.putExtra("SUMMARY_TYPE", summaryType)

        widgetBuilder = TSWidgetBuilder(requireActivity(), intent, observer, this, this)
    }

    override fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {
        removeMenuOptionSupportedTabs()
        val pageDataSource = TSPageDataSource(
            requireActivity(), navigator, summaryType,
            widgetBuilder?.supportedListWidget() ?: listOf()
        )
        // A null model from the caller falls back to the hardcoded layout. The error view appears
        // only if that is also null.
        val layoutModel = pageBuilderModel ?: pageDataSource.getHardcodedPageLayout()
        if (layoutModel != null) {
            // This intent carries the attachment settings: module "timeSheetnotes", content size
            // 3, the view-more option, and nested scrolling disabled.
            val intent = getNavigatorIntent()
            intent.putExtra("attachment-module-name", "timeSheetnotes")
            intent.putExtra("content-size", 3)
            intent.putExtra("show-view-more", true)
            intent.putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            intent.putExtra("SUMMARY_TYPE", summaryType)
            val pageLayoutInfo = PageLayoutInfo(
                requireActivity(),
                navigator.moduleName,
                navigator.id,
                widgetBuilder ?: TSWidgetBuilder(
                    requireActivity(), intent, observer,
                    this, this
                ),
                pageDataSource,
                layoutModel,
                this,
                pageDataSource.getHardCodedWidget(),
                observer,
                Constants.PageType.MULTI_TAB,
                initialTabToOpenByTabName = initialTabName,
                initialTabToOpenByTabId = initialTabId
            )

            pageBuilderWidget = PageBuilderWidget(pageLayoutInfo)

            composeView?.apply {
                // Disposing with the view tree lifecycle ties the composition to the fragment's
                // view rather than to the fragment itself.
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
        @JvmStatic
        fun newInstance(navigator: Navigator): TimeSheetFragment {
            return TimeSheetFragment().apply {
                // Builds a new Navigator with the same module name and id and the third argument
                // set to true, instead of keeping the caller's instance.
                this.navigator = Navigator(navigator.moduleName, navigator.id, true)
            }
        }
        val TAG = TimeSheetFragment::class.simpleName
    }
}
