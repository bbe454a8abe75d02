/*
 * Supplies fragments and titles for the deals tabs on top of BaseTabAdapter. Every tab type gets a
 * new DealsOverviewFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.deals

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class DealsAdapter(fm: AppCompatActivity, private val data: Navigator, private val tabsList: List<String>) :
        BaseTabAdapter(fm, data, tabsList.toMutableList()) {


    override fun getFragment(type: String): Fragment {
        return DealsOverviewFragment.newInstance()
    }

    /**
     * "Deals_summary" maps to the summary string and any other key to related records. Both are
     * read through the application context from CyvalixUtil, not from this activity.
     */
    override fun getTitle(title: String): CharSequence {
        return when (title) {
            "Deals_summary" -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
            }
            else -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.related_records)
            }
        }
    }
}
