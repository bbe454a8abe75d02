/*
 * The labour-plan tab of the actuals picker; the base SelectActualWidget does the fetching and the
 * selection. This class only supplies the values the base reads: workorderLabourPlan records
 * fetched as a related list through the "parent" field, the workorderLabour parent module, the tab
 * title given by the caller and rows from SelectPlannedLaborList.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectPlannedLaborList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.util.InventoryUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectActualWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList

/**
 * Planned labour tab: the work order's labour plans (craft, skill, duration, rate); the picked
 * plan fills the labour actual's form.
 */
class SelectPlannedLabourWidget(private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener,
    private val tabDisplayName: String
) : SelectActualWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = InventoryUtil.SelectInventoryTabs.PLANNED_LABOUR
    override fun getModuleName(): String = "workorderLabourPlan"
    override fun getParentModuleName(): String = "workorderLabour"
    /**
     * Asks for the related-list API instead of the base's default, which is why fieldName is set
     * just below.
     */
    override fun getListType(): Constants.ApiType = Constants.ApiType.RELATED_LIST
    override var fieldName: String = "parent"
    override var autoFetch = true

    /**
     * Empty, so this tab sends no site filter or other query parameters.
     */
    override fun getQueryParams(): HashMap<String, String> = HashMap()

    /**
     * Shows the display name passed in, not the tab key that getTabName returns.
     */
    override fun getTitle(): String {
        return tabDisplayName
    }

    override fun getDefaultList(): DefaultList {
        return SelectPlannedLaborList()
    }
}
