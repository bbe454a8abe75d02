/*
 * Shows a work request's activities in the summary pager. It observes summary data on the
 * activity-scoped SummaryViewModel. On each success it reads the request id from the JSON, asks
 * the view model for that request's activities and passes them to the activities view while a
 * progress indicator shows.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixActivities.CyvalixActivitiesView
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryActivitytabFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.facilioutil.utilities.get

import com.google.gson.JsonParser

import kotlinx.coroutines.launch

open class WorkRequestActivityFragment : BaseFragment() {

    /**
     * activityViewModels returns the same instance to every fragment of the hosting activity, so
     * the summary data is read here rather than passed in.
     */
    private val summaryViewModel : SummaryViewModel by activityViewModels()

    lateinit var workRequestActivityViewBinding : SummaryActivitytabFragmentBinding
    lateinit var wrActivitiesV : CyvalixActivitiesView

    /**
     * An override must still inflate a layout whose binding is SummaryActivitytabFragmentBinding
     * with a wrActivities view.
     */
    open fun getLayout(): Int {
        return R.layout.summary_activitytab_fragment
    }

    override fun updateAnalyticsTracker() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        workRequestActivityViewBinding =
            DataBindingUtil.inflate(
                inflater,
                getLayout(),
                container,
                false
            )

        wrActivitiesV = workRequestActivityViewBinding.wrActivities

        return workRequestActivityViewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner; each Success starts a new fetch, and other states do
        // nothing.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) { response ->
            when (response) {

                is ResponseWrapper.Success<*> -> {
                    lifecycleScope.launch {
                        wrActivitiesV.showProgressIndication()

                        // Expects the body to be a BaseModule holding the request as a JSON
                        // string; any other body type makes the cast throw.
                        val jsonElement = JsonParser.parseString((response.body as BaseModule).response)

                        var requestId = jsonElement.get("id").toString()


                        val activities = summaryViewModel.getActivities(requestId)

                        Log.i("Activities", "onCreateView: ${activities.size()}")

                        // Only an array result replaces the shown activities; the indicator is
                        // hidden either way.
                        if (activities.isJsonArray) {

                            wrActivitiesV.updateActivities(activities)

                        }

                        wrActivitiesV.hideProgressIndication()
                    }
                }
                else -> {}
            }
        }
    }

    companion object {

        /**
         * Takes no arguments because the data comes from the shared view model.
         */
        @JvmStatic
        fun newInstance() = WorkRequestActivityFragment()

    }
}
