/*
 * Shows a work order's services in a cost list, fed by a view model shared with the host activity.
 * Each serviceData Success is parsed as JSON, its workorderServices array is turned into WOService
 * objects, and a WOServicesListAdapter is built over them. Item callbacks from the list show or
 * hide an update card with Done and Cancel: Done passes woId to the adapter's getAddUpdateParams,
 * and Cancel rebuilds the adapter from the last response. Editing times and adding services run
 * through child activities whose results return in onActivityResult, where an added service
 * triggers a refresh.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.WOService
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor.WOServicesListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostListView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostListFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddTimeActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderServiceActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.ListenerStatus
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.OnItemsSelected
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

open class WOServicesFragment : BaseFragment(), CyvalixCostVHListener.AdapterListener<WOService> {

    /**
     * Assigned in onCreateView, where fclV and fcUpdateV are taken from it, so none of the three
     * may be read before then.
     */
    lateinit var woServicesViewBinding: SummaryCostListFragmentBinding
    private val woModel: WOViewModel by activityViewModels()
    /**
     * Stays -1 until attachObservers copies the view model's id in onViewCreated, before any click
     * or result handler can use it.
     */
    private var woId: Long = -1
    var servicesList: List<WOService> = mutableListOf()
    /**
     * Last parsed services JSON, kept so Cancel can rebuild the list without a new request.
     */
    private var woServices: JsonElement? = null
    lateinit var cyvalixCostListView: CyvalixCostListView
    /**
     * Read from the CyvalixUtil singleton once, when the fragment is constructed.
     */
    val currency = CyvalixUtil.getInstance().orgCurrency
    lateinit var fclV: CyvalixCostListView
    lateinit var fcUpdateV: CardView
    /**
     * Request code for AddWorkorderServiceActivity; it must differ from 3445, which marks
     * AddTimeActivity results.
     */
    val REQ_ADD_INVENTORY = 3001

    companion object {
        @JvmStatic
        fun newInstance(): WOServicesFragment {
            return WOServicesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // getLayout is open, but the inflated layout must still bind to
        // SummaryCostListFragmentBinding with fclv and fcUpdate, and must contain doneBtn and
        // cancelButton.
        woServicesViewBinding =
            DataBindingUtil.inflate(inflater, getLayout(), container, false)
        fclV = woServicesViewBinding.fclv
        fcUpdateV = woServicesViewBinding.fcUpdate
        return woServicesViewBinding.root
    }

    private fun attachObservers() {
        woId = woModel.woId
        // Success fills the list and Error hides the progress indicator; other states leave both unchanged.
        woModel.serviceData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // Read through peek(), so a response delivered again still has its body.
                    woServices = JsonParser.parseString(
                        it.body.source().peek().readString(it.body.contentType()?.charset() ?: Charsets.UTF_8)
                    ).get("result").get("workorderServices")
                    cyvalixCostListView.hideProgressIndication()
                    setupAdapter()
                }
                is ResponseWrapper.Error -> {
                    cyvalixCostListView.hideProgressIndication()
                    Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    open fun getLayout() = R.layout.summary_cost_list_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // LiveData delivers only once the view lifecycle is started, after this method returns, so
        // cyvalixCostListView is set before the observer uses it.
        attachObservers()
        cyvalixCostListView = fclV
        cyvalixCostListView.listener = this
        val doneBtn = view.findViewById<Button>(R.id.doneBtn)
        val cancelBtn = view.findViewById<Button>(R.id.cancelButton)
        // The cast assumes setupAdapter has already installed a WOServicesListAdapter.
        doneBtn.setOnClickListener {
            (cyvalixCostListView.recyclerViewAdapter as WOServicesListAdapter).getAddUpdateParams(
                woId
            )
        }
        // Drops pending edits by replacing the adapter with a fresh one built from the stored
        // woServices, then hides the update card.
        cancelBtn.setOnClickListener {
            setupAdapter()
            fcUpdateV.visibility = View.GONE
        }
    }

    /**
     * Rebuilds from woServices on every call; if woServices is null or not an array, the current
     * adapter and servicesList are left as they are.
     */
    private fun setupAdapter() {
        // Only a JSON array of services is shown
        if (woServices?.isJsonNull == false && woServices?.isJsonObject == false && woServices?.isJsonArray == true) {
            val typeToken: Type =
                object : TypeToken<MutableList<WOService?>?>() {}.type
            servicesList = Gson().fromJson(woServices, typeToken)
            val adapter =
                WOServicesListAdapter(
                    requireContext(),
                    servicesList,
                    currency,
                    this
                )
            // Example: an empty array gives a size of 0, so the no-data state is set while adding
            // stays allowed.
            cyvalixCostListView.isNoData = servicesList.size == 0
            cyvalixCostListView.allowAdd = true
            cyvalixCostListView.recyclerViewAdapter = adapter
        }
    }

    override fun invokeAddTimeActivity(
        startTime: Long,
        endTime: Long,
        duration: Double,
        toolName: String?,
        toolId: String?,
        position: Int
    ) {
        // The duration is converted by CyvalixListUtil.getDurationInDecimalFormat before sending;
        // request code 3445 routes the reply to onActivityResult.
        Intent(requireContext(), AddTimeActivity::class.java).also {
            it.putExtra("startTime", startTime)
            it.putExtra("endTime", endTime)
            it.putExtra("duration", CyvalixListUtil.getDurationInDecimalFormat(duration))
            it.putExtra("toolName", toolName)
            it.putExtra("toolId", toolId)
        }.run { startActivityForResult(this, 3445) }
    }

    override fun onItemSelected(
        item: WOService,
        position: Int,
        status: Int,
        removelistSize: Int,
        adapterListener: CyvalixCostVHListener.ViewListener<WOService>
    ) {
        // A long press publishes the status, the removal count and the view listener through the
        // shared view model's listener status, and hides the update card.
        if (status == CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM) {
            woModel.setWOListenerStatus(
                ListenerStatus(
                    OnItemsSelected(status, removelistSize, adapterListener),
                    null
                )
            )
            fcUpdateV.visibility = View.GONE
        } else {
            // For any other status, the update card shows and adding is blocked while the view
            // listener reports modified rows: 2 edited rows show the card, and 0 hides it and
            // re-enables adding.
            if (adapterListener.getModifiedListSize() > 0) {
                fcUpdateV.visibility = View.VISIBLE
                cyvalixCostListView.allowAdd = false
            } else {
                fcUpdateV.visibility = View.GONE
                cyvalixCostListView.allowAdd = true
            }
        }
    }

    override fun onRefresh() {
        // Hides the update card; a successful reload then rebuilds the adapter through the
        // serviceData observer.
        fcUpdateV.visibility = View.GONE
        // The serviceData observer hides this indicator once a Success or an Error arrives.
        cyvalixCostListView.showProgressIndication()
        woModel.inventoryRefresh()
    }

    override fun updateAnalyticsTracker() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On RESULT_OK the reply must carry extras, because the !! operators throw otherwise;
        // startTime, endTime and duration are applied through the adapter with woId.
        if (requestCode == 3445 && resultCode == Activity.RESULT_OK) {
            (cyvalixCostListView.recyclerViewAdapter as WOServicesListAdapter).setTime(
                data!!.extras!!.getLong("startTime"),
                data.extras!!.getLong("endTime"),
                data.extras!!.getDouble("duration"),
                woId
            )
        } else if (requestCode == REQ_ADD_INVENTORY && resultCode == Activity.RESULT_OK)
            // A service added in AddWorkorderServiceActivity appears by reloading the whole list,
            // not by inserting it.
            onRefresh()
    }

    override fun invokeAddInventoryActivity() {
        // Sends the work order id and the view model's site id; a RESULT_OK reply under
        // REQ_ADD_INVENTORY triggers onRefresh.
        Intent(requireContext(), AddWorkorderServiceActivity::class.java).also {
            it.putExtra("workorder", woId)
            it.putExtra("wo_site_id", woModel.siteId)
        }.run {startActivityForResult(this, REQ_ADD_INVENTORY)}
    }
}
