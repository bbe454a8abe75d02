/*
 * Supplies a work order's item, service, labour and tool tabs to a ViewPager2, mapping each tab
 * key to its fragment, title and screen name. The key list fixes the tab order. getItemCount drops
 * the service key when the CONTRACT permission is missing, and every other method indexes the same
 * list, so positions shift once it is removed.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOLaborFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOServicesFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOToolsFragment
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

class WOItemsLaborAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var tabsList: MutableList<String> = Constants.InventoryTabs.inventoryList

    /**
     * Resets the list to four keys in this order, which sets page positions 0 to 3.
     */
    init {
        tabsList.clear()
        tabsList.add("item")
        tabsList.add("service")
        tabsList.add("labour")
        tabsList.add("tool")

    }

    /**
     * A key outside the four falls back to the tools title.
     */
    fun getPageTitle(position: Int): CharSequence {

        return when (tabsList[position]) {
            "item" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.items)
            "labour" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.labors)
            "tool" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.tools)
            "service" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.services)
            else -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.tools)
        }
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The services tab is only shown with the contract permission
        if (!CyvalixListUtil.checkPermission("CONTRACT")) {
            // The removal changes the list itself, so it still holds on later calls. For example,
            // without the permission the keys become item, labour and tool, and position 1 maps to
            // labour instead of service. Removing a key that is already gone does nothing.
            tabsList.remove("service")
        }
        return tabsList.size
    }

    override fun createFragment(position: Int): Fragment {
        // A key outside the four falls back to the tools fragment.
        return when (tabsList[position]) {
            "item" -> WOItemsFragment.newInstance()
            "tool" -> WOToolsFragment.newInstance()
            "labour" -> WOLaborFragment.newInstance()
            "service" -> WOServicesFragment.newInstance()
            else -> WOToolsFragment.newInstance()
        }
    }

    /**
     * Returns the raw tab key at this position, e.g. labour, not its translated title.
     */
    fun getScreenName(position: Int) : String {
        return tabsList[position]
    }


}
