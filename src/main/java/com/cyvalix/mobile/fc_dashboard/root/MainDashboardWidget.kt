/*
 * Builds a dashboard from four sub-widgets (folder, timeline, dashboard and tab) inside a
 * MainDashboardView and routes events among them. initialize shows the progress bar, then creates,
 * initializes and adds each sub-widget, passing this widget to each twice so their events come
 * back here. executeParentAction and executeSiblingAction toggle the progress bar or forward an
 * event to chosen sub-widgets. Only INVOKE_LIST goes up to the handler given in the constructor,
 * and unmatched events fall to the base class.
 */
package com.cyvalix.mobile.fc_dashboard.root

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.dashboard.DashboardWidget
import com.cyvalix.mobile.fc_dashboard.dashboardFolder.DashboardFolderWidget
import com.cyvalix.mobile.fc_dashboard.dashboardTab.DashboardTabWidget
import com.cyvalix.mobile.fc_dashboard.timeline.DashboardTimelineWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickAction
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.PageBuilderCallBack

class MainDashboardWidget<T: BaseWidgetData>(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val parentActionHandler: ActionHandler
): FcWidget<T> (contextFA = contextFA, intent = intent, observer = observer), ActionHandler, CacheDataHandler,
    PageBuilderCallBack {
    /**
     * The view is created with the widget, so it exists before initialize runs and the same
     * instance is reused by getComposeView.
     */
    override val view: MainDashboardView = MainDashboardView(contextFA)
    private var dashboardTabWidget: DashboardTabWidget<T>? = null
    private var dashboardWidget: DashboardWidget<T>? = null
    private var timeLineWidget: DashboardTimelineWidget<T>? = null
    private var folderWidget: DashboardFolderWidget<T>? = null
    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(
            factory = { _ ->
                val parent = view.parent as? ViewGroup
                parent?.removeView(view)
                view
            }
        )
        return composeView
    }
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The spinner stays visible until a sub-widget sends SHOW_PROGRESS with false or one of
        // the sibling events below arrives.
        view.showProgressBar(true)
        addDashboardLayouts()
    }
    override fun refresh() {

    }
    private fun addDashboardLayouts(){
        // Clearing first keeps repeated initialize calls from stacking duplicate sub-widget views.
        view.removeAllChildLayout()
        folderWidget = DashboardFolderWidget(contextFA, intent, observer, this,this)
        timeLineWidget = DashboardTimelineWidget(contextFA, intent, observer, this,this)
        dashboardWidget = DashboardWidget(contextFA, intent, observer, this,this)
        dashboardTabWidget = DashboardTabWidget(contextFA, intent, observer, this,this)
        // All four sub-widgets start from the same modifier, pageId -1 with an empty folderId.
        folderWidget?.initialize(WidgetModifier(pageId = -1, folderId = ""))
        timeLineWidget?.initialize(WidgetModifier(pageId = -1, folderId = ""))
        dashboardWidget?.initialize(WidgetModifier(pageId = -1, folderId = ""))
        dashboardTabWidget?.initialize(WidgetModifier(pageId = -1, folderId = ""))
        // The add order sets the order in the container: folder, tab, timeline, then dashboard,
        // which differs from the initialize order.
        folderWidget?.view?.let { view.addChildLayout(it) }
        dashboardTabWidget?.view?.let { view.addChildLayout(it) }
        timeLineWidget?.view?.let { view.addChildLayout(it) }
        dashboardWidget?.view?.let { view.addChildLayout(it) }
    }
    override fun executeParentAction(event: String, params: Bundle) {
        when(event){
            "SHOW_PROGRESS" ->{
                // Bundle.getBoolean returns false for a missing key, so a bare SHOW_PROGRESS event
                // hides the spinner.
                val show = params.getBoolean("SHOW_PROGRESS")
                view.showProgressBar(show)
            }
            "SHOW_ERROR_MESSAGE" ->{
                // Error messages go to the dashboard widget only; this view's setErrorMessage is
                // not called here.
                dashboardWidget?.executeParentAction(event, params)
            }
            "DASHBOARD_SWITCH" -> {
                // A dashboard switch reaches the tab, timeline and dashboard widgets; the folder
                // widget is not told.
                dashboardTabWidget?.executeParentAction(event, params)
                timeLineWidget?.executeParentAction(event, params)
                dashboardWidget?.executeParentAction(event, params)
            }
            "DASHBOARD_TAB" -> {
                // From API 33 the class-typed lookup is used, and older versions use the untyped
                // call; orEmpty turns a missing list into an empty one, so enableTab always gets a
                // list.
                val tabs = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                     params.getParcelableArrayList("DASHBOARD_TAB", QuickAction::class.java).orEmpty()
                else
                    params.getParcelableArrayList<QuickAction>("DASHBOARD_TAB").orEmpty()
                dashboardTabWidget?.enableTab(tabs)
            }
            "INVOKE_LIST" -> {
                parentActionHandler.executeParentAction(event, params)
            }
            else -> super.executeParentAction(event, params)
        }
    }

    /**
     * Both handled sibling events hide the spinner before forwarding. IS_TIME_LINE_ENABLE reaches
     * the timeline widget as a parent action, so widgetList is dropped.
     */
    override fun executeSiblingAction(event: String, widgetList: List<String>, params: Bundle) {
        when(event) {
            "EXECUTE_FILTER" -> {
                view.showProgressBar(false)
                dashboardWidget?.executeSiblingAction(event, widgetList, params)
            }
            "IS_TIME_LINE_ENABLE" -> {
                view.showProgressBar(false)
                timeLineWidget?.executeParentAction(event, params)
            }
            else -> super.executeSiblingAction(event, widgetList, params)
        }
    }

    /**
     * Sub-widgets are cleared before the base class; dashboardTabWidget is not cleared here.
     */
    override fun clearData() {
        folderWidget?.clearData()
        timeLineWidget?.clearData()
        dashboardWidget?.clearData()
        super.clearData()
    }
}
