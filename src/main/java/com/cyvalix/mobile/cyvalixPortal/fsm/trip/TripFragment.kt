/*
 * Shows a trip record as a multi-tab page built by the page builder. setWidgetBuilder makes a
 * TripWidgetBuilder from the navigator intent plus trip extras. addPageBuilderWidget combines that
 * builder with a TripPageSource and a layout into a PageBuilderWidget, drawn in the compose view.
 * The builder should exist before the page is added. Otherwise the page source gets an empty
 * supported-widget list and a fallback builder is created.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip

import androidx.compose.ui.platform.ViewCompositionStrategy

import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.TripPageSource
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.TripWidgetBuilder
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleFrag::class)
class TripFragment : Hilt_TripFragment() {

    /**
     * One value feeds both the intent extra and the page source, so both read the same summary
     * type.
     */
    val summaryType = "FRAGMENT_SUMMARY"

    companion object {

        val TAG = TripFragment::class.simpleName

        @JvmStatic
        fun newInstance(navigator: Navigator): TripFragment {
            return TripFragment().apply {
                // Builds a new Navigator from the given module name and id, with true as the third
                // argument, instead of keeping the caller's instance.
                this.navigator = Navigator(navigator.moduleName, navigator.id, true)
            }
        }
    }

    override fun setWidgetBuilder() {
        val tripIntent = getNavigatorIntent().apply {
            putExtra("attachment-module-name", "tripnotes")
            putExtra("content-size", 3)
            putExtra("show-view-more", true)
            putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            putExtra("SUMMARY_TYPE", summaryType)
        }

        widgetBuilder = TripWidgetBuilder(requireActivity(), tripIntent, observer, this, this)
    }

    override fun addPageBuilderWidget(pageLayout: PageBuilderModel?) {
        removeMenuOptionSupportedTabs()

        val pageSource = TripPageSource(requireActivity(), navigator, summaryType, widgetBuilder?.supportedListWidget().orEmpty())

        getNavigatorIntent().putExtra("SUMMARY_TYPE", summaryType)
        // A layout passed in takes priority, and the hardcoded trip layout is used only when it is
        // null. If both are null, the error view is shown.
        val hardcodedModel = pageLayout ?: pageSource.getHardcodedPageLayout()
        if (hardcodedModel != null) {
            val pageLayoutInfo = PageLayoutInfo(
                contextFA = requireActivity(),
                name = navigator.moduleName,
                id = navigator.id,
                widgetBuilder = widgetBuilder ?: TripWidgetBuilder(requireActivity(), getNavigatorIntent(), observer, this, this),
                basePageDataSource = pageSource,
                pageBuilderModel = hardcodedModel,
                pageBuilderCallBack = this,
                hardCodedWidgetList = pageSource.getHardCodedWidget(),
                observer = observer,
                pageType = Constants.PageType.MULTI_TAB,
                initialTabToOpenByTabName = initialTabName,
                initialTabToOpenByTabId = initialTabId
            )
            pageBuilderWidget = PageBuilderWidget(pageLayoutInfo)

            composeView?.apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, so
                // the page does not outlive the fragment's view.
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
}
