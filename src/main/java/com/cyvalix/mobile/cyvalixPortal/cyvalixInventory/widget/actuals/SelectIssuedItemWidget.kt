/*
 * Configures the select-actual widget to pick issued item transactions for a work order item. It
 * narrows the server query to the current site. Once a row is chosen, it builds a JSON string that
 * links the new entry to the work order and to the selected transaction.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types.SelectIssuedItemList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.listeners.SelectWidgetListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.base.SelectActualWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonParser

import org.json.JSONObject

class SelectIssuedItemWidget(private val context: FragmentActivity,
    private val selectionType: Constants.SELECT_INVENTORY_TYPE,
    private val observer: LifeCycleResultObserver,
    private val listener: SelectWidgetListener
) : SelectActualWidget(context, selectionType, observer, listener) {

    override fun getTabName(): String = "Issued Item"
    override fun getModuleName(): String = "itemTransactions"
    override fun getParentModuleName(): String = "workorderItem"
    override var autoFetch = true

    override fun getQueryParams(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        // With siteId 12 this sends siteId=12 and showItemsForIssue=true; with siteId 0 or below
        // the map stays empty and no site narrowing is sent.
        if (siteId > 0){
            queryParams["siteId"] = siteId.toString()
            queryParams["showItemsForIssue"] = "true"
        }
        return queryParams
    }

    override fun getDefaultList(): DefaultList {
        return SelectIssuedItemList()
    }

    override fun getAdditionalInfoObject(): String {
        val additionalInfoObject = JSONObject()
        additionalInfoObject.put("parentId", woId )
        // defaultSummary is parsed as JSON so that its remainingQuantity can be copied over as a
        // long.
        JsonParser.parseString(defaultSummary).run {
            additionalInfoObject.put("remainingQuantity", this.getLong("remainingQuantity"))
        }
        // org.json removes a key when it is put with null, so the output carries no
        // requestedLineItem entry.
        additionalInfoObject.put("requestedLineItem", null)
        additionalInfoObject.put("parentTransactionId", selectedId)

        return additionalInfoObject.toString()
    }
}
