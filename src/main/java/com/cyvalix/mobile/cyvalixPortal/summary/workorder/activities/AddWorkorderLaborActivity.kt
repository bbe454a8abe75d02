/*
 * Lists the labour records fetched through WorkOrderLaboursViewModel, lets the user tick any
 * number of them, and posts the ticked ones to a work order. In onCreate the views are bound,
 * attachObserver is called before the list is requested, and the adapter is created empty; fetched
 * labours are then pushed into it through bindLaborList. Row taps come back through
 * onLaborSelected, which keeps selectedLaborMap and the done bar in step. Done builds a payload
 * from the map's keys and sends it through V2ViewList.addUpdateInventory. A responseCode of 0 sets
 * RESULT_OK and closes the screen.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.Labor
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAddWorkOrderInventoryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter.AddWorkorderLaborAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WorkOrderLaboursViewModel
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the adapter's Listener, so every tick or untick on a row lands in onLaborSelected.
 */
class AddWorkorderLaborActivity : BaseActivity(), AddWorkorderLaborAdapter.Listener {


    /**
     * Resolved on first access, which happens inside the collector started by attachObserver;
     * ViewModelProvider hands back the same instance across configuration changes.
     */
    private val workOrderLaboursViewModel by lazy {
        ViewModelProvider(this)[WorkOrderLaboursViewModel::class.java]
    }

    private lateinit var addWorkOrderInventoryBinding: ActivityAddWorkOrderInventoryBinding

    var toolbar: Toolbar? = null
    var spinner: Spinner? = null
    var progressBar: ProgressBar? = null
    var tv_noData: TextView? = null
    var rvLayout: View? = null
    var recyclerView: RecyclerView? = null
    var doneLayout: View? = null
    var cancelButton: Button? = null
    var doneButton: Button? = null
    var title: TextView? = null
    var adapter: AddWorkorderLaborAdapter? = null
    /**
     * Read once when the activity is constructed; onCreate passes it to the adapter with !!, so a
     * null org currency throws there.
     */
    val currency = CyvalixUtil.getInstance().orgCurrency
    /**
     * Stays null when the launching intent has no "workorder" extra; org.json's put with a null
     * value then leaves parentId out of each request row.
     */
    var workOrderId: Long? = null
    var siteId: Long? = null

    /**
     * Keyed by labour id, so ticking the same labour twice keeps a single entry, and only the keys
     * are sent in the request.
     */
    var selectedLaborMap: HashMap<Long, Labor>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addWorkOrderInventoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_work_order_inventory)

        toolbar = addWorkOrderInventoryBinding.toolbar
        title = addWorkOrderInventoryBinding.title
        progressBar = addWorkOrderInventoryBinding.progressBar
        tv_noData = addWorkOrderInventoryBinding.tvNoData
        doneButton = addWorkOrderInventoryBinding.doneBtn
        cancelButton = addWorkOrderInventoryBinding.cancelButton
        rvLayout = addWorkOrderInventoryBinding.rvLayout
        doneLayout = addWorkOrderInventoryBinding.doneLayout
        recyclerView = addWorkOrderInventoryBinding.recyclerview


        setContentView(addWorkOrderInventoryBinding.root)
        // Must follow the binding assignments above, because attachObserver immediately shows
        // progressBar through a !! access.
        attachObserver()

        // The shared toolbar layout carries a store spinner that this screen hides.
        spinner = toolbar?.findViewById(R.id.spinner_store)
        title?.text = resources.getString(R.string.add_labor)
        spinner?.visibility = View.GONE
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        toolbar?.setNavigationOnClickListener { onBackPressed() }

        doneButton!!.setOnClickListener { doneClicked() }
        cancelButton!!.setOnClickListener { cancelClicked() }

        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView!!.layoutManager = linearLayoutManager
        // Starts with an empty list; rows appear only once bindLaborList receives the fetched
        // labours.
        adapter = AddWorkorderLaborAdapter(this, ArrayList<Labor>(), this, currency!!)
        recyclerView!!.adapter = adapter

        // The -1 defaults apply when an extra is absent or of another type; "wo_site_id" is read
        // only when "workorder" is present.
        if (intent.hasExtra("workorder")) {
            workOrderId = intent.getLongExtra("workorder", -1)
            siteId = intent.getLongExtra("wo_site_id", -1)
        }


        // Must be non-null before any row is tapped, since onLaborSelected and getAddUpdateParams
        // dereference it.
        selectedLaborMap = HashMap()

        // Starts the fetch; its result reaches the screen only through the flow collected in
        // attachObserver.
        workOrderLaboursViewModel.getWorkOrderLaboursList()
        updateAnalyticsTracker()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("workOrder.Inventory.Labors.Add")
    }




    private fun doneClicked() {
        val requestPayload = getAddUpdateParams()
        addUpdateInventoryForWO(requestPayload)
    }

    private fun addUpdateInventoryForWO(requestPayload: JSONObject) {
        executeAddUpdateWOLabour(requestPayload)
    }

    private fun cancelClicked() {
        finish()
    }

    /**
     * Produces {"workorderLabourList":[{"parentId":W,"duration":-1,"labour":{"id":L}},…]} with one
     * row per ticked labour; for example, ids 5 and 9 on work order 100 give two rows, each with
     * parentId 100. Row order follows HashMap iteration, not tick order.
     */
    private fun getAddUpdateParams(): JSONObject {
        val requestPayload = JSONObject()
        val jsonArray = JSONArray()
        // With nothing ticked, a toast is shown and a bare object is returned in place of the
        // payload.
        if (selectedLaborMap?.size == 0) {
            Toast.makeText(this, resources.getString(R.string.inventory_nochange_msg), Toast.LENGTH_SHORT).show()
            return JSONObject()
        }

        for (labor in selectedLaborMap!!.entries) {
            val jsonObject = JSONObject()
            val paramsObject = JSONObject()

            try {
                paramsObject.put("id", labor.key)
                jsonObject.put("parentId", workOrderId)
                jsonObject.put("duration", -1)
                jsonObject.put("labour", paramsObject)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            jsonArray.put(jsonObject)
        }

        try {
            requestPayload.put("workorderLabourList", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return requestPayload
    }


    /**
     * The progress dialog is shown before the call and hidden on both the success and the
     * non-success branch.
     */
    private fun executeAddUpdateWOLabour(reqObj: JSONObject) {
        // This scope is tied to the activity lifecycle, so the request is cancelled when the
        // screen is destroyed.
        lifecycleScope.launch {
            alertUtils.showProgressDialog(this@AddWorkorderLaborActivity, null, resources.getString(R.string.update_data))
            when (val wrapper = V2ViewList.addUpdateInventory(
                reqObj,
                "workorderLabour")) {
                is ResponseWrapper.Success -> {
                    // The response body is read into a string once here and parsed as a JSON tree.
                    val response = JsonParser.parseString(wrapper.body.string())
                    handleUpdateResponse(response)
                    alertUtils.hideProgressDialog()
                }
                else -> {
                    alertUtils.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Only responseCode 0 and 1 are handled; any other code leaves the screen open with no
     * message. The progressBar hidden here is the list spinner, not the dialog.
     */
    private fun handleUpdateResponse(responseObject: JsonElement?) {
        hideProgressIndication()
        if (responseObject == null) {
            Toast.makeText(this, "Invalid Response", Toast.LENGTH_SHORT).show()
        } else {
            val responseCode = responseObject.getInt("responseCode")
            when (responseCode) {
                0 -> {
                    Toast.makeText(this, resources.getString(R.string.inventory_addupdate_success_msg), Toast.LENGTH_SHORT).show()
                    updateInventorySummary()
                }
                1 -> {
                    val message = responseObject.getString("message", "")
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Lets the launching screen see RESULT_OK and know that labour was added before this activity
     * closes.
     */
    private fun updateInventorySummary() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun hideProgressIndication() {
        progressBar!!.visibility = View.GONE
    }

    /**
     * Handles every emission of workOrderLaborsList for as long as the lifecycle scope lives.
     * responseCode 1 shows the server message. Otherwise result.labours is read, and a JSON null
     * or an empty array shows the no-data view. Wrapper states other than Success and Error are
     * ignored, so the progress bar stays visible for them.
     */
    private fun attachObserver() {
        showProgressIndication()
        lifecycleScope.launch {
            workOrderLaboursViewModel.workOrderLaborsList.collect {
                when (it) {
                    is ResponseWrapper.Success -> {
                        hideProgressIndication()
                        val response = JsonParser.parseString(it.body.string())
                        val responseCode = response.getInt("responseCode")
                        if (responseCode == 1) {
                            val message = response.getString("message", "")
                            Toast.makeText(
                                applicationContext,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val laborListJson = response.get("result").get("labours")
                            if (!laborListJson.isJsonNull) {
                                // The TypeToken carries the List<Labor> element type, which
                                // erasure would otherwise lose.
                                val laborList = Gson().fromJson<List<Labor>>(laborListJson, object : TypeToken<List<Labor>>() {}.type)
                                if (laborList.size == 0) {
                                    showNoData()
                                } else {
                                    bindLaborList(laborList)
                                }
                            } else {
                                showNoData()
                            }
                        }

                    }
                    is ResponseWrapper.Error -> {
                        hideProgressIndication()
                        Toast.makeText(applicationContext, it.error.message, Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Throws if the labour has no id. For example, with A and B ticked, unticking A leaves one
     * entry and keeps the done bar shown; unticking B empties the map and hides it.
     */
    override fun onLaborSelected(selected: Boolean, labor: Labor, listPosition: Int) {
        val laborId = labor?.id!!
        if (selected) {
            selectedLaborMap?.put(laborId, labor)
            selectLabor(labor, listPosition)
        } else {
            if (selectedLaborMap?.containsKey(laborId)!!) {
                selectedLaborMap?.remove(laborId)
            }
            val shouldShowDoneBtn = !selectedLaborMap?.isEmpty()!!
            deselectLabor(labor, listPosition, shouldShowDoneBtn)
        }
    }

    fun showProgressIndication() {
        progressBar!!.visibility = View.VISIBLE
    }

    fun showNoData() {
        tv_noData!!.visibility = View.VISIBLE
        showList(false)
    }

    fun bindLaborList(list: List<Labor>) {
        showList(true)
        adapter?.updateLaborList(list)
    }

    /**
     * Hiding the list also hides the done bar, while showing it leaves the done bar alone, because
     * only selection changes decide when it is visible.
     */
    private fun showList(show: Boolean) {
        if (!show) {
            recyclerView!!.visibility = View.GONE
            tv_noData!!.visibility = View.VISIBLE
            rvLayout!!.visibility = View.GONE
            doneLayout!!.visibility = View.GONE
        } else {
            tv_noData!!.visibility = View.GONE
            rvLayout!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the id and list position to the adapter, and shows the done bar since at least one
     * labour is now ticked.
     */
    fun selectLabor(labor: Labor, pos: Int) {
        adapter?.addToSelectedLaborList(labor.id!!, pos)
        doneLayout!!.visibility = View.VISIBLE
    }

    /**
     * The caller decides showDoneBtn from whether any selection remains after this labour was
     * removed.
     */
    fun deselectLabor(labor: Labor, pos: Int, showDoneBtn: Boolean) {
        adapter?.removeSelectedLaborFromList(labor.id!!, pos)
        if (showDoneBtn) {
            doneLayout!!.visibility = View.VISIBLE
        } else {
            doneLayout!!.visibility = View.GONE
        }
    }
}
