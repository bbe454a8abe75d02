/*
 * Updates the fragment's hazard count and empty-state card from list load states, ignoring states
 * for any module other than workorderHazard.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import android.widget.Toast
import com.cyvalix.mobile.facilioframework.list.viewmodel.ObserveState

class ObserveStateHandler(private val fragment: SafetyPlanFragment) {

    operator fun invoke(it: ObserveState) {
        if (it.moduleName == "workorderHazard") {
            fragment.hazardListCount = it.totalRecordCount
            // A count of zero shows the no-hazard card; any other count hides it.
            if (fragment.hazardListCount == 0) {
                fragment.showNoHazardCard()
            } else {
                fragment.hideNoHazardCard()
            }

            if (it.isSuccess == false) {
                Toast.makeText(fragment.requireContext(), it.errorMessage, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
