/*
 * Returns the host activity's ViewModel store, so ViewModels fetched with it are shared across
 * that activity's fragments.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
