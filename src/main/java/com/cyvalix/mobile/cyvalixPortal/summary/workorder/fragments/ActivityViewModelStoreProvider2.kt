/*
 * Hands out the host activity's ViewModelStore, so ViewModels resolved through it are shared with
 * that activity.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider2(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
