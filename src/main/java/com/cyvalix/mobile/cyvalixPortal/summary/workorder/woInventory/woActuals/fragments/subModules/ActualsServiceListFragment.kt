/*
 * Lists the service actuals of a work order from the workorderService module, filtered on parentId
 * through the base fragment. A user preference that disables service and labour edit is checked in
 * three places. It turns editing off in the detail screen, suppresses long press entirely, and
 * hides the select button. The button shows only when the work-order setting for actuals inventory
 * is on and both storeRoom CREATE and UPDATE permissions are granted, and the selection screen it
 * opens is set to pick services.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.listTypes.ActualsServiceList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsService
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

import kotlinx.coroutines.launch

class ActualsServiceListFragment : InventoryListFragment() {
    override var moduleName: String = "workorderService"
    override var filterFieldName: String = "parentId"

    override val listType: DefaultList get() = ActualsServiceList()

    /**
     * enableEdit is forced to false only when the preference disables service edit; otherwise no
     * value is put.
     */
    override fun setOnClickExtras(intent: Intent, value: OnTouch): Intent {
        super.setOnClickExtras(intent, value)
        val title = resources.getString(R.string.properties_details, resources.getString(R.string.services))
        intent.putExtra("title", title)
        if (CyvalixUtil.getInstance().preference.disableServiceLaborEdit) {
            intent.putExtra("enableEdit", false)
        }
        return intent
    }

    /**
     * Extends the base selection extras so the selection screen uses the SERVICE type.
     */
    override fun setSelectIntentExtras(intent: Intent): Intent {
        super.setSelectIntentExtras(intent)
        intent.putExtra("selectionType", Constants.SELECT_INVENTORY_TYPE.SERVICE)
        return intent
    }

    /**
     * When the preference disables edit, long press does nothing, not even the base handler;
     * otherwise ActualsService items get their subject as title and only the edit action.
     */
    override fun setOnLongPress(value: OnTouch) {
        if (!CyvalixUtil.getInstance().preference.disableServiceLaborEdit) {
            if (value.item != null) {
                if (value.item is ActualsService) {
                    val item = value.item
                    dmlBottomViewModel.title = item.subject
                    dmlBottomViewModel.actions = listOf(Constants.ItemAction.EDIT)
                }
            }
            super.setOnLongPress(value)
        }
    }

    override fun setErrorMessage() {
        val errorMsg = getString(R.string.no_inventory_added, resources.getString(R.string.services))
        inventoryListView.setErrorMsg(errorMsg)
    }

    /**
     * Runs inside a coroutine in the fragment's lifecycleScope; both permission checks run before
     * the setting is looked at, even when the setting alone hides the button.
     */
    override fun setupActionBtn() {
        lifecycleScope.launch {
            val createPerm = PermissionCheckUtil.checkPermissionByModuleName(
                "storeRoom", "CREATE"
            )
            val updatePerm = PermissionCheckUtil.checkPermissionByModuleName(
                "storeRoom", "UPDATE"
            )
            if (!woModel.woSettingsData.isActualsInventoryPermEnabled) {
                selectBtn.hide()
            } else if (createPerm == true && updatePerm == true &&
                    !CyvalixUtil.getInstance().preference.disableServiceLaborEdit) {
                // Reached only when both permission results are exactly true, so a null counts as
                // denied, and edit is not disabled; every other case hides the button.
                super.setupActionBtn()
            } else selectBtn.hide()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ActualsServiceListFragment = ActualsServiceListFragment()
    }
}
