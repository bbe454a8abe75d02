/*
 * The reserved-items tab of the actuals picker. It lists inventory reservation records for the
 * workorderItem parent, and SelectActualWidget builds the list from the names and parameters given
 * here, with rows from SelectReservedItemList. Unlike the labour tabs, it filters by site.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectReservedItemList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.util.InventoryUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectActualWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList

/**
 * Reserved Item tab: the work order's inventory reservations, issued against through the
 * workorderItem form.
 */
class SelectReservedItemWidget(private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : SelectActualWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = InventoryUtil.SelectInventoryTabs.RESERVED_ITEMS
    override fun getModuleName(): String = InventoryUtil.SelectModuleNames.INVENTORY_RESERVATION
    override fun getParentModuleName(): String = "workorderItem"
    override var autoFetch = true

    /**
     * siteId comes from the base class, and only a positive id is sent. With siteId 12 the map is
     * {siteId=12}; with 0 or -1 it stays empty and no site filter is added.
     */
    override fun getQueryParams(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        if (siteId > 0) {
            queryParams["siteId"] = siteId.toString()
        }
        return queryParams
    }

    override fun getDefaultList(): DefaultList {
        return SelectReservedItemList()
    }
}
