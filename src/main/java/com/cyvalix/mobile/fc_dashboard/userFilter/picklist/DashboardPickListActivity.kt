/*
 * Shows a pick list of options for one metadata field and returns the user's choice to the caller
 * as an activity result. onCreate reads the label, module name, preselected items, selection mode
 * and field id from the "LOOKUP_BUNDLE_KEY" bundle, then hands the view the preselection and this
 * activity as its LookupListener. getPickList loads the module's metadata, finds the field whose
 * id equals fieldId, and turns that field's enum map into DashboardLookupItems shown in the view.
 * The apply button reads the selection back from the view and returns a single item, a list, or a
 * "no filter" flag.
 */
package com.cyvalix.mobile.fc_dashboard.userFilter.picklist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.userFilter.ui.DashboardLookupItem
import com.cyvalix.mobile.fc_dashboard.userFilter.ui.DashboardLookupView
import com.cyvalix.mobile.fc_module_android.data.interfaces.LookupListener
import com.cyvalix.mobile.fc_module_android.data.model.FcMetaModel
import com.cyvalix.mobile.fc_module_android.fcMeta.FcMetaRepo
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import java.io.Serializable

import kotlinx.coroutines.launch

/**
 * Acts as the LookupListener for its DashboardLookupView, so the view's refresh and page requests
 * arrive here.
 */
class DashboardPickListActivity : AppCompatActivity(), LookupListener {

    private var toolbar: Toolbar? = null
    private var title: TextView? = null
    private var lookupRecyclerView: DashboardLookupView? = null
    private var applyBtn: Button? = null
    private var cancelBtn: Button? = null

    private var moduleName: String = ""
    private var selectedItemList : ArrayList<DashboardLookupItem> = arrayListOf()
    private var isMultiSelect : Boolean = false
    /**
     * Stays -1 unless the bundle carries FIELD_ID; getLookupDataItemList keeps only the metadata
     * entry whose id equals it.
     */
    private var fieldId: Long = -1L

    companion object {
        @JvmStatic
        fun newInstance() = DashboardPickListActivity()

        /**
         * Bundle key under which callers pass the id of the field whose options are listed.
         */
        const val FIELD_ID = "FIELD_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_lookup_activity)

        toolbar = findViewById(R.id.lookup_toolbar)
        setSupportActionBar(toolbar)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        title = findViewById(R.id.lookup_title)
        lookupRecyclerView = findViewById(R.id.fc_lookup_view)
        applyBtn = findViewById(R.id.apply_btn)
        cancelBtn = findViewById(R.id.cancel_button)

        val bundle = intent.getBundleExtra("LOOKUP_BUNDLE_KEY")
        title?.text = bundle?.getString("ARG_LABEL_NAME", "")?.uppercase()
        // When the bundle itself is missing, the null result becomes the text "null" through
        // toString.
        moduleName = bundle?.getString("ARG_MODULE_NAME","").toString()
        if(bundle != null) {
            if(bundle.containsKey("ARG_SELECTED_ITEM_LIST")) {
                // The list stays empty when the key is absent, so nothing is preselected.
                selectedItemList = bundle.getSerializable("ARG_SELECTED_ITEM_LIST") as ArrayList<DashboardLookupItem>
            }
            if(bundle.containsKey("ARG_IS_MULTI_SELECT")) {
                isMultiSelect = bundle.getBoolean("ARG_IS_MULTI_SELECT", false)
            }
            if(bundle.containsKey(FIELD_ID)) {
                fieldId = bundle.getLong(FIELD_ID, -1)
            }
        }

        lookupRecyclerView?.apply {
            // Single selection is seeded with the first preselected item, multi-selection with the
            // whole list.
            setSelectedItem(if(selectedItemList.isNotEmpty()) selectedItemList[0] else null)
            selectedIdList = selectedItemList
            setSingleSelectionAllowed(!isMultiSelect)
            this.listener = this@DashboardPickListActivity
            // Called last, after the selection, the mode and the listener are set on the view.
            init()
        }

        cancelBtn?.setOnClickListener {
            onBackPressed()
        }

        // Returns one of three RESULT_OK outcomes: ARG_SELECTED_ITEM for a single choice,
        // ARG_SELECTED_ITEM_LIST for a non-empty multi choice, or SELECT_FILTER false otherwise.
        applyBtn?.setOnClickListener {
            if(applicationContext != null) {
                if(lookupRecyclerView?.getSingleSelectionAllowed() == true) {
                    if (lookupRecyclerView?.getSelectedItem() != null) {
                        val intent = Intent()
                        if (lookupRecyclerView?.getSelectedItem() != null) {
                            intent.putExtra("ARG_SELECTED_ITEM", lookupRecyclerView?.getSelectedItem() as Parcelable?)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        onBackPressed()
                        return@setOnClickListener
                    }
                }
            }
            // Reached in multi-select mode, or in single-select mode when no item is selected.
            if(applicationContext != null) {
                if(lookupRecyclerView?.getSingleSelectionAllowed() != true) {
                    if(lookupRecyclerView?.selectedIdList != null && lookupRecyclerView?.selectedIdList!!.isNotEmpty()) {
                        val intent = Intent()
                        intent.putExtra("ARG_SELECTED_ITEM_LIST",lookupRecyclerView?.selectedIdList as Serializable?)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        onBackPressed()
                        return@setOnClickListener
                    }
                }
            }
            // Nothing was selected in the current mode, so the caller receives SELECT_FILTER
            // false.
            val intent = Intent()
            intent.putExtra("SELECT_FILTER",false)
            setResult(Activity.RESULT_OK, intent)
            finish()
            onBackPressed()
        }

    }


    override fun refresh() {
        // Page 1 makes getPickList clear the current items before loading them again.
        getPickList("",1)
    }

    override fun getPickList(search: String, pageNo: Int, fetchFromApi: Boolean) {
        lifecycleScope.launch {
            lookupRecyclerView?.showProgressIndication()
            val repo = FcMetaRepo()
            val res = repo.getMeta(moduleName,50)
            if (res is ResultWrapper.Success) {

                // The first page replaces the list, and later pages append to it.
                if (pageNo <= 1) {
                    lookupRecyclerView?.lookupItems?.clear()
                }
                lookupRecyclerView?.lookupItems?.addAll(getLookupDataItemList(res.body.first,fieldId))
                // Passes the view's own item list back to it as the adapter data, so the new
                // contents are shown.
                lookupRecyclerView?.lookupItems?.let { lookupRecyclerView?.setAdapter(it) }

            } else if (res is ResultWrapper.Error) {
                Toast.makeText(this@DashboardPickListActivity, res.error.message, Toast.LENGTH_SHORT).show()
            }
            // Runs after both the success and the error branch, so the progress indicator is
            // always hidden.
            lookupRecyclerView?.hideProgressIndication()
        }
    }

    // Builds the pick list from the enum map of the meta field matching fieldId
    private fun getLookupDataItemList(fcMetaModelList: List<FcMetaModel>, fieldId: Long) : List<DashboardLookupItem> {
        val lookupItemList = mutableListOf<DashboardLookupItem>()
        // No matching entry yields an empty list, and several matching entries have their items
        // joined.
        for (data in fcMetaModelList) {
            if(fieldId == data.id) {
                // enumMap is a JSON object of key to label, for example {"1":"Open","x":"Other"},
                // which gives items (1, "Open") and (null, "Other") because a key that is not a
                // number has no Long id. The items follow HashMap iteration order, not the order
                // in the JSON.
                val obj = JsonParser.parseString(data.enumMap)
                val mapType = object : TypeToken<HashMap<String?, String?>?>() {}.type
                val enumMap = Gson().fromJson<HashMap<String, String>>(obj, mapType)
                for (s in enumMap.entries) {
                    lookupItemList.add(
                        DashboardLookupItem(s.key.toLongOrNull(), s.value)
                    )
                }
            }
        }
        return lookupItemList
    }
}
