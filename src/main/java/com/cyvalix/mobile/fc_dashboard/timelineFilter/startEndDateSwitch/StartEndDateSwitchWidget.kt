/*
 * Wraps StartEndDateSwitchView as an FcWidget typed on FcYear and shows it in Compose through
 * AndroidView. initialize sets fixed "Start Date" and "End Date" labels. executeAction reads
 * optional START_DATE and END_DATE entries from a Bundle, writes the dates into the view, moves
 * the selected card, and then passes the Bundle to the base class. refresh does nothing.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.startEndDateSwitch

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear

class StartEndDateSwitchWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcWidget<FcYear>(contextFA, intent, observer), ActionHandler {

    /**
     * One view instance is created per widget and reused by every getComposeView call.
     */
    override val view: StartEndDateSwitchView = StartEndDateSwitchView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView =
        ComposeView(contextFA).apply {
            // A View can have only one parent, so the factory detaches the view from any earlier
            // parent before handing it to AndroidView.
            AndroidView(factory = {
                (this@StartEndDateSwitchWidget.view.parent as? ViewGroup)?.removeView(this@StartEndDateSwitchWidget.view)
                this@StartEndDateSwitchWidget.view
            })
        }

    override fun refresh() {

    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setLabel("Start Date", "End Date")
    }

    /**
     * Example: {START_DATE:"A"} selects the start card and shows "A" for both dates;
     * {START_DATE:"A", END_DATE:""} selects the end card last and keeps "A" as the end date; with
     * neither key, both dates become "" and the selection is unchanged.
     */
    override fun executeAction(params: Bundle) {
        var startDate = ""
        if (params.containsKey("START_DATE")) {
            view.setSelectedCard(true)
            startDate = params.getString("START_DATE", "")
        }

        view.setStartDate(startDate)

        // The end date falls back to the start date when END_DATE is absent or empty.
        var endDate = startDate
        if (params.containsKey("END_DATE")) {
            view.setSelectedCard(false)
            val endDateParam = params.getString("END_DATE", startDate)
            if (endDateParam.isNotNullOrEmpty())
                endDate = endDateParam
        }

        view.setEndDate(endDate)

        // The base class receives the Bundle only after the view has been updated.
        super.executeAction(params)
    }
}
