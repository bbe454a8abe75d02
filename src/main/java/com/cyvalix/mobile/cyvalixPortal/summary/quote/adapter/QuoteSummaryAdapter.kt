/*
 * Supplies the fragment and title for each tab key of the quote summary screen, building on
 * BaseTabAdapter, which receives the tab list and Navigator. "Summary" picks one of two overview
 * fragments from the current org id, "Quotation_NotesAndInfo" gives the notes fragment, and any
 * other key falls back to the activity fragment with the history title. Both when expressions
 * match the same string keys, so a new tab needs a branch in each.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.fragments.CommonModuleActivityFragment
import com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment.QfmSummaryOverviewFragment
import com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment.QuoteNotesAndInfoFragment
import com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment.QuoteSummaryOverviewFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class QuoteSummaryAdapter(
    fm: AppCompatActivity,
    private val data: Navigator,
    private val tabsList: MutableList<String>,
) : BaseTabAdapter(fm, data, tabsList) {

    override fun getFragment(type: String): Fragment = when (type) {
        "Summary" -> {
            // Org 320 gets the QFM summary overview.
            if (CyvalixUtil.getInstance().orgPreference.orgId == 320L ){
                QfmSummaryOverviewFragment.newInstance(data)
            } else {
                QuoteSummaryOverviewFragment.newInstance(data)
            }
        }

        "Quotation_NotesAndInfo" -> {
            // Unlike the overview fragments, this one is created without the Navigator data.
            QuoteNotesAndInfoFragment.newInstance()
        }

        else -> {
            // Any unmatched key, such as a misspelled tab name, lands here rather than failing.
            CommonModuleActivityFragment()
        }
    }

    /**
     * Titles come from the app context's resources, so no fragment or activity context is needed;
     * an unknown key gets the history title, matching the fallback fragment.
     */
    override fun getTitle(title: String): CharSequence = when (title) {
        "Summary" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
        "Quotation_NotesAndInfo" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.notes_information)
        else -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
    }
}
