/*
 * Intercepts filter events coming from the timeline widget. An "EXECUTE_FILTER" event that carries
 * a selected range is first passed to the inherited extractRange and then forwarded unchanged to
 * the supplied action handler. Every other event is left to the base widget's own handling.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineWidget
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class TelemetryTimeLineWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler
) : FcTimeLineWidget<Navigator>(
    contextFA,
    intent,
    observer,
    actionHandler,
    null
) {


    override fun executeParentAction(event: String, params: Bundle) {

        when (event) {

            "EXECUTE_FILTER" -> {
                // Without a "SELECTED_RANGE" key the filter event is neither extracted nor
                // forwarded, so it ends here with no effect.
                if (params.containsKey("SELECTED_RANGE")) {
                    extractRange(params)
                    actionHandler.executeParentAction(event, params)
                }

            }

            else -> {
                super.executeParentAction(event, params)
            }


        }

    }

}
