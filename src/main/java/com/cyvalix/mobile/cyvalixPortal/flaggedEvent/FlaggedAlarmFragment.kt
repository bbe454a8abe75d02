/*
 * Builds the flagged alarm page and renders it in a compose view. The page-builder callback
 * prepares intents for the comment and history widgets and takes the supplied layout, or else a
 * hardcoded one from FlaggedAlarmPageDataSource. It pairs that layout with a
 * FlaggedAlarmWidgetBuilder inside a multi-tab PageLayoutInfo. Sibling actions named by the two
 * companion constants are forwarded to each listed widget, and other events go to the base class.
 * The navigator is assigned in newInstance and read throughout addPageBuilderWidget.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleFrag::class)
class FlaggedAlarmFragment: Hilt_FlaggedAlarmFragment() {

    companion object {
        /**
         * Assigns navigator right after construction; the caller attaches arguments separately, as
         * the activity does.
         */
        @JvmStatic
        fun newInstance(
            navigator: Navigator,
        ) = FlaggedAlarmFragment().apply {
            this.navigator = navigator
        }

        /**
         * Event names matched in executeSiblingAction; both are handled the same way.
         */
        const val ARG_EVALUATION_TEAM_DETAILS = "ARG_EVALUATION_TEAM_DETAILS"
        const val ARG_WIDGET_HIDE = "ARG_WIDGET_HIDE"
    }

    override fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {
        removeMenuOptionSupportedTabs()

        // Intent passed to the widget builder as commentIntent, carrying the notes attachment
        // module name, a content size of 3, the view-more flag, nested scrolling off and the
        // navigator.
        val intent = Intent()
        intent.putExtra(
            "attachment-module-name", "flaggedAlarmnotes"
        )
        intent.putExtra(
            "content-size",
            3
        )
        intent.putExtra(
            "show-view-more",
            true
        )

        intent.putExtra("ARG_DISABLE_NESTED_SCROLL", true)
        intent.putExtra("NAVIGATOR", navigator)

        val pageDataSource = FlaggedAlarmPageDataSource(requireActivity(), navigator)

        // A null model from the caller falls back to the data source's hardcoded layout; if that
        // is null too, the error view is shown.
        val pageLayoutInfo = pageBuilderModel ?: pageDataSource.getHardcodedPageLayout()
        // History intent gets its own navigator that keeps the record id but fixes the module name
        // to flaggedEvent.
        val clientNavigatorIntent = Intent()
        clientNavigatorIntent.putExtra(
            "NAVIGATOR",
            Navigator(
                moduleName = "flaggedEvent",
                id = navigator.id,
            ),
        )
        if (pageLayoutInfo != null) {
            // This val shadows the outer one; in its own initializer, pageBuilderModel =
            // pageLayoutInfo still refers to the outer model, smart-cast to non-null by the check
            // above.
            val pageLayoutInfo = PageLayoutInfo(
                contextFA = requireActivity(),
                name = navigator.moduleName,
                id = navigator.id,
                widgetBuilder = FlaggedAlarmWidgetBuilder(
                    contextFA = requireActivity(),
                    intent = getNavigatorIntent(),
                    historyIntent = clientNavigatorIntent,
                    commentIntent = intent,
                    observer = observer,
                    actionHandler = this,
                    cacheDataHandler = this,
                ),
                basePageDataSource = pageDataSource,
                pageBuilderModel = pageLayoutInfo,
                pageBuilderCallBack = this,
                hardCodedWidgetList = pageDataSource.getHardCodedWidget(),
                observer = observer,
                pageType = Constants.PageType.MULTI_TAB,
                initialTabToOpenByTabId = this.initialTabId,
                initialTabToOpenByTabName = this.initialTabName,
            )
            // Kept in the inherited field so executeSiblingAction can reach the widgets later.
            pageBuilderWidget = PageBuilderWidget(pageLayoutInfo)
            composeView?.apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, not
                // when the view is merely detached.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    ShowProgressbar(false)
                    pageBuilderWidget?.getComposeView()
                }
            }
        } else {
            showErrorView("Empty Layout")
        }
    }

    /**
     * An empty widgetList does nothing, and while pageBuilderWidget is null each call is skipped.
     */
    override fun executeSiblingAction(event: String, widgetList: List<String>, params: Bundle) {
        when(event) {
            ARG_EVALUATION_TEAM_DETAILS -> {
                widgetList.forEach {
                    pageBuilderWidget?.executeWidgetAction(it, params)
                }
            }
            ARG_WIDGET_HIDE -> {
                widgetList.forEach {
                    pageBuilderWidget?.executeWidgetAction(it, params)
                }
            }
            else -> super.executeSiblingAction(event, widgetList, params)
        }
    }
}
