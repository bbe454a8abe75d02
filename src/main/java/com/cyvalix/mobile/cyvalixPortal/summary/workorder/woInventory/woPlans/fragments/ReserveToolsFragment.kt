/*
 * Shows a work order's planned tools that are not yet reserved, lets the user pick some, and sends
 * the picked ids to a reservation summary screen. onCreate reads the work order id from the
 * arguments. onViewCreated then starts the selection observer, configures the list with two
 * prefilters (this work order, and isReserved false) and wires the buttons. Selections arrive
 * through the injected ModuleListViewModel's selectedList flow and are cached locally. When the
 * summary screen returns RESULT_OK, the host activity also finishes with RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments

import androidx.fragment.app.Fragment

import android.app.Activity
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

import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentReserveItemsBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation.ToolsReservationSummaryActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes.PlannedToolsList
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ReserveToolsFragment : Hilt_ReserveToolsFragment() {

    private val moduleName = "workOrderPlannedTools"
    /**
     * Set only in onCreate, and only when an arguments bundle exists; otherwise it stays null
     * while getFilters builds the work order filter.
     */
    private var woId: Long? = null

    @Inject
    lateinit var moduleListModel: ModuleListViewModel

    private lateinit var viewBinding: FragmentReserveItemsBinding
    var listView: CyvalixBaseListView? = null

    private var reserveBtn: Button? = null
    private var cancelBtn: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a bundle without the id yields 0
            // rather than null.
            woId = it.getLong(WORK_ORDER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reserve_items,
            container,
            false
        )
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

    /**
     * Replaced as a whole on each matching selection emission; it stays empty until the first one,
     * which is what the reserve click checks.
     */
    private var selectedList: LongArray = longArrayOf()

    private fun setupButtonListeners() {

        // The summary screen opens only with a non-empty selection; an empty one shows a toast
        // instead.
        reserveBtn?.setOnClickListener {
            if (selectedList.isNotEmpty()) {
                val intent = Intent(requireActivity(), ToolsReservationSummaryActivity::class.java)
                intent.putExtra("selectedList", selectedList)
                getResult.launch(intent)
            } else {
                Toast.makeText(requireContext(), resources.getString(R.string.no_items_msg), Toast.LENGTH_SHORT).show()
            }
        }

        cancelBtn?.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the fragment is started.
     */
    var getResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                requireActivity().setResult(Activity.RESULT_OK)
                // Any other result code leaves this screen open, so the user can change the
                // selection and try again.
                requireActivity().finish()
            }
        }


    private fun setupListView() {
        // The list type, fragment manager and prefilters must be set before invokeModuleListApi
        // below, because that call performs the load.
        listView?.setListType(PlannedToolsList())
        listView?.setFragment(childFragmentManager, moduleName, false)
        listView?.setPreFilters(getFilters())
        lifecycleScope.launch {
            MetaUseCase.getFieldByName(moduleName, "reservationType")
                .onEach {
                    // If no metadata exists for reservationType, no meta models are set, but the
                    // list still loads on every emission.
                    it?.let { meta ->
                        val list = listOf(meta)
                        listView?.setMetaModels(list)
                    }
                    listView?.invokeModuleListApi()
                }.collect()
        }
    }

    private fun attachObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListModel.selectedList.onEach {
                // Each emission carries a module name, and only those for this fragment's module
                // update the selection.
                if (it.moduleName == moduleName)
                    selectedList = it.list.toLongArray()
            }.collect()
        }
    }


    private fun getFilters(): List<MetaFields> {
        val filters = ArrayList<MetaFields>()

        val workOrder = "Work order"
        val lookupValue = ArrayList<String>()
        // For example, a woId of 42 becomes the string "42", which is used as both value lists of
        // the work order filter.
        lookupValue.add(woId.toString())
        val lookupFilter =
            FilterFieldUtil.constructFilter(workOrder, "workOrder", 36, "is", lookupValue, lookupValue)
        filters.add(lookupFilter)

        val unReserved = "Reserved"
        val unReservedValue = ArrayList<String>()
        unReservedValue.add("false")
        // Keeps only rows whose isReserved is false, so tools that are already reserved do not
        // appear.
        val unReservedFilter = FilterFieldUtil.constructFilter(unReserved, "isReserved", 15, "is", unReservedValue, unReservedValue)
        filters.add(unReservedFilter)
        return filters
    }

    companion object {

        const val WORK_ORDER_ID = "workorderId"

        @JvmStatic
        fun newInstance(woId: Long) =
            ReserveToolsFragment().apply {
                arguments = Bundle().apply {
                    putLong(WORK_ORDER_ID, woId)
                }
            }
    }
}
