/*
 * Shows a line chart of one asset field's readings in a web view and lets the user change the date
 * window, aggregation and period. The filter bar view calls back into the activity. Filter taps
 * open a date-filter or aggregation screen through the injected result observer, and their results
 * come back to onActivityResult, which updates the shared window and aggregation fields. The
 * previous and next buttons step the window from localDate and interval. Every change ends in
 * getUrl, which rebuilds the chart request from the current fields, reloads the web view and
 * refreshes the filter label.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.LocalDateUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAssetAnalyticsBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.DateRange
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view.AssetAnalyticsFilterView
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.time.Instant
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects observer during super.onCreate, so it is ready before the body of onCreate uses it.
 * The activity is both the filter view's button listener and the receiver of results from screens
 * started through observer.
 */
@AndroidEntryPoint(BaseActivity::class)
class AssetAnalyticsActivity : Hilt_AssetAnalyticsActivity(), AssetAnalyticsFilterView.FilterButtonListener,
    ActivityResultInterface {

    /**
     * Starts the child filter screens and hands their results to onActivityResult. It is added to
     * the lifecycle in onCreate, and getContent sets its listener before each launch.
     */
    @Inject
    lateinit var observer: LifeCycleResultObserver

    lateinit var assetAnalyticsBinding: ActivityAssetAnalyticsBinding
    private lateinit var dateFilterV: AssetAnalyticsFilterView
    private lateinit var toolBar: Toolbar
    private lateinit var webView: CyvalixWebView
    private lateinit var swipeToRefresh: SwipeRefreshLayout

    var assetId = -1
    /**
     * Set from the launch intent by getExtras and sent as parentId in the chart request.
     */
    private var resourceId = -1L
    /**
     * Sent as the yAxis fieldId in the chart request, next to aggr.
     */
    private var fieldId = -1L
    /**
     * Aggregation code sent as yAxis aggr. Results replace it only with values other than -1.
     */
    private var aggr = AssetReadingsConstants.Constants.SUM
    /**
     * Window bounds in epoch milliseconds. An endTime of 0 makes getUrl send the start alone
     * instead of a [start,end] pair.
     */
    private var startTime = -1L
    private var endTime = -1L
    /**
     * Date operator sent in dateFilter. It also picks the label that getUrl shows on the filter
     * bar.
     */
    private var operatorId = AssetReadingsConstants.DateFilterConstants.TODAY
    private var customStartDate: String = ""
    private var customEndDate: String = ""
    /**
     * Sent as the period query parameter of the chart request.
     */
    var period = 0
    /**
     * Decides how the previous and next buttons move the window. Only the tab constants handled
     * there have an effect.
     */
    private var selectedTab = 0
    private var selectedOption = 0
    private var periodTabPosition = 0
    private var aggrTabPosition = AssetReadingsConstants.Constants.SUM
    /**
     * Window length in milliseconds. The custom tab shifts both bounds by this amount, and it is
     * recomputed as endTime minus startTime after every filter result.
     */
    private var difference: Long = -1
    /**
     * Anchor date that the previous and next buttons step from. After each result it is reset to
     * the day of startTime in the org time zone.
     */
    private var localDate: LocalDate = LocalDate.now()
    /**
     * Step count for the day, week and month tabs. The quarter tab sets it to 3, and that value
     * stays until a result brings a new interval extra.
     */
    private var interval = 1
    private var startLocalDate: LocalDate = localDate
    private var endLocalDate: LocalDate = localDate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assetAnalyticsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_asset_analytics)
        toolBar = assetAnalyticsBinding.analyticsToolbar
        dateFilterV = assetAnalyticsBinding.dateFilterView
        webView = assetAnalyticsBinding.webViewv
        swipeToRefresh = assetAnalyticsBinding.swipeRefresh

        // Registered before the first getUrl, so the filter bar can report taps as soon as the
        // window is shown.
        dateFilterV.registerListener(this)
        setContentView(assetAnalyticsBinding.root)

        setupAppbar()
        // Must run before getUrl so resourceId and fieldId are in the first request; if it ran
        // later they would still be -1.
        getExtras()
        lifecycle.addObserver(observer)

        // The first window runs from the start of today, as LocalDateUtil computes it, up to the
        // current instant.
        startTime =
            LocalDateUtil.getStartMsFromLocalDate(
                LocalDate.now()
            )
        endTime = Calendar.getInstance().timeInMillis
        difference = startTime - endTime

        getUrl()
        // Pull-to-refresh reloads the chart with unchanged state. getUrl clears the refreshing
        // flag when it finishes.
        swipeToRefresh.setOnRefreshListener {
            swipeToRefresh.isRefreshing = true
            getUrl()
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(SCREEN_NAME, "asset")
    }


    /**
     * Blanks the title and routes the back arrow through the dispatcher, so any registered back
     * callbacks still run.
     */
    private fun setupAppbar() {
        setSupportActionBar(toolBar)
        title = ""
        toolBar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        toolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * Passes the current selection to the child screen so it opens preset. onActivityResult
     * branches on the ID extra in the returned data, so the child must echo that value back. Any
     * other filter id is ignored.
     */
    override fun onFilterSelected(filterId: Int) {
        when (filterId) {
            AssetReadingsConstants.Filters.DATE_FILTER -> {
                val intent = Intent(this, AssetAnalyticsDateFilterActivity::class.java)
                intent.putExtra(ID, DATE_FILTER_TO_ANALYTICS)
                intent.putExtra(SELECTED_TAB, selectedTab)
                intent.putExtra(SELECTED_OPTION, selectedOption)
                intent.putExtra(PERIOD_TAB_POSITION, periodTabPosition)
                intent.putExtra(CUSTOM_START_DATE, startTime)
                intent.putExtra(CUSTOM_END_DATE, endTime)
                intent.putExtra(AGGR_TAB_POSITION, aggrTabPosition)
                getContent(intent)
            }

            AssetReadingsConstants.Filters.DATA_AGG -> {
                val intent = Intent(this, AssetAnalyticsAggregationActivity::class.java)
                intent.putExtra(ID, DATA_FROM_AGGR_ACTIVITY)
                intent.putExtra(PERIOD_TAB_POSITION, periodTabPosition)
                intent.putExtra(AGGR_TAB_POSITION, aggrTabPosition)
                getContent(intent)
            }
        }
    }

    /**
     * Moves localDate back one step for the current tab, takes the new bounds from LocalDateUtil,
     * stores them and reloads. Example: on the day tab with interval 1, an anchor of the 10th
     * becomes the 9th and the window covers the 9th. The year tab always steps one year. If
     * selectedTab matches no branch, the pair stays (-1, -1) and is stored as both bounds.
     */
    override fun onPrevBtnSelected() {
        var startAndEndDate = Pair(-1L, -1L)
        when (selectedTab) {
            AssetReadingsConstants.DateFilterConstants.DAY_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.LAST_N_DAYS
                localDate = localDate.minusDays(interval.toLong())
                startAndEndDate = LocalDateUtil.getDayStartAndEndMs(localDate, interval.toLong())

            }

            AssetReadingsConstants.DateFilterConstants.WEEK_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.LAST_N_WEEKS
                localDate = localDate.minusWeeks(interval.toLong())
                startAndEndDate = LocalDateUtil.getWeekStartAndEndMs(localDate, interval.toLong())
            }

            AssetReadingsConstants.DateFilterConstants.MONTH_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.LAST_N_MONTHS
                localDate = localDate.minusMonths(interval.toLong())
                startAndEndDate = LocalDateUtil.getMonthStartAndEndLocalDate(localDate, interval.toLong())
            }

            AssetReadingsConstants.DateFilterConstants.YEAR_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.CUSTOM_YEAR
                localDate = localDate.minusYears(1)
                startAndEndDate = LocalDateUtil.getYearStartAndEndLocalDate(localDate)
            }

            AssetReadingsConstants.DateFilterConstants.QUARTER_TAB -> {
                interval = 3
                operatorId = AssetReadingsConstants.DateFilterConstants.CUSTOM_MONTH
                localDate = localDate.minusMonths(3)
                startAndEndDate = LocalDateUtil.getMonthStartAndEndLocalDate(localDate, interval.toLong())
            }

            // The custom tab shifts both bounds by difference, keeping the span, and returns early
            // so the pair below is not applied.
            AssetReadingsConstants.DateFilterConstants.CUSTOM_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.LAST_N_DAYS
                startTime -= difference
                endTime -= difference
                getUrl()
                return
            }

        }
        startTime = startAndEndDate.first
        endTime = startAndEndDate.second
        getUrl()
    }

    /**
     * Mirrors onPrevBtnSelected, stepping forward with the same operators and LocalDateUtil calls.
     */
    override fun onNextBtnSelected() {
        var startAndEndDate = Pair(-1L, -1L)
        when (selectedTab) {
            AssetReadingsConstants.DateFilterConstants.DAY_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.LAST_N_DAYS
                localDate = localDate.plusDays(interval.toLong())
                startAndEndDate = LocalDateUtil.getDayStartAndEndMs(localDate, interval.toLong())

            }

            AssetReadingsConstants.DateFilterConstants.WEEK_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.LAST_N_WEEKS
                localDate = localDate.plusWeeks(interval.toLong())
                startAndEndDate = LocalDateUtil.getWeekStartAndEndMs(localDate, interval.toLong())
            }

            AssetReadingsConstants.DateFilterConstants.MONTH_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.LAST_N_MONTHS
                localDate = localDate.plusMonths(interval.toLong())
                startAndEndDate = LocalDateUtil.getMonthStartAndEndLocalDate(localDate, interval.toLong())
            }

            AssetReadingsConstants.DateFilterConstants.YEAR_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.CUSTOM_YEAR
                localDate = localDate.plusYears(1)
                startAndEndDate = LocalDateUtil.getYearStartAndEndLocalDate(localDate)
            }

            AssetReadingsConstants.DateFilterConstants.QUARTER_TAB -> {
                interval = 3
                operatorId = AssetReadingsConstants.DateFilterConstants.CUSTOM_MONTH
                localDate = localDate.plusMonths(3)
                startAndEndDate = LocalDateUtil.getMonthStartAndEndLocalDate(localDate, interval.toLong())
            }

            AssetReadingsConstants.DateFilterConstants.CUSTOM_TAB -> {
                operatorId = AssetReadingsConstants.DateFilterConstants.LAST_N_DAYS
                startTime += difference
                endTime += difference
                getUrl()
                return
            }
        }
        startTime = startAndEndDate.first
        endTime = startAndEndDate.second
        getUrl()
    }

    /**
     * Derives endLocalDate from startLocalDate for the day, week, month and year tabs. Any other
     * tab leaves both dates as they are. On the month tab, startLocalDate is first moved back by
     * today's day of month.
     */
    private fun setStartAndEndLocalDate() {
        when (selectedTab) {
            AssetReadingsConstants.DateFilterConstants.DAY_TAB -> endLocalDate = startLocalDate.plusDays((interval - 1000).toLong())
            AssetReadingsConstants.DateFilterConstants.WEEK_TAB -> endLocalDate = startLocalDate.plusWeeks((interval - 1000).toLong())
            AssetReadingsConstants.DateFilterConstants.MONTH_TAB -> {
                val currentDayOfMonth = LocalDate.now().dayOfMonth
                startLocalDate = startLocalDate.minusDays(currentDayOfMonth.toLong())
                endLocalDate = startLocalDate.plusMonths((interval - 1000).toLong())
            }

            AssetReadingsConstants.DateFilterConstants.YEAR_TAB -> endLocalDate = startLocalDate.plusYears((interval - 1000).toLong())
        }
    }

    /**
     * Uses the org time zone, not the device zone, so the calendar day matches the one the chart
     * request uses.
     */
    private fun convertMillisToLocalDate(milliseconds: Long): LocalDate = Instant.ofEpochMilli(milliseconds)
        .atZone(DateFilterUtil.orgTimeZoneCyvalix().toZoneId())
        .toLocalDate()

    /**
     * The listener is set before the launch so the result of this launch reaches this activity.
     */
    private fun getContent(intent: Intent) {
        observer.setListener(this)
        observer.startActivity(intent)
    }

    /**
     * Does nothing when data is null or has no ID extra. For the date filter, only the first
     * DateRange is used, and each other extra overrides its field only when present. For
     * aggregation, -1 values keep the current period and aggr, and missing keys fall back to the
     * current values.
     */
    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (data != null && data.hasExtra(ID)) {
            if (data.getIntExtra(ID, -1) == DATE_FILTER_TO_ANALYTICS) {
                val dateRangeList = data.getSerializableExtra("dateRange") as ArrayList<DateRange>
                if (dateRangeList.isNotEmpty()) {
                    startTime = dateRangeList[0].startMillis
                    endTime = dateRangeList[0].endMillis
                    if (dateRangeList[0].aggregateValue != -1) {
                        aggr = dateRangeList[0].aggregateValue
                    }
                    if (dateRangeList[0].periodTabValue != -1) {
                        period = dateRangeList[0].periodTabValue
                    }
                }
                if (data.hasExtra(OPERATOR_ID))
                    operatorId = data.getIntExtra(OPERATOR_ID, -1)
                if (data.hasExtra(SELECTED_TAB))
                    selectedTab = data.getIntExtra(SELECTED_TAB, -1)
                if (data.hasExtra(SELECTED_OPTION))
                    selectedOption = data.getIntExtra(SELECTED_OPTION, -1)
                if (data.hasExtra(AGGR_TAB_POSITION))
                    aggrTabPosition = data.getIntExtra(
                        AGGR_TAB_POSITION,
                        -1
                    )
                if (data.hasExtra(PERIOD_TAB_POSITION))
                    periodTabPosition = data.getIntExtra(
                        PERIOD_TAB_POSITION,
                        -1
                    )
                if (data.hasExtra(CUSTOM_START_DATE))
                    customStartDate = data.getStringExtra(CUSTOM_START_DATE).toString()
                if (data.hasExtra(CUSTOM_END_DATE))
                    customEndDate = data.getStringExtra(CUSTOM_END_DATE).toString()
                if (data.hasExtra(INTERVAL))
                    interval = data.getIntExtra(INTERVAL, 1)
            }
            if (data.getIntExtra(ID, -1) == DATA_FROM_AGGR_ACTIVITY) {
                if (data.getIntExtra(
                        PERIOD_TAB_VALUE,
                        period
                    ) != -1
                ) {
                    period = data.getIntExtra(PERIOD_TAB_VALUE, period)
                }
                if (data.getIntExtra(
                        AGGR_TAB_VALUE,
                        aggr
                    ) != -1
                ) {
                    aggr = data.getIntExtra(AGGR_TAB_VALUE, aggr)
                }
                aggrTabPosition = data.getIntExtra(
                    AGGR_TAB_POSITION,
                    aggrTabPosition
                )
                periodTabPosition = data.getIntExtra(
                    PERIOD_TAB_POSITION,
                    periodTabPosition
                )
            }
            // Runs whenever an ID extra is present, even one that matches neither code. Example: a
            // returned range from 1 Jan 00:00 to 8 Jan 00:00 gives a seven-day difference, so a
            // custom-tab previous step then shifts the window back one week.
            difference = endTime - startTime
            localDate = convertMillisToLocalDate(startTime)
            setStartAndEndLocalDate()
            getUrl()
        }
    }

    /**
     * Without extras both ids stay -1. A bundle that lacks a key makes Bundle.getLong return 0.
     */
    private fun getExtras() {
        val extras = intent.extras
        if (extras != null) {
            resourceId = extras.getLong(RESOURCE_ID)
        }
        if (extras != null) {
            fieldId = extras.getLong(FIELD_ID)
        }
    }

    /**
     * Assembles the chart request from the current fields, loads it and updates the filter label.
     * Example: startTime 1000 and endTime 2000 give the value [1000,2000]; endTime 0 gives the
     * value 1000.
     */
    private fun getUrl() {
        var endDate = "," + endTime
        val orgTimeZone = DateFilterUtil.orgTimeZoneCyvalix().id.toString()
        var startDateBracket = ""
        var endDateBracket = ""
        // Without an end time the filter value is the start time alone, not a [start,end] range
        if (endTime == 0L) {
            endDate = ""
            endDateBracket = ""
            startDateBracket = ""
        } else {
            endDateBracket = "]"
            startDateBracket = "["
        }

        // A single data point: the resource as parentId with the field and aggregation on the y
        // axis.
        val parent =
            ("[{\"parentId\":$resourceId,\"type\":1,\"yAxis\":{\"fieldId\":$fieldId,\"aggr\":$aggr}}]")

        val params =
            "&hidetabular=true&hidecharttypechanger=true&chartType=line&mode=1&period=" + period + "&timezone=\"" + orgTimeZone + "\"&dateFilter="

        val dateRange =
            "{\"operatorId\":$operatorId,\"value\":$startDateBracket$startTime$endDate$endDateBracket}"
        // Only the JSON parts are encoded here, so the ampersands and equals signs in params still
        // separate query parameters of the service URL. The next line encodes the whole service
        // URL again so it fits inside the outer serviceurl parameter.
        val dataPoints = URLEncoder.encode(parent) + params + URLEncoder.encode(dateRange)
        val serviceUrl = URLEncoder.encode(SERVICE_URL + dataPoints)
        // The auth token, org domain and site id are read on every call, so each reload uses the
        // current values.
        val baseUrl =
            BASE_URL + "/api/integ/loadWebView?authtoken=" + KeyStoreHelper.getAuthToken() + "&currentOrg=" + CyvalixUtil.getInstance().getOrgPreference().orgDomain + "&currentSite=" + CyvalixUtil.getInstance().getPreference()
                .siteId + "&serviceurl=" + serviceUrl
        webView.loadWebView(baseUrl)

        // Only these four operators get a named label. Every other operator gets an empty label
        // with the same bounds.
        when (operatorId) {
            AssetReadingsConstants.DateFilterConstants.LAST_MONTH -> {
                val lastMonth = this.getString(R.string.graph_last_Month)
                dateFilterV.setDate(startTime, endTime, lastMonth)
            }

            AssetReadingsConstants.DateFilterConstants.THIS_MONTH -> {
                val thisMonth = this.getString(R.string.graph_this_Month)
                dateFilterV.setDate(startTime, endTime, thisMonth)
            }

            AssetReadingsConstants.DateFilterConstants.LAST_WEEK -> {
                val lastWeek = this.getString(R.string.graph_last_week)
                dateFilterV.setDate(startTime, endTime, lastWeek)
            }

            AssetReadingsConstants.DateFilterConstants.THIS_WEEK -> {
                val thisWeek = this.getString(R.string.graph_this_week)
                dateFilterV.setDate(startTime, endTime, thisWeek)
            }

            else -> dateFilterV.setDate(startTime, endTime, "")
        }

        swipeToRefresh.isRefreshing = false
    }

    companion object {
        const val SCREEN_NAME = "Asset Reading Analytics"
        /**
         * Request tags carried in the ID extra. onActivityResult matches the returned value
         * against them.
         */
        const val DATE_FILTER_TO_ANALYTICS = 12
        const val DATA_FROM_AGGR_ACTIVITY = 13
        /**
         * Extra keys shared with the child filter screens. Both sides must use the same strings.
         */
        const val ID = "id"
        const val RESOURCE_ID = "resourceId"
        const val FIELD_ID = "fieldId"
        const val AGGR_TAB_VALUE = "aggregateTabValue"
        const val PERIOD_TAB_VALUE = "periodTabValue"
        const val OPERATOR_ID = "operatorId"
        const val SELECTED_OPTION = "selectedOption"
        const val SELECTED_TAB = "selectedTab"
        const val CUSTOM_START_DATE = "customStartDate"
        const val CUSTOM_END_DATE = "customEndDate"
        const val AGGR_TAB_POSITION = "aggrTabPosition"
        const val PERIOD_TAB_POSITION = "periodTabPosition"
        const val INTERVAL = "interval"

        /**
         * Read once when the companion is first used, so later changes to the base URL preference
         * do not reach BASE_URL or SERVICE_URL.
         */
        private val BASE_URL: String = CyvalixUtil.getInstance().getPreference().baseUrl
        val SERVICE_URL = "${BASE_URL}/webview/newanalytics/generate?dataPoints="
    }
}
