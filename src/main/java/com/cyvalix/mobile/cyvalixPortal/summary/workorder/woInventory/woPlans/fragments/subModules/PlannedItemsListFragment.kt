/*
 * Shows a work order's planned items in the shared inventory list and adds two floating buttons:
 * one opens a screen for reserving items, the other opens a bottom sheet of inventory request
 * actions. onCreateView hands the bound views to the inherited list fields and to this fragment's
 * own buttons. onViewCreated then starts a manage-permission check that does not block, and wires
 * both buttons. The list state observer reads the permission flag that this check sets, and shows
 * or hides the reserve button whenever results for this module arrive. Reserved items offer no
 * long-press actions and open with editing turned off.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.subModules

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentPlannedItemsListBinding
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryRequestActualsBottomList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities.ReserveItemsActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes.PlannedItemList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedItem
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PlannedItemsListFragment : InventoryListFragment() {

    override val moduleName = "workOrderPlannedItems"

    override val tabName = "item"

    override val listType: DefaultList get() = PlannedItemList()

    private lateinit var viewBinding: FragmentPlannedItemsListBinding

    private var isManagePermissionEnabled = false

    lateinit var reserveBtn: FloatingActionButton

    private lateinit var invReqBtn: FloatingActionButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View {

        // The inherited list view and select button and both local buttons are assigned here, so
        // the later setup calls that use them must run after inflation.
        viewBinding = FragmentPlannedItemsListBinding.inflate(inflater, container, false).apply {
            inventoryListView = listView
            selectBtn = selectInventoryBtn
            reserveBtn = reserveItemsBtn
            invReqBtn = inventoryRequestActionsBtn
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is launched and not awaited, so the flag may still be false when the first
        // list state is handled.
        checkManagePermission()
        setupReserveItems()
        setupInventoryActionBtn()
    }

    override fun attachObservers() {
        super.attachObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListModel.observeState.onEach {
                // States tagged with another module name are ignored.
                if (it.moduleName == moduleName) {
                    // Reserving is offered only for editable work orders that have planned items
                    if (it.totalRecordCount > 0 && !woModel.isRecordLocked && woModel.woSettingsData.isPlansInventoryPermEnabled) {
                        // If the work order qualifies but manage permission is missing, neither
                        // branch runs and the button keeps its current visibility. For example,
                        // with 3 records, an unlocked order, plans permission on and the flag
                        // false, nothing changes.
                        if (isManagePermissionEnabled && BuildConfigUtil.isManagePermissionAllowed()) {
                            reserveBtn.show()
                        }
                    } else {
                        reserveBtn.hide()
                    }
                }
            }.collect()
        }
    }

    override fun setOnLongPress(value: OnTouch) {
        val item = value.item
        // Reserved items and items that are not PlannedItem never reach the base long-press
        // handling, so no bottom action title is set for them.
        if (item is PlannedItem && !item.isReserved) {
            dmlBottomViewModel.title = item.subject
            super.setOnLongPress(value)
        }
    }

    override fun setOnClickExtras(
        intent: Intent,
        value: OnTouch
        ): Intent {
        super.setOnClickExtras(intent, value)
        // The title is the properties_details string formatted with the items label.
        intent.putExtra(
            "title", resources.getString(
                R.string.properties_details, resources.getString(
                    R.string.items))
        )

        val item = value.item
        // Only reserved items get an explicit false. For any other item no flag is added, so
        // editing is left to the defaults of the base class or the receiving screen.
        if (item is PlannedItem && item.isReserved) {
            intent.putExtra("enableEdit", false)
        }
        return intent
    }

    override fun setSelectIntentExtras(intent: Intent): Intent {
        super.setSelectIntentExtras(intent)
        intent.putExtra("selectionType", Constants.SELECT_INVENTORY_TYPE.ITEM_TYPE)
        return intent
    }

    private fun setupReserveItems() {
        reserveBtn.setOnClickListener {
            val intent = Intent(context, ReserveItemsActivity::class.java)
            // The result comes back through the inherited getResult launcher, keyed by the current
            // work order id.
            intent.putExtra("workorderId", summaryViewModel.data.id)
            getResult.launch(intent)
        }
    }

    private fun setupInventoryActionBtn() {
        invReqBtn.setOnClickListener {
            // The bottom sheet gets the plans permission flag through its constructor, and the
            // record id, local id, a fixed "Plans" title and the lock state through its arguments.
            val actionBtm =
                InventoryRequestActualsBottomList(woModel.woSettingsData.isPlansInventoryPermEnabled)
            val bundle = Bundle()
            bundle.putLong("record_id", summaryViewModel.data.id)
            bundle.putLong("local_id", summaryViewModel.getLocalId())
            bundle.putString("title", "Plans")
            bundle.putBoolean("record_locked", woModel.isRecordLocked)
            actionBtm.arguments = bundle
            actionBtm.show(childFragmentManager, "")
        }
    }

    override fun setErrorMessage() {
        inventoryListView.setErrorMsg(
            getString(
                R.string.no_inventory_added, resources.getString(
                    R.string.items))
        )
    }

    private fun checkManagePermission() {
        lifecycleScope.launch {
            // A null result leaves the flag at its default of false. The coroutine runs in the
            // fragment's lifecycleScope, not the view's.
            PermissionCheckUtil.checkPermissionByModuleName("workorder", "MANAGE_INVENTORY").let {
                if (it != null) {
                    isManagePermissionEnabled = it
                }
            }
        }
    }

    override fun setupActionBtn() {
        // The select button is hidden when plans inventory permission is off; otherwise the base
        // class sets it up.
        if (!woModel.woSettingsData.isPlansInventoryPermEnabled) {
            selectBtn.hide()
        } else {
            super.setupActionBtn()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlannedItemsListFragment {
            return PlannedItemsListFragment()
        }
    }
}
