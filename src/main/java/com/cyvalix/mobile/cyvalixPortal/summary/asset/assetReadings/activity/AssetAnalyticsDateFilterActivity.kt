/*
 * Runs a date-filter screen for asset readings with six tabs (day, week, month, year, quarter,
 * custom) in a ViewPager2. onCreate creates the shared DateFilterViewModel before setUpExtras
 * copies incoming extras into it, and setUpExtras runs before setUpAggrValue because the
 * period/aggregate label and the starting tab both come from those extras. A period/aggregate
 * choice made elsewhere returns through onActivityResult, which rebuilds the label. On save, the
 * view model's range and tab values plus the activity's period/aggregate state go back to the
 * caller as a result intent.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAssetAnalyticsDateFilterBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter.AssetDateFilterViewPagerAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.DateRange
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments.CustomTabFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments.DayTabFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments.MonthTabFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments.QuarterTabFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments.WeekTabFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.dateFilterFragments.YearTabFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DateFilterViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * The annotation argument makes the generated Hilt_AssetAnalyticsDateFilterActivity extend
 * BaseActivity; that generated parent injects the fields during super.onCreate, so observer is
 * ready before onCreate uses it.
 */
@AndroidEntryPoint(BaseActivity::class)
class AssetAnalyticsDateFilterActivity : Hilt_AssetAnalyticsDateFilterActivity(), ActivityResultInterface {

    @Inject
    lateinit var observer: LifeCycleResultObserver

    /**
     * Created in onCreate through its factory; every other method assumes it already exists, so
     * nothing may touch it before that line runs.
     */
    lateinit var dateFilterViewModel: DateFilterViewModel

    private lateinit var dateFilterBinding: ActivityAssetAnalyticsDateFilterBinding

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var toolbar: Toolbar
    private lateinit var saveBtn: TextView

    /**
     * Echoed back unchanged as the "id" extra on save; stays -1 when the launching intent has no
     * "id".
     */
    private var REQUEST_CODE: Int = -1
    private var selectedTab: Int = -1
    private var selectedOption: Int = -1
    /**
     * Positions (periodOptionPosition, aggregateOptionPosition) drive the label and are echoed
     * back. The *TabValue fields below are what go into DateRange.
     */
    private var periodOptionPosition: Int = -1
    private var aggregateOptionPosition: Int = -1
    /**
     * Built once with the activity and kept as fields, so the pager is filled with these same
     * instances, in a fixed order.
     */
    private val dayTabFragment = DayTabFragment.getInstance()
    private val monthTabFragment = MonthTabFragment.getInstance()
    private val weekTabFragment = WeekTabFragment.getInstance()
    private val yearTabFragment = YearTabFragment.getInstance()
    private val quarterTabFragment = QuarterTabFragment.getInstance()
    private val customTabFragment = CustomTabFragment.getInstance()
    private lateinit var dataRange: DateRange
    /**
     * These stay -1 until an AGGR_TO_DATE_FILTER result arrives, so saving before any such result
     * puts -1 into both DateRange fields.
     */
    private var aggrTabValue = -1
    private var periodTabValue = -1

    var valueSelected = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dateFilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_asset_analytics_date_filter)
        viewPager = dateFilterBinding.datepickerContainer
        tabLayout = dateFilterBinding.datepickerTabLayout
        toolbar = dateFilterBinding.toolbarDatepicker
        saveBtn = dateFilterBinding.saveButton
        setContentView(dateFilterBinding.root)
        // The observer is tied to this lifecycle and given this activity as listener; the
        // onActivityResult(data, resultCode) override below is the ActivityResultInterface
        // callback it reports to.
        lifecycle.addObserver(observer)
        observer.setListener(this)
        // ViewModelProvider returns the same instance after a configuration change, but
        // setUpExtras then writes the intent values over it again.
        dateFilterViewModel = ViewModelProvider(this, DateFilterViewModel.DateFilterVMFactory()).get(DateFilterViewModel::class.java)
        setupAppbar()
        setUpExtras()
        setUpAggrValue()
        saveBtn.setOnClickListener {
            onSaveClicked()
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(SCREEN_NAME, "asset")
    }

    /**
     * selectedTab and selectedOption are read from the view model, so the result carries whatever
     * the view model holds at save time rather than the values received at launch. The extra keys
     * must match what the caller reads.
     */
    private fun onSaveClicked() {
        dataRange = DateRange(
            dateFilterViewModel.fromMillisValue,
            dateFilterViewModel.toMillisValue,
            periodTabValue,
            aggrTabValue
        )

        val resultIntent = Intent()
        // putParcelableArrayListExtra needs an ArrayList of Parcelable values, so the single
        // DateRange is wrapped in a one-element list.
        resultIntent.putParcelableArrayListExtra("dateRange", arrayListOf(dataRange))
        resultIntent.putExtra("id", REQUEST_CODE)
        resultIntent.putExtra("selectedTab", dateFilterViewModel.tabValue)
        resultIntent.putExtra("selectedOption", dateFilterViewModel.selectedOptionPosition)
        resultIntent.putExtra("periodTabPosition", periodOptionPosition)
        resultIntent.putExtra("aggrTabPosition", aggregateOptionPosition)
        resultIntent.putExtra("interval", dateFilterViewModel.interval)
        resultIntent.putExtra("customStartDate",dateFilterViewModel.startDate)
        resultIntent.putExtra("customEndDate",dateFilterViewModel.endDate)
        resultIntent.putExtra("operatorId",dateFilterViewModel.selectedOptionValue)

        // Only this path sets RESULT_OK. Leaving through the toolbar or the back button finishes
        // without setResult, so the caller gets RESULT_CANCELED.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Builds the "period, aggregate" label. For example, period 12 with aggregate 2 gives the
     * daily string, ", ", then the avg string. A code not listed adds nothing, so -1 and -1 give
     * just ", ". This method also builds the pager the first time it runs; later calls, such as
     * after an aggregate result, keep the existing pager and put the label on its pages.
     */
    private fun setUpAggrValue() {
        // Reset first because this method runs again after each aggregate result; without it the
        // new label would be appended to the old one.
        valueSelected = ""

        when (periodOptionPosition) {
            AssetReadingsConstants.Constants.HIGH_RESOLUTION -> valueSelected += getString(R.string.high_res)
            AssetReadingsConstants.Constants.MONTHLY -> valueSelected += getString(R.string.monthly)
            AssetReadingsConstants.Constants.DAILY -> valueSelected += getString(R.string.daily)
            AssetReadingsConstants.Constants.HOURLY -> valueSelected += getString(R.string.hourly)
        }
        valueSelected += ", "
        when (aggregateOptionPosition) {
            AssetReadingsConstants.Constants.AVG -> valueSelected += getString(R.string.graphfilter_avg)
            AssetReadingsConstants.Constants.SUM -> valueSelected += getString(R.string.graphfilter_sum)
            AssetReadingsConstants.Constants.MIN -> valueSelected += getString(R.string.graphfilter_min)
            AssetReadingsConstants.Constants.MAX -> valueSelected += getString(R.string.graphfilter_max)
        }

        // Stored on the view model as well as pushed into page views by setUpViewPager.
        dateFilterViewModel.aggrValueSelected = valueSelected
        setUpViewPager()
    }

    /**
     * Each extra is read only when its key is present, so absent keys leave the -1 defaults and
     * the matching view model fields untouched. For the custom dates, the getCurrentTime fallback
     * only applies when the key exists but does not hold a Long.
     */
    private fun setUpExtras() {
        if (intent.hasExtra("id")) {
            REQUEST_CODE = intent.getIntExtra("id", -1)
        }
        if (intent.hasExtra("selectedTab")) {
            selectedTab = intent.getIntExtra("selectedTab", -1)
            dateFilterViewModel.tabValue = selectedTab
        }
        if (intent.hasExtra("selectedOption")) {
            selectedOption = intent.getIntExtra("selectedOption", -1)
            dateFilterViewModel.selectedOptionPosition = selectedOption
        }

        if(intent.hasExtra("periodTabPosition")) {
            periodOptionPosition = intent.getIntExtra("periodTabPosition", -1)
            dateFilterViewModel.periodOptionPosition = periodOptionPosition
        }

        if(intent.hasExtra("aggrTabPosition")) {
            aggregateOptionPosition = intent.getIntExtra("aggrTabPosition", -1)
            dateFilterViewModel.aggregateOptionPosition = aggregateOptionPosition
        }

        if(intent.hasExtra("customStartDate")){
            // The incoming custom start and end go into fromMillis and toMillis, while
            // onSaveClicked reads fromMillisValue and toMillisValue.
            dateFilterViewModel.fromMillis = intent.getLongExtra("customStartDate",DateFilterUtil.getCurrentTime())
        }

        if(intent.hasExtra("customEndDate")){
            dateFilterViewModel.toMillis = intent.getLongExtra("customEndDate",DateFilterUtil.getCurrentTime())
        }
    }

    private fun setupAppbar() {
        setSupportActionBar(toolbar)
        // The title is cleared so the toolbar shows only the back arrow; the drawable comes from
        // another module's R class.
        title = ""
        toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        toolbar.setNavigationOnClickListener {
            // Routes the arrow through the back dispatcher, which ends the screen without a
            // result.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The fragment order here, the title order in getTabTitles and the selectedTab values 0 to 5
     * must all stay aligned. The pager is built only once; later calls only relabel its pages.
     */
    private fun setUpViewPager() {
        if (viewPager.adapter != null) {
            // Only fragments that currently have a view are relabelled; pages whose views
            // ViewPager2 has not created yet are skipped because view is null.
            supportFragmentManager.fragments.forEach { it.view?.findViewById<TextView>(R.id.aggr_value_id)?.text = valueSelected }
            return
        }
        val tabTitlesArray = getTabTitles()
        val viewPagerAdapter = AssetDateFilterViewPagerAdapter(this, tabTitlesArray)
        viewPagerAdapter.addFragment(dayTabFragment)
        viewPagerAdapter.addFragment(weekTabFragment)
        viewPagerAdapter.addFragment(monthTabFragment)
        viewPagerAdapter.addFragment(yearTabFragment)
        viewPagerAdapter.addFragment(quarterTabFragment)
        viewPagerAdapter.addFragment(customTabFragment)
        viewPager.adapter = viewPagerAdapter
        // Scrollable mode keeps the six titles readable on narrow screens instead of squeezing
        // them into fixed widths.
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy =
                TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = tabTitlesArray[position] }
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy)
        // The mediator must be attached before currentItem is set so the selected tab follows the
        // chosen page.
        tabLayoutMediator.attach()
        // A selectedTab matching none of the constants, including the -1 default, leaves the pager
        // on page 0 and posts no tab screen name.
        when (selectedTab) {
            AssetReadingsConstants.DateFilterConstants.DAY_TAB -> {
                trackerUtil.postScreenName("Asset Analytics Day Tab", "asset")
                viewPager.currentItem = 0
            }
            AssetReadingsConstants.DateFilterConstants.WEEK_TAB -> {
                trackerUtil.postScreenName("Asset Analytics Week Tab", "asset")
                viewPager.currentItem = 1
            }
            AssetReadingsConstants.DateFilterConstants.MONTH_TAB -> {
                trackerUtil.postScreenName("Asset Analytics Month Tab", "asset")
                viewPager.currentItem = 2
            }
            AssetReadingsConstants.DateFilterConstants.YEAR_TAB -> {
                trackerUtil.postScreenName("Asset Analytics Year Tab", "asset")
                viewPager.currentItem = 3
            }
            AssetReadingsConstants.DateFilterConstants.QUARTER_TAB -> {
                trackerUtil.postScreenName("Asset Analytics Quarter Tab", "asset")
                viewPager.currentItem = 4
            }
            AssetReadingsConstants.DateFilterConstants.CUSTOM_TAB -> {
                trackerUtil.postScreenName("Asset Analytics Custom Tab", "asset")
                viewPager.currentItem = 5
            }
        }
    }

    /**
     * Returns titles in the same order the fragments are added, because the mediator looks titles
     * up by page position.
     */
    private fun getTabTitles(): ArrayList<String> {
        val tabTitlesArray = ArrayList<String>()
        tabTitlesArray.add(getString(R.string.day_tab_title))
        tabTitlesArray.add(getString(R.string.week_tab_title))
        tabTitlesArray.add(getString(R.string.month_tab_title))
        tabTitlesArray.add(getString(R.string.year_tab_title))
        tabTitlesArray.add(getString(R.string.quarter_tab_title))
        tabTitlesArray.add(getString(R.string.custom_tab_title))
        return tabTitlesArray
    }

    /**
     * Handles only results whose "id" is AGGR_TO_DATE_FILTER (33); null data or any other id is
     * ignored, and resultCode is not checked.
     */
    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (data != null) {
            if (data.hasExtra("id")) {
                when (data.getIntExtra("id", -1)) {
                    AGGR_TO_DATE_FILTER -> {
                        // The returned intent uses separate keys for values (periodTabValue,
                        // aggregateTabValue) and positions (periodTabPosition, aggrTabPosition); a
                        // missing key becomes -1. Example: a result with period position 12 and
                        // aggregate position 2 makes the rebuilt label the daily string followed
                        // by ", " and the avg string.
                        periodTabValue = data.getIntExtra("periodTabValue", -1)
                        aggrTabValue = data.getIntExtra("aggregateTabValue", -1)
                        periodOptionPosition = data.getIntExtra("periodTabPosition", -1)
                        aggregateOptionPosition = data.getIntExtra("aggrTabPosition", -1)
                        setUpAggrValue()
                    }
                }
            }
        }
    }

    companion object {
        const val SCREEN_NAME = "Asset Analytics Date Filter"
        /**
         * The id the returning aggregate screen must put in its "id" extra for onActivityResult to
         * accept it.
         */
        const val AGGR_TO_DATE_FILTER = 33
    }
}
