/*
 * Lists the labour planned for a work order in the shared inventory list, keeping only records
 * whose parent field matches the current work order id. A user preference that disables service
 * labour editing turns off long-press actions, hides the select button and stops the details
 * screen from being opened for editing. The plans inventory permission also controls the select
 * button and editing.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules

import android.content.Intent
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes.PlannedLabourList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedLabour
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

class PlannedLabourListFragment : InventoryListFragment() {

    override var moduleName = "workorderLabourPlan"

    override var parentFieldName = "parent"

    override var filterFieldName = "parent"

    override val tabName = "labour"

    override val listType: DefaultList get() = PlannedLabourList()

    /**
     * The filter is rebuilt on every read from the current work order id. For example, id 42 gives
     * the list ["42"], which is passed as both list arguments with the "is" operator.
     */
    override val filters: List<MetaFields> get() = ArrayList<MetaFields>().apply {
        val idList = arrayListOf(summaryViewModel.data.id.toString())
        add(FilterFieldUtil.constructFilter("Work order", filterFieldName, 36, "is", idList, idList))
    }

    override fun setOnLongPress(value: OnTouch) {
        // When labour editing is disabled in the preferences, a long press does nothing.
        // Otherwise, items that are not PlannedLabour still reach the base handler, but without a
        // title set here.
        if(!CyvalixUtil.getInstance().preference.disableServiceLaborEdit){
            val item = value.item
            if (item is PlannedLabour) {
                dmlBottomViewModel.title = item.subject
            }
            super.setOnLongPress(value)
        }
    }

    override fun setOnClickExtras(intent: Intent, value: OnTouch):Intent{
        super.setOnClickExtras(intent, value)
        intent.putExtra("title", resources.getString(R.string.properties_details, resources.getString(R.string.labors)))

        // Editing is enabled only when plans permission is on and labour editing is not disabled.
        // In every other case no flag is added.
        if(woModel.woSettingsData.isPlansInventoryPermEnabled && !CyvalixUtil.getInstance().preference.disableServiceLaborEdit){
            intent.putExtra("enableEdit", true)
        }
        return intent
    }

    override fun setSelectIntentExtras(intent: Intent): Intent {
        super.setSelectIntentExtras(intent)
        intent.putExtra("selectionType", Constants.SELECT_INVENTORY_TYPE.CRAFT)
        return intent
    }

    override fun setErrorMessage() {
        inventoryListView.setErrorMsg(
            getString(
                R.string.no_inventory_added,
                resources.getString(R.string.labors)
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlannedLabourListFragment {
            return PlannedLabourListFragment()
        }
    }

    override fun setupActionBtn() {
        // Either condition hides the select button. The base setup runs only when plans permission
        // is on and labour editing is allowed.
        if (!woModel.woSettingsData.isPlansInventoryPermEnabled) {
            selectBtn.hide()
        } else if (CyvalixUtil.getInstance().preference.disableServiceLaborEdit){
            selectBtn.hide()
        } else {
            super.setupActionBtn()
        }
    }
}
