/*
 * Works the same way as the lookup activity but with SummaryWidgetFragment: the intent's "bundle"
 * extra becomes the fragment's arguments, and the fragment replaces whatever sits in
 * root_containerSW.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity

import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.fragment.SummaryWidgetFragment
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.activity.BaseSummaryWidgetActivity

import dagger.hilt.android.AndroidEntryPoint

/**
 * BaseSummaryWidgetActivity is named in the annotation because the class extends
 * Hilt_SummaryWidgetActivity, which performs Hilt injection and itself extends that base.
 */
@AndroidEntryPoint(BaseSummaryWidgetActivity::class)
class SummaryWidgetActivity : Hilt_SummaryWidgetActivity() {

    override fun setUpFragment() {
        val summaryFragment = SummaryWidgetFragment.newInstance()
            .apply {
                arguments = intent.getBundleExtra("bundle")
            }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.root_containerSW, summaryFragment)
            .commitAllowingStateLoss()
    }

}
