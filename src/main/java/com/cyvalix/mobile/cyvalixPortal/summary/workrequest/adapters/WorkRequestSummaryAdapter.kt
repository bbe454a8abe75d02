/*
 * Supplies a view pager with the work request summary tabs: position 0 gets the overview fragment
 * and Summary title, and every other position gets the activity fragment and History title. The
 * page count and screen names both come from the tab list held below.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workrequest.fragments.WorkRequestActivityFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workrequest.fragments.WorkRequestOverviewFragment
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil

class WorkRequestSummaryAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Read by both getCount and getScreenName, so removing an entry here changes the count and the
     * names together.
     */
    private val tabList = Constants.WorkRequestTabs.getWorkRequestTabsList()

    override fun getCount(): Int {
        // Drops History when the build flag is off; a later remove finds nothing to remove, so
        // repeated calls keep the count stable.
        if (!BuildConfigUtil.isWorkReqSummaryHasHistory()) {
            tabList.remove("History")
        }
        return tabList.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> return WorkRequestOverviewFragment.newInstance()
            else -> WorkRequestActivityFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
            else -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
        }
    }

    /**
     * Indexes the list after any trimming by getCount, so positions must stay below the current
     * count.
     */
    fun getScreenName(position: Int) : String {
        return tabList.get(position)
    }
}
