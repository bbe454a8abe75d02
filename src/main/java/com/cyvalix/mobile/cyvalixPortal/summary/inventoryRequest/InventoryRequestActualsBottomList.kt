/*
 * Bottom sheet that offers to create or view inventory requests tied to one work order. Arguments
 * read in onViewCreated fill recordId, localId and title, and getItems builds the menu from the
 * execute flag. Choosing Create opens a WOInvRequestPopupView that calls back into
 * onApplyBtnClicked, which starts the create form prefilled by getDefaultValuesForForm and
 * getHardCodedFormRules. Choosing View checks READ permission, then opens a list filtered by
 * constructFilter to requests whose workorder is recordId.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.BaseBottomList
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.InventoryRequestCreateFormActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.WOInvRequestPopupView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class InventoryRequestActualsBottomList(): BaseBottomList(),WOInvRequestPopupView.CreateInvReqListener {

    /**
     * Defaults to false, so a sheet built through the no-argument constructor lists only View.
     */
    var isExecutePermissionEnabled: Boolean = false

    constructor(isExecutePermissionEnabled: Boolean) : this() {
        this.isExecutePermissionEnabled = isExecutePermissionEnabled
    }

    /**
     * Stays -1 when no "record_id" argument is given, and the filter and form then carry -1 as the
     * work order id.
     */
    var recordId: Long = -1
    /**
     * Used only in the prefilled request name, as the work order number shown to the user.
     */
    var localId: Long = -1
    /**
     * Used as the popup title, not the sheet header, which setTitle fixes to a string resource.
     */
    var title: String = "Inventory"
    var isRecordLocked = false
    override var isGridView: Boolean = true
    override var gridSpan: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet offers what it offered before.
        savedInstanceState?.let { isExecutePermissionEnabled = it.getBoolean("execute_permission") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("execute_permission", isExecutePermissionEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle()
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            if(containsKey("record_id")){
                recordId = getLong("record_id")
            }
            if(containsKey("local_id")){
                localId = getLong("local_id")
            }

            if(containsKey("title")){
                // The "title" argument, when present, must hold a non-null string, or the !!
                // throws.
                title = getString("title")!!
            }
            if(containsKey("record_locked")){
                isRecordLocked = getBoolean("record_locked")
            }

        }

    }

    /**
     * With execute permission the list is [Create, View]; without it, just [View].
     */
    override fun getItems(): MutableList<BottomListItem> {
        val items = mutableListOf<BottomListItem>()
        if(isExecutePermissionEnabled){
            items += BottomListItem(
                getString(R.string.create_ir),
                R.drawable.ic_ir_create,
                Constants.ItemAction.CREATE
            )
        }
        items += BottomListItem(
            getString(R.string.view_ir),
            R.drawable.ic_ir_view,
            Constants.ItemAction.VIEW
        )
        return items
    }

    override fun executeAction(item: BottomListItem) {
        super.executeAction(item)
        // lifecycleScope ties the work to the sheet's lifecycle, so it is cancelled once the sheet
        // is destroyed.
        lifecycleScope.launch {
            when(item.action){
                Constants.ItemAction.CREATE -> {
                    // If the sheet is no longer attached, context is null and no popup is shown;
                    // this sheet is the listener that receives the popup's result in
                    // onApplyBtnClicked.
                    context?.let { WOInvRequestPopupView(it) }?.apply {
                        setTitle(this@InventoryRequestActualsBottomList.title)
                        setListener(this@InventoryRequestActualsBottomList)
                        showPopUpWindow()
                    }
                }
                Constants.ItemAction.VIEW -> {
                    val checkReadPermission = PermissionCheckUtil.checkPermissionByModuleName("inventoryrequest", "READ")
                    // Only a result equal to true opens the list; any other value shows the
                    // snackbar instead.
                    if(checkReadPermission == true) {
                        dismiss()
                        Intent(activity, DrillDownActivity::class.java).apply {
                            val bundle = Bundle()
                            bundle.putString("moduleName","inventoryrequest")
                            bundle.putString("navigate","list")
                            // Passing constructFilter's list means the list screen opens showing
                            // only requests linked to this work order.
                            bundle.putParcelableArrayList("preFilters", ArrayList(constructFilter()))
                            putExtra("Bundle",bundle)
                            startActivity(this)
                        }
                    }else {
                        dialog?.window?.decorView?.let {
                            Snackbar.make(it, getString(R.string.no_permission_msg), Snackbar.LENGTH_SHORT).show()
                        }
                        // Keeps the sheet fully open so the user still sees the options after
                        // being refused.
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                else -> {  }
            }
        }
    }

    private fun setTitle() {
        bottomSheetTitleTv?.visibility = View.VISIBLE
        val typeface = ResourcesCompat.getFont(requireContext(),R.font.proxima_nova_semibold)
        bottomSheetTitleTv?.typeface = typeface
        bottomSheetTitleTv?.text = getString(R.string.inventory_request)
    }


    private fun constructFilter(): List<MetaFields> {
        val metaList = ArrayList<MetaFields>()
        metaList.add(
            FilterFieldUtil.constructFilter("WorkOrder", "workorder", 36, "is", arrayListOf(recordId.toString()),arrayListOf("workorder"))
        )
        return metaList
    }

    /**
     * Builds the JSON the create form starts from; e.g. recordId 42, localId 7 gives
     * {"workorder":{"id":42},"requestedBy":{"id":userID},"requestedFor":{"id":userID},"name":"Required
     * Inventory Items for Work Order ID # 7"}.
     */
    private fun getDefaultValuesForForm(): String {
        val prefObj = CyvalixUtil.getInstance().preference
        val userID = prefObj.userID

        var performedByObj: JSONObject? = null
        var parentObj: JSONObject? = null
        val finalObj: JSONObject?
        try {
            finalObj = JSONObject()
            parentObj = JSONObject()
            parentObj.put("id",recordId)
            performedByObj = JSONObject()
            performedByObj.put("id", userID)
            finalObj.put("workorder", parentObj)
            finalObj.put("requestedBy", performedByObj)
            // requestedBy and requestedFor share one JSONObject, so both point at the current
            // user.
            finalObj.put("requestedFor", performedByObj)
            finalObj.put("name","Required Inventory Items for Work Order ID # ${localId}")

            return finalObj.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Reached only after a JSONException, so the form then gets an empty summary.
        return ""
    }

    /**
     * Two Disable rules, on "workorder" and "requestedBy", so the prefilled work order and
     * requester are shown but not editable; requestedFor stays editable.
     */
    private fun getHardCodedFormRules(): List<HardCodedFormAction> {
        val hardCodedFormActions = ArrayList<HardCodedFormAction>()

        var action = Action(actionName = Constants.FormRuleEvents.Disable.value)
        hardCodedFormActions.add(HardCodedFormAction(action, "workorder"))

        action = Action(actionName = Constants.FormRuleEvents.Disable.value)
        hardCodedFormActions.add(HardCodedFormAction(action, "requestedBy"))

        return hardCodedFormActions
    }

    /**
     * Called by the popup: "cancelClicked" just closes the sheet, and any other value is passed on
     * to the form as create_type.
     */
    override fun onApplyBtnClicked(type: String) {
        if(type == "cancelClicked"){
            dismiss()
        }else {
            Intent(context, InventoryRequestCreateFormActivity::class.java).apply {
                putExtra("moduleName", "inventoryrequest")
                putExtra("hardCodedSummary", getDefaultValuesForForm())
                // The rules are sent as a parcelable list, so HardCodedFormAction must stay
                // Parcelable.
                putParcelableArrayListExtra("hardCodeFormRules", ArrayList(getHardCodedFormRules()))
                putExtra("recordId", recordId)
                putExtra("source_module", "workorder")
                putExtra("create_type",type)
                startActivity(this)
            }
            dismiss()
        }
    }
}
