/*
 * Sets the subtitle to the value that the primary meta selects from the fragment's response
 * object, with every double quote stripped, so "Pump" becomes Pump.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

class AssetSummaryOverviewFragmentSubtitleUpdater(
    private val subTitle: TextView,
    private val fragment: AssetSummaryOverviewFragment,
) {
    suspend operator fun invoke() {
        fragment.summaryViewModel.getPrimaryMeta().let {
            subTitle.text =
                CyvalixListUtil.getValue(it, fragment.responseObject).replace("\"", "")
        }
    }
}
