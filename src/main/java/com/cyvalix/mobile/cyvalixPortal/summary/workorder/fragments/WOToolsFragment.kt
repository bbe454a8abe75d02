/*
 * Shows a work order's tools in a cost list and lets the user edit them, record time against them
 * and add new ones. It observes toolsData on the activity-scoped WOViewModel. On success it takes
 * result.workorderTools from the JSON body, turns it into WOTool objects and installs a new
 * WOToolsListAdapter. On error it shows a toast. Callbacks from list items switch the update card
 * and the add action on or off, and long presses are passed to the view model. Time entry and
 * adding a tool run through activities started for a result, and a successful add calls onRefresh,
 * which asks the view model to reload.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.cyvalix.mobile.cyvalixCore.model.WOTool
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor.WOToolsListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostListView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryCostListFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddTimeActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.AddWorkorderToolActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.ListenerStatus
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.OnItemsSelected
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

class WOToolsFragment : BaseFragment(), CyvalixCostVHListener.AdapterListener<WOTool> {

    companion object {
        private const val TAG = "WOToolsFragment"

        @JvmStatic
        fun newInstance(): WOToolsFragment {
            return WOToolsFragment()
        }
    }
    /**
     * Filled from the binding in onCreateView, so this and fcUpdateV cannot be read before that.
     * fcUpdateV is the card shown while edits are pending.
     */
    lateinit var fclV:CyvalixCostListView
    lateinit var fcUpdateV:CardView
    lateinit var woToolsViewBinding:SummaryCostListFragmentBinding
    private val woModel: WOViewModel by activityViewModels()
    /**
     * Stays -1 until attachObservers copies woModel.woId. The done button, the time result and the
     * add-tool intent all use this copy.
     */
    private var woId:Long = -1
    /**
     * Holds the last workorderTools element received, so cancel can rebuild the list from it
     * without a new request.
     */
    private var woTools:JsonElement?=null
    lateinit var cyvalixCostListView: CyvalixCostListView
    /**
     * Replaced by a fresh list on each setupAdapter call and shared with the adapter built in that
     * same call.
     */
    var toolsList: MutableList<WOTool> = mutableListOf()
    /**
     * Read once, when the fragment is constructed.
     */
    private val currency = CyvalixUtil.getInstance().orgCurrency
    /**
     * Request code for AddWorkorderToolActivity. The time editor uses the literal 3445 instead.
     */
    val REQ_ADD_INVENTORY = 3001

    val layout: Int
        get() = R.layout.summary_cost_list_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        woToolsViewBinding = DataBindingUtil.inflate(inflater,layout, container, false)
        fclV = woToolsViewBinding.fclv
        fcUpdateV = woToolsViewBinding.fcUpdate
        return woToolsViewBinding.root
    }

    private fun attachObservers() {
        woId = woModel.woId
        woModel.toolsData.observe(viewLifecycleOwner,{
            when(it){
                is ResponseWrapper.Success -> {
                    // Tools are read from result.workorderTools of the response body, through
                    // peek(), so a response delivered again still has its body.
                    val jsonResponse = JsonParser.parseString(
                        it.body.source().peek().readString(it.body.contentType()?.charset() ?: Charsets.UTF_8)
                    )
                    // setupAdapter accepts only a JSON array here, so any other shape leaves the
                    // current list on screen.
                    woTools = jsonResponse.get("result").get("workorderTools")
                    cyvalixCostListView.hideProgressIndication()
                    setupAdapter()
                }
                is ResponseWrapper.Error -> {
                    cyvalixCostListView.hideProgressIndication()
                    Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The observer uses cyvalixCostListView, which is assigned just below. This still works
        // because LiveData only delivers once viewLifecycleOwner is started, which is after
        // onViewCreated returns.
        attachObservers()
        cyvalixCostListView = fclV
        cyvalixCostListView.listener = this
        val doneButton = view.findViewById<Button>(R.id.doneBtn)
        val cancelButton = view.findViewById<Button>(R.id.cancelButton)
        Log.i(TAG, "onViewCreated: $doneButton $cancelButton")
        // Asks the adapter to build the add/update parameters for this work order. The cast
        // expects the adapter that setupAdapter installs.
        doneButton.setOnClickListener {
            (cyvalixCostListView.recyclerViewAdapter as WOToolsListAdapter).getAddUpdateParams(woId)
        }
        // Throws away unsaved edits by rebuilding the adapter from the stored woTools, then hides
        // the update card.
        cancelButton.setOnClickListener {
            setupAdapter()
            fcUpdateV.visibility = View.GONE
        }
    }

    private fun setupAdapter(){
        // Parses only a JSON array. Null, JsonNull or an object leaves the existing list and
        // adapter as they are.
        if (woTools != null && !woTools!!.isJsonNull && !woTools!!.isJsonObject && woTools!!.isJsonArray) {
            toolsList = Gson().fromJson(woTools, object : TypeToken<List<WOTool?>?>() {}.type)
            val woToolsListAdapter = WOToolsListAdapter(requireContext(),toolsList,currency,this)
            cyvalixCostListView.apply {
                // An empty array such as [] gives size 0, so the view shows its no-data state.
                this.isNoData = toolsList.size == 0
                this.allowAdd = true
                this.recyclerViewAdapter = woToolsListAdapter
            }
        }
    }

    /**
     * A long press hands the selection count and view listener to the view model and hides the
     * update card. Any other action checks how many rows are modified. For example, one edited row
     * gives size 1, which shows the card and disables adding. Going back to 0 hides the card and
     * enables adding again.
     */
    override fun onItemSelected(item: WOTool, position:Int, listAction:Int, removelistSize:Int, viewListener: CyvalixCostVHListener.ViewListener<WOTool>) {
        if(listAction == CyvalixCostVHListener.AdapterListener.LONGPRESS_ITEM){
            woModel.setWOListenerStatus(ListenerStatus(OnItemsSelected(listAction,removelistSize,viewListener), null))
            fcUpdateV.visibility = View.GONE
        }else{
                if(viewListener.getModifiedListSize() > 0){
                    fcUpdateV.visibility = View.VISIBLE
                    cyvalixCostListView.allowAdd = false
                }else{
                    fcUpdateV.visibility = View.GONE
                    cyvalixCostListView.allowAdd = true
                }
        }
    }

    override fun updateAnalyticsTracker() {
    }

    /**
     * Hides any pending update card and shows the spinner. The spinner is hidden again when
     * toolsData next delivers Success or Error.
     */
    override fun onRefresh() {
        fcUpdateV.visibility = View.GONE
        cyvalixCostListView.showProgressIndication()
        woModel.inventoryRefresh()
    }

    /**
     * Opens AddTimeActivity with the row's current start, end, tool name and id. The duration is
     * first formatted by CyvalixListUtil. The result comes back under request code 3445.
     */
    override fun invokeAddTimeActivity(startTime:Long,endTime:Long,duration:Double,toolName:String?,toolId:String?,position: Int){
        val intent = Intent(activity as Context, AddTimeActivity::class.java)
        intent.putExtra("startTime",startTime)
        intent.putExtra("endTime",endTime)
        intent.putExtra("duration",CyvalixListUtil.getDurationInDecimalFormat(duration))
        intent.putExtra("toolName",toolName)
        intent.putExtra("toolId",toolId)
        startActivityForResult(intent,3445)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reads the new start, end and duration from the result extras and passes them, with woId,
        // to the adapter's setTime.
        if(requestCode == 3445 && resultCode == Activity.RESULT_OK){
            val startTime = data!!.extras!!.getLong("startTime")
            val endTime = data.extras!!.getLong("endTime")
            val duration = data.extras!!.getDouble("duration")
            (cyvalixCostListView.recyclerViewAdapter as WOToolsListAdapter).setTime(startTime,endTime,duration,woId)
        }else if (requestCode == REQ_ADD_INVENTORY && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    /**
     * Sends the work order id under "workorder" and the view model's site id under "wo_site_id".
     * The result returns under REQ_ADD_INVENTORY.
     */
    override fun invokeAddInventoryActivity() {
        val intent = Intent(activity as Context, AddWorkorderToolActivity::class.java)
        intent.putExtra("workorder", woId)
        intent.putExtra("wo_site_id",woModel.siteId)
        startActivityForResult(intent, REQ_ADD_INVENTORY)
    }
}
