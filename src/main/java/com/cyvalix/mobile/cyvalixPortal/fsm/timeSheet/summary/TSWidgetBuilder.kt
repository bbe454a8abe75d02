/*
 * Turns the flexible widget type names of the time sheet summary page into widgets. Each of the
 * three summary types gets its time-sheet widget, built with this builder's activity, intent,
 * observer and handlers. Any other type is handed on to WidgetBuilder.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceAppointment.TSServiceAppointmentWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.TSServiceTaskWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.summaryCard.TSSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class TSWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : WidgetBuilder(
    contextFA, intent, observer, actionHandler, cacheDataHandler
) {

    /**
     * A new widget is created on every call, so callers should not expect the same instance back
     * for a repeated type. Matching is an exact string comparison.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            "SERVICE_APPOINTMENT_CARD" -> {
                TSServiceAppointmentWidget(
                    contextFA, intent, observer, actionHandler, cacheDataHandler
                )
            }

            "SUMMARY_FIELDS_WIDGET" -> {
                TSSummaryFieldsWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            }

            "SERVICE_TASK_LIST_WIDGET" -> {
                TSServiceTaskWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            }

            else -> super.getFlexibleWidget(widgetType)
        }
    }
}
