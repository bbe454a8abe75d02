/*
 * Feeds a ViewPager2 from fragment instances appended in order with addFragment; the page count
 * and each page come straight from that list.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AttendanceViewPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Nothing notifies the pager here, so fragments should be added before it first reads the
     * count.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
