/*
 * Supplies BaseTabAdapter with the page and the title for each key in tabsList on the inspection
 * template screen. It recognises two keys, a summary and a history page, and maps any other key to
 * the history page and the history title.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.fragments.InspectionTpHistoryFragment
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.fragments.InspectionTpSummaryFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class InspectionTemplateAdapter(
    fm: AppCompatActivity,
    private val data: Navigator,
    private val tabsList: List<String>
) : BaseTabAdapter(fm, data, tabsList.toMutableList()) {

    /**
     * Creates a new fragment on each call, and an unrecognised key falls back to the history page
     * instead of failing.
     */
    override fun getFragment(type: String): Fragment {
        return when (type) {
            "Inspection_Tp_Summary" -> {
                InspectionTpSummaryFragment.newInstance()
            }
            "Inspection_Tp_History" -> {
                InspectionTpHistoryFragment.newInstance()
            }
            else -> {
                InspectionTpHistoryFragment.newInstance()
            }
        }
    }

    /**
     * Titles come from the application context held by CyvalixUtil, not from the activity passed
     * in as fm.
     */
    override fun getTitle(title: String): CharSequence {
        return when (title) {
            "Inspection_Tp_Summary" -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
            }
            "Inspection_Tp_History" -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
            }
            else -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
            }
        }
    }
}
