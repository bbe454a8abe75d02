/*
 * Maps widget type strings from a page layout to concrete dashboard widgets. Each created widget
 * receives the same activity, intent, lifecycle observer, action handler and cache handler given
 * to the builder. Fixed and flexible lookups share one mapping, while preconfigured lookups yield
 * nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.domain.FsmHomeListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.domain.OngoingTripWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.domain.OngoingWorkWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.domain.PeopleStatusWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.widgetBuilder.BaseWidgetBuilder

class FsmDashboardWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : BaseWidgetBuilder<BaseWidgetData>() {

    /**
     * Delegating keeps fixed and flexible slots accepting exactly the same type strings.
     */
    override fun getFixedWidget(widgetType: String): FcWidget<BaseWidgetData>? {
        return getFlexibleWidget(widgetType)
    }

    /**
     * Builds a new widget on every call; the four service appointment types all share
     * FsmHomeListWidget, and an unknown type returns null.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<BaseWidgetData>?{
        return when(widgetType){
            "PEOPLE_STATUS_WIDGET" -> return PeopleStatusWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            "ONGOING_TRIP_WIDGET" -> return OngoingTripWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            "UPCOMING_SERVICE_APPOINTMENTS_WIDGET",
            "OPEN_SERVICE_APPOINTMENTS_WIDGET",
            "TODAY_SERVICE_APPOINTMENTS_WIDGET",
            "OVERDUE_SERVICE_APPOINTMENTS_WIDGET" -> return FsmHomeListWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            "ONGOING_WORK_WIDGET" -> return OngoingWorkWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            else -> null
        }
    }

    /**
     * Always null, so no type resolves through this path.
     */
    override fun getPreconfiguredWidget(widgetType: String): FcWidget<BaseWidgetData>? {
        return null
    }

}
