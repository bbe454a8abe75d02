/*
 * Hands out the host activity's default ViewModel factory, so ViewModels are created through the
 * activity rather than the fragment.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
