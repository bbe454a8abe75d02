/*
 * Supplies the fragments of a date filter pager, one per title, each built with the same preferred
 * from and to dates, the selected option and a date value. getItem picks the fragment type by
 * position and getPageTitle reads the matching title, so the title list must follow the fragment
 * order.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.CustomTabFragment
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.DayTabFragment
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.MonthTabFragment
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.QuarterTabFragment
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.WeekTabFragment
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.YearTabFragment

/**
 * fm must not be null, because the !! throws a NullPointerException before the adapter exists.
 */
class DateFilterPagerAdapter(
        fm: FragmentManager?,
        private var tabTitles: ArrayList<String>,
        private val prefFromDate: String,
        private val prefToDate: String,
        private var optionSelected: Int,
        dateVal: Int,
        private val showAggr: Boolean,
) : FragmentPagerAdapter(fm!!) {

    private var noOfTabs: Int = 5
    private val TAG = javaClass.simpleName
    private var dateValue = -1
    init {
        dateValue = dateVal
        // The page count comes only from the titles and overrides the default of 5; four titles
        // show only the day, week, month and year pages.
        noOfTabs = tabTitles.size
    }

    override fun getCount(): Int {
        return noOfTabs
    }

    override fun getItem(position: Int): Fragment {
        // Positions 0 to 5 give day, week, month, year, quarter and custom fragments; any other
        // position falls back to a day fragment. FragmentPagerAdapter calls this only when it has
        // no fragment for the position, so each call builds a new instance.
        return when (position) {
            0 -> {
                getDayTab()
            }
            1 -> {
                val tab: WeekTabFragment = WeekTabFragment.newInstance()
                tab.setDate(prefFromDate, prefToDate)
                tab.setOptionSelected(optionSelected, dateValue)
                tab
            }
            2 -> {
                val tab: MonthTabFragment = MonthTabFragment.newInstance()
                tab.setDate(prefFromDate, prefToDate)
                tab.setOptionSelected(optionSelected, dateValue)
                tab
            }
            3 -> {
                val tab: YearTabFragment = YearTabFragment.newInstance()
                tab.setDate(prefFromDate, prefToDate)
                tab.setOptionSelected(optionSelected, dateValue)
                tab
            }
            4 -> {
                val tab: QuarterTabFragment = QuarterTabFragment.newInstance()
                tab.setDate(prefFromDate, prefToDate)
                tab.setOptionSelected(optionSelected, dateValue)
                tab
            }
            5 -> {
                val tab: CustomTabFragment = CustomTabFragment.newInstance()
                tab.setDate(prefFromDate, prefToDate)
                tab.setOptionSelected(optionSelected, dateValue)
                tab
            }
            else -> getDayTab()
        }
    }

    private fun getDayTab(): Fragment {
        val tab: DayTabFragment = DayTabFragment.newInstance()
        tab.setDate(prefFromDate, prefToDate)
        tab.setOptionSelected(optionSelected, dateValue)
        return tab
    }

    override fun getPageTitle(position: Int): String {
        return tabTitles[position]
    }
}
