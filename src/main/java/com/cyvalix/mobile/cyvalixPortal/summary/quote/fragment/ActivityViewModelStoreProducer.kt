/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity and outlive this fragment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
