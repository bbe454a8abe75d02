/*
 * Shows a work order's items in a cost list view, fed by the items stream of the activity-scoped
 * view model. attachObservers reads each successful response body and keeps the
 * `result.workorderItem` element. It caches that element in the companion, so a response LiveData
 * redelivers to a new view is not read twice. setupAdapter turns that element, when it is a JSON
 * array, into WOItem rows. Row actions come back through onItemSelected, which toggles the update
 * card or passes long presses to the view model. A refresh, or an OK result from the add-item
 * screen, asks the view model to reload.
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
import com.cyvalix.mobile.cyvalixCore.model.WOItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor.WOItemsListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostListView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostListFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkOrderItemActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.ListenerStatus
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.OnItemsSelected
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

class WOItemsFragment : BaseFragment(), CyvalixCostVHListener.AdapterListener<WOItem> {

    companion object {
        @JvmStatic
        fun newInstance() = WOItemsFragment()

        // Last items response read, and what was parsed from it; a redelivered response is reused.
        private var lastItemsResponse: Any? = null
        private var lastItems: JsonElement? = null

    }
    lateinit var woItemsViewBinding: SummaryCostListFragmentBinding
    /**
     * Element last taken from a response; it stays null until the first Success, and setupAdapter
     * does nothing while it is null.
     */
    private var woItems: JsonElement? = null
    private val woModel: WOViewModel by activityViewModels()
    /**
     * Stays -1 until attachObservers copies woModel.woId, and that value is then used for saving
     * and adding items.
     */
    private var woId: Long = -1
    lateinit var cyvalixCostListView: CyvalixCostListView
    lateinit var fclV: CyvalixCostListView
    lateinit var fcUpdateCv: CardView
    var itemsList: MutableList<WOItem> = mutableListOf()
    val currency: String = CyvalixUtil.getInstance().orgCurrency

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        // fclV and fcUpdateCv come from this binding, so they can only be used after onCreateView
        // has run.
        woItemsViewBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        woItemsViewBinding.fclv.also { fclV = it }
        woItemsViewBinding.fcUpdate.also { fcUpdateCv = it }
        return woItemsViewBinding.root
    }

    private fun attachObservers() {
            woId= woModel.woId
            // The observer is tied to viewLifecycleOwner, so updates stop when the view is
            // destroyed and the latest value is delivered again to a new view.
            woModel.itemsData.observe(viewLifecycleOwner) {
                when(it) {
                    is ResponseWrapper.Success<ResponseBody> -> {
                        // The comparison is by reference. An OkHttp body can be read only once, so
                        // a response that was already parsed is served from lastItems instead of
                        // calling string() again.
                        if (it !== lastItemsResponse) {
                            val data = it.body.string()
                            lastItems = JsonParser.parseString(data) ?.get("result")?.get("workorderItem")
                            lastItemsResponse = it
                        }
                        woItems = lastItems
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

    val layout: Int
        get() = R.layout.summary_cost_list_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        attachObservers()
        cyvalixCostListView = fclV
        cyvalixCostListView.listener = this
        val doneBtn = view.findViewById<Button>(R.id.doneBtn)
        val cancelBtn = view.findViewById<Button>(R.id.cancelButton)
        doneBtn.setOnClickListener{
            // The cast assumes setupAdapter has already installed a WOItemsListAdapter. The
            // adapter builds the add or update request for woId.
            val rvAdapter= cyvalixCostListView.recyclerViewAdapter as WOItemsListAdapter
            rvAdapter.getAddUpdateParams(woId)
        }
        cancelBtn.setOnClickListener{
           // This rebuilds the rows from the cached woItems, so row edits that were not saved are
           // dropped.
           setupAdapter()
            fcUpdateCv.visibility = View.GONE
        }

    }

    private fun setupAdapter() {
        // Only a JSON array builds rows. A null, JsonNull, object or primitive leaves the current
        // adapter unchanged. For example, `[]` gives an empty list, so isNoData becomes true and
        // adding stays allowed.
        if (woItems != null){
            if(woItems?.isJsonNull == false) {
                if (woItems?.isJsonObject == false) {
                    if (woItems?.isJsonArray == true) {
                        val itemType = object : TypeToken<MutableList<WOItem>>() {}.type
                        itemsList = Gson().fromJson(woItems, itemType)
                        val adapter = WOItemsListAdapter(this.requireContext(),itemsList, currency,this)
                        cyvalixCostListView.isNoData = itemsList.size == 0
                        cyvalixCostListView.allowAdd = true
                        cyvalixCostListView.recyclerViewAdapter = adapter


                    }

                }
            }

        }
    }

    override fun onItemSelected(
        item: WOItem,
        position: Int,
        actionType: Int,
        removelistSize: Int,
        adapterListener: CyvalixCostVHListener.ViewListener<WOItem>
    ) {
        // A long press passes the action, the removal count and the row listener to the view model
        // inside a ListenerStatus. For any other action, the card follows the adapter's modified
        // count: with 2 modified rows the card is visible and adding is blocked, and with 0 rows
        // the card is hidden and adding is allowed again.
        if (actionType == CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM) {
            val onItemsSelected = OnItemsSelected(actionType, removelistSize, adapterListener)
            val listenerStatus = ListenerStatus(onItemsSelected, null)
            woModel.setWOListenerStatus(listenerStatus)
            fcUpdateCv.visibility = View.GONE

        } else {
            if (adapterListener.getModifiedListSize() > 0) {
                fcUpdateCv.visibility = View.VISIBLE
                cyvalixCostListView.allowAdd = false
            } else {
                fcUpdateCv.visibility = View.GONE
                cyvalixCostListView.allowAdd = true
            }
        }

    }

    override fun onRefresh() {
        fcUpdateCv.visibility = View.GONE
        // The progress indicator is hidden again when a Success or an Error arrives in attachObservers.
        cyvalixCostListView.showProgressIndication()
        woModel.inventoryRefresh()

    }

    /**
     * This request code is matched in onActivityResult when the add-item screen returns.
     */
    val REQ_ADD_INVENTORY = 3001


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK triggers a reload, so a cancelled add leaves the list as it is.
        if (requestCode == REQ_ADD_INVENTORY && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    override fun invokeAddInventoryActivity() {
            val intent = Intent(context, AddWorkOrderItemActivity::class.java)
            // The add screen receives the work order id and the site id under these extra keys.
            intent.putExtra("workorder",woId)
            intent.putExtra("wo_site_id", woModel.siteId)
            startActivityForResult(intent, REQ_ADD_INVENTORY)

    }

    override fun invokeAddTimeActivity(
        startTime: Long,
        endTime: Long,
        duration: Double,
        toolName: String?,
        toolId: String?,
        position: Int
    ) { }

    override fun updateAnalyticsTracker() { }
}
