/*
 * Wraps a trip summary page, built by the page builder, as an FcWidget shown in a bottom sheet. At
 * construction it reads a Navigator from the intent and creates the TripSummaryView that hosts
 * everything. initialize() builds a TripWidgetBuilder and a TripPageSource keyed
 * "BOTTOM_SHEET_SUMMARY". If the source returns a hardcoded layout, a PageBuilderWidget is created
 * and added to the view; if not, the view shows an "Empty Layout" error. refresh() and clearData()
 * act on that inner widget only after initialize() has created it, and progress calls go straight
 * to the view.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.domain

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.TripPageSource
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.TripWidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.ui.TripSummaryView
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

class TripSummaryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    PageBuilderCallBack {

    /**
     * Stays null until initialize() runs, and also when no hardcoded layout exists, so refresh()
     * and clearData() then skip the page builder.
     */
    private var pageBuilderWidget: PageBuilderWidget<Navigator>? = null
    private val navigator = navigatorFrom(intent)
    override val view: TripSummaryView = TripSummaryView(contextFA)

    private fun navigatorFrom(intent: Intent): Navigator {
        // A missing or null "NAVIGATOR" extra falls back to a default Navigator, so moduleName and
        // id below are always read from a real object.
        return intent.getParcelableExtra("NAVIGATOR")
            ?: Navigator()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // An Android View can have only one parent, and adding one that is still attached
            // throws IllegalStateException, so the view is first detached from any earlier host
            // before AndroidView takes it.
            AndroidView({
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        // The base setup runs before the page is built, so the page is assembled on an already
        // initialised widget.
        super.initialize(widgetModifier)
        addPageBuilderWidget()
    }

    private fun addPageBuilderWidget() {
        val widgetBuilder = TripWidgetBuilder(contextFA, intent, observer, actionHandler, cacheDataHandler)
        val pageSource = TripPageSource(contextFA, navigator,"BOTTOM_SHEET_SUMMARY", widgetBuilder.supportedListWidget())
        val hardcodedPageLayout = pageSource.getHardcodedPageLayout()
        if (hardcodedPageLayout != null) {
            // This is written onto the same Intent object passed to TripWidgetBuilder, but only
            // after the builder is created and only when a layout exists, so only code that reads
            // the intent later sees it.
            intent.putExtra("SUMMARY_TYPE", "BOTTOM_SHEET_SUMMARY")
            // This widget passes itself as the PageBuilderCallBack, and the page is laid out as a
            // single tab from the hardcoded layout and widget list of the same page source.
            val pageLayoutInfo = PageLayoutInfo(
                contextFA = contextFA,
                name = navigator.moduleName,
                id = navigator.id,
                widgetBuilder = widgetBuilder,
                basePageDataSource = pageSource,
                pageBuilderModel = hardcodedPageLayout,
                pageBuilderCallBack = this,
                hardCodedWidgetList = pageSource.getHardCodedWidget(),
                observer = observer,
                pageType = Constants.PageType.SINGLE_TAB)
            pageBuilderWidget = PageBuilderWidget(pageLayoutInfo)
            pageBuilderWidget?.let {
                view.addView(it)
            }
        } else
            view.showErrorView("Empty Layout")
    }

    override fun refresh() {
        pageBuilderWidget?.refreshAllWidget()
    }

    override fun showProgress() {
        view.showProgressbar()
    }

    override fun hideProgress() {
        view.hideProgressbar()
    }

    override fun clearData() {
        // The inner page is cleared before the base widget clears its own data.
        pageBuilderWidget?.clear()
        super.clearData()
    }
}
