/*
 * Supplies ViewModel creation extras from the host activity, letting an optional producer override
 * the activity's defaults.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return when {
            // A producer that returns null still falls back to the activity defaults.
            extrasProducer != null -> (extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras)
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
