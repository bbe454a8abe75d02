/*
 * Lists a work order's planned items that are not yet reserved, lets the user pick some, and
 * passes the picked ids to a reservation summary screen. onCreate reads the work order id from the
 * arguments. onViewCreated then starts collecting selection updates from the injected list view
 * model, configures the list view with filters built from that id, and wires the two buttons. The
 * list is fetched only after the reservationType field lookup emits. When the summary screen
 * returns RESULT_OK, the host activity also sets RESULT_OK and finishes.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments

import androidx.fragment.app.Fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentReserveItemsBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation.ReservationSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes.PlannedItemList
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ReserveItemsFragment : Hilt_ReserveItemsFragment() {

    private lateinit var viewBinding: FragmentReserveItemsBinding

    val moduleName = "workOrderPlannedItems"

    private var woId: Long? = null

    private var reserveBtn: Button? = null

    private var cancelBtn: Button? = null

    @Inject
    lateinit var moduleListModel: ModuleListViewModel

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the result API requires. Any result other than RESULT_OK leaves this screen open with its
     * selection unchanged.
     */
    var getResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Ids of the currently selected items, replaced whole by each matching emission in
     * attachObservers. It stays empty until the first emission, which the reserve button treats as
     * nothing chosen.
     */
    var selectedList: LongArray = longArrayOf()

    var listView: CyvalixBaseListView? = null

    companion object {
        const val WORK_ORDER_ID = "workorderId"

        @JvmStatic
        fun newInstance(woId: Long): ReserveItemsFragment {
            return ReserveItemsFragment().apply {
                arguments = Bundle().apply {
                    putLong(WORK_ORDER_ID, woId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If no arguments were set, woId stays null, and getFilters then writes the text
            // "null" into the work order filter value.
            woId = it.getLong(WORK_ORDER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reserve_items, container, false)
        listView = viewBinding.unreservedListView
        reserveBtn = viewBinding.reserve
        cancelBtn = viewBinding.cancel
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObservers()
        setupListView()
        setupButtonListeners()
    }



    private fun setupButtonListeners() {
        reserveBtn?.setOnClickListener {
            // Only a non-empty selection opens the summary screen. Otherwise a short toast is
            // shown and nothing is launched.
            if (selectedList.isNotEmpty()) {
                val intent = Intent(requireActivity(), ReservationSummaryActivity::class.java)
                intent.putExtra("selectedList", selectedList)
                getResult.launch(intent)
            }
            else Toast.makeText(requireContext(), resources.getString(R.string.no_items_msg), Toast.LENGTH_SHORT).show()
        }

        cancelBtn?.setOnClickListener {
            // Cancel takes the same path as the system back action of the host activity.
            requireActivity().onBackPressed()
        }
    }

    private fun setupListView(){
        listView?.setListType(PlannedItemList())
        // Filters are set before any fetch, so the first list request already carries the work
        // order and unreserved conditions.
        listView?.setFragment(childFragmentManager,moduleName,false)
        listView?.setPreFilters(getFilters())
        // Load the reservation type field before fetching the list
        lifecycleScope.launch {
            MetaUseCase.getFieldByName(moduleName,"reservationType")
                .onEach {
                    // invokeModuleListApi runs on every emission, including a null field, so the
                    // list still loads without the reservation type metadata. A second emission
                    // would trigger another fetch.
                    if(it!=null) {
                        val fields: MutableList<MetaModel> = mutableListOf()
                        fields.add(it)
                        listView?.setMetaModels(fields)
                    }
                    listView?.invokeModuleListApi()
                }
                .collect()
        }
    }

    private fun attachObservers(){
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view. Selection events tagged with any other module name are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListModel.selectedList.onEach {
                if(it.moduleName==moduleName){
                    selectedList = it.list.toLongArray()
                }
            }.collect()
        }
    }

    /**
     * Builds two "is" filters: workOrder equal to woId, and isReserved equal to "false". Together
     * they limit the list to this work order's planned items that are still unreserved. Each
     * filter passes the same list as both of its value arguments.
     */
    private fun getFilters(): List<MetaFields> {
        val metaFields: MutableList<MetaFields> = mutableListOf()

        val orderValues: MutableList<String> = mutableListOf()
        orderValues.add(woId.toString())
        val filterFieldUtil = FilterFieldUtil.constructFilter(
            "Work order","workOrder", 36, "is", orderValues, orderValues
        )
        metaFields.add(filterFieldUtil)

        val isReservedValue: MutableList<String> = mutableListOf()
        isReservedValue.add("false")
        val reservedFilterUtil = FilterFieldUtil.constructFilter(
            "Reserved","isReserved", 15, "is", isReservedValue, isReservedValue
        )
        metaFields.add(reservedFilterUtil)
        return metaFields
    }
}
