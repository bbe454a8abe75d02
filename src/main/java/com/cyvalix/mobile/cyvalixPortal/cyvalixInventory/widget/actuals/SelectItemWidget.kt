/*
 * Configures the select-actual widget for choosing items on a work order item, with the Item tab
 * label, the item module and the workorderItem parent. It overrides neither the list type nor
 * autoFetch, so both keep the base defaults.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectActualWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

class SelectItemWidget(private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : SelectActualWidget(context, selectionType, observer, listener) {

    override var fieldName: String = "itemType"

    override fun getTabName(): String = "Item"
    override fun getModuleName(): String = "item"
    override fun getParentModuleName(): String = "workorderItem"
    override fun getDefaultFilters(): List<MetaFields> {
        // Builds one quantity filter with operator is and value 0, passed as both the value list
        // and the display list; the type code 13 is passed through unchanged.
        val values = arrayListOf("0")
        return mutableListOf<MetaFields>().apply {
            add(FilterFieldUtil.constructFilter(
                "quantity", "quantity", 13, "is", values, values
            ))
        }
    }
}
