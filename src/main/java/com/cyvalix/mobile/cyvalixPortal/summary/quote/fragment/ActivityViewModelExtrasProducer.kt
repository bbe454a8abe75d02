/*
 * Supplies creation extras for a ViewModel looked up in the host activity's scope, and prefers the
 * extras from the producer the caller passed in.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // When no producer was given, the activity's default extras are used; requireActivity
        // throws if the fragment is not attached when this runs.
        return extrasProducer?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }

}
