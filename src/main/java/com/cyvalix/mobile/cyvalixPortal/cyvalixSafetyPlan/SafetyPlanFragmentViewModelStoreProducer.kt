/*
 * Returns the ViewModelStore of the lazily held owner, so the owner is resolved only when the
 * store is requested.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SafetyPlanFragmentViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
