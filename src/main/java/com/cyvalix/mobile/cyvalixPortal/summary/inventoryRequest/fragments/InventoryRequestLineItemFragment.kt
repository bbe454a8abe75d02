/*
 * Shows the line items of one inventory request as a list and lets the user open, delete, create
 * and reserve them. The request id comes in through the "irId" argument and drives both the list
 * filter and the shared additionalInfo JSON. Summary data from the activity-scoped
 * SummaryViewModel adds the work order id and the store room to that JSON. Taps, long presses and
 * type selection set inventoryType, and inventoryType decides which form rules are passed on.
 * Every activity started through getResult that returns RESULT_OK refreshes the summary tab and
 * the list.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomList
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentInventoryRequestLineItemBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.util.InventoryUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.properties.PropertiesActivity
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.LineItem
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.LineItemList
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.bottomSheet.SelectTypeBottomSheet
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.viewmodel.InventoryRequestViewmodel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities.ReserveItemsActivity
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.json.JSONObject

/**
 * Hilt injects viewModel into this fragment. The generated base class sits between it and
 * BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class InventoryRequestLineItemFragment : Hilt_InventoryRequestLineItemFragment(), TypeSelectionListener {
    /**
     * Set in onCreateView. Its child views are copied into the fields below so the rest of the
     * fragment does not touch the binding.
     */
    private var lineItemBinding: FragmentInventoryRequestLineItemBinding? = null

    /**
     * These three lateinit views are assigned in onCreateView. Touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createBtn: FloatingActionButton
    lateinit var pb: ProgressBar
    lateinit var tvReservedItem: TextView

    @Inject
    lateinit var viewModel: ModuleListViewModel
    private var listView: CyvalixBaseListView? = null
    /**
     * This one module name is used for the list, for every intent's "moduleName" extra, for the
     * delete Navigator, and as the only branch handled on tap.
     */
    private val parentModuleName = "inventoryrequestlineitems"
    /**
     * Stays -1 when no arguments exist. If arguments exist without "irId", Bundle.getLong gives 0.
     */
    private var id: Long = -1
    /**
     * Both stay -1 until summaryData delivers a Success. A reserve tap before that sends -1 as
     * "workorderId".
     */
    private var woId: Long = -1
    private var storeRoomId: Long = -1
    /**
     * Shared JSON that gathers inventoryRequestId, storeRoom and inventoryType over time. It is
     * turned into a string when each intent is built, so an intent carries the keys present at
     * that moment.
     */
    val additionalInfo = JSONObject()
    /**
     * Holds "ITEM", "TOOL" or "" for the last tapped or long-pressed line item. With "" the form
     * rules list is empty.
     */
    var inventoryType = ""
    /**
     * Both are activity-scoped, so they hold the same instances as other fragments of the hosting
     * activity.
     */
    private val summaryViewModel by activityViewModels<SummaryViewModel>()
    internal val inventoryReqVm by activityViewModels<InventoryRequestViewmodel>()
    private var srLView: SwipeRefreshLayout? = null

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("InventoryRequestLineItemFragment", "inventoryrequest")
    }


    /**
     * To view a dialog when deleting a line item.
     */
    protected val dmlBottomViewModel: DMLBottomViewModel by lazy {
        // Scoped to this fragment. Its result flow is collected in attachObserver to refresh after
        // a delete.
        ViewModelProvider(this).get(DMLBottomViewModel::class.java)
    }
    private val selectLineItemViewModel: SelectBottomViewModel by lazy {
        ViewModelProvider(this).get(SelectBottomViewModel::class.java)
    }
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. One launcher serves reserve, properties and create, so any
     * RESULT_OK refreshes both the summary tab and the list.
     */
    protected var getResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            inventoryReqVm.refreshSummaryTab()
            listView?.performRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            id = it.getLong("irId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lineItemBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_request_line_item, container, false)

        lineItemBinding?.let {
            listView = it.irListview
            srLView = it.srlIr
            pb = it.progressbar
            createBtn = it.createLineitemInventory
            tvReservedItem = it.tvReserveItem
        }
        return lineItemBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, because the collectors and checkReservePermission use createBtn
        // and tvReservedItem.
        attachObserver()
        setupList()

        srLView?.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        srLView?.setColorSchemeColors(Color.WHITE)
        // The spinner is cleared right after the refresh is requested, not when loading finishes.
        srLView?.setOnRefreshListener {
            listView?.performRefresh()
            srLView?.isRefreshing = false
        }

        createBtn.setOnClickListener {
            createLineItemForm()
        }

        tvReservedItem.setOnClickListener {
            callReserveItem()
        }

        // put replaces an existing key, so a recreated view rewrites inventoryRequestId and does
        // not add a second one.
        additionalInfo.put("inventoryRequestId", JSONObject().put("id", id))
    }

    private fun callReserveItem() {
        val intent = Intent(
            context,
            ReserveItemsActivity::class.java
        )
        // Passes the request id, the work order id taken from the summary, and a fixed module
        // name.
        intent.putExtra("id", id)
        intent.putExtra("workorderId", woId)
        intent.putExtra("moduleName", "inventoryrequest")
        getResult.launch(intent)
    }

    private fun setupList() {
        // The list type and the request-id prefilter are set before setList loads the module.
        listView?.setListType(LineItemList())
        listView?.setPreFilters(getListFilters(id.toString()))
        listView?.setList(parentModuleName)
    }

    private fun attachObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onClick.collectLatest { touch ->
                fun openPropertiesActivity() {
                    val intent = Intent(context, PropertiesActivity::class.java)
                    intent.putExtra("moduleName", parentModuleName)
                    // This default covers taps without an item. When touch.item is present, the
                    // next put overwrites it, so a reserved item or a non-LineItem tap opens
                    // read-only.
                    intent.putExtra("enableEdit", !inventoryReqVm.isModifyRestricted)
                    intent.putExtra("additionalInfo", additionalInfo.toString())
                    // The rules are built when the tap arrives, after inventoryType was updated
                    // below. A TOOL item gives hide itemType and disable toolType.
                    intent.putParcelableArrayListExtra("hardCodedRules", ArrayList(getHardCodeFormRules()))

                    touch.item?.let {
                        // Only unreserved line items can be edited
                        intent.putExtra("enableEdit", it is LineItem && !it.isReserved && !inventoryReqVm.isModifyRestricted)
                    }

                    touch.data?.let {
                        intent.putExtra("recordId", it.id)
                    }
                    getResult.launch(intent)
                }

                // This assignment runs before openPropertiesActivity, so getHardCodeFormRules sees
                // the tapped item's type.
                if (touch.item is LineItem) inventoryType = touch.item.inventoryType
                // Taps from any other module name are ignored.
                when (touch.moduleName) {
                    "inventoryrequestlineitems" -> {
                        openPropertiesActivity()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onLongPress.collectLatest { touch ->
                if (!inventoryReqVm.isModifyRestricted) {
                    touch.item?.let { item ->
                        if (item is LineItem && !item.isReserved) {
                            inventoryType = item.inventoryType
                            // touch.data!! throws if a long press arrives without data.
                            dmlBottomViewModel.data = Navigator(
                                parentModuleName,
                                touch.data!!.id
                            )
                            dmlBottomViewModel.title = item.itemName
                            dmlBottomViewModel.dialogCaption =
                                getString(R.string.inventory_delete_msg, "Item")
                            // The view model fields are filled in before the sheet is shown.
                            val list = DMLBottomList()
                            dmlBottomViewModel.hardCodeFormRules = getHardCodeFormRules()
                            list.show(childFragmentManager, "")
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            dmlBottomViewModel.result.collectLatest {
                // A successful delete refreshes only the list, not the summary tab.
                if (it == Activity.RESULT_OK) listView?.performRefresh()
            }
        }

        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // Reads the workorder id and the storeRoom id from the summary JSON and
                    // records the store room in additionalInfo for later intents.
                    val wo = JsonParser.parseString(it.body.response)
                    woId = wo["workorder"].getLong("id")
                    storeRoomId = wo["storeRoom"].getLong("id")
                    additionalInfo.put("storeRoom", JSONObject().put("id", storeRoomId))
                }
                else -> {}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeState.collectLatest { state ->
                if (state.isSuccess == true && !inventoryReqVm.isModifyRestricted) {
                    createBtn.show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            inventoryReqVm.modifyRestrictedFlow.collectLatest {
                // The restriction flow both hides and shows the button, so its latest value wins
                // over the show above.
                if (it) createBtn.hide() else createBtn.show()
            }
        }
        checkReservePermission()
    }

    /**
     * The reserve link is shown only when the permission check returns true. False or null leave
     * it as the layout set it.
     */
    private fun checkReservePermission() {
        lifecycleScope.launch {

            val reserveInventoryPermission =
                PermissionCheckUtil.checkPermissionByModuleName("inventoryrequest", "RESERVE_INVENTORY")
            if (reserveInventoryPermission == true) {
                tvReservedItem.show()
            }
        }
    }

    /**
     * For "ITEM" it hides toolType and disables itemType, for "TOOL" the reverse. Any other value
     * gives an empty list.
     */
    internal fun getHardCodeFormRules(): List<HardCodedFormAction> {
        val list = ArrayList<HardCodedFormAction>()
        if (inventoryType == "ITEM") {
            list.add(HardCodedFormAction(Action(actionName = Constants.FormRuleEvents.Hide.value), "toolType"))
            list.add(HardCodedFormAction(Action(actionName = Constants.FormRuleEvents.Disable.value), "itemType"))
        } else if (inventoryType == "TOOL") {
            list.add(HardCodedFormAction(Action(actionName = Constants.FormRuleEvents.Hide.value), "itemType"))
            list.add(HardCodedFormAction(Action(actionName = Constants.FormRuleEvents.Disable.value), "toolType"))
        }
        return list
    }

    fun showProgress() {
        pb.isEnabled = true
        pb.isClickable = true
        pb.show()
    }

    /**
     * Builds one filter that keeps rows whose inventoryRequestId "is" the given id. The same
     * one-element list is passed for both value arguments.
     */
    private fun getListFilters(id: String): List<MetaFields> {
        val filters = ArrayList<MetaFields>()
        val value = ArrayList<String>()
        value.add(id)
        filters.add(
            FilterFieldUtil.constructFilter(
                "inventoryrequest",
                "inventoryRequestId",
                9,
                "is",
                value,
                value
            )
        )
        return filters
    }

    /**
     * The sheet reports back through onTypeSelected, because this fragment registers itself as the
     * listener.
     */
    private fun createLineItemForm() {
        val selectTypeSheet = SelectTypeBottomSheet()
        selectTypeSheet.regListener(this)
        selectLineItemViewModel.setModuleName(parentModuleName)
        selectLineItemViewModel.title = getString(R.string.line_items)
        selectTypeSheet.show(childFragmentManager, "")
    }

    /**
     * "Tool" stores inventoryType 2 and "Item" stores 1 before the create form opens. Any other
     * string starts nothing. The stored value stays in additionalInfo for later intents.
     */
    override fun onTypeSelected(type: String) {
        if (type == "Tool") {
            additionalInfo.put("inventoryType", 2)
            val intent = Intent(
                requireActivity(),
                ModuleCreateActivity::class.java
            )
            getResult.launch(setIntentExtras(intent, Constants.SELECT_INVENTORY_TYPE.TOOL_TYPE))
        } else if (type == "Item") {
            additionalInfo.put("inventoryType", 1)
            val intent = Intent(
                requireActivity(),
                ModuleCreateActivity::class.java
            )
            getResult.launch(setIntentExtras(intent, Constants.SELECT_INVENTORY_TYPE.ITEM_TYPE))
        }
    }

    private fun setIntentExtras(
        intent: Intent,
        type: Constants.SELECT_INVENTORY_TYPE
    ): Intent {
        // Default rules come from InventoryUtil for the chosen type, not from
        // getHardCodeFormRules.
        intent.putExtra("moduleName", parentModuleName)
        intent.putExtra("additionalInfo", additionalInfo.toString())
        // An empty hardCodedSummary: the create form starts from no summary.
        intent.putExtra("hardCodedSummary", "")
        intent.putParcelableArrayListExtra(
            "hardCodeFormRules",
            ArrayList(InventoryUtil.getDefaultRules(parentModuleName, type))
        )
        return intent
    }

    companion object {
        @JvmStatic
        fun newInstance(data: Navigator): InventoryRequestLineItemFragment {
            return InventoryRequestLineItemFragment().apply {
                arguments = Bundle().apply {
                    putLong("irId", data.id)
                }
            }
        }
    }
}
