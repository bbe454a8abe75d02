/*
 * Builds the tab list for a ViewPager2 of work-order actuals and maps each tab position to a
 * fragment, a title and a screen name. All three lookups index the same key list, so position n
 * gives the same tab everywhere. The list is the shared Constants.InventoryTabs.inventoryList, and
 * each new adapter clears and refills it. Any other holder of that list sees the rebuilt contents.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsItemsListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsLabourListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsMiscListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsServiceListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules.ActualsToolsListFragment
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil

class WOActualsAdapter(fragment: Fragment)  : FragmentStateAdapter(fragment) {

    /**
     * Holds a reference to the shared list rather than a copy, so the changes in init apply to the
     * shared list itself.
     */
    private val tabsList = Constants.InventoryTabs.inventoryList

    init {
        tabsList.clear()

        // Items and tools are added when the build flag allows them, or otherwise when the app is
        // not the Revive variant. Service and labour are always added, and misc cost only when
        // enabled. For example, if items and tools are left out and misc is on, the list is
        // service, labour, Misc Cost, so position 0 is Services.
        if (BuildConfigUtil.canShowItemsAndToolsTab()) {
            tabsList.add("item")
            tabsList.add("tool")
        } else {
            if (!AppUtil.isRevive()) {
                tabsList.add("item")
                tabsList.add("tool")
            }
        }

        tabsList.add("service")

        tabsList.add("labour")

        if (BuildConfigUtil.isMiscellaneousCostEnabled)
            tabsList.add("Misc Cost")
    }

    /**
     * The key at `position` selects a string resource. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun getPageTitle(position: Int): CharSequence {
        return when(tabsList[position]) {
            "item" -> CyvalixUtil.instance.getAppContext().resources.getString(R.string.items)
            "tool" -> CyvalixUtil.instance.getAppContext().resources.getString(R.string.tools)
            "service" -> CyvalixUtil.instance.getAppContext().resources.getString(R.string.services)
            "labour" -> CyvalixUtil.instance.getAppContext().resources.getString(R.string.labors)
            "Misc Cost" -> CyvalixUtil.instance.getAppContext().resources.getString(R.string.misc)

            else -> CyvalixUtil.instance.getAppContext().resources.getString(R.string.tools)
        }
    }


    override fun getItemCount(): Int = tabsList.size

    override fun createFragment(position: Int): Fragment {
        return when(tabsList[position]) {
            "item" -> ActualsItemsListFragment.newInstance()
            "tool" -> ActualsToolsListFragment.newInstance()
            "service" -> ActualsServiceListFragment.newInstance()
            "labour" -> ActualsLabourListFragment.newInstance()
            "Misc Cost" -> ActualsMiscListFragment.newInstance()
            else -> InventoryListFragment()
        }
    }

    /**
     * Returns the raw tab key, such as "Misc Cost", not the localized title.
     */
    fun getScreenName(position: Int) : String {
        return tabsList[position]
    }
}
