/*
 * Shows the individual assets tracked under one inventory record and lets the user choose among
 * them, returning the chosen ids to the caller. onCreate reads the intent extras (inventory id and
 * name, a prior selection, and the cost type), wires the toolbar, buttons and list, and gives the
 * adapter any prior selection before loading starts. getInventoryList then runs on the main
 * dispatcher, builds a filter with getFilter, fetches through V2ViewList.getInventory and fills
 * the adapter from the response's "assets" array. showList switches between the list and the
 * no-data text. Done returns the adapter's idList and the inventory id with RESULT_OK, and Cancel
 * simply goes back.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.Asset
import com.cyvalix.mobile.cyvalixCore.model.Filter
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter.IndividualInventoryAdapter
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IndividualInventoryTrackingActivity: BaseActivity() {

    var adapter: IndividualInventoryAdapter? = null
    var recyclerView: RecyclerView? = null
    var doneButton: Button? = null
    var cancelButton: Button? = null
    var progressBar: ProgressBar? = null
    var tv_noData: TextView? = null
    /**
     * Stays 0 when the INVENTORY_ID extra is absent; it is used as the filter value and is echoed
     * back in the result intent.
     */
    var inventoryId: Long = 0
    var doneLayout: LinearLayout? = null
    /**
     * Read from the "cost_type" extra; getInventoryList uses it to choose which asset field the
     * filter matches on.
     */
    var type: String? = null
    var rvLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_individual_inventory_tracking)

        if(intent.hasExtra(AddWorkOrderItemActivity.INVENTORY_ID)){
            inventoryId = intent.getLongExtra(AddWorkOrderItemActivity.INVENTORY_ID,-1)
        }
        var inventoryName = ""
        if(intent.hasExtra(AddWorkOrderItemActivity.INVENTORY_NAME)) {
            inventoryName = intent.getStringExtra(AddWorkOrderItemActivity.INVENTORY_NAME).toString()
        }

        var selectedIds: ArrayList<Long>? = null
        if(intent.hasExtra(AddWorkOrderItemActivity.SELECTED_ID_LIST)) {
            // Unchecked cast of the serialized extra; it stays null when the caller sent no prior
            // selection.
            selectedIds = intent.extras?.getSerializable(AddWorkOrderItemActivity.SELECTED_ID_LIST) as ArrayList<Long>?
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.title = inventoryName

        doneLayout = findViewById(R.id.doneLayout)
        progressBar = findViewById(R.id.progressBar)
        tv_noData = findViewById(R.id.tv_noData)
        doneButton = findViewById(R.id.doneBtn)
        // Returns whatever the adapter holds in idList at the moment of the tap, together with the
        // inventory id, so the caller can tell which inventory the selection belongs to.
        doneButton!!.setOnClickListener {
            val resultIntent = Intent()
            resultIntent.putExtra(AddWorkOrderItemActivity.SELECTED_ID_LIST, adapter?.idList as Serializable?)
            resultIntent.putExtra(AddWorkOrderItemActivity.INVENTORY_ID,inventoryId)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        cancelButton = findViewById(R.id.cancelButton)
        cancelButton!!.setOnClickListener {
            onBackPressed()
        }
        rvLayout = findViewById(R.id.rvLayout)
        type = intent.extras?.get("cost_type") as String?
        recyclerView = findViewById(R.id.recyclerview)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty asset list so the RecyclerView can be attached at once;
        // the prior selection is handed over before any assets arrive.
        adapter = IndividualInventoryAdapter(this, ArrayList())
        if (selectedIds != null) {
            adapter?.updateIdList(selectedIds)
        }
        recyclerView!!.adapter = adapter

        // Loading starts only after the adapter is attached, because the response is written
        // straight into it.
        getInventoryList()

        updateAnalyticsTracker()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("individualInventoryTracking")
    }

    private fun getInventoryList() {
        // Runs on the main dispatcher, so the progress bar, toast and visibility changes below all
        // happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            progressBar?.let { show(it) }

            // Case-insensitive mapping: "items" gives rotatingItem and "tools" gives rotatingTool.
            // A null or any other type leaves the key empty, and the filter is still built with
            // it.
            var toUse = ""
            if (type.equals("items", ignoreCase = true)) {
                toUse = "rotatingItem"
            } else if (type.equals("tools", ignoreCase = true)) {
                toUse = "rotatingTool"
            }

            val listFilter = getFilter(toUse)
            val listParams = CyvalixListUtil.constructListParams(listFilter, true)

            val response = V2ViewList.getInventory(listParams)
            Log.i("TAG", response.toString())

            when (response) {
                is ResponseWrapper.Success -> {

                    val responseBody = response.body
                    val responseObject = JsonParser.parseString(responseBody.string())
                    // When responseCode is 1, the message field is shown as a toast and the list
                    // and its visibility are left as they were.
                    if (responseObject.getInt("responseCode") == 1) {
                        val message = responseObject.getString("message", "")
                        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    } else {
                        val resultObj = responseObject.get("assets")
                        // A TypeToken keeps the List<Asset> element type for Gson, which would
                        // otherwise lose it to erasure.
                        val inventoryList: List<Asset> = Gson().fromJson(resultObj, object : TypeToken<List<Asset>>() {}.type)
                        // An empty result still reaches the adapter below, so earlier rows are
                        // replaced, while the no-data text is shown instead of the list.
                        if(inventoryList.isEmpty()) {
                            showList(false)
                        } else {
                            showList(true)
                        }
                        adapter?.updateAssetList(inventoryList)
                        adapter?.notifyDataSetChanged()
                    }
                    progressBar?.let { hide(it) }
                }

              else -> {
                // Any non-Success response hides the list and shows the no-data text.
                showList(false)
                progressBar?.let { hide(it) }
              }
            }
        }

    }

    /**
     * rvLayout and recyclerView are always shown or hidden together, and tv_noData takes the
     * opposite state.
     */
    private fun showList(show: Boolean) {
        if (!show) {
            recyclerView!!.visibility = View.GONE
            tv_noData!!.visibility = View.VISIBLE
            rvLayout!!.visibility = View.GONE
        } else {
            tv_noData!!.visibility = View.GONE
            rvLayout!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Builds two conditions: the key field equals the inventory id under OP_ID, and isUsed is
     * "false" under USED_OP_ID. For example, with inventoryId 42 and type "tools", the filter has
     * rotatingTool = ["42"] and isUsed = ["false"].
     */
    private fun getFilter(key: String): Filter {

        val stringList: MutableList<String> = ArrayList()
        stringList.add("$inventoryId")

        val isUsedValue: MutableList<String> = ArrayList()
        isUsedValue.add("false")

        val filter = Filter()
        filter.setFilterValue(key, OP_ID, stringList)
        filter.setFilterValue("isUsed", USED_OP_ID, isUsedValue)

        return filter
    }

    companion object {
        /**
         * Operator ids passed to Filter.setFilterValue with the two conditions in getFilter.
         */
        const val OP_ID = 36
        const val USED_OP_ID = 15
    }

}
