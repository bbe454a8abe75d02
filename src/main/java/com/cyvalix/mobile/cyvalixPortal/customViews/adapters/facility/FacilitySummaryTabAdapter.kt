/*
 * Turns tab keys into fragments and tab titles for a tab adapter built on BaseTabAdapter. The
 * activity, Navigator and tab key list are handed to BaseTabAdapter, and the two overrides map
 * each key string to a new fragment and a display title. Only "Facility_Summary" and
 * "Facility_Slots" are recognised; every other key falls back to the slots tab.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.webtab.FacilitySummaryOverviewFragment
import com.cyvalix.mobile.cyvalixPortal.webtab.FacilitySummarySlotFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class FacilitySummaryTabAdapter(
    fm: AppCompatActivity,
    private val data: Navigator,
    private val tabsList: MutableList<String>,
) : BaseTabAdapter(
    fm,
    data,
    tabsList,
) {

    /**
     * Each call builds a new fragment. A misspelled or unknown key silently gets the slot fragment
     * rather than failing.
     */
    override fun getFragment(type: String): Fragment {
        return when (type) {
            "Facility_Summary" -> FacilitySummaryOverviewFragment.newInstance()
            "Facility_Slots" -> FacilitySummarySlotFragment.newInstance()
            else -> FacilitySummarySlotFragment.newInstance()
        }
    }

    /**
     * Titles are read from resources through CyvalixUtil's appContext. Unmatched keys get the
     * slots title, which keeps titles in step with getFragment's fallback.
     */
    override fun getTitle(title: String): CharSequence {
        return if (title == "Facility_Summary") {
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
        } else if (title == "Facility_Slots") {
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.slots)
        } else CyvalixUtil.getInstance().appContext.resources.getString(R.string.slots)
    }
}
