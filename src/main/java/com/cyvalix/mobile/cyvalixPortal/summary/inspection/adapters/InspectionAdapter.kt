/*
 * Supplies the fragment and the display title for each inspection tab key, handing the activity,
 * navigator and a copy of the tab list to BaseTabAdapter. getFragment and getTitle match the same
 * three keys. Any other key falls back to the history fragment and the history title, so a tab's
 * page and its label stay paired.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspection.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.inspection.fragments.InspectionActivitiesFragment
import com.cyvalix.mobile.cyvalixPortal.summary.inspection.fragments.InspectionNotesInfoFragment
import com.cyvalix.mobile.cyvalixPortal.summary.inspection.fragments.InspectionSummaryFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * toMutableList builds a new list, so the base adapter gets its own copy rather than the caller's
 * list.
 */
class InspectionAdapter(
    fm: AppCompatActivity,
    private val data: Navigator,
    private val tabsList: List<String>
) : BaseTabAdapter(fm, data, tabsList.toMutableList()) {


    /**
     * Each call creates a fresh fragment instance. An unrecognised key gets the activities
     * fragment, the same one "Inspection_History" gets.
     */
    override fun getFragment(type: String): Fragment {
        return when (type) {
            "Inspection_Summary" ->
                InspectionSummaryFragment.newInstance()
            "Inspection_History" ->
                InspectionActivitiesFragment.newInstance()
            "Inspection_NotesAndInfo" ->
                InspectionNotesInfoFragment.newInstance()
            else ->
                InspectionActivitiesFragment.newInstance()
        }
    }

    override fun getTitle(title: String): CharSequence {
        // Titles are read through the app-wide context's resources rather than this adapter's
        // activity. The fallback title is the history title, matching getFragment's fallback.
        return when (title) {
            "Inspection_Summary" ->
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
            "Inspection_History" ->
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
            "Inspection_NotesAndInfo" ->
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.notes_information)
            else ->
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
        }
    }
}
