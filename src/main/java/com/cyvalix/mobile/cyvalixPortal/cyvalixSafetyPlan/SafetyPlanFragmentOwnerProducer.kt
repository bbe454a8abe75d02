/*
 * Adapts a caller-supplied owner lambda to a Function0, running the lambda on every invoke.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import androidx.lifecycle.ViewModelStoreOwner

internal class SafetyPlanFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
