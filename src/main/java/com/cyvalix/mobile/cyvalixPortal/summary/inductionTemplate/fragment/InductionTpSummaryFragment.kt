/*
 * Reuses the inspection template summary fragment for induction templates and replaces its button
 * action with a single-choice site lookup. The lookup runs as an activity for result, with the
 * choices passed as intent extras. siteApplyTo and siteList come from the inherited fragment and
 * decide whether the choice is narrowed.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inductionTemplate.fragment

import android.content.Intent

import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.activities.SingleLookupDialog
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.fragments.InspectionTpSummaryFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(InspectionTpSummaryFragment::class)
class InductionTpSummaryFragment: Hilt_InductionTpSummaryFragment() {

    /**
     * Opens the site picker. siteApplyTo decides whether the choice is narrowed to this
     * template's sites.
     */
    override fun configBtnFunction() {
        invokeSiteSingleLookup(siteApplyTo)
    }
    private fun invokeSiteSingleLookup(isDefaultSite: Boolean) {
        // An empty list is sent as selectedIdList.
        val selectedId: ArrayList<String?> = arrayListOf()
        val intent = Intent(requireActivity(), SingleLookupDialog::class.java)
        intent.putExtra("buttonName", getString(com.cyvalix.mobile.cyvalix_ui.R.string.save))
        intent.putExtra("label", getString(R.string.sites))
        intent.putExtra("title", getString(R.string.execute_trigger))
        intent.putExtra("moduleName", "site")
        intent.putExtra("selectedIdList", selectedId)
        // When siteApplyTo is false, an "is" filter on the id field is added, listing each entry
        // of siteList as a string. For example, siteList ["5","9"] gives selectedSids ["5","9"].
        // When it is true, no filters extra is sent.
        if (!isDefaultSite) {
            val selectedSids = arrayListOf<String>()
            val jsonArray = siteList
            for (i in 0 until jsonArray.length()) {
                selectedSids.add(jsonArray.get(i).toString())
            }
            val filters = arrayListOf(
                FilterFieldUtil.constructFilter("ID", "id", 36, "is", selectedSids, selectedSids)
            )
            intent.putParcelableArrayListExtra("filters", filters)
        }
        intent.putExtra("isInspection", false)
        intent.putExtra("siteApplyTo", isDefaultSite)
        // Request code 70 marks this lookup's result when it comes back through onActivityResult.
        startActivityForResult(intent, 70)
    }

    companion object {
        fun newInstance(): InductionTpSummaryFragment {
            return InductionTpSummaryFragment()
        }
    }
}
