/*
 * Reuses the inspection summary screen for induction records, changing only the configuration path
 * to "induction" and the label of the action button.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.induction.fragments

import android.os.Bundle
import android.view.View
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.inspection.fragments.InspectionSummaryFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_InductionSummaryFragment as a subclass of InspectionSummaryFragment, so this
 * class inherits the inspection behaviour through it.
 */
@AndroidEntryPoint(InspectionSummaryFragment::class)
class InductionSummaryFragment : Hilt_InductionSummaryFragment() {
    override var configBtnPath: String = "induction"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the label is already in place when the inherited view
        // setup runs.
        setBtnName(resources.getString(R.string.conduct_induction))
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(): InductionSummaryFragment {
            return InductionSummaryFragment()
        }
    }
}
