/*
 * Turns each induction tab key into the fragment shown for it and the text on its tab, by matching
 * the key against two fixed strings. Any other key falls through to the activities fragment and
 * the history title. getFragment and getTitle must therefore keep the same keys so that each
 * fragment stays paired with its title.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.induction.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.induction.fragments.InductionActivitiesFragment
import com.cyvalix.mobile.cyvalixPortal.summary.induction.fragments.InductionNotesInfoFragment
import com.cyvalix.mobile.cyvalixPortal.summary.induction.fragments.InductionSummaryFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * The base adapter gets a new mutable list built from tabsList, so later changes to the list
 * passed in here do not reach it.
 */
class InductionAdapter(fm: AppCompatActivity, private val data: Navigator, private val tabsList: List<String>) :
    BaseTabAdapter(fm, data, tabsList.toMutableList()) {
    override fun getFragment(type: String): Fragment {
        // Each call builds a new fragment instance; nothing is cached here.
        return when (type) {
            "Induction_Summary" -> {
                InductionSummaryFragment.newInstance()
            }

            "Induction_NotesAndInfo" -> {
                InductionNotesInfoFragment.newInstance()
            }

            else -> {
                InductionActivitiesFragment.newInstance()
            }
        }
    }

    override fun getTitle(title: String): CharSequence {
        return when (title) {
            "Induction_Summary" -> {
                // Titles are read through the application context held by CyvalixUtil, not through
                // the activity passed in.
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
            }

            "Induction_NotesAndInfo" -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.notes_information)
            }

            else -> {
                // Any unmatched key, including a misspelled known one, gets the history title,
                // which matches the activities fragment that getFragment returns for it.
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
            }
        }
    }
}
