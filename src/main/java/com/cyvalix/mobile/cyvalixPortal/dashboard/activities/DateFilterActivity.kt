/*
 * Lets the user pick a date range from six titled pager tabs and returns it to the caller as an
 * activity result. Launch extras seed the range, tab, option, date value, graph period and
 * aggregation, and card name. These flow into DateFilterPagerAdapter, whose page objects are cast
 * to DateFilterInterface. On save, the current page is fetched through instantiateItem, and its
 * from/to values are written into the result along with period and aggr. Those two live on the
 * activity and are refreshed when a graph filter result arrives, which is then pushed into the
 * visible page.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.adapters.DateFilterPagerAdapter
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.CommonDateFilterFragment
import com.cyvalix.mobile.cyvalixPortal.util.DateFilterInterface
import com.cyvalix.mobile.cyvalixPortal.util.GraphFilterUtil
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

open class DateFilterActivity : BaseActivity() {
    private val TAG: String = javaClass.simpleName
    /**
     * Index of the page shown first, taken from "assetReading_tab" or 0.
     */
    private var defaultTab: Int = 0

    var cardName: String? = null

    private var mSectionsPagerAdapter: DateFilterPagerAdapter? = null

    private var mViewPager: ViewPager? = null

    /**
     * Both stay -1 unless the launch extras or a graph filter result supply them, and both are
     * always written into the saved result.
     */
    var period: Int = -1
    var aggr: Int = -1
    /**
     * Filled from the "hide_data_aggregation" extra and passed to the adapter.
     */
    var showAggr: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_picker)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_datepicker)
        setSupportActionBar(toolbar)

        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val tabNames = tabTitles
        var fromDate = ""
        var toDate = ""
        // Starting values for when the caller gives no range: empty dates, option 22 and date
        // value -1.
        var optSel = 22
        var dateValue = -1
        // Tab, option, date value and the aggregation flag are read only when both range ends are
        // present, so a caller sending just one end gets every default.
        if (intent.hasExtra("assetReading_From") && intent.hasExtra("assetReading_To")) {
            fromDate = intent.getStringExtra("assetReading_From").toString()
            toDate = intent.getStringExtra("assetReading_To").toString()
            defaultTab = intent.getIntExtra("assetReading_tab", 0)
            optSel = intent.getIntExtra("assetReading_tab_option", 22)
            dateValue = intent.getIntExtra("date_value", -1)
            showAggr = intent.getBooleanExtra("hide_data_aggregation", false)
        }

        // Period and aggr also need both keys; with only one, both stay -1.
        if (intent.hasExtra("assetReading_graph_period") && intent.hasExtra("assetReading_graph_aggr")) {
            period = intent.getIntExtra("assetReading_graph_period", 0)
            aggr = intent.getIntExtra("assetReading_graph_aggr", 3)
        }

        if(intent.hasExtra("CARD_NAME")) {
            cardName=intent.getStringExtra("CARD_NAME")
        }

        // Create the adapter that will return a fragment for each date filter tab.
        mSectionsPagerAdapter =
            DateFilterPagerAdapter(supportFragmentManager, tabNames, fromDate, toDate, optSel, dateValue,showAggr)
        mViewPager = findViewById(R.id.datepicker_container)
        mViewPager!!.adapter = mSectionsPagerAdapter

        val tabLayout = findViewById<TabLayout>(R.id.datepicker_tab_layout)
        tabLayout.setupWithViewPager(mViewPager)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Chosen after the tabs are wired so the tab strip follows, and ViewPager clamps an
        // out-of-range defaultTab to a valid page.
        mViewPager!!.currentItem = defaultTab
        updateAnalyticsTracker()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_date_picker, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Save reads the current page only, so switching tabs and saving returns that tab's
        // values.
        return if (id == R.id.save_date_settings) {
            val currentItem = mViewPager!!.currentItem
            // instantiateItem is used to get the current page object, and the cast throws if it
            // does not implement DateFilterInterface.
            val viewHolder = mSectionsPagerAdapter?.instantiateItem(mViewPager!!, currentItem)
            val viewHolderInterface = viewHolder as DateFilterInterface
            val fromDate = viewHolderInterface.fromDate
            val toDate = viewHolderInterface.toDate
            val dateValue = viewHolderInterface.dateValue

            // If either date is null, no result is set and the caller sees the default
            // RESULT_CANCELED.
            if (fromDate != null && toDate != null) {
                setActivityResult(fromDate, toDate, viewHolderInterface.tabId, viewHolderInterface.optionSelected, dateValue)
            }
            // The screen closes through the same back path the toolbar arrow uses, and the arrow
            // alone sets no result.
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("date.Filter")
    }

    /**
     * Keys match those read in onCreate, so the caller can feed the result straight into the next
     * launch. The card name is echoed only when one was given.
     */
    private fun setActivityResult(prefFromDate: String, prefToDate: String, tabId: Int, optSel: Int, dateValue: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra("assetReading_From", prefFromDate)
        returnIntent.putExtra("assetReading_To", prefToDate)
        returnIntent.putExtra("assetReading_tab", tabId)
        returnIntent.putExtra("assetReading_tab_option", optSel)
        returnIntent.putExtra("date_value", dateValue)
        returnIntent.putExtra("assetReading_graph_period", period)
        returnIntent.putExtra("assetReading_graph_aggr", aggr)
        cardName?.let {
            returnIntent.putExtra("CARD_NAME", it)
        }

        setResult(Activity.RESULT_OK, returnIntent)
    }

    /**
     * List order fixes page positions (day 0, week 1, month 2, year 3, quarter 4, custom 5), which
     * defaultTab indexes into. The list is rebuilt on every access.
     */
    val tabTitles: ArrayList<String>
        get() {
            val tabNames = ArrayList<String>()
            tabNames.add(getString(R.string.day_tab_title))
            tabNames.add(getString(R.string.week_tab_title))
            tabNames.add(getString(R.string.month_tab_title))
            tabNames.add(getString(R.string.year_tab_title))
            tabNames.add(getString(R.string.quarter_tab_title))
            tabNames.add(getString(R.string.custom_tab_title))

            return tabNames
        }

    /**
     * Handles the result of the graph filter screen started with GRAPH_FILTER_REQUEST_CODE.
     * GraphFilterActivity always returns both keys, so the fallbacks here apply only to other
     * senders. Its aggr is -1 when its aggregation tab is hidden, so aggr becomes -1 here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonDateFilterFragment.GRAPH_FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The !! throws if a RESULT_OK comes back without data.
            val extras = data?.extras!!
            period = extras.getInt("assetReading_graph_period", period)
            aggr = extras.getInt("assetReading_graph_aggr", aggr)
            val currentItem = mViewPager!!.currentItem
            val viewHolder = mSectionsPagerAdapter?.instantiateItem(mViewPager!!, currentItem)
            val viewHolderInterface = viewHolder as DateFilterInterface
            // Only the visible page receives the new aggregation text and values.
            viewHolderInterface.setDataAggregation(GraphFilterUtil.getDataAggrText(this, period, aggr), period, aggr)
        }
    }

}
