/*
 * Hosts a page-builder page for the time sheet summary inside a ServiceTaskSummaryView. initialize
 * prepares that view and then pairs a TSWidgetBuilder with a TSPageDataSource in bottom-sheet
 * mode. Both go to a single-tab PageBuilderWidget along with the navigator taken from the intent.
 * refresh and clearData reach the page only after initialize has created it.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary

import android.content.Intent
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskSummaryView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.PageBuilderCallBack
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

class TSSummaryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(
    contextFA, intent, observer, actionHandler, cacheDataHandler
), PageBuilderCallBack {
    private var pageBuilderWidget: PageBuilderWidget<Navigator>? = null

    /**
     * Read once at construction from the NAVIGATOR extra, and blank when that extra is absent.
     */
    private val navigator = getNavigator(intent)

    override val view = ServiceTaskSummaryView(contextFA)

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    /**
     * The factory takes the shared view away from its current parent before returning it, because
     * a view that still has a parent cannot be added to another one.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        composeView.apply {
            AndroidView(factory = {
                (this@TSSummaryWidget.view.parent as? ViewGroup)?.removeView(this@TSSummaryWidget.view)
                this@TSSummaryWidget.view
            })
        }
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The view is prepared first because addPageBuilderWidget adds either the page or an error
        // view to it.
        view.initialize()
        addPageBuilderWidget()
    }

    override fun refresh() {
        pageBuilderWidget?.refreshAllWidget()
    }

    private fun addPageBuilderWidget() {
        val widgetResolver = TSWidgetBuilder(
            contextFA,
            intent,
            observer,
            actionHandler,
            cacheDataHandler
        )
        // BOTTOM_SHEET_SUMMARY limits the page to the Summary tab. The supported widget list comes
        // from the same resolver the page will use.
        val dataSource =
            TSPageDataSource(
                contextFA, navigator
                , "BOTTOM_SHEET_SUMMARY",
                widgetResolver.supportedListWidget()
            )
        // On a null layout, pageBuilderWidget stays null, so refresh and clearData then have no
        // page to act on.
        val pageLayout = dataSource.getHardcodedPageLayout()
        if (pageLayout != null) {
            // widgetResolver holds this same Intent object, so the widgets it creates are handed
            // an intent that carries this extra.
            intent.putExtra("SUMMARY_TYPE", "BOTTOM_SHEET_SUMMARY")
            // Passing this registers the widget as the page's PageBuilderCallBack.
            val widget = PageBuilderWidget(
                pageLayoutInfo = PageLayoutInfo(
                    contextFA, navigator.moduleName, navigator.id,
                    widgetResolver, dataSource, pageLayout, this,
                    hardCodedWidgetList = dataSource.getHardCodedWidget(),
                    observer = observer, pageType = Constants.PageType.SINGLE_TAB
                )
            )
            pageBuilderWidget = widget
            view.addView(widget)
        } else {
            view.showErrorView("Empty Layout")
        }
    }

    override fun clearData() {
        // The page is cleared before the base widget releases its own data.
        pageBuilderWidget?.clear()
        super.clearData()
    }

}
