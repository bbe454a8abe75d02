/*
 * Supplies the ViewPager2 pages for two tabs, relationship and related list, using localized
 * titles kept in a shared constants list. The init block empties that list and adds both titles,
 * so creating an adapter resets any earlier contents. createFragment, getPageTitle and
 * getScreenName all read the title at a position, and the first two compare it with freshly loaded
 * resource strings.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.LimbachRelatedRecordFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordFragment

@Suppress("DEPRECATION")
class RelatedAdapter(fm: Fragment) :
    FragmentStateAdapter(fm) {
    /**
     * Positions index straight into this list, so only 0 up to its size minus one is valid and any
     * other position throws.
     */
    private var tabsList = Constants.RelatedTabs.relatedTabs

    init {
        tabsList.clear()
        tabsList.add(CyvalixUtil.getInstance().appContext.resources.getString(R.string.relationship))
        tabsList.add(CyvalixUtil.getInstance().appContext.resources.getString(R.string.related_list))
    }

    fun getPageTitle(position: Int): CharSequence {
        // This compares against the localized relationship string, and any other title maps to the
        // related list string.
        return if (tabsList[position] == CyvalixUtil.getInstance().appContext.resources.getString(R.string.relationship)) {
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.relationship)

        } else {
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.related_list)

        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // Signals that the whole data set changed, without giving a narrower change range.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // This is two after init, unless other code edits the shared list.
        return tabsList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Titles are matched against the localized strings. A title matching neither falls to the else
        // branch, which builds the same view as Related List.
        return when (tabsList[position]) {
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.relationship) -> {
                RelationshipFragment.newInstance()
            }
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.related_list) -> {
                // Org 1584 gets its own related record view
                if (CyvalixUtil.getInstance().orgPreference.orgId == 1584L)
                    LimbachRelatedRecordFragment.newInstance()
                else
                    RelatedRecordFragment.newInstance()
            }
            else -> {
                // This makes the same choice as the Related List branch, so an unmatched title
                // still opens a related record view.
                if (CyvalixUtil.getInstance().orgPreference.orgId == 1584L)
                    LimbachRelatedRecordFragment.newInstance()
                else
                    RelatedRecordFragment.newInstance()
            }

        }
    }

    fun getScreenName(position: Int): String {
        // Returns the stored title itself, whereas getPageTitle returns a freshly loaded resource
        // string.
        return tabsList[position]
    }
}
