/*
 * Configures the select-actual widget for picking labour craft skills on a work order labour
 * entry. Results are listed with SelectLabourList and fetched automatically.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectLabourList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectActualWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList

class SelectLaborWidget(private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener,
    private val tabDisplayName: String
) : SelectActualWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = "Labour"
    override fun getModuleName(): String = "labourCraftSkill"
    override fun getParentModuleName(): String = "workorderLabour"
    override var autoFetch = true

    override fun getQueryParams(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        // Unlike the site-checked select widgets, this view name is sent on every fetch with no
        // site check, so the query never depends on siteId.
        queryParams["viewName"] = "hidden-all"
        return queryParams
    }

    /**
     * The shown title comes from the caller's tabDisplayName, while getTabName keeps the fixed
     * Labour label, so the two can differ.
     */
    override fun getTitle(): String {
        return tabDisplayName
    }

    override fun getDefaultList(): DefaultList {
        return SelectLabourList()
    }
}
