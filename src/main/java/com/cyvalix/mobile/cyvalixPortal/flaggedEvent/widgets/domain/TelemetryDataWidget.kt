/*
 * Shows an alarm analytics report preview in a web view for one record, first scoped to the local
 * day of the record's creation time, with a nested timeline widget for changing the range and a
 * bottom sheet for choosing the aggregation. For the workorder module the creation time comes from
 * an intent extra; for other modules it comes from cached summary data delivered as a flow. Either
 * way, the day bounds are sent to the timeline widget as an EXECUTE_FILTER bundle and the report
 * URL is built and loaded. Later range changes arrive through executeParentAction and aggregation
 * picks through onFilterSelected. Both update the shared fields startTime, endTime, frequency and
 * hideList, rebuild the URL from them and reload.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmUtil.TelemetryFrequency
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui.AggrFilterSheet
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui.TelemetryDataView
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.chart.DashboardWebViewListener
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import com.google.gson.JsonParser

import java.net.URLEncoder
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Serves as its own listener for web view callbacks, the telemetry view's filter icon, the
 * aggregation sheet and parent actions, so every path ends in this class's URL building and
 * loading.
 */
class TelemetryDataWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val cacheDataHandler: CacheDataHandler?
) : FcWidget<Navigator>(contextFA, intent, observer, cacheDataHandler = cacheDataHandler),
    ActionHandler, DashboardWebViewListener, TelemetryDataView.TelemetryDataListener,
    AggrFilterSheet.AggrSheetListener {

    companion object {
        /**
         * Intent extra key holding the creation time in epoch milliseconds, read only when the
         * module name is workorder.
         */
        const val CREATED_TIME = "CREATED_TIME"
    }

    /**
     * Aggregation value sent as xAggr. It stays 0 until timeDifference or the sheet sets it.
     */
    private var frequency = 0
    private var timeLineWidget: TelemetryTimeLineWidget? = null

    /**
     * Looks the view model up on each call; the provider is scoped to the activity, so repeated
     * calls reach the same instance the time zone was set on.
     */
    private fun getFcTimeLineVM() =
        ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]

    private val fcNetworkManager = FcNetworkManager.getInstance()
    /**
     * Zone used by getDayStartAndEndTimes to find local day boundaries.
     */
    protected val timeZone: ZoneId = DateFilterUtil.orgTimeZoneCyvalix().toZoneId()
    /**
     * Both bounds are -1 until a range is set, and formUrl sends whatever value they hold.
     */
    private var startTime: Long = -1L
    private var endTime: Long = -1L
    private var currentWidgetType: String = "DAY_WIDGET"
    /**
     * Falls back to an empty Navigator when the NAVIGATOR extra is missing, so moduleName and id
     * then carry its defaults.
     */
    private val data: Navigator = getNavigator(intent)
    private var hideList = arrayListOf<String>()
    private var createdTime = -1L

    override val view: TelemetryDataView = TelemetryDataView(contextFA)

    private fun getNavigator(intent: Intent): Navigator =
            intent.getParcelableExtra("NAVIGATOR") ?: Navigator()

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // Places the widget view inside the calling composition; the returned ComposeView is a
        // separate, newly created instance.
        AndroidView(factory = {
            // Detach the widget view from any previous parent before handing it to Compose
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(this)
        getFcTimeLineVM().timeZone = CyvalixUtil.getInstance().preference.orgTimeZone
        // The child timeline widget gets this widget as its last argument and an empty modifier,
        // and is initialized before its view is shown and added below.
        timeLineWidget = TelemetryTimeLineWidget(
            contextFA,
            intent,
            observer,
            this
        ).also { it.initialize(WidgetModifier(null, null, -1L, "")) }
        timeLineWidget?.view?.showParentLayout(true)
        timeLineWidget?.let { view.addViews(listOf(it.view)) }

        // With module workorder and no CREATED_TIME extra, nothing is loaded here.
        if (data.moduleName == "workorder") {
            if (intent.hasExtra(CREATED_TIME)) {
                createdTime = intent.getLongExtra(CREATED_TIME, -1L)
                // Example: a creation time of 10:30 local gives start at 00:00:00.000 and end at
                // 23:59:59.999 of that local day, with the label in dd MMM yyyy form.
                val res = getDayStartAndEndTimes(createdTime)
                startTime = res.second
                endTime = res.third
                val bundle = Bundle()
                bundle.putParcelable(
                    "SELECTED_RANGE",
                    SelectedRange(
                        startTime,
                        endTime,
                        20,
                        "$startTime, $endTime",
                        dateLabel = res.first,
                        label = res.first,
                        type = "DAY_WIDGET"
                    )
                )
                // Makes the timeline widget show the same day range; the URL is then built with
                // the current frequency.
                timeLineWidget?.executeParentAction("EXECUTE_FILTER", bundle)
                loadWebView(formUrl())
            }
        } else
            observeSummaryResponse()
    }

    /**
     * Does nothing when the intent has no extras or no cache handler is set. collectLatest runs on
     * the activity's lifecycle scope and cancels unfinished handling of an older emission when a
     * newer one arrives.
     */
    private fun observeSummaryResponse() {
        intent.extras?.let { bundle ->
            cacheDataHandler?.getDataAsFlow(
                "SUMMARY_DATA", bundle
            ) { dataFlow ->
                contextFA.lifecycleScope.launch {
                    dataFlow.collectLatest { res ->
                        when (res) {
                            is CacheDataWrapper.Success -> {
                                val summaryResponse = JsonParser.parseString(res.body)
                                // Without sysCreatedTime in the summary, no range is set and
                                // nothing is loaded.
                                if (summaryResponse.contains("sysCreatedTime")) {
                                    createdTime = summaryResponse.getLong("sysCreatedTime")
                                    val cal = getDayStartAndEndTimes(createdTime)
                                    startTime = cal.second
                                    endTime = cal.third
                                    val bundle = Bundle()
                                    bundle.putParcelable(
                                        "SELECTED_RANGE",
                                        SelectedRange(
                                            startTime,
                                            endTime,
                                            20,
                                            "$startTime, $endTime",
                                            dateLabel = cal.first,
                                            label = cal.first,
                                            type = "DAY_WIDGET"
                                        )
                                    )
                                    timeLineWidget?.executeParentAction(
                                        "EXECUTE_FILTER",
                                        bundle
                                    )
                                    loadWebView(formUrl())
                                }
                            }

                            is CacheDataWrapper.Error -> {
                                Toast.makeText(contextFA, res.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both filter events are handled the same way; any other event goes to the ActionHandler
     * default.
     */
    override fun executeParentAction(event: String, params: Bundle) {
        when (event) {
            "EXECUTE_FILTER", "NEXT_PREV_FILTER" -> {
                if (params.containsKey("SELECTED_RANGE"))
                    extractRange(params)
            }

            else -> super<ActionHandler>.executeParentAction(event, params)
        }
    }

    /**
     * A bundle without a SELECTED_RANGE value is ignored. Otherwise the range is stored, the
     * aggregation defaults are recomputed and the report is reloaded, so an earlier sheet choice
     * is replaced whenever timeDifference assigns a frequency.
     */
    private fun extractRange(params: Bundle) {
        params.getParcelable<SelectedRange>("SELECTED_RANGE")?.let {
            startTime = it.startTime
            endTime = it.endTime
            currentWidgetType = it.type
            timeDifference(startTime, endTime)
            loadWebView(formUrl())
        }
    }

    private fun loadWebView(url: String) {
        if (url.isNotNullOrEmpty()) {
            // Nothing loads when the network manager or its header map is null.
            fcNetworkManager?.allHeaders?.let {
                view.addParentLayout(
                    url = url, headerMap = it, listener = this
                )
            }
        }
    }

    private fun openTimeLineFilter() {
        val aggrSheet = AggrFilterSheet()
        aggrSheet.setUpListener(this)
        aggrSheet.show(contextFA.supportFragmentManager, "")
        // Passes the current hideList and frequency to the sheet after it has been shown.
        aggrSheet.setHidingTexts(hideList, frequency)
    }

    override fun clearData() {
        timeLineWidget?.clearData()
        super.clearData()
    }

    override fun navigate(jsonInput: String?) {
        view.hideProgressBar()
    }

    override fun onFilterIconClicked() = openTimeLineFilter()

    /**
     * Keeps the current range and reloads with the chosen aggregation. The next range change may
     * overwrite this choice.
     */
    override fun onFilterSelected(value: Int) {
        frequency = value
        loadWebView(formUrl())
    }

    // Hides aggregation options too fine for the selected range and picks a default aggregation
    private fun timeDifference(start: Long, end: Long): ArrayList<String> {
        // Starts empty for each range. A range under 8 days matches no branch, so the list stays
        // empty and frequency keeps its previous value.
        hideList = arrayListOf()
        val diffInMillies = end - start
        val days = TimeUnit.MILLISECONDS.toDays(diffInMillies)
        val months = days / 30
        val year = days / 365
        // year uses whole days divided by 365, so monthly needs at least 730 days. For example,
        // 400 days gives year 1 and months 13, which leads to the daily branch.
        if (year > 1) {
            hideList.add("HIGH_RES")
            hideList.add("WEEKLY")
            hideList.add("DAILY")
            hideList.add("HOURLY")
            frequency = TelemetryFrequency.MONTHLY_VALUE
        } else if (months > 1) {
            hideList.add("HIGH_RES")
            hideList.add("HOURLY")
            frequency = TelemetryFrequency.DAILY_VALUE
        } else if (days > 7) {
            hideList.add("HIGH_RES")
            frequency = TelemetryFrequency.HOURLY_VALUE
        }

        // Days 31 to 59 give months equal to 1, which falls into the hourly branch above; this
        // block then also hides HOURLY and switches to daily. For example, 45 days ends as DAILY
        // with HIGH_RES and HOURLY hidden.
        if (days in 31..59) {
            hideList.add("HOURLY")
            frequency = TelemetryFrequency.DAILY_VALUE
        }
        return hideList
    }

    /**
     * Module name, id, aggregation and bounds are joined as raw text. The whole path is
     * URL-encoded only once, inside getFinalUrl.
     */
    private fun formUrl(): String {
        return getFinalUrl(
            "dashboard/" + CyvalixUtil.getInstance().preference.portalAppType + "/analytics/report/alarm/"
                    + "${data.moduleName}/${data.id}/preview?hideReportType=true&hideTimeLineFilter=true&xAggr=$frequency"
                    + "&startTime=$startTime&endTime=$endTime"
        )
    }

    // Builds the web view loader URL with the auth token and the encoded target page
    private fun getFinalUrl(url: String): String {
        // Drops the first 15 characters of the Authorization header value and passes the rest as
        // the token. A shorter or missing header gives an empty token.
        val auth = (fcNetworkManager?.allHeaders?.get("Authorization") ?: "").drop(15)
        var baseUrl = "${fcNetworkManager?.baseUrl}/api/integ/loadWebView"
        // The full report address is encoded as a single serviceurl parameter on the loader
        // endpoint, so its own query string travels inside that one value.
        val finalUrl = "${fcNetworkManager?.baseUrl}/$url"
        baseUrl += "?isPortal=true&authtoken=$auth&serviceurl=" + URLEncoder.encode(
            finalUrl, "UTF-8"
        )
        return baseUrl
    }

    private fun getDayStartAndEndTimes(milliseconds: Long): Triple<String, Long, Long> {
        val instant = Instant.ofEpochMilli(milliseconds)
        val localDate = instant.atZone(timeZone).toLocalDate()
        // Both bounds come from local midnights in the org zone, so a day with a clock shift spans
        // more or less than 24 hours. The end bound is one millisecond before the next midnight,
        // which keeps it inside the same day.
        val startOfDay = localDate.atStartOfDay(timeZone).toInstant().toEpochMilli()
        val endOfDay =
            localDate.plusDays(1).atStartOfDay(timeZone).toInstant().toEpochMilli() - 1
        val date = localDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        return Triple(date, startOfDay, endOfDay)
    }

    override fun refresh() {

    }
}
