package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules

import android.content.Intent

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.listTypes.ActualsToolsList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsTool
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

/**
 * Tool actuals for a work order, filtered on "parentId" and picked through the inventory
 * selection flow with selection type TOOL.
 */
class ActualsToolsListFragment : InventoryListFragment() {
    override val moduleName: String = "workorderTools"
    override val filterFieldName: String = "parentId"
    override val tabName: String = "tool"

    override val listType: DefaultList get() = ActualsToolsList()

    override fun setOnClickExtras(intent: Intent, value: OnTouch): Intent {
        super.setOnClickExtras(intent, value)
        intent.putExtra("title", resources.getString(R.string.properties_details, resources.getString(R.string.tools)))
        return intent
    }

    override fun setSelectIntentExtras(intent: Intent): Intent {
        super.setSelectIntentExtras(intent)
        intent.putExtra("selectionType", Constants.SELECT_INVENTORY_TYPE.TOOL)
        return intent
    }

    override fun setOnLongPress(value: OnTouch) {
        val item = value.item
        if (item is ActualsTool) {
            dmlBottomViewModel.title = item.subject
        }
        super.setOnLongPress(value)
    }

    override fun setErrorMessage() {
        inventoryListView.setErrorMsg(getString(R.string.no_inventory_added, resources.getString(R.string.tools)))
    }

    override fun setupActionBtn() {
        if (!woModel.woSettingsData.isActualsInventoryPermEnabled) {
            selectBtn.hide()
        } else {
            super.setupActionBtn()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ActualsToolsListFragment = ActualsToolsListFragment()
    }
}
