/*
 * Shows the activity list for one work order in a fragment. onCreateView inflates the layout and
 * keeps its activities view; onViewCreated then reads the work order id from the view model shared
 * with the activity and starts a coroutine that fetches the list and fills that view. The id and
 * the view are only set after these two callbacks run in order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixActivities.CyvalixActivitiesView
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryActivitytabFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.WORelatedList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel

import kotlinx.coroutines.launch

open class WOActivitiesFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the id it already holds is readable here.
     */
    private val woViewModel: WOViewModel by activityViewModels()
    lateinit var woActivitiesViewBinding: SummaryActivitytabFragmentBinding
    lateinit var wrActivitiesV : CyvalixActivitiesView
    private var woId = -1L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // Subclasses may override getLayout, but the layout must still bind a view named
        // wrActivities.
        woActivitiesViewBinding =
            DataBindingUtil.inflate(inflater, getLayout(), container, false)
        wrActivitiesV = woActivitiesViewBinding.wrActivities
        return woActivitiesViewBinding.root
    }

    private fun getActivities(){
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            wrActivitiesV.showProgressIndication()
            val responseArray = WORelatedList.getActivities("workorder",woId.toString())
            // A response that is not an array leaves the list unchanged, but the spinner is still
            // hidden.
            if(responseArray.isJsonArray)
            {
                wrActivitiesV.updateActivities(responseArray)
            }
            wrActivitiesV.hideProgressIndication()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        woId = woViewModel.woId
        // Runs after onCreateView, so wrActivitiesV is already set.
        getActivities()
    }

    open fun getLayout():Int{
        return R.layout.summary_activitytab_fragment
    }

    override fun updateAnalyticsTracker() {

    }
}
