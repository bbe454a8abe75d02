/*
 * Hosts a lookup picker screen. It reads a label, module name, preselected items and a
 * multi-select flag from the launching intent's bundle, hands them to a DashboardLookupView and
 * registers itself as that view's LookupListener. The view then calls back into refresh and
 * getPickList, which fetch items for the module through DashboardRepo with the shared companion
 * filter and feed them into the view's item list. The apply button closes the screen with a result
 * carrying either the single picked item, the picked list, or a SELECT_FILTER flag of false.
 */
package com.cyvalix.mobile.fc_dashboard.userFilter.lookup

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
import com.cyvalix.mobile.fc_dashboard.data.DashboardRepo
import com.cyvalix.mobile.fc_dashboard.userFilter.ui.DashboardLookupItem
import com.cyvalix.mobile.fc_dashboard.userFilter.ui.DashboardLookupView
import com.cyvalix.mobile.fc_module_android.data.interfaces.LookupListener
import com.cyvalix.mobile.fc_module_android.data.model.ApiSupportData
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONObject

class DashboardLookupActivity : AppCompatActivity(),
    LookupListener {
    private var toolbar: Toolbar? = null
    private var cancelBtn: Button? = null
    private var applyBtn: Button? = null
    var dashboardLookupView: DashboardLookupView? = null
    private var title: TextView? = null
    var moduleName = ""
    private var selectedItemList: ArrayList<DashboardLookupItem> = arrayListOf()
    private var isMultiSelect: Boolean = false

    companion object {
        const val LOOKUP_BUNDLE_KEY: String = "LOOKUP_BUNDLE_KEY"
        const val ARG_LABEL_NAME: String = "ARG_LABEL_NAME"
        const val ARG_MODULE_NAME: String = "ARG_MODULE_NAME"
        const val ARG_SELECTED_ITEM_LIST: String = "ARG_SELECTED_ITEM_LIST"
        const val ARG_SELECTED_ITEM: String = "ARG_SELECTED_ITEM"
        const val ARG_IS_MULTI_SELECT = "ARG_IS_MULTI_SELECT"
        const val SELECT_FILTER = "SELECT_FILTER"
        /**
         * Held in the companion, so one filter is shared by every instance and outlives each
         * screen. It starts as an empty JSON object, which getPickList sends as a filters
         * parameter unless it is set to null.
         */
        var filter:JSONObject? = JSONObject()

        @JvmStatic
        fun newInstance(filter: JSONObject?) =
            DashboardLookupActivity().apply {
                // Writes the shared static filter, not a field of the returned instance, so the
                // filter applies to whichever lookup screen loads next.
                DashboardLookupActivity.filter = filter
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_lookup_activity)
        toolbar = findViewById(R.id.lookup_toolbar)
        setSupportActionBar(toolbar)

        toolbar?.setNavigationOnClickListener { onBackPressed() }
        title = findViewById(R.id.lookup_title)
        dashboardLookupView = findViewById(R.id.fc_lookup_view)
        applyBtn = findViewById(R.id.apply_btn)
        cancelBtn = findViewById(R.id.cancel_button)
        val bundle = intent.getBundleExtra(LOOKUP_BUNDLE_KEY)
        // Locale.ROOT keeps the upper-casing independent of the device language, for example of
        // Turkish dotted-i rules.
        title?.text = bundle?.getString(ARG_LABEL_NAME,"")?.uppercase(Locale.ROOT)
        // When the intent has no bundle, the null result becomes the text "null" here rather than
        // an empty string.
        moduleName = bundle?.getString(ARG_MODULE_NAME,"").toString()
        if (bundle != null && bundle.containsKey(ARG_SELECTED_ITEM_LIST)) {
            selectedItemList =
                bundle.getSerializable(ARG_SELECTED_ITEM_LIST) as ArrayList<DashboardLookupItem>
        }
        if (bundle != null && bundle.containsKey(ARG_IS_MULTI_SELECT)) {
            isMultiSelect = bundle.getBoolean(ARG_IS_MULTI_SELECT, false)
        }
        // In single-select mode only the first preselected item is used; with no preselection the
        // view starts with nothing selected.
        dashboardLookupView?.setSelectedItem(
            if (selectedItemList.isNotEmpty()) selectedItemList[0] else null)

        // The preselected list goes to the view, and apply later reads the view's selectedIdList
        // to build the multi-select result.
        dashboardLookupView?.selectedIdList = selectedItemList
        dashboardLookupView?.setSingleSelectionAllowed(!isMultiSelect)

        dashboardLookupView?.listener = this
        // Called after the listener and selection settings are in place; moving it earlier would
        // let it run without them.
        dashboardLookupView?.init()
        cancelBtn?.setOnClickListener { onBackPressed() }
        applyBtn?.setOnClickListener {
            // There are three outcomes, all with RESULT_OK. Single-select with a pick returns that
            // pick as a Parcelable under ARG_SELECTED_ITEM. Multi-select with a non-empty list
            // returns the list as a Serializable under ARG_SELECTED_ITEM_LIST. Anything else, such
            // as single-select with no pick, returns SELECT_FILTER = false.
            if (applicationContext != null && dashboardLookupView?.getSingleSelectionAllowed() == true && dashboardLookupView?.getSelectedItem() != null) {
                val returnIntent = Intent()
                if (dashboardLookupView?.getSelectedItem() != null) {
                    returnIntent.putExtra(ARG_SELECTED_ITEM, dashboardLookupView?.getSelectedItem() as Parcelable?)
                }
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                onBackPressed()
            } else if (applicationContext != null
                && dashboardLookupView?.getSingleSelectionAllowed() != true
                && dashboardLookupView?.selectedIdList?.isNotEmpty() == true
            ) {
                val returnIntent = Intent()
                returnIntent.putExtra(
                    ARG_SELECTED_ITEM_LIST,
                    dashboardLookupView?.selectedIdList as Serializable?
                )
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                onBackPressed()
            } else {
                val returnIntent = Intent()
                returnIntent.putExtra(SELECT_FILTER, false)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                onBackPressed()
            }
        }
    }

    /**
     * Reloads page 1 with no search text, which replaces the current items rather than extending
     * them.
     */
    override fun refresh() {
        getPickList("",1)
    }

    /**
     * Builds query parameters from the search text and the shared filter, then fetches on the
     * activity's lifecycle scope. That scope cancels the coroutine when the activity is destroyed.
     * The result is merged into the view's item list.
     */
    override fun getPickList(search: String, pageNo: Int, fetchFromApi: Boolean) {
        lifecycleScope.launch {
            val queryParams: HashMap<String, String> = HashMap()
            // An empty search adds no search key at all, so the request is not narrowed by text.
            if (search.isNotEmpty()) {
                queryParams["search"] = search
            }
            if(filter!=null){
                // The filter is sent as its JSON text; the default empty object becomes "{}".
                queryParams["filters"] = filter.toString()
            }

            val lookupData = ApiSupportData(
                viewName = "hidden-all",
                queryParams = queryParams
            )
            dashboardLookupView?.showProgressIndication()
            when(val result=DashboardRepo.getLookupData(moduleName,lookupData)){
                is ResultWrapper.Success->{
                    // Page 1 or below replaces the list and later pages append to it. For example,
                    // a first page of 20 followed by a second page of 20 leaves 40 items.
                    if (pageNo <= 1) {
                        dashboardLookupView?.lookupItems?.clear()
                    }
                    dashboardLookupView?.lookupItems?.addAll(result.body)

                    dashboardLookupView?.lookupItems?.let { dashboardLookupView?.setAdapter(it) }

                }
                is ResultWrapper.Error->{
                    // On error the item list is left as it was, and only a toast shows the
                    // message.
                    Toast.makeText(this@DashboardLookupActivity, result.error.message, Toast.LENGTH_SHORT).show()
                }
            }
            // Runs after either branch, so the progress indicator is cleared on both success and
            // error.
            dashboardLookupView?.hideProgressIndication()


        }
    }

}
