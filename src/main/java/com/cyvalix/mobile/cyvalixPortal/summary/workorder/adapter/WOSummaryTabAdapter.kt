/*
 * Supplies the fragment and the localized title for each tab of the work order summary screen,
 * keyed by the string identifiers in the tabs list passed to BaseTabAdapter. getFragment and
 * getTitle match the same seven keys, so a new tab needs a branch in both. Any unlisted key gets
 * the activities fragment, titled with the history string.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.SafetyPlanFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOActivitiesFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOItemsLaborFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOTaskFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOTelemetryDataFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.WOActualsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.WOPlansFragment
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * The tab keys are copied into a new mutable list before they reach BaseTabAdapter, so later
 * changes there do not alter the caller's list.
 */
class WOSummaryTabAdapter(
    fm: AppCompatActivity,
    data: Navigator,
    tabsList : List<String>
) : BaseTabAdapter(fm, data, tabsList.toMutableList()) {
    /**
     * Key matching is exact and case-sensitive, so "wo_summary" or "Telemetry_Data" would fall
     * through to the default below.
     */
    override fun getFragment(type: String): Fragment {
        when(type){
            "Wo_Summary" -> return BuildConfigUtil.getWOSummaryFragment()

            "Wo_Inventory" -> return WOItemsLaborFragment.newInstance()

            "Wo_Plans" -> return WOPlansFragment.newInstance()

            "Wo_Tasks" -> return WOTaskFragment.newInstance()

            "Wo_Actuals" -> return WOActualsFragment.newInstance()

            "telemetry_data" -> return WOTelemetryDataFragment.newInstance()

            "Safety_Plan" -> return SafetyPlanFragment.newInstance()

        }
        // Reached for every key not matched above, including misspelled ones; unlike the other
        // branches, it is built with the constructor rather than newInstance.
        return WOActivitiesFragment()
    }

    override fun getTitle(title: String): CharSequence {
        when (title) {
            "Wo_Summary" -> return CyvalixUtil.getInstance().getAppContext()!!.getResources()
                .getString(R.string.summary)

            "Wo_Inventory" -> return CyvalixUtil.getInstance().getAppContext()!!.getResources()
                .getString(R.string.items_labors)

            "Wo_Plans" -> return CyvalixUtil.getInstance().getAppContext()!!.getResources()
                .getString(R.string.plans)

            "Wo_Tasks" -> return CyvalixUtil.getInstance().getAppContext()!!.getResources()
                .getString(R.string.tasks)

            "Wo_Actuals" -> return CyvalixUtil.getInstance().getAppContext()!!.getResources()
                .getString(R.string.actuals)

            "telemetry_data" -> return CyvalixUtil.getInstance().getAppContext()!!.getResources()
                .getString(R.string.telemetry_data)

            "Safety_Plan" -> return CyvalixUtil.getInstance().getAppContext()!!.getResources()
                .getString(R.string.safety_plan)

        }
        // Every branch resolves its text through the app context with !!, so a null context throws
        // NullPointerException instead of returning a title.
        return CyvalixUtil.getInstance().getAppContext()!!.getResources()
            .getString(R.string.history)
    }
}
