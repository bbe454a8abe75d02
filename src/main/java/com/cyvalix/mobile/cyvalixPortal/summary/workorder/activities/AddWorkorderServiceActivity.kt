/*
 * Fetches the list of available services from the server, lets the user tick any of them, and
 * posts the ticked ones as service entries of one work order. onCreate wires the views and an
 * empty adapter, reads the work order id from the intent, then starts the list fetch. The adapter
 * reports each tick or untick through onServiceSelected, which keeps selectedServiceMap keyed by
 * service id and shows or hides the done bar. Pressing done turns that map into a JSON body and
 * sends it in a coroutine. On a zero response code the activity sets RESULT_OK and closes, so the
 * caller can refresh its summary.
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

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.Services
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAddWorkOrderInventoryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter.AddWorkorderServiceAdapter
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.launch

/**
 * Implements the adapter's Listener, so the adapter calls back into onServiceSelected each time a
 * row is ticked or unticked.
 */
class AddWorkorderServiceActivity : BaseActivity(), AddWorkorderServiceAdapter.Listener {

    private lateinit var addWorkOrderInventoryBinding: ActivityAddWorkOrderInventoryBinding

    var recyclerView: RecyclerView? = null
    var adapter: AddWorkorderServiceAdapter? = null
    var doneLayout: View? = null
    var doneButton: Button? = null
    var cancelButton: Button? = null
    var progressBar: ProgressBar? = null
    var toolbar: Toolbar? = null
    var spinner: Spinner? = null
    var title: TextView? = null
    var tv_noData: TextView? = null
    var rvLayout: View? = null

    /**
     * Keyed by service id, so ticking the same service again overwrites its entry instead of
     * adding a second one, and each service appears at most once in the request; it is created in
     * onCreate, which the later !! uses depend on.
     */
    var selectedServiceMap: HashMap<Long, Services>? = null

    /**
     * workOrderId is sent as parentId of every entry; both ids stay null unless the intent carries
     * the "workorder" extra.
     */
    var workOrderId: Long? = null
    var siteId: Long? = null

    /**
     * Read once when the activity is constructed and handed to the adapter, which receives it with
     * every row it builds.
     */
    var currency = CyvalixUtil.getInstance().orgCurrency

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
        spinner = toolbar?.findViewById(R.id.spinner_store)

        title?.text = resources.getString(R.string.add_service)
        spinner?.setVisibility(View.GONE)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        toolbar?.setNavigationOnClickListener { onBackPressed() }
        doneButton!!.setOnClickListener { v -> doneClicked() }
        cancelButton!!.setOnClickListener { v -> cancelClicked() }
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView!!.setLayoutManager(linearLayoutManager)
        // The adapter starts with an empty list, with this activity as both context and listener;
        // bindServiceList fills it after the fetch returns.
        adapter = AddWorkorderServiceAdapter(this, ArrayList(), this, currency)
        recyclerView!!.setAdapter(adapter)

        if (this.intent.hasExtra("workorder")) {
            // A missing value falls back to -1 here, while a missing "workorder" extra leaves both
            // fields null.
            workOrderId = intent.getLongExtra("workorder", -1)
            siteId = intent.getLongExtra("wo_site_id", -1)
        }

        selectedServiceMap = HashMap<Long, Services>()

        getServiceList()

        updateAnalyticsTracker()

    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("workOrder.Inventory.Services.Add")
    }

    private fun doneClicked() {
        val reqObj = getAddUpdateParams()
        addUpdateInventoryForWO(reqObj)
    }

    private fun addUpdateInventoryForWO(reqObj: JSONObject) {
        executeAddUpdateWOService(reqObj)
    }

    private fun cancelClicked() {
        finish()
    }

    /**
     * Builds {"workorderServiceList":[...]} with one object per map entry, each carrying parentId,
     * a nested service with id, name, prices and payment type, and startTime and endTime of -1.
     * For example, services 5 and 9 ticked give a two-element array whose service ids are 5 and 9,
     * in HashMap iteration order rather than tick order. With nothing ticked it shows a toast and
     * returns an empty object with no list key.
     */
    private fun getAddUpdateParams(): JSONObject {
        val finalObj = JSONObject()
        val result = JSONArray()
        if (selectedServiceMap!!.size == 0) {
            Toast.makeText(this, resources.getString(R.string.inventory_nochange_msg), Toast.LENGTH_SHORT).show()
            return JSONObject()
        }

        for (entry in selectedServiceMap!!.entries)
        {
            val workorderService = JSONObject()
            val transaction = JSONObject()
            val service = JSONObject()

            // A JSONException here is only printed, and the partly filled object is still appended
            // below, so the array length always equals the map size.
            try {
                transaction.put("id", entry.key)

                workorderService.put("parentId", workOrderId)

                service.put("id", selectedServiceMap!![entry.key]?.id)
                service.put("name", selectedServiceMap!![entry.key]?.name)
                service.put("buyingPrice", selectedServiceMap!![entry.key]?.buyingPrice)
                service.put("sellingPrice", selectedServiceMap!![entry.key]?.sellingPrice)
                service.put("paymentType", selectedServiceMap!![entry.key]?.paymentType)

                workorderService.put("service", service)
                workorderService.put("startTime", -1)
                workorderService.put("endTime", -1)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            result.put(workorderService)
        }

        try {
            finalObj.put("workorderServiceList", result)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return finalObj
    }

    private fun executeAddUpdateWOService(reqObj: JSONObject) {

        // The progress dialog is shown before the suspending call and hidden in both branches; a
        // non-Success result closes the dialog without any message to the user.
        lifecycleScope.launch {
            alertUtils.showProgressDialog(this@AddWorkorderServiceActivity, null, resources.getString(R.string.update_data))
            val response = V2ViewList.addUpdateInventory(reqObj,"workorderService")

            when (response) {
                is ResponseWrapper.Success<ResponseBody> -> {
                    val json = JsonParser.parseString(response.body.string())
                    handleUpdateResponse(json)
                    alertUtils.hideProgressDialog()
                }
                else -> {
                    alertUtils.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Code 0 reports success and finishes with RESULT_OK, code 1 shows the server's message and
     * keeps the screen open, and any other code only hides the progress bar.
     */
    private fun handleUpdateResponse(responseObject: JsonElement?) {
        hideProgressIndication()

        if (responseObject == null) {
            Toast.makeText(this, "Invalid Response", Toast.LENGTH_SHORT).show()
            return
        }

        val responseCode = responseObject.getInt("responseCode")
        if (responseCode == 0) {
            Toast.makeText(this, resources.getString(R.string.inventory_addupdate_success_msg), Toast.LENGTH_SHORT).show()
            updateInventorySummary()
        }
        else if (responseCode == 1) {
            val message = responseObject.getString("message", "")
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateInventorySummary() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun hideProgressIndication() {
        progressBar!!.visibility = View.GONE
    }

    private fun getServiceList() {

        // The service list call runs in the activity's lifecycle scope, so the list or the no-data
        // view is set once the call returns, and the call is cancelled if the screen is destroyed.
        lifecycleScope.launch {
            // The inline progress bar shown here is hidden in both branches once the response is
            // handled.
            showProgressIndication()

            val response = V2ViewList.getInventoryService()

            when (response) {
                is ResponseWrapper.Success<ResponseBody> -> {
                    val json = JsonParser.parseString(response.body.string())
                    // A responseCode of 1 carries an error message; any other code is taken as
                    // success and result.services is read.
                    if (json.getInt("responseCode") == 1) {
                        val message = json.getString("message", "")
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()

                    } else {

                        val serviceArray = json.get("result").get("services")

                        // A JSON null shows the empty state directly, while an empty array goes
                        // through Gson and is caught by the size check below.
                        if (serviceArray.isJsonNull) {
                            showNoData()
                        } else {
                            val gSon = Gson()
                            // The anonymous TypeToken subclass keeps the generic type
                            // List<Services> at runtime, so Gson builds Services objects instead
                            // of plain maps.
                            val listType = object : TypeToken<List<Services>>() {}.type
                            val servicesList = gSon.fromJson<List<Services>>(serviceArray, listType)
                            if (servicesList.size == 0) {
                                showNoData()
                            } else {
                                bindServiceList(servicesList)
                            }
                        }
                    }

                    hideProgressIndication()
                }
                else -> {
                    hideProgressIndication()
                    showNoData()
                }
            }
        }

    }

    fun showProgressIndication() {
        progressBar!!.visibility = View.VISIBLE
    }


    /**
     * Sets the no-data text visible and then lets showList(false) hide the list, its wrapper and
     * the done bar.
     */
    fun showNoData() {

        tv_noData!!.visibility = View.VISIBLE
        showList(false)
    }

    /**
     * Showing the list leaves doneLayout alone, so the done bar stays hidden until the selection
     * callbacks reveal it.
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

    fun bindServiceList(servicesList: List<Services>) {
        showList(true)
        adapter!!.updateServiceList(servicesList)
    }

    /**
     * Called only after the map has gained the service, so at least one service is selected and
     * the done bar is shown.
     */
    fun selectService(services: Services, pos: Int) {
        val id = services.id
        adapter!!.addToSelectedServicesList(id!!, pos)
        doneLayout!!.visibility = View.VISIBLE

    }

    /**
     * onServiceSelected passes showDoneBtn as whether the map still has entries after the removal.
     * For example, with two ticked, unticking one leaves size 1 and the bar stays; unticking the
     * last leaves 0 and it hides.
     */
    fun deselectService(services: Services, pos: Int, showDoneBtn: Boolean) {
        val id = services.id
        adapter!!.removeSelectedServicesFromList(id!!, pos)

        if (showDoneBtn) {
            doneLayout!!.visibility = View.VISIBLE
        } else {
            doneLayout!!.visibility = View.GONE
        }

    }

    /**
     * The map is updated before the select or deselect helper runs, so deselectService sees the
     * size after removal; a service with a null id throws at the !! below.
     */
    override fun onServiceSelected(selected: Boolean, services: Services, listPosition: Int) {
        val pos = listPosition
        val id = services!!.id!!

        if (selected) {
            selectedServiceMap!![id] = services
            selectService(services, pos)

        } else {
            if (selectedServiceMap!!.containsKey(id)) {
                selectedServiceMap!!.remove(id)
            }
            deselectService(services, pos, !selectedServiceMap!!.isEmpty())
        }
    }
}
