/*
 * Shows the activity list of the inspection whose summary is held in the activity-scoped
 * SummaryViewModel. Each Success emission of summaryData is parsed, and its "id" is sent as
 * {"parentId": id} to getInspectionActivities inside a coroutine. The result is pushed into the
 * activities view, and the progress indicator is hidden afterwards. Non-success states are
 * ignored. Subclasses may swap the layout.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspection.fragments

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

open class InspectionActivitiesFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var wrActivities: CyvalixActivitiesView
    /**
     * activityViewModels returns the instance scoped to the host activity, so this fragment sees
     * the same summaryData as the other summary tabs.
     */
    private val summaryViewModel: SummaryViewModel by activityViewModels()
    val TAG = "InspectActivityFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        // The layout comes from the overridable getLayout, so whatever layout a subclass returns
        // must contain R.id.wrActivities for the lookup below.
        val view = inflater.inflate(getLayout(), container, false)
        wrActivities = view.findViewById(R.id.wrActivities)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed. Every
        // new Success value starts another fetch.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { responseWrapper ->
            when (responseWrapper) {
                is ResponseWrapper.Success -> {

                    wrActivities.showProgressIndication()
                    // The raw response string becomes a JsonElement, and its "id" is read as the
                    // parent id for the query.
                    val JsonObject = JsonParser.parseString(responseWrapper.body.response)
                    lifecycleScope.launch {
                        wrActivities.showProgressIndication()
                        val json = JSONObject()
                        json.putOpt("parentId",
                            JsonObject.getLong("id")
                        )
                        Log.i(TAG, "onCreateView: "+json)

                        val arrActivities =
                            summaryViewModel.getInspectionActivities(json, "inspectionResponse")
                        Log.i("Activities", "onCreateView: "+arrActivities.size())
                        // Only a JSON array reaches the view. Any other result leaves the list as
                        // it was, but the progress indicator below is still hidden.
                        if (arrActivities.isJsonArray){
                            wrActivities.updateActivities(arrActivities)
                        }
                        wrActivities.hideProgressIndication()

                    }

                }
                else -> {}
            }

        }
    }

    /**
     * Overriding this changes the inflated layout; the replacement must keep the wrActivities
     * view.
     */
    open fun getLayout() = R.layout.summary_activitytab_fragment

    companion object {
        /**
         * JvmStatic lets Java call newInstance directly. It always builds this base class, never a
         * subclass.
         */
        @JvmStatic
        fun newInstance() = InspectionActivitiesFragment()
    }


}
