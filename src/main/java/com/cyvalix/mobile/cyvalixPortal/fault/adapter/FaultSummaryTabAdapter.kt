/*
 * Supplies the fault summary screen's tabs by turning each tab key into a fragment and a title for
 * BaseTabAdapter. Only "Fault_Summary" is known here, and it gets the summary fragment and a
 * localized title. Any other key gets an EmptyFragment and a blank title.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.fault.fragment.FaultSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.webtab.EmptyFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * The tab keys are copied into a mutable list for the base adapter.
 */
class FaultSummaryTabAdapter(fm: AppCompatActivity, private val data: Navigator, private val tabsList: List<String>) : BaseTabAdapter(fm, data, tabsList.toMutableList()) {

    /**
     * Builds a new fragment on each call.
     */
    override fun getFragment(type: String): Fragment {
        return when (type) {
            "Fault_Summary" -> {
                FaultSummaryFragment.newInstance()
            }
            else -> {
                EmptyFragment()
            }
        }
    }

    override fun getTitle(title: String): CharSequence {
        return when (title) {
            "Fault_Summary" -> {
                // The title comes from the app-wide context held by the CyvalixUtil singleton.
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
            }
            else -> {
                ""
            }
        }
    }
}
