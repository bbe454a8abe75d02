/*
 * Shows the activity history of the induction record loaded in the summary view model that the
 * hosting activity shares. When that shared summary data becomes a success, the record's "id" is
 * read from its JSON response. That id is sent as parentId to fetch activities for the
 * "inductionResponse" module, with a progress indicator shown around the request. Subclasses can
 * change the layout through getLayout, but it must still contain a view with id wrActivities.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.induction.fragments

import android.os.Bundle
import android.util.Log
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

open class InductionActivitiesFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var wrActivities: CyvalixActivitiesView
    private val TAG = "InspectActivityFragment"
    /**
     * Scoped to the hosting activity, so every summary tab observes the same summaryData.
     */
    private val summaryViewModel: SummaryViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val view: View = inflater.inflate(getLayout(), container, false)
        wrActivities = view.findViewById(R.id.wrActivities)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)

        // Runs again on each new value, so every success starts another fetch; other states are
        // ignored and leave the list as it is.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { data ->
            if (data is ResponseWrapper.Success) {
                val responseJson = data.body.response
                val json = JsonParser.parseString(responseJson)
                // Uses the fragment's own lifecycleScope, so the fetch is cancelled only when the
                // fragment is destroyed, not when its view is.
                lifecycleScope.launch {
                    wrActivities.showProgressIndication()
                    val param = JSONObject()
                    // The record's "id" becomes the parent filter for the activity lookup.
                    param.putOpt("parentId", json.getLong("id"))
                    Log.i(TAG, "onCreateView: $param")
                    val activities = summaryViewModel.getInspectionActivities(
                        param, "inductionResponse"
                    )
                    Log.i("Activities", "onCreateView: " + activities.size())
                    // Only an array result updates the list; any other JSON shape leaves it
                    // unchanged, but the progress indicator is hidden in both cases.
                    if (activities.isJsonArray) {
                        wrActivities.updateActivities(activities)
                    }
                    wrActivities.hideProgressIndication()
                }
            }
        }
    }

    companion object {
        fun newInstance(): InductionActivitiesFragment {
            return InductionActivitiesFragment()
        }
    }

    /**
     * Open so that subclasses can supply a different layout.
     */
    open fun getLayout(): Int {
        return R.layout.summary_activitytab_fragment
    }
}
