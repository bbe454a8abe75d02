/*
 * Shows a work order's planned tools as a list, reusing the shared inventory list behaviour and
 * adapting it to the tool tab. The layout is inflated first and its list and buttons are handed to
 * the parent's fields. After the view exists, the manage-inventory permission is fetched in the
 * background and the reserve and inventory request buttons are wired up. Whether the reserve
 * button shows depends on list state updates for this module, together with the record count, the
 * record lock, the plans inventory setting and the fetched permission.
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
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentPlannedToolsListBinding
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryRequestActualsBottomList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities.ReserveToolsActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes.PlannedToolsList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedTools
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PlannedToolsListFragment : InventoryListFragment() {

    override var moduleName: String = "workOrderPlannedTools"
    override val tabName = "tool"
    /**
     * This is a getter, so each read creates a new PlannedToolsList.
     */
    override val listType: DefaultList
        get() = PlannedToolsList()
    private lateinit var viewBinding: FragmentPlannedToolsListBinding

    private lateinit var reserveBtn: FloatingActionButton
    private lateinit var invReqBtn: FloatingActionButton

    /**
     * Starts false and changes only when the permission coroutine returns a non-null result, so
     * state updates that arrive before then never show the reserve button.
     */
    var isManagePermissionEnabled: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(): PlannedToolsListFragment {
            return PlannedToolsListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPlannedToolsListBinding.inflate(inflater, container, false)
        // The parent's inventoryListView and selectBtn are assigned here, before onViewCreated, so
        // later setup steps find them set; reading a lateinit field earlier would throw.
        inventoryListView = viewBinding.listView
        selectBtn = viewBinding.selectInventoryBtn
        reserveBtn = viewBinding.reserveItemsBtn
        invReqBtn = viewBinding.invReqCreateBtn
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission check is launched without waiting, so the buttons below are wired before
        // its result is known.
        checkManagePermission()
        setupReserveTools()
        setupInventoryActionBtn()
    }

    override fun attachObservers() {
        super.attachObservers()
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListModel.observeState.onEach {
                // Updates for other modules are ignored.
                if (it.moduleName == moduleName) {
                    if (it.totalRecordCount > 0 && !woModel.isRecordLocked &&
                        woModel.woSettingsData.isPlansInventoryPermEnabled
                    ) {
                        // If the outer checks pass but the permission is missing, the button is
                        // neither shown nor hidden and keeps its current state.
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

    private fun checkManagePermission() {
        // Uses the fragment's own lifecycle scope rather than the view's.
        lifecycleScope.launch {
            val isEnabled =
                PermissionCheckUtil.checkPermissionByModuleName("workorder", "MANAGE_INVENTORY")
            // A null result leaves the flag unchanged.
            isEnabled?.let {
                isManagePermissionEnabled = it
            }
        }
    }

    private fun setupReserveTools() {
        reserveBtn.setOnClickListener {
            val intent = Intent(context, ReserveToolsActivity::class.java)
            intent.putExtra("workorderId", summaryViewModel.data.id)
            intent.putExtra("moduleName", moduleName)
            // Launched through getResult rather than startActivity, so the activity's result comes
            // back through that launcher.
            getResult.launch(intent)
        }
    }

    private fun setupInventoryActionBtn() {
        // Unlike the reserve button, this one is shown without any condition.
        invReqBtn.show()
        invReqBtn.setOnClickListener{
            // The plans inventory setting goes in through the constructor, while the record
            // identifiers and lock state go in as arguments.
            InventoryRequestActualsBottomList(
                woModel.woSettingsData.isPlansInventoryPermEnabled
            ).apply {
                this.arguments = Bundle().apply {
                    this.putLong("record_id", summaryViewModel.data.id)
                    this.putLong("local_id", summaryViewModel.getLocalId())
                    this.putString("title", "Plans")
                    this.putBoolean("record_locked", woModel.isRecordLocked)
                }
            }.show(childFragmentManager, "")
        }
    }

    override fun setOnLongPress(value: OnTouch) {
        // Only PlannedTools items set the title; other items leave the previous title in place.
        // The title is set before the parent's long-press handling runs.
        value.item?.apply {
            if (this is PlannedTools) {
                dmlBottomViewModel.title = this.subject
            }
        }
        super.setOnLongPress(value)
    }

    override fun setOnClickExtras(intent: Intent, value: OnTouch): Intent {
        super.setOnClickExtras(intent, value)
        intent.putExtra(
            "title", resources.getString(
                R.string.properties_details,
                resources.getString(R.string.tools)
            )
        )
        return intent
    }

    override fun setSelectIntentExtras(intent: Intent): Intent {
        super.setSelectIntentExtras(intent)
        // Tells the selection screen to offer tools.
        intent.putExtra("selectionType", Constants.SELECT_INVENTORY_TYPE.TOOL_TYPE)
        return intent
    }

    override fun setErrorMessage() {
        inventoryListView.setErrorMsg(
            getString(
                 R.string.no_inventory_added,
                 resources.getString(
                     R.string.tools
                 )
             )
        )
    }

    override fun setupActionBtn() {
        // When the plans inventory setting is off, the select button is hidden and the parent's
        // setup is skipped entirely.
        if (!woModel.woSettingsData.isPlansInventoryPermEnabled) {
            selectBtn.hide()
        } else {
            super.setupActionBtn()
        }
    }
}
