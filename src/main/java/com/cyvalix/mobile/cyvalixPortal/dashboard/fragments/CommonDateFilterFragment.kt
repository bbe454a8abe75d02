/*
 * Hosts a subclass's chart WebView under a date bar that holds the current from/to dates, a tab
 * (granularity) and an option code, and reloads the page whenever those change. Dates reach the
 * fragment from setPrefDateFilterOptions, the previous/next arrows (setNewPrefDates) or the
 * results of the date picker and graph filter activities. Each path ends in updateView or loadURL,
 * which refresh the date label and the next arrow, then ask the subclass for uRLToLoad and load
 * it. Subclasses supply childViews, uRLToLoad and getAdditionalWebViewSettings, and must set
 * doNotShowDateFilter before onCreateView reads it.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.DateFilterActivity
import com.cyvalix.mobile.cyvalixPortal.dashboard.activities.GraphFilterActivity
import com.cyvalix.mobile.cyvalixPortal.util.GraphFilterUtil
import java.util.Date

abstract class CommonDateFilterFragment : Fragment() {
    companion object {
        const val GRAPH_FILTER_REQUEST_CODE = 124
        private const val REQUEST_CODE = 123
        /**
         * Gives the graph period for a tab; for tab 5 it is derived from the day count between the
         * two saved dates, so both strings must be non-null and parseable there. Tabs outside 0 to
         * 5 get 0.
         */
        fun getDefaultPeriodForTab(tabId: Int, prefFromDate: String?, prefToDate: String?): Int {
            when (tabId) {
                0 -> return 0
                1, 2 -> return 12
                3 -> return 10
                4 -> {
                }
                5 -> {
                    val fromDate: Date = DateFilterUtil.getDateFromString(prefFromDate!!)!!
                    val toDate: Date = DateFilterUtil.getDateFromString(prefToDate!!)!!
                    val dayDiff: Int = DateFilterUtil.getDifferenceDays(fromDate, toDate)
                    return GraphFilterUtil.getPeriodBasedOnRange(dayDiff)
                }
            }
            return 0
        }

        /**
         * Maps a tab to its custom-range option code, with 20 for any other tab;
         * getTabIdBasedOnOperatorId maps each of these codes back to tab 5.
         */
        fun getCustomOptionSelected(tabId: Int): Int {
            when (tabId) {
                0 -> return 62
                1 -> return 63
                2 -> return 64
                3 -> return 65
                4 -> return 67
            }
            return 20
        }
    }

    /**
     * Log tag taken from the runtime class, so log lines name the concrete subclass.
     */
    private val TAG = javaClass.simpleName
    private var graphDates_tv: TextView? = null
    private var prevBtn: ImageView? = null
    private var nextBtn: ImageView? = null
    private var filterBtn: ImageView? = null
    private var prefFromDate: String? = null
    private var prefToDate: String? = null

    /**
     * Date granularity from 0 to 5; setNewPrefDates, prefDates and setDatesForSelectedOptions all
     * branch on it.
     */
    var tabId = 0
        private set
    /**
     * Option code within the tab; 22 with tab 0 resolves to today in setDatesForSelectedOptions.
     */
    var optionSelected = 22
        private set
    var swipeRefreshLayout: SwipeRefreshLayout? = null
        private set
    /**
     * Set to true by the arrow buttons and to false when the date picker returns.
     */
    var isCustomRange = false
        private set
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Count of days, weeks or months for options 49, 50 and 51, parsed from startDate in
     * setPrefDateFilterOptions; -1 until then.
     */
    var dateValue = -1
        private set
    /**
     * Graph period and aggregation, -1 until set; both are sent to, and read back from, the two
     * filter activities.
     */
    var period = -1
        private set
    var aggr = -1
    /**
     * Read only in onCreateView, so setDoNotShowDateFilter has an effect only if called before the
     * view is created.
     */
    private var doNotShowDateFilter = false

    private var doNotShowAggr = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.fragment_common_date_filter, container, false)
        graphDates_tv = v.findViewById(R.id.graph_dates)
        graphDates_tv?.setOnClickListener(View.OnClickListener { v2: View? -> invokeDatePickerActivity() })
        prevBtn = v.findViewById(R.id.prevBtn)
        nextBtn = v.findViewById(R.id.nextBtn)
        filterBtn = v.findViewById(R.id.filterBtn)
        progressBar = v.findViewById(R.id.pb_df)
        progressBar?.setVisibility(View.GONE)
        prevBtn?.setOnClickListener(View.OnClickListener { v1: View -> jumpDates(v1) })
        nextBtn?.setOnClickListener(View.OnClickListener { v1: View -> jumpDates(v1) })
        filterBtn?.setOnClickListener(View.OnClickListener { view: View? ->
            invokeGraphFilterActivity()
        })
        swipeRefreshLayout = v.findViewById(R.id.srl_webview)
        webView = v.findViewById(R.id.graph_webview)
        // The subclass hook runs before the three settings below, so if it sets any of them, the
        // values here win.
        getAdditionalWebViewSettings()
        webView?.getSettings()?.setLoadWithOverviewMode(true)
        webView?.getSettings()?.setUseWideViewPort(true)
        webView?.getSettings()?.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        webView?.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webView?.setScrollbarFadingEnabled(false)
        // Enable debugging for WebViews in debuggable builds only
        WebView.setWebContentsDebuggingEnabled((inflater.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        val customFragmentLayout: RelativeLayout = v.findViewById<RelativeLayout>(R.id.common_df_layout)
        // Subclass content is placed inside the common layout, below the views found above.
        val childView = childViews
        if (childView != null) {
            customFragmentLayout.addView(childView)
        }
        if (doNotShowDateFilter) {
            v.findViewById<CardView>(R.id.card_view_datefilter).setVisibility(View.GONE)
        }
        return v
    }

    private fun invokeGraphFilterActivity() {
        val intent = Intent(
            context,
            GraphFilterActivity::class.java
        )
        intent.putExtra(
            "assetReading_graph_period",
            period
        )
        intent.putExtra(
            "assetReading_graph_aggr",
            aggr
        )
        intent.putExtra(
            "hide_data_aggregation",
            doNotShowAggr
        )
        activity?.startActivityForResult(
            intent,
            GRAPH_FILTER_REQUEST_CODE
        )
    }

    override fun onResume() {
        super.onResume()
    }

    fun setDoNotShowDateFilter(doNotShowDateFilter: Boolean) {
        this.doNotShowDateFilter = doNotShowDateFilter
    }

    fun setDoNotShowAggr(doNotShowAggr: Boolean) {
        this.doNotShowAggr = doNotShowAggr
    }

    /**
     * Resets the arrow to enabled and black first, so a backward jump re-enables it; it is then
     * greyed out if either end lies after yesterday. For example, a range ending today disables
     * it, so the user cannot step into the future.
     */
    private fun enableDisableNextBtn() {
        val toDate: Date? = DateFilterUtil.getDateFromString(prefToDate!!)
        val fromDate: Date? = DateFilterUtil.getDateFromString(prefFromDate!!)
        val yesterdaysDate: Date? = DateFilterUtil.getDateFromString(DateFilterUtil.yesterdaysDate)
        nextBtn?.setEnabled(true)
        nextBtn?.setColorFilter(context?.getResources()?.getColor(R.color.black)!!)
        if (toDate?.after(yesterdaysDate)!! || fromDate?.after(yesterdaysDate)!!) {
            nextBtn?.setEnabled(false)
            nextBtn?.setColorFilter(context?.getResources()?.getColor(R.color.avatar_grey)!!)
        }
    }

    /**
     * Any view other than the previous button moves forward. updateView(false) keeps the new
     * dates, because setDefaultPreference acts only when prefFromDate is null.
     */
    private fun jumpDates(v: View) {
        isCustomRange = true
        setNewPrefDates(v.id != R.id.prevBtn)
        updateView(false)
    }

    /*
     * To decide to jump dates forward or backward
     * For e.g. if tabId = 0, jumps dates by 1 day
     *        if tabId = 2, jump dates by 1 month
     * */
    private fun setNewPrefDates(jumpDatesForward: Boolean) {
        var add = 1
        if (!jumpDatesForward) {
            add = -1
        }
        val fromDate: Date = DateFilterUtil.getDateFromString(prefFromDate!!)!!
        val toDate: Date = DateFilterUtil.getDateFromString(prefToDate!!)!!
        when (tabId) {
            0 -> {
                prefFromDate = DateFilterUtil.addDays(fromDate, add * 1)
                prefToDate = prefFromDate
                // With the last-N-days option, both ends move by dateValue days; for example, with
                // dateValue 7, going back moves the whole range 7 days earlier.
                if (optionSelected == 49) {
                    // Date value param is added to tweak the from & to dates here.
                    prefFromDate = DateFilterUtil.addDays(fromDate, dateValue * add)
                    prefToDate = DateFilterUtil.addDays(toDate, dateValue * add)
                }
            }

            1 -> {
                var addValue: Int
                // Adding 1 makes the step the full inclusive length. If findNumDaysBetween returns
                // 13 for a 14-day range, the range moves by 14 days, so consecutive ranges neither
                // overlap nor leave a gap.
                if (optionSelected == 50) {
                    // Shift by the length of the selected range, both ends included
                    var daysDiff: Int = DateFilterUtil.findNumDaysBetween(fromDate, toDate)
                    daysDiff += 1
                    addValue = daysDiff * add
                } else {
                    addValue = 7 * add
                }
                prefFromDate = DateFilterUtil.addDays(fromDate, addValue)
                prefToDate = DateFilterUtil.addDays(toDate, addValue)
            }

            2 -> {
                var addValue = 1
                // The last-N-months option moves by dateValue months; any other option moves by
                // one.
                if (optionSelected == 51) {
                    addValue = dateValue
                }
                addValue = addValue * add
                prefFromDate = DateFilterUtil.addMonths(fromDate, addValue, 1)
                prefToDate = DateFilterUtil.addMonths(toDate, addValue, -1)
            }

            3 -> {
                val addValue = 1 * add
                prefFromDate = DateFilterUtil.addYears(fromDate, addValue)
                prefToDate = DateFilterUtil.addYears(toDate, addValue)
            }

            // Quarter tab: moves three months at a time.
            4 -> {
                prefFromDate = DateFilterUtil.addMonths(fromDate, 3 * add, 1)
                prefToDate = DateFilterUtil.addMonths(toDate, 3 * add, -1)
            }

            // Custom range: moves by its own inclusive length, as with option 50 on the week tab.
            5 -> {
                val daysDiff = DateFilterUtil.findNumDaysBetween(fromDate, toDate) + 1
                val addValue = daysDiff * add
                prefFromDate = DateFilterUtil.addDays(fromDate, addValue)
                prefToDate = DateFilterUtil.addDays(toDate, addValue)
            }
        }
    }

    /**
     * True rebuilds the dates from tabId and optionSelected; false keeps the current dates and
     * falls back to today only when none are set. Either way, the label, the next arrow and the
     * page are then refreshed, in that order.
     */
    fun updateView(fromDB: Boolean) {
        if (fromDB) {
            populatePrefDateFilterOptions()
        } else {
            setDefaultPreference()
        }
        val dates = prefDates
        Log.d(
            TAG,
            "Updating view with new dates $dates"
        )
        graphDates_tv?.setText(dates)
        enableDisableNextBtn()
        loadURL()
    }

    /**
     * Resets the tab and option only along with the dates, so a null start date always means the
     * today view on tab 0.
     */
    private fun setDefaultPreference() {
        if (prefFromDate == null) {
            prefFromDate = DateFilterUtil.todaysDate
            prefToDate = prefFromDate
            tabId = 0
            optionSelected = 22
        }
    }

    /**
     * Does nothing if the subclass returns null. Otherwise it stops a running pull-to-refresh
     * spinner and shows the progress bar, which loadUrl hides once the page finishes or when
     * offline.
     */
    fun loadURL() {
        val urlToLoad = uRLToLoad
        if (urlToLoad != null) {
            if (swipeRefreshLayout?.isRefreshing() == true) {
                swipeRefreshLayout?.isRefreshing = false
            }
            progressBar?.setVisibility(View.VISIBLE)
            loadUrl(urlToLoad)
        }
    }

    /**
     * Sends the full filter state to the picker; onActivityResult reads the same keys back under
     * REQUEST_CODE.
     */
    private fun invokeDatePickerActivity() {
        val intent = Intent(
            context,
            DateFilterActivity::class.java
        )
        intent.putExtra(
            "assetReading_From",
            prefFromDate
        )
        intent.putExtra(
            "assetReading_To",
            prefToDate
        )
        intent.putExtra(
            "assetReading_tab",
            tabId
        )
        intent.putExtra(
            "assetReading_tab_option",
            optionSelected
        )
        intent.putExtra("date_value", dateValue)
        intent.putExtra(
            "assetReading_graph_period",
            period
        )
        intent.putExtra(
            "assetReading_graph_aggr",
            aggr
        )
        intent.putExtra(
            "hide_data_aggregation",
            doNotShowAggr
        )
        // The request is started on the host activity, so the result is delivered to the activity,
        // and onActivityResult here sees it only if that activity passes it on.
        activity?.startActivityForResult(
            intent,
            REQUEST_CODE
        )
    }

    /**
     * Each extra is read with the current value as its default, so keys missing from the result
     * leave the state unchanged. An empty start date makes the dates be recomputed from the
     * returned tab and option.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isCustomRange = false
            val extras = data?.extras
            prefFromDate = extras?.getString(
                "assetReading_From",
                prefFromDate
            )
            prefToDate = extras?.getString("assetReading_To", prefToDate)
            tabId = extras?.getInt(
                "assetReading_tab",
                tabId
            )!!
            optionSelected = extras.getInt(
                "assetReading_tab_option",
                optionSelected
            )
            dateValue = extras.getInt(
                "date_value",
                dateValue
            )
            period = extras.getInt(
                "assetReading_graph_period",
                period
            )
            aggr = extras.getInt("assetReading_graph_aggr", aggr)
            // If the option is not known to setDatesForSelectedOptions, both dates become null,
            // and updateView(false) then resets the view to today on tab 0 with option 22.
            if (prefFromDate.isNullOrEmpty()) {
                setDatesForSelectedOptions(tabId, optionSelected, dateValue)
            }
            // Date picker activity was invoked on tapping graph dates
            updateView(false)
        } else if (requestCode == GRAPH_FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Graph filter activity was invoked on tapping filter icon
            val extras = data?.extras
            period = extras?.getInt(
                "assetReading_graph_period",
                period
            )!!
            aggr = extras.getInt("assetReading_graph_aggr", aggr)
            loadURL()
        }
    }

    private fun populatePrefDateFilterOptions() {
        tabId = tabId
        optionSelected = optionSelected
        setDatesForSelectedOptions(tabId, optionSelected, dateValue)
    }

    abstract val childViews: View?
    abstract val uRLToLoad: String?
    fun loadUrl(url: String) {
        // When offline, it shows a toast and clears both loading indicators, so neither spinner is
        // left running.
        val isOnline: Boolean = CyvalixUtil.getInstance().isOnline
        if (!isOnline) {
            Toast.makeText(activity, getString(R.string.no_network), Toast.LENGTH_SHORT).show()
            progressBar?.setVisibility(View.GONE)
            if (swipeRefreshLayout?.isRefreshing() == true) {
                swipeRefreshLayout?.isRefreshing = false
            }
            return
        }
        webView?.getSettings()?.setJavaScriptEnabled(true)
        webView?.getSettings()?.setAllowContentAccess(true)
        webView?.getSettings()?.setDomStorageEnabled(true)
        // A new client is installed on each load; its only effect is to hide the progress bar when
        // a page finishes.
        webView?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressBar?.setVisibility(View.GONE)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        })
        Log.d(
            TAG,
            "WebViewURL = $webView $url"
        )
        webView?.getSettings()?.setLoadsImagesAutomatically(true)
        webView?.setWebChromeClient(WebChromeClient())
        // Blanking the page and clearing cache, history and cookies before loading means the chart
        // is fetched fresh for the new filter. CookieManager is shared, so this removes the
        // cookies for every WebView in the app.
        webView?.loadUrl("about:blank")
        webView?.clearCache(true)
        webView?.clearHistory()
        CookieManager.getInstance().removeAllCookie()
        webView?.loadUrl(url)
    }

    /**
     * Label text: month and year for the month tab (except with option 51), the year for the year
     * tab, and otherwise one date, or "from - to" when the two strings differ. Its fallback to
     * today sets prefFromDate as a side effect.
     */
    val prefDates: String?
        get() {
            when {
                tabId == 2 && optionSelected != 51 -> {
                    return DateFilterUtil.getMonthNameWithYear(
                        DateFilterUtil.getDateFromString(
                            prefFromDate!!
                        )
                    )
                }

                tabId == 3 -> {
                    return DateFilterUtil.getYear(
                        DateFilterUtil.getDateFromString(
                            prefFromDate!!
                        )
                    )
                }

                else -> {
                    if (prefFromDate == null) {
                        prefFromDate = DateFilterUtil.todaysDate
                        prefToDate = prefFromDate
                    }
                    return if (prefFromDate.equals(prefToDate, ignoreCase = true)) prefFromDate else "$prefFromDate - $prefToDate"
                }
            }
        }

    /**
     * Resolves relative option codes to concrete dates through DateFilterUtil. On tabs 0 to 2, an
     * option not listed leaves both dates null, while tabs 3 and 4 fall back to the last year or
     * the last quarter.
     */
    private fun setDatesForSelectedOptions(tabId: Int, optSel: Int, dateValue: Int) {
        var fromDate: String? = null
        var toDate: String? = null
        when (tabId) {
            0 -> {
                when (optSel) {
                    22 -> {
                        fromDate = DateFilterUtil.todaysDate
                        toDate = DateFilterUtil.todaysDate
                    }

                    25 -> {
                        fromDate = DateFilterUtil.yesterdaysDate
                        toDate = DateFilterUtil.yesterdaysDate
                    }

                    49 -> {
                        fromDate = DateFilterUtil.getLastNDayStartDate(dateValue)
                        toDate = DateFilterUtil.todaysDate
                    }
                }
            }

            1 -> {
                when (optSel) {
                    30 -> {
                        fromDate = DateFilterUtil.lastWeekStartDate
                        toDate = DateFilterUtil.lastWeekEndDate
                    }

                    31 -> {
                        fromDate = DateFilterUtil.weekStartDate
                        toDate = DateFilterUtil.weekEndDate
                    }

                    50 -> {
                        fromDate = DateFilterUtil.getLastNthWeekStartDate(dateValue)
                        toDate = DateFilterUtil.weekEndDate
                    }
                }
            }

            2 -> {
                when (optSel) {
                    27 -> {
                        fromDate = DateFilterUtil.lastMonthStartDate
                        toDate = DateFilterUtil.lastMonthEndDate
                    }

                    28 -> {
                        fromDate = DateFilterUtil.thisMonthStartDate
                        toDate = DateFilterUtil.thisMonthEndDate
                    }

                    51 -> {
                        fromDate = DateFilterUtil.getLastNthMonthStartDate(dateValue)
                        toDate = DateFilterUtil.thisMonthEndDate
                    }

                    66 -> {
                        fromDate = DateFilterUtil.thisMonthStartDate
                        toDate = DateFilterUtil.yesterdaysDate
                    }
                }
            }

            3 -> {
                if (optSel == 44) {
                    fromDate = DateFilterUtil.thisYearStartDate
                    toDate = DateFilterUtil.thisYearEndDate
                } else {
                    fromDate = DateFilterUtil.lastYearStartDate
                    toDate = DateFilterUtil.lastYearEndDate
                }
            }

            4 -> {
                if (optSel == 68) {
                    fromDate = DateFilterUtil.thisQuarterStartDate
                    toDate = DateFilterUtil.thisQuarterEndDate
                } else {
                    fromDate = DateFilterUtil.lastQuarterStartDate
                    toDate = DateFilterUtil.lastQuarterEndDate
                }
            }
            // Custom range keeps the dates already set
            5 -> return
        }
        prefFromDate = fromDate
        prefToDate = toDate
    }

    /**
     * For options 49, 50 and 51, startDate holds a count, not a date. Because && binds tighter
     * than ||, the timestamp branch runs for codes 62 to 67 except 66, and for 20 on its own, and
     * it parses both strings as epoch milliseconds.
     */
    fun setPrefDateFilterOptions(startDate: String?, endDate: String?, operatorId: Int) {
        optionSelected = operatorId
        if (optionSelected == 49 || optionSelected == 50
            || optionSelected == 51
        ) {
            dateValue = startDate?.toInt()!!
        } else if (optionSelected != 66
            && optionSelected >= 62
            && optionSelected <= 67 || optionSelected == 20
        ) {
            if (startDate != null && endDate != null && startDate.length > 0 && endDate.length > 0) {
                val startDateLong: Long = startDate.toLong()
                val endDateLong: Long = endDate.toLong()
                prefFromDate = DateFilterUtil.getDateStringFromTimeMs(startDateLong)
                prefToDate = DateFilterUtil.getDateStringFromTimeMs(endDateLong)
            }
        }
        // An empty start leaves tabId and prefToDate unchanged but resets the start to today with
        // option 22. Otherwise the tab is derived from the code alone.
        if (!TextUtils.isEmpty(startDate)) {
            tabId = (getTabIdBasedOnOperatorId(operatorId, startDate!!.toLong()))
        } else {
            prefFromDate = DateFilterUtil.todaysDate
            optionSelected = 22
        }
    }

    abstract fun getAdditionalWebViewSettings()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * These three getters throw if called before onCreateView or before any dates are set.
     */
    fun getWebView(): WebView {
        return webView!!
    }

    fun getPrefFromDate(): String {
        return prefFromDate!!
    }

    fun getPrefToDate(): String {
        return prefToDate!!
    }

    /**
     * Inverse of the tab grouping used in setDatesForSelectedOptions; custom codes from
     * getCustomOptionSelected map to 5, and unknown codes map to 0. The startDate argument does
     * not affect the result.
     */
    private fun getTabIdBasedOnOperatorId(operatorId: Int, startDate: Long): Int {
        when (operatorId) {
            20 -> return 5
            22, 25, 49 -> return 0
            30, 31, 50 -> return 1
            27, 28, 51, 66 -> return 2
            44, 45 -> return 3
            68, 69 -> return 4
            62, 63, 64, 65, 67 -> return 5
            else -> return 0
        }
    }
}
