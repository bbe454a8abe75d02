/*
 * Fills the lookup screen: setUpFragment, overriding BaseSummaryLookupActivity, builds a
 * SummaryLookupFragment that carries the launching intent's "bundle" extra as its arguments and
 * places it in root_containerSW.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity

import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.fragment.SummaryLookupFragment
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.summaryWidget.activity.BaseSummaryLookupActivity

class SummaryLookupActivity : BaseSummaryLookupActivity() {

    override fun setUpFragment() {
        val summaryFragment = SummaryLookupFragment.newInstance()
            .apply {
                arguments = intent.getBundleExtra("bundle")
            }

        // Replace leaves only this fragment in the container, even if one was already there.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.root_containerSW, summaryFragment)
            .commitAllowingStateLoss()
    }

}
