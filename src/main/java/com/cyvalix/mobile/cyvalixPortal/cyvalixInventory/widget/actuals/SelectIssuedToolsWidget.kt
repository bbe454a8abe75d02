/*
 * Configures the select-actual widget to pick issued tool transactions for a work order tool
 * entry, in parallel with the issued item widget. The query is narrowed to the current site and
 * the issued-tools view. After a selection, a JSON string ties the entry to the work order and to
 * the chosen transaction.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectIssuedToolList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectActualWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonParser

import org.json.JSONObject

class SelectIssuedToolsWidget(private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : SelectActualWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = "Issued Tool"
    override fun getModuleName(): String = "toolTransactions"
    override fun getParentModuleName(): String = "workorderTools"
    override var autoFetch = true

    override fun getQueryParams(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        // With siteId 5 all three keys are sent; with siteId 0 or below none are, so viewName is
        // dropped as well.
        if (siteId > 0){
            queryParams["siteId"] = siteId.toString()
            queryParams["showToolsForIssue"] = "true"
            queryParams["viewName"] = "issued-tools"

        }
        return queryParams
    }

    override fun getDefaultList(): DefaultList {
        return SelectIssuedToolList()
    }

    override fun getAdditionalInfoObject(): String {
        val additionalInfoObject = JSONObject()
        // woId, defaultSummary and selectedId come from the base widget; parentTransactionId
        // records the selected tool transaction.
        additionalInfoObject.put("parentId", woId )
        JsonParser.parseString(defaultSummary).run {
            additionalInfoObject.put("remainingQuantity", this.getLong("remainingQuantity"))
        }
        // A put with null removes the key in org.json, so requestedLineItem is absent from the
        // returned string.
        additionalInfoObject.put("requestedLineItem", null)
        additionalInfoObject.put("parentTransactionId", selectedId)

        return additionalInfoObject.toString()
    }
}
