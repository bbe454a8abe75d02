/*
 * Shows the unreserved line items of one inventory request, collects the user's selection and
 * passes it to the reservation summary screen. `newInstance` stores the request id and work order
 * id as arguments, which `onCreate` reads back. `onViewCreated` starts the selection observer,
 * configures the list with its prefilters, then wires the buttons. Selected ids arrive through the
 * shared `ModuleListViewModel` flow. When the summary screen returns `RESULT_OK`, that result is
 * set on the host activity and the activity is finished.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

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

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentReserveItemsBinding
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.InventoryReqReserveItemList
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity.InventoryRequestReservationSummaryActivity
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseFragment::class)
class InventoryRequestReserveItemsFragment : Hilt_InventoryRequestReserveItemsFragment() {

    /**
     * Shared view model whose `selectedList` flow supplies the ids chosen in the list.
     */
    @Inject
    lateinit var moduleListModel: ModuleListViewModel
    /**
     * Request id, read from arguments; it becomes the value of the `inventoryRequestId` filter.
     */
    private var id: Long? = null
    /**
     * Work order id, read from arguments and forwarded to the summary screen.
     */
    private var woId: Long? = null
    private var viewBinding: FragmentReserveItemsBinding? = null
    private var listView: CyvalixBaseListView? = null
    private var reserveBtn: Button? = null
    private var cancelBtn: Button? = null
     /**
      * Used both to load the list and to ignore selection events that belong to other modules.
      */
     val moduleName = "inventoryrequestlineitems"
    /**
     * Only `RESULT_OK` forwards the result and closes the host activity; any other result leaves
     * this screen open.
     */
    var getResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
    /**
     * Stays empty until the observer emits; while empty, Reserve shows a toast instead of opening
     * the summary.
     */
    var selectedList: LongArray = longArrayOf()

    companion object {
        const val ID = "id"
        const val WORK_ORDER_ID = "workorderId"

        @JvmStatic
        fun newInstance(id: Long, woId: Long) = InventoryRequestReserveItemsFragment().apply {
            arguments = Bundle().apply {
                putLong(ID, id)
                putLong(WORK_ORDER_ID, woId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // `Bundle.getLong` returns 0 when a key is missing.
            id = it.getLong(ID)
            woId = it.getLong(WORK_ORDER_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_reserve_items,container,false)
        listView = viewBinding?.unreservedListView
        reserveBtn = viewBinding?.reserve
        cancelBtn = viewBinding?.cancel
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObservers()
        setupListView()
        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        reserveBtn?.setOnClickListener {
            if (selectedList.isNotEmpty()) {
                // The summary is launched through `getResult`, so its outcome comes back to the
                // callback above.
                val intent = Intent(requireActivity() , InventoryRequestReservationSummaryActivity ::class.java)
                intent.putExtra( "selectedList",  selectedList)
                intent.putExtra( "work_order_id", woId)
                getResult.launch(intent)
            } else {
                Toast.makeText(requireContext() ,resources.getString(R.string.no_items_msg),Toast.LENGTH_SHORT).show()
            }
        }

        cancelBtn?.setOnClickListener {
            // Cancel uses normal back navigation instead of finishing with a result.
            requireActivity().onBackPressed()
        }
    }

    private fun setupListView() {
       // The list type and prefilters are set before `setList` loads the module.
       listView?.setListType(InventoryReqReserveItemList())
        listView?.setPreFilters(getFilters())
        listView?.setList(moduleName, true)
    }

    private fun attachObservers() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListModel.selectedList.onEach {
                if (it.moduleName == moduleName)
                    // Each matching emission replaces the whole selection rather than adding to
                    // it.
                    selectedList = it.list.toLongArray()
            }.collect()
        }
    }

    // Unreserved line items of this inventory request
    private fun getFilters(): MutableList<MetaFields> {
        val childFilterList = mutableListOf<MetaFields>()
        val fieldArray = arrayListOf<String>()
        val fieldArrayB = arrayListOf<String>()

        // For example, id 42 gives a filter of `inventoryRequestId` is "42".
        fieldArray.add(id.toString())
        childFilterList.add(
            FilterFieldUtil.constructFilter(
                "inventoryrequest",
                "inventoryRequestId",
                9,
                "is",
                fieldArray,
                fieldArray,
            ),
        )
        // Together with the first filter, this keeps only lines of this request whose `isReserved`
        // is false.
        fieldArrayB.add("false")
        childFilterList.add(
            FilterFieldUtil.constructFilter(
                "Reserved",
                "isReserved",
                9,
                "is",
                fieldArrayB,
                fieldArrayB,
            ),
        )
        return childFilterList
    }

    override fun updateAnalyticsTracker() {
    }

}
