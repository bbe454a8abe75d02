/*
 * Function object returning the host activity's default ViewModel factory, read on each call;
 * requireActivity throws if the fragment is not attached.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class WOOverViewFragmentViewModelFactoryProvider(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
