/*
 * Base for planned selection tabs tied to a work order. It fetches automatically, sends no query
 * params, turns summary fetching off, and builds an additional-info JSON naming the work order.
 * Subclasses swap the module names, tab name and parentFieldName to target crafts, item types,
 * services or tools.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectInventoryList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList
import org.json.JSONObject

open class SelectPlannedWidget(
    private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : BaseSelectWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = "Item"

    override fun getListType(): Constants.ApiType = Constants.ApiType.UNRELATED_LIST

    /**
     * True, so this class adds no metadata-then-fetch step like the one in SelectActualWidget's
     * setupList.
     */
    override var autoFetch: Boolean = true

    override fun getQueryParams(): HashMap<String, String> = HashMap()

    override fun getDefaultList(): DefaultList = SelectInventoryList()

    override fun getDefaultFilters(): List<MetaFields> = emptyList()

    /**
     * This is the key under which getAdditionalInfoObject nests the work order id. It is read when
     * that method runs, so a subclass override takes effect.
     */
    protected open var parentFieldName: String = "workOrder"

    override fun getModuleName(): String = "itemTypes"

    override val fetchSummary = false

    override fun getParentModuleName(): String = "workOrderPlannedItems"


    /**
     * Wraps woId in an object keyed by parentFieldName. For example, woId 42 with the default key
     * gives {"workOrder":{"id":42}}.
     */
    protected override fun getAdditionalInfoObject(): String {
        val parentObject = JSONObject()
        parentObject.put("id", woId)
        val additionalInfoObject = JSONObject()
        additionalInfoObject.putOpt(parentFieldName, parentObject)
        return additionalInfoObject.toString()
    }
}
