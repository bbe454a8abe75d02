/*
 * Runs a countdown timer and urgency thresholds for a flagged event in a framework-hosted widget.
 * On initialize, it subscribes to the cached "SUMMARY_DATA" flow for the intent extras. Each
 * successful emission is parsed as JSON, and the action's remaining time and its amber and red
 * urgency times are read from it. These values then start or cancel the view's timer and set its
 * thresholds. executeAction can hide the widget, and onDestroy stops the timer.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui.EvaluationTimeView
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EvaluationTimeWidget internal constructor(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) :
    FcWidget<Navigator>(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler,
    ) {

    override val view = EvaluationTimeView(contextFA)

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The subscription starts only after the base initialization.
        observeSummaryResponse()
    }

    // The ComposeView is returned as-is; the widget view is hosted in the caller's composition
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                view
            })
        }
    }

    private fun observeSummaryResponse() {
        // With no intent extras, nothing is subscribed, so the timer is never started.
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { dataFlow ->
                contextFA.lifecycleScope.launch {
                    // This collection is tied to the activity's lifecycleScope. collectLatest
                    // cancels any unfinished handling of an earlier emission when a newer one
                    // arrives.
                    dataFlow.collectLatest { cacheDataWrapper ->
                        when (cacheDataWrapper) {
                            is CacheDataWrapper.Success -> {
                                val dataValue = JsonParser.parseString(cacheDataWrapper.body)
                                var redTime: Long = 0
                                var amberTime: Long = 0
                                // Read from the top level of the summary JSON, while the urgency
                                // times come from the nested currentBureauActionDetail object.
                                val remainingTime =
                                    dataValue.getLong("actionRemainingTime")
                                val currentBureauActionObject =
                                    (dataValue as JsonObject).get("currentBureauActionDetail")
                                // When the detail object is missing, both urgency times stay 0.
                                // Each field is read only when isNotEmptyOrNull reports it
                                // present; otherwise it is 0.
                                if (currentBureauActionObject != null) {
                                    amberTime =
                                        if (currentBureauActionObject.isNotEmptyOrNull(
                                                "amberUrgencyTime"
                                            )
                                        ) {
                                            currentBureauActionObject.getLong("amberUrgencyTime")
                                        } else {
                                            0L
                                        }
                                    redTime =
                                        if (currentBureauActionObject.isNotEmptyOrNull(
                                                "redUrgencyTime"
                                            )
                                        ) {
                                            currentBureauActionObject.getLong("redUrgencyTime")
                                        } else {
                                            0L
                                        }

                                }
                                // A remaining time of 0 stops the timer. Any other value, for
                                // example 90000, restarts it from that value.
                                if (remainingTime == 0L) {
                                    view.cancelTimer()
                                } else {
                                    view.startTimerWithTime(remainingTime)
                                }
                                // The thresholds are set even when both are 0, replacing any
                                // earlier values.
                                view.setUrgencyTime(amberTime, redTime)
                            }

                            is CacheDataWrapper.Error -> {

                            }

                            else -> {

                            }

                        }
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        // The timer is stopped before the base teardown, so it does not keep running after the
        // widget is destroyed.
        view.cancelTimer()
        super.onDestroy()
    }

    override fun refresh() {

    }

    override fun hide() {
        super.hide()
        view.showParent(false)
    }

    override fun show() {
        super.show()
        view.showParent(true)
    }

    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        // getBoolean returns false for a missing key, so a Bundle without "isVisible" hides the
        // widget. Unlike the team details widget, it has no presence check.
        val isVisible = params.getBoolean("isVisible")
        if (!isVisible) {
            hide()
        }
    }
}
