/*
 * Helpers that change dashboard models and search them: one turns a stored DashboardDetail into a
 * Dashboard, one flattens a group into tabs, and two look up a dashboard by link name or a tab id
 * across groups. They keep no state.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.util

import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardDetail
import com.cyvalix.mobile.cyvalixCore.model.Dashboard
import com.cyvalix.mobile.cyvalixCore.model.DashboardGroup
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab

import java.util.HashMap

object DashboardUtil {

    fun toDashboard(detail: DashboardDetail): Dashboard = with(detail) {
        Dashboard(
            linkName = linkName,
            dashboardName = dashboardName,
            displayOrder = dashboardOrder,
            mobileEnabled = mobileEnabled,
            tabEnabled = tabEnabled
        )
    }

    /**
     * The group's own tab comes first, and only when tabName is non-null, followed by its subTabs;
     * a named group with two sub tabs gives three entries.
     */
    fun getTabList(group: DashboardGroup): List<DashboardTab> = with(group) {
        val list = mutableListOf<DashboardTab>()
        tabName?.let {
            list.add(DashboardTab(tabId = tabId, name = it))
        }
        list.addAll(subTabs)
        list
    }

    /**
     * Returns the first match found; since HashMap iteration order is not defined, a link name
     * that appears in several lists may match any of them.
     */
    fun getSelectedDashboard(linkName: String, map: HashMap<String, List<Dashboard>>): Dashboard? {
        map.forEach { entry ->
            entry.value.forEach { dashboard ->
                if (linkName == dashboard.linkName) {
                    return dashboard
                }
            }
        }
        return null
    }

    /**
     * Sub tabs of a group are checked only when the group's own id does not match; a null tabId
     * never matches a group id.
     */
    fun checkForSelectedTab(tabId: Long?, dashboardGroupList: List<DashboardGroup>): Boolean {
        // Searching in group
        // Searching in subgroup
        dashboardGroupList.forEach { dashboardGroup ->
            if (tabId != null && dashboardGroup.tabId == tabId)
                return true
            else
                dashboardGroup.subTabs.forEach {  dashboardChildTab ->
                    if (tabId == dashboardChildTab.tabId)
                        return true
                }
        }
        return false
    }
}
