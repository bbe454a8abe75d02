/*
 * Returns the host activity's view-model store, so view models resolved through it live at
 * activity scope.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
