/*
 * Builds widgets for a flagged-alarm page from a widget type string. Each branch passes the same
 * activity, lifecycle observer and cache handler. History and comment widgets get their own
 * intents, while every other flagged-alarm widget gets the main intent. Any type not matched here
 * goes to the base WidgetBuilder, so the types listed here take priority over any type the base
 * class would build under the same name.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain.EvaluationTeamDetailsWidget
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain.EvaluationTimeWidget
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain.FlaggedAlarmSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain.FlaggedAlarmSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain.TelemetryDataWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.history.HistoryWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * Only the main intent, observer and handlers reach the base builder. historyIntent and
 * commentIntent are used only inside getFlexibleWidget.
 */
class FlaggedAlarmWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val historyIntent: Intent,
    private val commentIntent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : WidgetBuilder(
    contextFA, intent, observer, actionHandler, cacheDataHandler
) {
    /**
     * widgetType must match one of the literal strings exactly. For example, "activity" in lower
     * case falls through to the base builder instead of building a HistoryWidget.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            "SUMMARY_FIELDS_WIDGET" -> {
                FlaggedAlarmSummaryWidget(
                    contextFA, intent,
                    observer, actionHandler, cacheDataHandler
                )
            }

            "ACTIVITY" -> {
                // The ACTIVITY type shows history, and it reads historyIntent instead of the main
                // intent.
                HistoryWidget(
                    contextFA, historyIntent,
                    observer, actionHandler, cacheDataHandler
                )
            }

            "COMMENT" -> {
                // Comments are driven by commentIntent, so their extras can differ from those of
                // the other widgets.
                CommentCardWidget(
                    contextFA, commentIntent,
                    observer, actionHandler, cacheDataHandler
                )
            }

            "SYSTEM_BUTTON" -> {
                FlaggedAlarmSystemButtonWidget(
                    contextFA, intent,
                    observer, actionHandler, cacheDataHandler
                )
            }

            "EVALUATION_TEAM_WIDGET" -> {
                EvaluationTeamDetailsWidget(
                    contextFA, intent,
                    observer, actionHandler, cacheDataHandler
                )
            }

            "EVALUATION_TIME_WIDGET" -> {
                EvaluationTimeWidget(
                    contextFA, intent,
                    observer, actionHandler, cacheDataHandler
                )
            }
            "FLAGGED_ALARM_TELEMETRY_DATA" -> {
                // This is the only widget here built without the action handler, so it gets no
                // route for user actions.
                TelemetryDataWidget(
                    contextFA, intent,
                    observer, cacheDataHandler
                )
            }

            else -> super.getFlexibleWidget(widgetType)
        }
    }
}
