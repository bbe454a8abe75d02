/*
 * Lets the user pick items from a store room of the work order's site and adds them to the work
 * order in one request. onCreate wires the toolbar, buttons and adapter, reads the work order and
 * site ids, and loads the store rooms. Choosing a store loads its items. Plain item quantities
 * live in quantities and rotating unit picks live in rotating, both keyed by item id and shared
 * with the adapter. addItems turns both maps into one workorderItemList and returns RESULT_OK only
 * when responseCode is 0.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.Item
import com.cyvalix.mobile.cyvalixCore.model.StoreRoom
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAddWorkOrderInventoryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter.AddWorkOrderItemAdapter
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Adds items of one of the work order's site store rooms to the work order (workorderItem): a quantity for each
 * plain item, the picked units (IndividualInventoryTrackingActivity) for each rotating one. Done posts them and
 * returns RESULT_OK.
 */
class AddWorkOrderItemActivity : BaseActivity(), AddWorkOrderItemAdapter.Listener {

    companion object {
        /**
         * Extra keys used with IndividualInventoryTrackingActivity for the item id, its name and
         * the unit ids picked so far.
         */
        const val INVENTORY_ID = "inventoryId"
        const val INVENTORY_NAME = "inventoryName"
        const val SELECTED_ID_LIST = "selectedIdList"
    }

    private lateinit var binding: ActivityAddWorkOrderInventoryBinding
    private lateinit var adapter: AddWorkOrderItemAdapter
    /**
     * Maps item id to quantity. Only positive values stay in it, because setQuantity removes an
     * entry at zero or below.
     */
    private val quantities = HashMap<Long, Double>()
    /**
     * Maps item id to picked unit ids. An item with no units picked has no entry.
     */
    private val rotating = HashMap<Long, ArrayList<Long>>()
    /**
     * The spinner's positions index into this list, so it has to match the order the spinner
     * adapter was built from.
     */
    private var stores: List<StoreRoom> = emptyList()
    private var workOrderId = -1L
    private var siteId = -1L

    /**
     * Applies the units chosen in the tracking screen. A result without data, or one that is not
     * RESULT_OK, leaves the current picks as they are.
     */
    private val pickUnits = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val itemId = data.getLongExtra(INVENTORY_ID, -1)
        @Suppress("UNCHECKED_CAST")
        val ids = (data.getSerializableExtra(SELECTED_ID_LIST) as? ArrayList<Long>).orEmpty()
        // An empty selection removes the item, so it no longer shows Done or goes into the
        // request.
        if (ids.isEmpty()) rotating.remove(itemId) else rotating[itemId] = ArrayList(ids)
        // If the item is not in the current list, indexOfFirst passes -1 to the adapter.
        adapter.updateRotatingInventoryQtyMap(adapter.inventoryList.indexOfFirst { it.id == itemId }, rotating)
        updateDoneLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_work_order_inventory)
        binding.title.text = resources.getString(R.string.add_item)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.doneBtn.setOnClickListener { addItems() }
        binding.cancelButton.setOnClickListener { finish() }
        // The adapter receives the same quantities and rotating maps that this activity edits.
        adapter = AddWorkOrderItemAdapter(this, ArrayList(), quantities, rotating, this, CyvalixUtil.getInstance().orgCurrency)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        // Both ids fall back to -1 when the extras are absent.
        workOrderId = intent.getLongExtra("workorder", -1)
        siteId = intent.getLongExtra("wo_site_id", -1)
        // Hides Done until something is picked.
        updateDoneLayout()
        getStores()
        updateAnalyticsTracker()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("workOrder.Inventory.Items.Add")
    }

    private fun getStores() {
        lifecycleScope.launch {
            binding.progressBar.visibility = View.VISIBLE
            val response = V2ViewList.getStores(siteId)
            // A non-success response, a missing data object or a missing storeroom field all end
            // as an empty list.
            val list = (response as? ResponseWrapper.Success<ResponseBody>)?.let {
                JsonParser.parseString(it.body.string()).asJsonObject.getAsJsonObject("data")?.get("storeroom")
            }?.let { Gson().fromJson<List<StoreRoom>>(it, object : TypeToken<List<StoreRoom>>() {}.type) }.orEmpty()
            stores = list
            // With no store rooms the empty state shows and no spinner is set up.
            if (list.isEmpty()) {
                showList(false)
                return@launch
            }
            val spinner = binding.toolbar.findViewById<Spinner>(R.id.spinner_store)
            spinner.adapter = ArrayAdapter(this@AddWorkOrderItemActivity,
                android.R.layout.simple_spinner_dropdown_item, list.map { it.name.orEmpty() })
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Every selection the spinner reports, including its first one, reloads that
                // store's items.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    getItems(stores[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /** The store room's items; a store change drops what was picked in the previous one. */
    private fun getItems(store: StoreRoom) {
        // Picks are cleared before the load, so picks from the previous store are not posted along
        // with this store's items.
        quantities.clear()
        rotating.clear()
        updateDoneLayout()
        lifecycleScope.launch {
            binding.progressBar.visibility = View.VISIBLE
            val filter = FilterFieldUtil.constructFilter("Storeroom", "storeRoom", 36, "is",
                listOf(store.id.toString()), listOf(store.name.orEmpty()))
            // Requests the item module with the store-room filter. A failed or malformed response
            // gives no items and shows the empty state.
            val response = V2ViewList.getInventoryData(null, DefaultListAndSummary("item", -1, workOrderId),
                V3SupportData(filterFields = listOf(filter)), Constants.ApiType.DEFAULT)
            val items = (response as? ResponseWrapper.Success<ResponseBody>)?.let {
                JsonParser.parseString(it.body.string()).asJsonObject.getAsJsonObject("data")?.get("item")
            }?.let { Gson().fromJson<List<Item>>(it, object : TypeToken<List<Item>>() {}.type) }.orEmpty()
            showList(items.isNotEmpty())
            adapter.updateInventoryList(items)
        }
    }

    private fun showList(show: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.tvNoData.visibility = if (show) View.GONE else View.VISIBLE
        binding.rvLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updateDoneLayout() {
        // Done shows when any quantity is positive or any rotating unit is picked. For example,
        // one item at 2.0 shows it, and reducing that item to 0 hides it again.
        binding.doneLayout.visibility =
            if (quantities.values.any { it > 0 } || rotating.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setQuantity(position: Int, item: Item, quantity: Double) {
        // Items without an id are ignored.
        val id = item.id ?: return
        // Zero or below removes the entry, so reducing 1.0 gives 0.0 and drops the item rather
        // than storing 0.
        if (quantity <= 0) quantities.remove(id) else quantities[id] = quantity
        adapter.updateInventoryQtyMap(position, quantities)
        updateDoneLayout()
    }

    override fun onInventoryQtyIncreased(position: Int, inventory: Item) {
        // A missing entry counts as 0, so the first increase gives 1.0 and an item at 2.5 goes to
        // 3.5.
        setQuantity(position, inventory, (quantities[inventory.id] ?: 0.0) + 1)
    }

    override fun onInventoryQtyReduced(position: Int, inventory: Item) {
        // Reducing an item with no entry gives -1.0, which setQuantity treats as a removal.
        setQuantity(position, inventory, (quantities[inventory.id] ?: 0.0) - 1)
    }

    override fun onQtyEntered(selQuantity: Double, position: Int, inventory: Item) {
        // A typed quantity replaces the current one instead of adding to it.
        setQuantity(position, inventory, selQuantity)
    }

    override fun onDescViewMore(position: Int, inventory: Item) {
        startActivity(Intent(this, InventoryDescActivity::class.java)
            .putExtra(InventoryDescActivity.ARG_INVENTORY_TITLE, inventory.itemType?.name)
            .putExtra(InventoryDescActivity.ARG_INVENTORY_DESC, inventory.itemType?.description))
    }

    override fun onAddRotatingInventoryClicked(inventory: Item) {
        // Passes the item's current picks, or an empty list, for the tracking screen to start
        // from.
        pickUnits.launch(Intent(this, IndividualInventoryTrackingActivity::class.java)
            .putExtra(INVENTORY_ID, inventory.id)
            .putExtra(INVENTORY_NAME, inventory.itemType?.name)
            .putExtra(SELECTED_ID_LIST, rotating[inventory.id] ?: ArrayList<Long>())
            .putExtra("cost_type", "items"))
    }

    /** {"workorderItemList": [{"parentId", "item": {"id"}, "quantity"} or, for a rotating item, one per unit picked with "asset": {"id"}]}. */
    private fun addItems() {
        // With quantities {7: 2.0} and rotating {9: [101, 102]}, the list holds three entries:
        // item 7 with quantity 2.0, and item 9 twice, once per asset, each with quantity 1.
        val list = JSONArray()
        quantities.forEach { (id, quantity) ->
            list.put(JSONObject().put("parentId", workOrderId).put("item", JSONObject().put("id", id)).put("quantity", quantity))
        }
        rotating.forEach { (id, units) ->
            units.forEach { unit ->
                list.put(JSONObject().put("parentId", workOrderId).put("item", JSONObject().put("id", id))
                    .put("asset", JSONObject().put("id", unit)).put("quantity", 1))
            }
        }
        // When nothing is picked only a toast shows and no request is sent.
        if (list.length() == 0) {
            Toast.makeText(this, resources.getString(R.string.inventory_nochange_msg), Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            alertUtils.showProgressDialog(this@AddWorkOrderItemActivity, null, resources.getString(R.string.update_data))
            val response = V2ViewList.addUpdateInventory(JSONObject().put("workorderItemList", list), "workorderItem")
            // The dialog closes before the result is checked, whatever the outcome.
            alertUtils.hideProgressDialog()
            if (response is ResponseWrapper.Success<ResponseBody>) {
                val json = JsonParser.parseString(response.body.string())
                // A success response still needs responseCode 0. Any other code shows the server's
                // message and keeps the screen and its picks.
                if (json.getInt("responseCode") == 0) {
                    Toast.makeText(this@AddWorkOrderItemActivity, resources.getString(R.string.inventory_addupdate_success_msg), Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this@AddWorkOrderItemActivity, json.getString("message", ""), Toast.LENGTH_SHORT).show()
                }
            } else {
                // Other results show a generic error and keep the picks, so Done can send them
                // again.
                Toast.makeText(this@AddWorkOrderItemActivity, resources.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
