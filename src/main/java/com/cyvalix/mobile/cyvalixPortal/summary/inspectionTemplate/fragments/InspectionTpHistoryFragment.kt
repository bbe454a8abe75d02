/*
 * Shows the activity history of the record whose summary the activity-scoped SummaryViewModel
 * holds. onCreateView binds the activities view, and onViewCreated observes summaryData. Every
 * successful summary starts a new coroutine. That coroutine fetches activities by the record's id
 * and the navigator's module name, then fills the view.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixActivities.CyvalixActivitiesView
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The history tab of an inspection or induction template: the activities of the template whose summary sits in the
 * activity's SummaryViewModel, fetched for the summary's module each time the summary loads.
 */
class InspectionTpHistoryFragment : Fragment() {

    lateinit var wrActivities: CyvalixActivitiesView
    /**
     * Shared with every fragment of the host activity that obtains SummaryViewModel through
     * activityViewModels.
     */
    private val summaryViewModel: SummaryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.summary_activitytab_fragment, container, false)
        wrActivities = view.findViewById(R.id.wrActivities)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { response ->
            if (response is ResponseWrapper.Success) {
                val record = JsonParser.parseString(response.body.response)
                lifecycleScope.launch {
                    wrActivities.showProgressIndication()
                    // Without a navigator the module name is sent as an empty string rather than
                    // null.
                    val activities = summaryViewModel.getInspectionActivities(
                        JSONObject().put("parentId", record.getLong("id")),
                        summaryViewModel.navigator?.moduleName.orEmpty()
                    )
                    // A result that is not a JSON array leaves the list as it was, but the
                    // progress indication is still hidden.
                    if (activities.isJsonArray) wrActivities.updateActivities(activities)
                    wrActivities.hideProgressIndication()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = InspectionTpHistoryFragment()
    }
}
