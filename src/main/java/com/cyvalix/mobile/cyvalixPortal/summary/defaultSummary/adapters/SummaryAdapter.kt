/*
 * Supplies BaseTabAdapter with the fragment and title for each tab key of the default summary
 * screen, reading title strings through the app context held by CyvalixUtil rather than through
 * the activity.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.adapters

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.fragments.SummaryOverviewFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class SummaryAdapter(
    fm: AppCompatActivity,
    private val data: Navigator,
    private val tabsList: MutableList<String>,
    params: Bundle = Bundle(),
) : BaseTabAdapter(fm, data, tabsList, params) {

    companion object {
        /**
         * Only this exact, case-sensitive key gets the summary title.
         */
        private const val SUMMARY = "Custom_Summary"
    }

    /**
     * The type is ignored: each call returns a new SummaryOverviewFragment, whatever the key.
     */
    override fun getFragment(type: String): Fragment = SummaryOverviewFragment.newInstance()

    /**
     * Any key other than SUMMARY, including an empty or misspelled one, falls through to the
     * history title.
     */
    override fun getTitle(title: String): CharSequence {
        return if (title == SUMMARY) CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)
        else CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
    }
}
