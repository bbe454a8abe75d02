/*
 * Bottom sheet for choosing how to add tools, built the same way as the item sheet. getInstance
 * passes an ActionHandler and a permission flag and stores the AddInventoryIntentData in the
 * arguments, which onCreate reads back. The Tool option appears only when the flag is set, and
 * Issued Tools appears always. A tap sets the widget type and module name on the intent data and
 * starts AddInventoryActivity through the observer. An OK result for its request code sends
 * "refresh" to the parent and dismisses the sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.AddInventoryUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.activities.AddInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.cyvalixPortal.bottomList.BaseBottomList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomList::class)
class AddToolBottomList() :
    Hilt_AddToolBottomList(), ActivityResultListener {

    /**
     * Set only by the private constructor and never saved in the arguments. A sheet built with the
     * no-argument constructor lacks it and dismisses itself in onCreate.
     */
    private lateinit var actionHandler: ActionHandler
    /**
     * Defaults to false, which hides the Tool option.
     */
    private var isManagePermissionEnabled: Boolean = false

    /**
     * Reached only through getInstance, which also sets the arguments bundle.
     */
    private constructor(actionHandler: ActionHandler, isManagePermissionEnabled: Boolean = false) : this() {
        this.actionHandler = actionHandler
        this.isManagePermissionEnabled = isManagePermissionEnabled
    }

    @Inject
    lateinit var observer: BaseLifecycleObserver
    private var intentData: AddInventoryIntentData? = null
    /**
     * Request code for the launch, checked in onActivityResult. It is the same value the item
     * sheet uses.
     */
    private val ARG_CREATE_REQ_CODE = 201

    override var isGridView: Boolean = true
    /**
     * Two columns, matching the at most two options.
     */
    override var gridSpan: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handler, so it closes.
        if (!::actionHandler.isInitialized) dismiss()
        // Throws if there is no arguments bundle. getInstance always sets one.
        intentData = requireArguments().getParcelable(ARG_INTENT_DATA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setTitle() {
        bottomSheetTitleTv?.visibility = View.VISIBLE
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold)
        bottomSheetTitleTv?.typeface = typeface
        bottomSheetTitleTv?.text = getString(R.string.add)
    }

    /**
     * With the flag on the list is Tool, then Issued Tools. With it off, only Issued Tools is
     * listed.
     */
    override fun getItems(): List<BottomListItem> {
        return mutableListOf<BottomListItem>().also {
            if (isManagePermissionEnabled) {
                it.add(
                    BottomListItem(
                        getString(R.string.add_inventory, AddInventoryUtil.InventoryLabel.TOOL),
                        R.drawable.select_item,
                        Constants.ItemAction.SELECT
                    )
                )
            }

            it.add(
                BottomListItem(
                    getString(
                        R.string.add_inventory,
                        AddInventoryUtil.InventoryLabel.ISSUED_TOOLS
                    ),
                    R.drawable.select_reserved_item,
                    Constants.ItemAction.SELECT
                )
            )
        }
    }

    /**
     * Matches displayName against the same formatted labels that getItems built. An unmatched name
     * falls through with no action.
     */
    override fun executeAction(item: BottomListItem) {
        when (item.displayName) {
            getString(
                R.string.add_inventory,
                AddInventoryUtil.InventoryLabel.TOOL
            ) -> invokeSelectActivity("CHOOSE_TOOL_LIST", AddInventoryUtil.InventoryLabel.TOOL, "tool")

            getString(
                R.string.add_inventory,
                AddInventoryUtil.InventoryLabel.ISSUED_TOOLS
            ) -> invokeSelectActivity(
                "CHOOSE_ISSUED_TOOL_LIST",
                AddInventoryUtil.InventoryLabel.ISSUED_TOOLS,
                "toolTransactions"
            )
        }
    }

    /**
     * Changes intentData in place. When it is null, the field writes are skipped and a null data
     * extra is sent.
     */
    private fun invokeSelectActivity(widgetType: String, title: String, moduleName: String) {
        intentData?.widgetType = widgetType
        intentData?.inventoryModuleName = moduleName

        val intent = Intent(requireActivity(), AddInventoryActivity::class.java)
        intent.putExtra(AddInventoryActivity.ARG_DATA, intentData)
        intent.putExtra(
            AddInventoryActivity.ARG_TITLE,
            getString(R.string.choose_inventory, title)
        )
        // Registers this sheet to receive the result through onActivityResult.
        observer.startActivity(intent, ARG_CREATE_REQ_CODE, this)
    }

    /**
     * Only an OK result for this request code refreshes the parent and closes the sheet. Anything
     * else leaves it open.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == ARG_CREATE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            actionHandler.executeParentAction("refresh", Bundle())
            dismiss()
        }
    }

    companion object {
        const val ARG_INTENT_DATA = "intentData"

        /**
         * The constructor that takes the handler and flag is private, so this is the only way to
         * supply them.
         */
        @JvmStatic
        fun getInstance(
            data: AddInventoryIntentData,
            actionHandler: ActionHandler,
            isManagePermissionEnabled: Boolean
        ): AddToolBottomList {
            val fragment =
                AddToolBottomList(actionHandler, isManagePermissionEnabled)
            fragment.arguments = bundleOf(ARG_INTENT_DATA to data)
            return fragment
        }
    }
}
