/*
 * Supplies the page fragments and tab titles for an induction template screen, with BaseTabAdapter
 * receiving the activity, navigator and tab key list. For each key it builds a new fragment and
 * reads a localized title through the app context held by CyvalixUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inductionTemplate.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.inductionTemplate.fragment.InductionTpSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.fragments.InspectionTpHistoryFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class InductionTemplateAdapter(fm: AppCompatActivity, private val data: Navigator, private val tabsList: MutableList<String>) :
    BaseTabAdapter(fm, data, tabsList) {

    /**
     * Only "Induction_Tp_Summary" yields the induction summary page, and "Induction_Tp_History"
     * yields the inspection template history fragment.
     */
    override fun getFragment(type: String): Fragment {
        return when (type) {
            "Induction_Tp_Summary" -> {
                InductionTpSummaryFragment.newInstance()
            }
            "Induction_Tp_History" -> {
                InspectionTpHistoryFragment.newInstance()
            }

            else -> {
                // Any other key, including a mistyped one, also gets the history page instead of
                // an exception.
                InspectionTpHistoryFragment.newInstance()
            }
        }
    }


    /**
     * Titles follow the same keys, so any key other than the summary key is titled with the
     * history string.
     */
    override fun getTitle(title: String): CharSequence = when (title) {
        "Induction_Tp_Summary" -> {
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
        }

        "Induction_Tp_History" -> {
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
        }
        else -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
    }
}
