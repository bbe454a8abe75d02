package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules

import android.content.Intent

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.listTypes.ActualsItemsList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsItem
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

/**
 * Item actuals for a work order, filtered on "parentId" and picked through the inventory
 * selection flow with selection type ITEM.
 */
class ActualsItemsListFragment : InventoryListFragment() {
    override val moduleName: String = "workorderItem"
    override val filterFieldName: String = "parentId"
    override val tabName: String = "item"

    override val listType: DefaultList get() = ActualsItemsList()

    override fun setOnClickExtras(intent: Intent, value: OnTouch): Intent {
        super.setOnClickExtras(intent, value)
        intent.putExtra("title", resources.getString(R.string.properties_details, resources.getString(R.string.items)))
        return intent
    }

    override fun setSelectIntentExtras(intent: Intent): Intent {
        super.setSelectIntentExtras(intent)
        intent.putExtra("selectionType", Constants.SELECT_INVENTORY_TYPE.ITEM)
        return intent
    }

    override fun setOnLongPress(value: OnTouch) {
        val item = value.item
        if (item is ActualsItem) {
            dmlBottomViewModel.title = item.subject
        }
        super.setOnLongPress(value)
    }

    override fun setErrorMessage() {
        inventoryListView.setErrorMsg(getString(R.string.no_inventory_added, resources.getString(R.string.items)))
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
        fun newInstance(): ActualsItemsListFragment = ActualsItemsListFragment()
    }
}
