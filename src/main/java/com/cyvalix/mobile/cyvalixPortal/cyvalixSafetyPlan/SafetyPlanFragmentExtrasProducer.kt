/*
 * Supplies the CreationExtras for a ViewModel lookup. A non-null result from the caller's producer
 * wins; otherwise it uses the owner's default extras, or an empty set.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SafetyPlanFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        // The owner is forced only after the explicit producer yields nothing.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
