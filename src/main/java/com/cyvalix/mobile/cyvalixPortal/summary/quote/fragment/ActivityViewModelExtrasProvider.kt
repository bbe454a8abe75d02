/*
 * Supplies view-model creation extras from the given producer when one is set, otherwise from the
 * fragment's host activity, which must be attached.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
