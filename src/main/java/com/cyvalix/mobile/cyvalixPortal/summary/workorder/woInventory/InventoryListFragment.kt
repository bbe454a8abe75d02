/*
 * Lists the planned inventory items attached to the record open in the activity. The list is
 * filtered to that record's id, which comes from the activity-scoped summaryViewModel. A tap opens
 * PropertiesActivity for the row, and a long press opens a DMLBottomList delete sheet. The action
 * button opens SelectInventoryActivity. Both launched screens report back through getResult, and a
 * delete sheet result of -1 is picked up by the observer in attachObservers. Every one of these
 * paths ends in refresh(), which reloads the list and the parent fragment's WOInventoryViewModel
 * together.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory

import com.cyvalix.mobile.cyvalixPortal.v3BaseList.V3BaseListFragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomList
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentInventoryListBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities.SelectInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.util.InventoryUtil
import com.cyvalix.mobile.cyvalixPortal.properties.PropertiesActivity
import com.cyvalix.mobile.cyvalixPortal.summary.CommonSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.viewModel.WOInventoryViewModel
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Most members are protected open, so a subclass can reuse this screen for another module by
 * overriding the module name, tab name, rules or intent extras.
 */
@AndroidEntryPoint(V3BaseListFragment::class)
open class InventoryListFragment : Hilt_InventoryListFragment() {
    override val moduleName: String
        get() = "workOrderPlannedItems"
    override val filterFieldName: String
        get() = "workOrder"
    /**
     * This getter and parentSummaryId read summaryViewModel.data on every access, so that data
     * must already be set when the base class asks for them.
     */
    override val parentModuleName: String
        get() = summaryViewModel.data.moduleName
    override val parentSummaryId: Long
        get() = summaryViewModel.data.id
    /**
     * This getter and actionButton return lateinit fields that are assigned in onCreateView, so
     * reading either one earlier throws UninitializedPropertyAccessException.
     */
    override val baseListView: CyvalixBaseListView
        get() = inventoryListView
    override val actionButton: FloatingActionButton
        get() = selectBtn

    protected open var parentFieldName = "workOrder"
    /**
     * Stays -1 until summaryViewModel.siteId emits, and setSelectIntentExtras passes whatever
     * value it holds at click time.
     */
    protected open var siteId: Long = -1
    protected open val summaryViewModel: CommonSummaryViewModel by activityViewModels()
    protected open val tabName: String = "item"
    /**
     * Scoped to the parent fragment, so sibling fragments under that parent share this instance.
     * requireParentFragment throws if this fragment is not nested.
     */
    protected open val inventoryViewModel: WOInventoryViewModel by viewModels({ requireParentFragment() })

    /**
     * Scoped to this fragment, so the fields written in setOnLongPress and the result collected in
     * attachObservers both go through the same instance.
     */
    protected open val dmlBottomViewModel by lazy {
        ViewModelProvider(this).get(DMLBottomViewModel::class.java)
    }
    protected lateinit var selectBtn: FloatingActionButton

    private lateinit var viewBinding: FragmentInventoryListBinding
    val woModel: WOViewModel by activityViewModels()

    protected lateinit var inventoryListView: CyvalixBaseListView

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches STARTED. Both the tap and select flows share it, so either one returning
     * RESULT_OK reloads the list and shows the same toast.
     */
    protected var getResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            refresh()
            Toast.makeText(requireContext(), getString(R.string.created_caps), Toast.LENGTH_SHORT).show()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        inventoryListView = viewBinding.listView
        selectBtn = viewBinding.selectInventoryBtn

        return viewBinding.root
    }

    private fun getLayout(): Int {
        return R.layout.fragment_inventory_list
    }

    protected open var formName = ""
    override fun attachObservers() {
        super.attachObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a result of -1 triggers a reload, and any other value is ignored. Collection
            // runs in the view lifecycle scope, so it stops when the view is destroyed.
            dmlBottomViewModel.result.collectLatest { result ->
                if (result == -1) {
                    refresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            summaryViewModel.siteId.collectLatest {
                siteId = it
            }
        }
    }

    /**
     * recordId is added only when the touched row carries data. The rules are copied into an
     * ArrayList<Parcelable> because putParcelableArrayListExtra accepts only that type.
     */
    protected open fun setOnClickExtras(intent: Intent, value: OnTouch): Intent {
        intent.putExtra("moduleName", moduleName)
        intent.putExtra("enableEdit", woModel.woSettingsData.isPlansInventoryPermEnabled)
        value.data?.let { intent.putExtra("recordId", it.id) }
        intent.putParcelableArrayListExtra(
            "hardCodedRules",
            arrayListOf<Parcelable>().apply { addAll(getHardCodedRules()) }
        )
        return intent

    }

    /**
     * Ignores presses on rows from other modules. The caption is built by formatting
     * inventory_delete_msg with tabName, for example "item".
     */
    override fun setOnLongPress(value: OnTouch) {
        if (value.moduleName == moduleName) {
            value.data?.let {
                dmlBottomViewModel.data = Navigator(moduleName, it.id)
            }
            dmlBottomViewModel.dialogCaption = getString(R.string.inventory_delete_msg, tabName)
            dmlBottomViewModel.hardCodeFormRules = getHardCodedRules()
            dmlBottomViewModel.woSettingsData = woModel.woSettingsData
            // The sheet is shown with the child fragment manager, so it lives inside this
            // fragment.
            DMLBottomList().show(childFragmentManager, "")
        }
    }

    override fun setOnClick(value: OnTouch) {
        if (value.moduleName == moduleName) {
            getResult.launch(
                setOnClickExtras(Intent(context, PropertiesActivity::class.java), value)
            )
        }
    }

    override fun setupActionBtn() {
        selectBtn.setOnClickListener {
            val intent = Intent(context, SelectInventoryActivity::class.java)
            getResult.launch(setSelectIntentExtras(intent))
        }
        selectBtn.show()
    }

    protected open fun setSelectIntentExtras(intent: Intent): Intent {
        // parentModuleName is set to this list's own moduleName, "workOrderPlannedItems", and not
        // to the parent record's module.
        intent.putExtra("siteId", siteId)
        intent.putExtra("parentId", summaryViewModel.data.id)
        intent.putExtra("parentModuleName", this.moduleName)
        return intent

    }

    override val listType: DefaultList get() {
        return DefaultList()
    }

    /**
     * Builds a single "is" filter on filterFieldName. The value list holds the parent id as a
     * string, so id 42 gives ["42"], and that same list is passed for both value arguments.
     */
    override val filters: List<MetaFields> get() {
        val metaList: MutableList<MetaFields> = mutableListOf()
        val opCodeList = mutableListOf<String>()
        opCodeList.add("${summaryViewModel.data.id}")
        metaList.add(
            FilterFieldUtil.constructFilter(
                "Work order",
                filterFieldName,
                36,
                "is",
                opCodeList,
                opCodeList,
            )
        )
        return metaList
    }

    /**
     * Also refreshes the shared WOInventoryViewModel, so views under the parent fragment that
     * depend on it reload together with this list.
     */
    override fun refresh() {
        super.refresh()
        inventoryViewModel.performRefresh()
    }

    /**
     * Used for both the edit extras and the delete sheet, so an override here changes both flows.
     */
    protected open fun getHardCodedRules(): List<HardCodedFormAction> =
        InventoryUtil.getDefaultRules(moduleName)
}
