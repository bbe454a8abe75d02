/*
 * Builds the tab pages of a ViewPager2 for a work order's planned resources. Every page count,
 * title, fragment and screen name comes from one ordered list of keys. The init block fills that
 * list once per adapter. getItemCount, getPageTitle, createFragment and getScreenName then index
 * it by position, so a key's place in the list is its tab. The keys are the same category names
 * WOCostAdapter maps to labels.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedItemsListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedLabourListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedMiscListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedServiceListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules.PlannedToolsListFragment
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil

class WOPlansAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var tabsList: MutableList<String> = Constants.InventoryTabs.inventoryList

    init {
        // The list comes from Constants.InventoryTabs.inventoryList and is cleared before
        // refilling, so no earlier keys in it survive.
        tabsList.clear()
        val canShowItemsAndTolTab = BuildConfigUtil.canShowItemsAndToolsTab()
        // Item and tool tabs appear when the build flag allows them or the app is not Revive. For
        // example, flag false and isRevive() true leaves only service and labour, plus Misc Cost
        // when it is enabled.
        if (canShowItemsAndTolTab) {
            tabsList.add("item")
            tabsList.add("tool")
        } else if (!AppUtil.isRevive()) {
            tabsList.add("item")
            tabsList.add("tool")
        }

        tabsList.add("service")
        tabsList.add("labour")

        val canShowMiscellaneousCost = BuildConfigUtil.isMiscellaneousCostEnabled
        if (canShowMiscellaneousCost) {
            tabsList.add("Misc Cost")
        }
    }

    override fun getItemCount(): Int {
        return tabsList.size
    }

    fun getPageTitle(position: Int): CharSequence {
        // The else branch supplies the tools label, so "tool" and any key not listed here get it.
        return when (tabsList[position]) {
            "item" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.items)
            "service" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.services)
            "labour" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.labors)
            "Misc Cost" -> CyvalixUtil.getInstance().appContext.resources.getString(
                R.string.misc
            )
            else -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.tools)
        }
    }

    override fun createFragment(position: Int): Fragment {
        // The else branch builds the labour fragment, both for "labour" and for any key not listed
        // here.
        return when (tabsList[position]) {

            "item" -> PlannedItemsListFragment.newInstance()
            "tool" -> PlannedToolsListFragment.newInstance()
            "service" -> PlannedServiceListFragment.newInstance()
            "Misc Cost" -> PlannedMiscListFragment.newInstance()
            else -> PlannedLabourListFragment.newInstance()
        }
    }

    fun getScreenName(position: Int): String = tabsList[position]

}
