package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules

import android.content.Intent
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.listTypes.ActualsMiscList
import com.cyvalix.mobile.facilioframework.list.DefaultList
import org.json.JSONObject

/**
 * Planned miscellaneous costs of the work order; a new one is created by the module's form, related to the work order.
 */
class PlannedMiscListFragment : InventoryListFragment() {

    override val moduleName = "workOrderPlannedMiscCost"

    override val tabName = "Misc Cost"

    override val listType: DefaultList get() = ActualsMiscList()

    override fun setupActionBtn() {
        if (!woModel.woSettingsData.isPlansInventoryPermEnabled) {
            selectBtn.hide()
        } else {
            selectBtn.show()
            selectBtn.setOnClickListener {
                getResult.launch(Intent(requireContext(), ModuleCreateActivity::class.java)
                    .putExtra("moduleName", moduleName)
                    .putExtra("additionalInfo", JSONObject().put("workOrder", JSONObject().put("id", summaryViewModel.data.id)).toString()))
            }
        }
    }

    override fun setErrorMessage() {
        inventoryListView.setErrorMsg(getString(R.string.no_inventory_added, resources.getString(R.string.miscellaneous_cost)))
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlannedMiscListFragment = PlannedMiscListFragment()
    }
}
