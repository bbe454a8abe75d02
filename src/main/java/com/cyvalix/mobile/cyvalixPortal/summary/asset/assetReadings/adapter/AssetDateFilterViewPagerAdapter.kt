/*
 * Supplies a ViewPager2 with date filter pages: the page count comes from the tab titles given at
 * construction, while the pages are the fragments passed to addFragment, kept in call order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AssetDateFilterViewPagerAdapter(activity: FragmentActivity, tabTitles: ArrayList<String>) :
    FragmentStateAdapter(activity) {

    /**
     * Read once at construction, so titles added to the list later do not change the page count.
     */
    private val noOfTabs = tabTitles.size
    private val fragmentList: MutableList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return noOfTabs
    }

    /**
     * Indexes the added fragments by position, so addFragment must have run at least position + 1
     * times before the pager asks for that page.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
