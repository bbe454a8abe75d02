/*
 * Shows a timesheet duration card. It reads a Navigator from the launching intent, builds one
 * TSDurationCardView and embeds that view in Compose through AndroidView. After initialize, it
 * collects "SUMMARY_DATA" from the cache handler while the activity is at least STARTED, and
 * writes the parsed actual duration into the view. executeAction writes the timesheet count passed
 * in a bundle. Every data path ends by hiding the shimmer, and refresh turns it back on.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.durationCard

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentFragment
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class TSDurationCardWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    private val data = getNavigator(intent)

    override val view = TSDurationCardView(
        context = contextFA
    )


    /**
     * Falls back to an empty Navigator when the intent has no "NAVIGATOR" extra.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }



    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                // Detach from any previous parent before handing the view to Compose
                (this@TSDurationCardWidget.view.parent as? ViewGroup)?.removeView(this@TSDurationCardWidget.view)
                this@TSDurationCardWidget.view
            })

        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The card's parent starts hidden before any summary data is collected.
        view.showParent(false)
        setSummaryObserver()
    }

    private fun setSummaryObserver() {
        // With no intent extras nothing is collected, so only executeAction clears the shimmer.
        intent.extras?.let { data ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", data) {
                contextFA.lifecycleScope.launch {
                    // repeatOnLifecycle cancels collection below STARTED and restarts it on
                    // return, and collectLatest drops the handling of an older emission once a
                    // newer one arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        it.collectLatest {
                            when (it) {
                                is CacheDataWrapper.Error -> {
                                    // Error and every other non-success state still clear the
                                    // shimmer so the card does not stay in its loading state.
                                    view.showShimmer(false)
                                }

                                is CacheDataWrapper.Success -> {
                                    getTotalDuration(it.body)
                                    view.showShimmer(false)

                                }

                                else -> {
                                    view.showShimmer(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getTotalDuration(moduleResponse: String) {
        val response = JsonParser.parseString(moduleResponse)
        val duration = DurationUtil.secondsToDuration(response.getLong("actualDuration")).durationDisplayType
        // A null display string or exactly "00:00 Hrs" hides the duration row instead of showing a
        // zero value.
        if (duration != null && duration != "00:00 Hrs") {
            view.setTotalDuration(duration)
        } else {
            view.showDuration(false)
        }
        // Runs after either branch so the view re-checks its empty state with the new duration
        // visibility.
        view.checkAndUpdateNoData()
    }


    override fun executeAction(params: Bundle) {
        // getInt returns 0 for a missing key, so an absent count hides the count row just like a
        // zero count.
        val timeSheetCount = params.getInt(ServiceAppointmentFragment.TIMESHEET_COUNT)
        if (timeSheetCount > 0) {
            view.setTimeSheetCount(timeSheetCount)
        } else {
            view.showTimeSheetCount(false)
        }
        view.showShimmer(false)
        view.checkAndUpdateNoData()
    }

    override fun refresh() {
        // Only turns the shimmer on; the next summary emission or executeAction call turns it off.
        view.showShimmer(true)
    }


}
