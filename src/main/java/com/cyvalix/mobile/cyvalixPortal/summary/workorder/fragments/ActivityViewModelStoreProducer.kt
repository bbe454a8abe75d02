/*
 * Gives the fragment's host activity ViewModelStore as a function, so view models resolved through
 * it are shared at activity scope.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(
    ): ViewModelStore {
        // requireActivity throws if the fragment is not attached to an activity.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
