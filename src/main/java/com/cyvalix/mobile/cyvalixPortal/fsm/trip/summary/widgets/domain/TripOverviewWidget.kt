/*
 * Shows a trip summary card with total distance, total duration and trip count for the trip whose
 * id comes from the launching intent. On initialize the view shows progress, a lifecycle-bound
 * collector is attached to TripVM's tripStatus flow, and a summary request is issued; refresh
 * repeats the request. Each Success result is parsed as JSON and its fields are formatted, then
 * setData decides which values and dividers appear. Error results show a toast and the no-data
 * state. Distance units come from MetaFieldVM trip metadata, looked up inside the collecting
 * coroutine.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.domain

import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.TripVM
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.MetaFieldVM
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.ui.TripOverviewView
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TripOverviewWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Falls back to a default Navigator when the intent has no "NAVIGATOR" extra; its id is what
     * getTripSummary receives.
     */
    private val data = getNavigator(intent)
    override val view = TripOverviewView(contextFA)
    /**
     * Both view models come from the widget's own viewModelStore, so they live as long as that
     * store.
     */
    private val metaFieldVM = ViewModelProvider(
        viewModelStore,
        MetaFieldVM.MetaVMFactory(),
    )[MetaFieldVM::class.java]
    val viewModel: TripVM =
        ViewModelProvider(viewModelStore, TripVM.TripVmFactory())[TripVM::class.java]

    private fun getNavigator(intent: Intent) = intent.getParcelableExtra<Navigator?>("NAVIGATOR") ?: Navigator()


    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // The widget view is emitted into the calling composition, detached from any previous parent first
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    /**
     * Progress is shown and the collector registered before the request goes out, so the result of
     * this first call is handled by the same collector that later hides the progress.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.showProgress(true)
        attachObserver()
        getTripOverview()
    }

    private fun attachObserver() {
        contextFA.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns. collectLatest cancels an unfinished handling, including the suspending unit
            // lookup, when a newer result arrives.
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tripStatus.collectLatest {
                    when (it) {
                        is ResultWrapper.Success -> {
                            val post = JsonParser.parseString(it.body.string())
                            // Empty strings and a zero count mean "absent" to setData, which then
                            // hides that value.
                            var totalHours = ""
                            var totalDistance = ""
                            var tripCount = 0
                            when {
                                // A response without a non-empty "data" member goes to the no-data
                                // state instead of showing an empty card.
                                post.isNotEmptyOrNull("data") -> {
                                    val data = post.get("data")
                                    if (data.isNotEmptyOrNull("totalDuration")) {
                                        val duration = data.getLong("totalDuration")
                                        // Zero or negative durations leave totalHours empty, so no
                                        // duration is shown.
                                        if (duration > 0L) {
                                            totalHours = DurationUtil.secondsToDuration(duration).durationDisplayType ?: ""
                                        }
                                    }
                                    if (data.isNotEmptyOrNull("count")) {
                                        tripCount = data.getInt("count")
                                    }
                                    if (data.isNotEmptyOrNull("totalDistance")) {
                                        val distance = data.getDouble("totalDistance")
                                        // Non-positive distances stay hidden. A positive value is
                                        // rounded by twoDecimalPrecision, and the unit is appended
                                        // in getDistanceWithUnit.
                                        if (distance > 0L) {
                                            CyvalixListUtil.twoDecimalPrecision(distance)?.let { precision ->
                                                totalDistance = getDistanceWithUnit(precision)
                                            }
                                        }
                                    }
                                    setData(totalDistance, totalHours, tripCount)
                                }

                                else -> {
                                    view.showNoData()
                                }
                            }
                            // Progress is hidden after both the data and the no-data branches.
                            view.showProgress(false)
                        }

                        is ResultWrapper.Error -> {
                            // The toast appears only when the error carries a message, but the
                            // no-data state is shown either way.
                            it.error.message?.also { message ->
                                Toast.makeText(contextFA, message, Toast.LENGTH_SHORT).show()
                            }
                            view.showNoData()
                            view.showProgress(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each divider appears only when a value sits before it. Example: distance "12.5 km", empty
     * hours and count 3 show the distance, skip the duration divider, then show the count with the
     * trip divider because a distance is present.
     */
    private fun setData(totalDistance: String, totalHours: String, tripCount: Int) {
        view.reset()
        if (totalDistance.isNotNullOrEmpty()) {
            view.setDistance(totalDistance)
        }
        if (totalHours.isNotNullOrEmpty()) {
            view.setDuration(totalHours)
            if (totalDistance.isNotNullOrEmpty()) {
                view.showDurationDivider()
            }
        }
        if (tripCount > 0) {
            view.setTripCount(tripCount)
            if (totalHours.isNotNullOrEmpty() || totalDistance.isNotNullOrEmpty()) {
                view.showTripDivider()
            }
        }
        view.showData()
    }

    /**
     * Appends the unit from the trip "tripDistance" metadata after a space, e.g. "4.20" with unit
     * "km" gives "4.20 km". Without metadata or a unit, the number is returned alone.
     */
    private suspend fun getDistanceWithUnit(value: String): String {
        val meta = metaFieldVM.getMeta("trip", "tripDistance")
        var str = value
        meta?.unit?.also { str = "$str $it" }
        return str
    }

    private fun getTripOverview() {
        viewModel.getTripSummary(data.id)
    }

    /**
     * Only re-requests the summary, because the collector attached in initialize delivers the new
     * result.
     */
    override fun refresh() {
        view.showProgress(true)
        getTripOverview()
    }
}
