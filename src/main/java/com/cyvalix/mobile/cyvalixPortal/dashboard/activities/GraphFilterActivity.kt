/*
 * Edits a graph's period and aggregation in a pager of one or two tabs, and returns the choices
 * whenever the user leaves. Launch extras seed the starting period and aggregation, which
 * GraphFilterPagerAdapter receives along with the tab names. On back, page 0 supplies the period
 * and page 1, when present, supplies the aggregation. Both are cast to GraphFilterInterface and
 * returned as RESULT_OK. showAggr must be read before tabTitles is built, because it decides
 * whether the aggregation tab exists.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.adapters.GraphFilterPagerAdapter
import com.cyvalix.mobile.cyvalixPortal.util.GraphFilterInterface
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class GraphFilterActivity : BaseActivity() {
    private val TAG: String = GraphFilterActivity::class.java.simpleName

    private var mSectionsPagerAdapter: GraphFilterPagerAdapter? = null

    private var mViewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null

    /**
     * When true, only the period tab is built and the returned aggr is -1.
     */
    var showAggr = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_graph_filter)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_graphfilter)
        setSupportActionBar(toolbar)

        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Defaults are period 0 and aggr 3. YearType is true only when "YearDA" is present
        // together with both period and aggr keys.
        var period = 0
        var aggr = 3
        var YearType = false
        if (intent.hasExtra("assetReading_graph_period") && intent.hasExtra("assetReading_graph_aggr")) {
            period = intent.getIntExtra("assetReading_graph_period", 0)
            aggr = intent.getIntExtra("assetReading_graph_aggr", 3)
            showAggr = intent.getBooleanExtra("hide_data_aggregation",false);
            YearType = intent.hasExtra("YearDA");
        }
        // Built only after showAggr is set, since the getter depends on it.
        val tabNames = tabTitles
        mSectionsPagerAdapter = GraphFilterPagerAdapter(supportFragmentManager, tabNames, period, aggr,YearType)
        mViewPager = findViewById(R.id.graphfilter_container)
        mViewPager!!.adapter = mSectionsPagerAdapter

        tabLayout = findViewById(R.id.graphfilter_tab_layout)
        // A single tab is shown scrollable and centred instead of stretched.
        if(showAggr){
            tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE;
            tabLayout!!.tabGravity = TabLayout.GRAVITY_CENTER;
        }
        tabLayout!!.setupWithViewPager(mViewPager)
        mViewPager!!.currentItem = 0
        updateAnalyticsTracker()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("graph.Filter")
    }

    private val tabTitles: ArrayList<String>
        get() {
            val tabNames = ArrayList<String>()
            tabNames.add(resources.getString(R.string.graph_period_tab_title))
            if(!showAggr){
                tabNames.add(resources.getString(R.string.graph_aggregation_tab_title))
            }

            return tabNames
        }

    /**
     * Every exit through back, including the toolbar arrow, returns RESULT_OK, so leaving the
     * screen saves. For example, with showAggr true and period option 2 selected, the result
     * carries period 2 and aggr -1.
     */
    override fun onBackPressed() {
        val viewHolder1 = mSectionsPagerAdapter?.instantiateItem(mViewPager!!, 0)
        val viewHolderInterface1 = viewHolder1 as GraphFilterInterface
        val period = viewHolderInterface1.optionSelected
        var aggr = -1;
        if(!showAggr){
            // Page 1 exists only when the aggregation tab was added.
            val viewHolder2 = mSectionsPagerAdapter?.instantiateItem(mViewPager!!, 1)
            val viewHolderInterface2 = viewHolder2 as GraphFilterInterface
            aggr = viewHolderInterface2.optionSelected
        }
        setActivityResult(period, aggr)
        // The result is set before super so it is in place when the activity finishes.
        super.onBackPressed()
    }

    private fun setActivityResult(period: Int, aggr: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra("assetReading_graph_period", period)
        returnIntent.putExtra("assetReading_graph_aggr", aggr)

        setResult(Activity.RESULT_OK, returnIntent)

    }
}
