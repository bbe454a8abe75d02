package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules

import android.content.Intent
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes.PlannedServiceList
import com.cyvalix.mobile.facilioframework.list.DefaultList

/**
 * Planned-services tab of the work order plans: the work order's planned services, picked through the inventory
 * selection flow with selection type SERVICE.
 */
class PlannedServiceListFragment : InventoryListFragment() {

    override val moduleName = "workOrderPlannedServices"

    override val tabName = "service"

    override val listType: DefaultList get() = PlannedServiceList()

    override fun setSelectIntentExtras(intent: Intent): Intent {
        super.setSelectIntentExtras(intent)
        intent.putExtra("selectionType", Constants.SELECT_INVENTORY_TYPE.SERVICE)
        return intent
    }

    override fun setErrorMessage() {
        inventoryListView.setErrorMsg(getString(R.string.no_inventory_added, resources.getString(R.string.services)))
    }

    override fun setupActionBtn() {
        if (!woModel.woSettingsData.isPlansInventoryPermEnabled) {
            selectBtn.hide()
        } else {
            super.setupActionBtn()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlannedServiceListFragment = PlannedServiceListFragment()
    }
}
