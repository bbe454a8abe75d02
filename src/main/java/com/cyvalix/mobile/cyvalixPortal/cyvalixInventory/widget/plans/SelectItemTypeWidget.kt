/*
 * Item tab of the planned selection widget. It keeps the base item-type and planned-items module
 * names and supplies a hardcoded summary built from the selected id.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.plans

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectPlannedWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import org.json.JSONObject

class SelectItemTypeWidget(
    private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : SelectPlannedWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = "Item"

    /**
     * Builds the summary JSON from selectedId: for example, 7 gives {"itemType":{"id":7}}. If
     * selectedId is null, putOpt adds nothing, and the result is {"itemType":{}}.
     */
    override fun getHardcodedSummary(): String {
        return JSONObject().apply {
            put("itemType", JSONObject().apply { putOpt("id", selectedId) })
        }.toString()
    }

    override fun getModuleName(): String = "itemTypes"

    override fun getParentModuleName(): String = "workOrderPlannedItems"
}
