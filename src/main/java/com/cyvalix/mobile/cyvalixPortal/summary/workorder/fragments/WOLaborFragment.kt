/*
 * Shows a work order's labor entries as an editable cost list, with data coming from the
 * WOViewModel shared with the host activity. The laborData observer parses each successful
 * response, keeps its result.workorderLabour element in woLabors, and setupAdapter turns that
 * array into WOLabor objects behind a fresh WOLaborListAdapter. Edits reported back through
 * onItemSelected show or hide the update card and lock adding. Done hands the edits to the
 * adapter, while Cancel rebuilds the adapter from the stored JSON. The add-time and add-labor
 * screens return through onActivityResult, which passes times to the adapter or triggers a
 * refresh.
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
import com.cyvalix.mobile.cyvalixCore.model.WOLabor
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor.WOLaborListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostListView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener.AdapterListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener.ViewListener
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostListFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddTimeActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderLaborActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.ListenerStatus
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.OnItemsSelected
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody
import java.util.WeakHashMap

open class WOLaborFragment : BaseFragment(), AdapterListener<WOLabor> {

    lateinit var woLaborViewBinding: SummaryCostListFragmentBinding

    /**
     * activityViewModels gives the same WOViewModel instance that the host activity and its other
     * fragments use, so the work order id, site id and laborData come from there.
     */
    private val woModel by activityViewModels<WOViewModel>()

    /**
     * Stays -1 until attachObservers copies the model's id. It is then passed to the adapter and
     * to the add-labor screen.
     */
    private var woId: Long = -1

    lateinit var cyvalixCostListView: CyvalixCostListView
    /**
     * fclV is the view taken from the binding, and cyvalixCostListView is set to that same
     * instance in onViewCreated.
     */
    lateinit var fclV: CyvalixCostListView
    private var woLabors: JsonElement? = null
    var laborList: List<WOLabor> = mutableListOf()
    lateinit var fcUpdateV: CardView
    /**
     * Read once, when the fragment object is constructed, and passed to every adapter built in
     * setupAdapter.
     */
    val currency = CyvalixUtil.getInstance().orgCurrency

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        woLaborViewBinding =
            DataBindingUtil.inflate(
                inflater,
                getLayout(),
                container,
                false
            )
        fclV = woLaborViewBinding.fclv
        fcUpdateV = woLaborViewBinding.fcUpdate
        return woLaborViewBinding.root
    }

    private fun attachObservers() {
        woId = woModel.woId

        // Tied to viewLifecycleOwner, so deliveries stop once the view is destroyed and never
        // reach the old bound views.
        woModel.laborData.observe(viewLifecycleOwner) {
            if (it is ResponseWrapper.Success<*>) {
                val response = it.body as ResponseBody
                // OkHttp's string() consumes the body, so one response can be parsed only once;
                // the parsed result is kept per response for later deliveries of the same one.
                val body = parsedBodies.getOrPut(response) { JsonParser.parseString(response.string()) }
                val result = body["result"]
                // The raw array is kept so that setupAdapter, also run by Cancel, can rebuild the
                // list without fetching again.
                woLabors = result["workorderLabour"]
                // The progress indicator is hidden on both success and error, ending the one shown
                // by onRefresh.
                cyvalixCostListView.hideProgressIndication()
                setupAdapter()
            } else if (it is ResponseWrapper.Error) {
                cyvalixCostListView.hideProgressIndication()
                Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    open fun getLayout() = R.layout.summary_cost_list_fragment

    override fun updateAnalyticsTracker() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        attachObservers()

        cyvalixCostListView = fclV
        // Registers this fragment as the adapter listener, so item events arrive in onItemSelected
        // and the invoke methods.
        cyvalixCostListView.listener = this

        val doneButton = view.findViewById<Button>(R.id.doneBtn)
        val cancelButton = view.findViewById<Button>(R.id.cancelButton)

        // Done button hands the pending changes of the workorder to the adapter
        doneButton.setOnClickListener {
            // Relies on the WOLaborListAdapter installed by setupAdapter.
            val pageViewAdapter = cyvalixCostListView.recyclerViewAdapter as WOLaborListAdapter
            pageViewAdapter.getAddUpdateParams(woId)
        }

        cancelButton.setOnClickListener {
            // Pending edits are discarded by building a new adapter from the unchanged woLabors.
            setupAdapter()
            fcUpdateV.visibility = View.GONE
        }
    }

    /**
     * Request code shared by invokeAddInventoryActivity and onActivityResult.
     */
    val REQ_ADD_INVENTORY = 3001
    private fun setupAdapter() {
        // Only a JSON array is used; a missing, null or object value leaves the current list and
        // adapter as they are.
        if (woLabors == null || woLabors?.isJsonNull!! || woLabors?.isJsonObject!!)
            return
        if (woLabors?.isJsonArray!!) {
            // The TypeToken keeps the generic element type, so Gson builds WOLabor objects. For
            // example, an empty array gives an empty list and sets isNoData to true.
            laborList = Gson().fromJson(woLabors, object : TypeToken<List<WOLabor>>() {}.type) as List<WOLabor>
            val pageAdapter = WOLaborListAdapter(requireContext(), laborList, currency, this)
            cyvalixCostListView.isNoData = laborList.size == 0
            // A fresh adapter has no pending edits, so adding is allowed again.
            cyvalixCostListView.allowAdd = true
            cyvalixCostListView.recyclerViewAdapter = pageAdapter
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
        val addTimeIntent = Intent(context, AddTimeActivity::class.java)
        addTimeIntent.putExtra("startTime", startTime)
        addTimeIntent.putExtra("endTime", endTime)
        addTimeIntent.putExtra(
            "duration",
            CyvalixListUtil.getDurationInDecimalFormat(duration)
        )
        addTimeIntent.putExtra("toolName", toolName)
        addTimeIntent.putExtra("toolId", toolId)
        // The 3445 request code is matched in onActivityResult, which hands the picked times to
        // the adapter.
        startActivityForResult(addTimeIntent, 3445)
    }

    override fun onItemSelected(
        item: WOLabor,
        position: Int,
        @AdapterListener.Companion.Operations i: Int,
        removelistSize: Int,
        adapterListener: ViewListener<WOLabor>
    ) {
        // A long press is reported to the view model as a ListenerStatus carrying the removal
        // count and the adapter listener.
        if (i == AdapterListener.LONGPRESS_ITEM) {
            woModel.setWOListenerStatus(
                ListenerStatus(
                    OnItemsSelected(
                        i,
                        removelistSize,
                        adapterListener
                    ),
                    null
                )
            )
            fcUpdateV.visibility = View.GONE
        } else if (adapterListener.getModifiedListSize() > 0) {
            fcUpdateV.visibility = View.VISIBLE
            cyvalixCostListView.allowAdd = false
        } else {
            fcUpdateV.visibility = View.GONE
            cyvalixCostListView.allowAdd = true
        }
    }

    override fun onRefresh() {
        fcUpdateV.visibility = View.GONE
        // The indicator stays until the laborData observer receives a success or an error.
        cyvalixCostListView.showProgressIndication()
        woModel.inventoryRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3445 && resultCode == Activity.RESULT_OK) {
            // The extras are required here, and the times are applied to the adapter for this work
            // order.
            val startTime = data!!.extras!!.getLong("startTime")
            val endTime = data.extras!!.getLong("endTime")
            val duration = data.extras!!.getDouble("duration")
            val pageViewAdapter = cyvalixCostListView.recyclerViewAdapter as WOLaborListAdapter
            pageViewAdapter.setTime(startTime, endTime, duration, woId)
        } else if (requestCode == REQ_ADD_INVENTORY && resultCode == Activity.RESULT_OK) {
            // A labor entry added on the other screen is picked up by refreshing through the view
            // model.
            onRefresh()
        }
    }

    override fun invokeAddInventoryActivity() {
        val addAssetIntent = Intent(context, AddWorkorderLaborActivity::class.java)
        addAssetIntent.putExtra("workorder", woId)
        addAssetIntent.putExtra("wo_site_id", woModel.siteId)
        startActivityForResult(addAssetIntent, REQ_ADD_INVENTORY)
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every fragment instance. The weak keys let an
         * entry drop once its response object is no longer reachable.
         */
        private val parsedBodies = WeakHashMap<ResponseBody, JsonElement>()

        @JvmStatic
        fun newInstance() =
            WOLaborFragment().apply {
            }
    }
}
