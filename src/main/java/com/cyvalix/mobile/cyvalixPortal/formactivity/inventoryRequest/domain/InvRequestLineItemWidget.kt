/*
 * Form field widget that keeps an ordered in-memory list of inventory request line items, shows
 * each as a numbered row, and writes them into the form's JSON. For the "includePlans" type,
 * initialize loads saved lines from IRBottomSheetVM. addRecord and onEditClicked store a target
 * index in that shared view model and open InvRequestLineItemSheet. The sheet's onRecordAdded
 * callback then appends or replaces the row at that index. Every change ends in refresh, which
 * rebuilds the rows, and getData turns the list into an array under "inventoryrequestlineitems".
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.domain

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.IRBottomSheetVM
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data.RecordData
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.ui.InvRequestLineItemSheet
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.ui.InvRequestLineItemView
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.view.InvReqLineFieldView
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.SelectedLookup
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.lineItems.BaseLineItemListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedList

class InvRequestLineItemWidget(
    private val context: FragmentActivity,
    private val recordId: Long,
    field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver,
    private val type: String,
    private val sourceModule: String
) : BaseFieldWidget(
    context,
    field,
    isRuleField,
    observer
),
    InvReqLineFieldView.RecordActionListener, BaseLineItemListener, InvRequestLineItemSheet.IRAddRecordListener {

    companion object {
        const val ITEM_TYPES = "itemTypes"
        const val TOOL_TYPES = "toolTypes"
        const val QUANTITY = "quantity"
        /**
         * ITEM_TYPE and TOOL_TYPE are both the tags stored in RecordData.type and the JSON keys
         * written by getData.
         */
        const val ITEM_TYPE = "itemType"
        const val TOOL_TYPE = "toolType"
        val TAG: String = InvRequestLineItemWidget::class.java.simpleName
    }

    private val view = InvRequestLineItemView(this, context)

    override fun getView() = view

    /**
     * Holds the rows; a row's position here is the index its row view reports back to
     * onDeleteClicked and onEditClicked.
     */
    private val currentList: LinkedList<RecordData> = LinkedList()

    /**
     * Re-resolved on every access, but ViewModelProvider keyed on the activity returns the same
     * cached instance, so this widget and the sheet share currentIndex, lookupValue and storeRoom.
     */
    private val invReqViewmodel: IRBottomSheetVM
        get() = ViewModelProvider(
            context,
            IRBottomSheetVM.IRBottomSheetVmFactory()
        )[IRBottomSheetVM::class.java]

    /**
     * Site id rule events are ignored by this widget.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }

    override fun initialize() {
        super.initialize()
        // Only this type preloads saved lines; any other type starts with an empty list.
        if (type == "includePlans") {
            getPlansLineItems()
        }
    }

    private fun getPlansLineItems() {
        formViewModel.moduleName
        // With recordId -1 nothing is fetched.
        if (recordId != -1L) {
            // Runs on the activity's lifecycle scope, so rows appear asynchronously; a null result
            // leaves the list untouched.
            context.lifecycleScope.launch {
                invReqViewmodel.getLineItems(recordId, sourceModule)?.let {
                    it.forEach { lineItem ->

                        var type = ""
                        var id: Long = -1
                        var name = ""

                        // Matching is case-insensitive. If neither branch matches, the row is
                        // still added with id -1 and a type that getData matches to no branch, so
                        // that row gets only a quantity.
                        if (lineItem.inventoryTypeEnum.equals("TOOL", true)
                            && lineItem.toolType != null
                        ) {
                            id = lineItem.toolType.id
                            name = lineItem.toolType.name
                            type = InvRequestLineItemWidget.TOOL_TYPE
                        } else if (lineItem.inventoryTypeEnum.equals("ITEM", true)
                            && lineItem.itemType != null
                        ) {
                            id = lineItem.itemType.id
                            name = lineItem.itemType.name
                            type = InvRequestLineItemWidget.ITEM_TYPE
                        }
                        // Appends after any rows already in the list.
                        currentList.add(
                            RecordData(
                                SelectedLookup(
                                    PickList(id, name, null, null),
                                    widgetId = widgetId
                                ), lineItem.quantity, type
                            )
                        )
                    }
                    refresh()
                }
            }
        }
    }


    /**
     * Each row becomes one object. For example, an item row with lookup value 7 and quantity "3"
     * yields inventoryType 1, itemType {"id":7} and quantity "3". In org.json, putting a null
     * value removes the key, so the other type's key is left out.
     */
    override fun getData(data: JSONObject): JSONObject {
        val invReqArray = JSONArray()
        currentList.forEach { record ->
            val invReqObject = JSONObject()
            val lookupValue = JSONObject()
            lookupValue.put("id", record.lookup.pickList.value)
            // inventoryType: 1 = item, 2 = tool
            when (record.type) {
                InvRequestLineItemWidget.ITEM_TYPE -> {
                    invReqObject.put("inventoryType", 1)
                    invReqObject.put("toolType", null)
                    invReqObject.put(InvRequestLineItemWidget.ITEM_TYPE, lookupValue)
                }

                InvRequestLineItemWidget.TOOL_TYPE -> {
                    invReqObject.put("inventoryType", 2)
                    invReqObject.put(InvRequestLineItemWidget.TOOL_TYPE, lookupValue)
                    invReqObject.put(InvRequestLineItemWidget.ITEM_TYPE, null)
                }
            }
            invReqObject.put(InvRequestLineItemWidget.QUANTITY, record.quantity)
            invReqArray.put(invReqObject)
        }
        when {
            // putOpt does nothing for a null value, so with no rows the incoming object is
            // returned without this key being set.
            currentList.isNotEmpty() -> data.putOpt("inventoryrequestlineitems", invReqArray)
            else -> data.putOpt("inventoryrequestlineitems", null)
        }
        return data
    }

    override fun addRecord() {
        // Setting currentIndex to the list size marks an append; the sheet is opened in non-edit
        // mode, and onRecordAdded then adds to the end.
        invReqViewmodel.currentIndex = currentList.size
        InvRequestLineItemSheet.getInstance(observer, false).apply {
            registerListener(this@InvRequestLineItemWidget)
            show(this@InvRequestLineItemWidget.context.supportFragmentManager, TAG)
        }
    }

    private fun refresh() {
        // Rows are rebuilt from scratch so titles and indices always match list positions. For
        // example, after deleting the first of three rows, the rest become titles 1 and 2 with
        // indices 0 and 1.
        view.removeAllView()
        for (index in 0 until currentList.size) {
            InvReqLineFieldView(context).apply {
                setTitle((index + 1).toString())
                setRecordItemNumber(index)
                registerListener(this@InvRequestLineItemWidget)
                view.addChild(this)
            }
        }
    }

    override fun onRecordAdded(
        lookupValue: SelectedLookup,
        quantity: String,
        type: String,
        isEdit: Boolean
    ) {
        when (isEdit) {
            true -> {
                // Removing and then inserting at currentIndex (set by onEditClicked) replaces the
                // row in place.
                currentList.removeAt(invReqViewmodel.currentIndex)
                currentList.add(
                    invReqViewmodel.currentIndex,
                    RecordData(lookupValue, quantity, type)
                )
            }

            false -> currentList.add(RecordData(lookupValue, quantity, type))
        }
        refresh()
    }

    override fun onDeleteClicked(index: Int) {
        if (currentList.size >= index) {
            // Later rows shift up by one; refresh renumbers them.
            currentList.removeAt(index)
            refresh()
        }
    }

    override fun onEditClicked(index: Int) {
        // The index and current record go to the shared view model so the sheet can prefill and
        // onRecordAdded knows which row to replace; only the edit sheet gets a delete listener.
        invReqViewmodel.currentIndex = index
        invReqViewmodel.lookupValue = currentList[index]
        InvRequestLineItemSheet.getInstance(observer, true).apply {
            registerListener(this@InvRequestLineItemWidget)
            setUpDeleteListener(this@InvRequestLineItemWidget)
            show(this@InvRequestLineItemWidget.context.supportFragmentManager, TAG)
        }
    }

    override fun setFormRules(rule: FormAction) {
        // A SetStoreRoom value is parsed from JSON into a PickList and kept on the shared view
        // model for the sheet; every other rule goes to the base class.
        if (rule.action?.actionName == Constants.FormRuleEvents.SetStoreRoom.value) {
            rule.action?.value?.let {
                Gson().fromJson(it, PickList::class.java).let { pickList ->
                    invReqViewmodel.storeRoom = pickList!!
                }
            }
        } else {
            super.setFormRules(rule)
        }
    }
}
