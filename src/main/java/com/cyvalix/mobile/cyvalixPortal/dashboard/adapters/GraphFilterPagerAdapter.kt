/*
 * Builds the pages of the graph filter. Position 0 is a period picker preselected with period, and
 * every other position is an aggregation picker preselected with aggr. The page count and titles
 * come from tabTitles, so a list with one title shows only the period page.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.AggregationTabFragment
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.PeriodTabFragment

/**
 * Pages of GraphFilterActivity: the period page, then the aggregation page when tabTitles names it.
 */
class GraphFilterPagerAdapter(
        fm: FragmentManager,
        private val tabTitles: ArrayList<String>,
        private val period: Int,
        private val aggr: Int,
        private val yearType: Boolean
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = tabTitles.size

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so the
     * preselection and arguments are set on a new fragment before it is attached.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            PeriodTabFragment.newInstance().apply {
                setOptionSelected(period)
                // PeriodTabFragment reads "params" == "YearDA" to take the high-resolution options away.
                if (yearType) arguments = Bundle().apply { putString("params", "YearDA") }
            }
        } else {
            AggregationTabFragment.newInstance().apply { setOptionSelected(aggr) }
        }
    }

    /**
     * Only positions below getCount are asked for, so the index stays inside tabTitles.
     */
    override fun getPageTitle(position: Int): String = tabTitles[position]
}
