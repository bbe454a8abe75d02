/*
 * Lets the user choose one or several records of a module and returns them to the caller. onCreate
 * reads the options into fields and into the CyvalixLookupView, then makes this activity its
 * listener and starts it. getPickList and refresh are the listener calls through which the list is
 * loaded. getPickList fetches through FormList on lifecycleScope, turns JSON objects into PickList
 * entries and puts them on the view. OK runs returnSelection, which checks the pick for the
 * current mode before finishing with a result.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.SiteLookupFormBinding
import com.cyvalix.mobile.fc_module_android.data.interfaces.LookupListener
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Lookup screen of a module's records, searchable and paged. Its options come nested under "bundle":
 * moduleName, labelName, selectedSiteId, selectedId or selectedIdList, singleSelectionAllowed, params, preFilters,
 * IsSpecialType. The pick goes back as "selectedId" (one) or "selectedIdList" (several), with "selectedLookUp",
 * the label to show.
 */
class LookUpActivity : BaseActivity(), LookupListener {

    private lateinit var viewBinding: SiteLookupFormBinding
    private var moduleName = ""
    private var siteId = -1L
    private var params: String? = null
    private var preFilters: String? = null
    private var isSpecialType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Form_MaterialAppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        viewBinding = SiteLookupFormBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.siteListToolbar)
        viewBinding.siteListToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        viewBinding.siteCancelBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        viewBinding.siteOkBtn.setOnClickListener { returnSelection() }

        val lookupView = viewBinding.siteLookupView
        // Without a bundle, every field keeps its default and the lookup view keeps its own
        // selection settings.
        intent.getBundleExtra("bundle")?.let { bundle ->
            viewBinding.siteListTitle.text = bundle.getString("labelName")?.uppercase()
            moduleName = bundle.getString("moduleName") ?: ""
            siteId = bundle.getLong("selectedSiteId", -1L)
            params = bundle.getString("params")
            preFilters = bundle.getString("preFilters")
            isSpecialType = bundle.getBoolean("IsSpecialType", false)
            lookupView.selectedId = bundle.getLong("selectedId", -1L)
            lookupView.singleSelectionAllowed = bundle.getBoolean("singleSelectionAllowed", true)
            // as? skips a value that is not an ArrayList and leaves the view's list as it was.
            @Suppress("UNCHECKED_CAST")
            (bundle.getSerializable("selectedIdList") as? ArrayList<PickList>)?.let { lookupView.selectedIdList = it }
        }
        // Set before init, so any listener call made during init reaches this activity.
        lookupView.listener = this
        lookupView.init()
    }

    private fun returnSelection() {
        val lookupView = viewBinding.siteLookupView
        // A null selectedId counts as -1, so the !! below only runs on a positive id.
        if (lookupView.singleSelectionAllowed && (lookupView.selectedId ?: -1L) > 0) {
            intent.putExtra("selectedId", lookupView.selectedId!!)
            intent.putExtra("selectedLookUp", lookupView.selectedLookUp)
        } else if (!lookupView.singleSelectionAllowed && lookupView.selectedIdList != null) {
            // Any non-null list reaches here, even an empty one, which returns an empty label.
            val list = lookupView.selectedIdList!!
            // The label is the first entry's label plus the count of the rest: picks A, B and C
            // give "A + 2", and a single pick gives just its label.
            var label = if (list.isNotEmpty()) list[0].label.toString() else ""
            if (list.size > 1) label += " + " + (list.size - 1)
            intent.putExtra("selectedIdList", list as Serializable)
            intent.putExtra("selectedLookUp", label)
        } else {
            Toast.makeText(this, resources.getString(R.string.select_one_option), Toast.LENGTH_SHORT).show()
            return
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /** Page 1 (or less) replaces the list, later pages add to it. */
    override fun getPickList(search: String, pageNo: Int, fetchFromApi: Boolean) {
        val lookupView = viewBinding.siteLookupView
        // Page numbers below 1 are treated as 1, so 0 or -3 also replace the list.
        val page = if (pageNo < 1) 1 else pageNo
        lookupView.showProgressIndication()
        // The fetch runs on lifecycleScope, which is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // Elements that are not JSON objects are dropped, and each object's "value" and
            // "label" (empty when missing) become one PickList.
            val options = FormList().getPickList(moduleName, siteId, search, -1L, params, page, preFilters, null, isSpecialType)
                .filter { it.isJsonObject }
                .map { PickList(it.getLong("value"), it.getString("label", "")) }
            // Example: with 20 rows shown and page 2 bringing 20 more, the view gets all 40 and
            // the adapter is reset with the whole list.
            lookupView.pickList = (if (page == 1) options else lookupView.pickList + options).toMutableList()
            lookupView.setAdapter(lookupView.pickList)
            lookupView.hideProgressIndication()
        }
    }

    override fun refresh() {
        // Reloads page 1 with no search text, which replaces whatever pages were shown.
        getPickList("", 1)
    }

    override fun updateAnalyticsTracker() {}
}
