/*
 * Returns the host activity's default ViewModel factory, read at each invoke rather than at
 * construction.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityFactoryProvider1(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Throws if the fragment is detached when invoked.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
