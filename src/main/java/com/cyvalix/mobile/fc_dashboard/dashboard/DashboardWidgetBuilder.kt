/*
 * Maps widget type strings to new dashboard widget instances, split into flexible, preconfigured
 * and fixed slots. Every created widget receives the same activity, intent, lifecycle observer,
 * action handler and cache handler. Each call constructs a fresh instance, and unrecognised
 * strings yield null.
 */
package com.cyvalix.mobile.fc_dashboard.dashboard

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_dashboard.card.DashboardCardWidget
import com.cyvalix.mobile.fc_dashboard.chart.DashboardChartWidget
import com.cyvalix.mobile.fc_dashboard.dashboardFolder.DashboardFolderWidget
import com.cyvalix.mobile.fc_dashboard.timeline.DashboardTimelineWidget
import com.cyvalix.mobile.fc_dashboard.userFilter.DashboardUserFilterWidget
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.widgetBuilder.BaseWidgetBuilder

class DashboardWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : BaseWidgetBuilder<BaseWidgetData>() {
    /**
     * The keys match the strings DashboardToPageBuilderData assigns. "chart" and "CONNECTED_APP"
     * both get a DashboardChartWidget, while "TABLE" falls through to null.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<BaseWidgetData>?= when(widgetType){
        "chart", "CONNECTED_APP"    -> DashboardChartWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
        "card"                      -> DashboardCardWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
        "filter"                    -> DashboardUserFilterWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
        else                        -> null
    }
    /**
     * These keys are the third argument of the entries built by
     * DashboardDataSource.getHardCodedWidget.
     */
    override fun getPreconfiguredWidget(widgetType: String): FcWidget<BaseWidgetData>? = when(widgetType){
        "DASHBOARD_FOLDER" -> DashboardFolderWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
        "TIME_LINE_WIDGET" -> DashboardTimelineWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
        else -> null
    }
    /**
     * No fixed widgets are defined for dashboards, so every type returns null.
     */
    override fun getFixedWidget(widgetType: String): FcWidget<BaseWidgetData>? = null
}
