/*
 * Returns the fragment it wraps, for use where a lambda yielding the owner is expected.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
