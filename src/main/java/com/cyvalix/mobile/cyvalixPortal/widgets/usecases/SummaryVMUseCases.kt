/*
 * Resolves a BaseSummaryVM from the activity's Hilt component, choosing the binding marked Offline
 * or Online. Each private getter looks up the entry point through EntryPointAccessors.fromActivity
 * on every call, so the activity passed in must be a Hilt activity with its component ready.
 * getBaseSummaryVM is the only public path and picks between the getters.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.usecases

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Offline
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Online
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.BaseSummaryVM
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Inject

class SummaryVMUseCases @Inject constructor(
    val context: FragmentActivity
) {

    /**
     * Entry point installed in the activity component that exposes both qualified summary view
     * model bindings.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface SummaryVMEntryPoint {
        @Offline
        fun offlineSummaryVM(): BaseSummaryVM

        @Online
        fun onlineSummaryVM(): BaseSummaryVM
    }

    private fun getOfflineSummaryVM(): BaseSummaryVM {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(
            context,
            SummaryVMEntryPoint::class.java
        )
        return hiltEntryPoint.offlineSummaryVM()
    }

    private fun getOnlineSummaryVM(): BaseSummaryVM {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(
            context,
            SummaryVMEntryPoint::class.java
        )
        return hiltEntryPoint.onlineSummaryVM()
    }

    /**
     * For example, getBaseSummaryVM(false) returns the Online binding, while true returns the
     * Offline one.
     */
    fun getBaseSummaryVM(isOffline: Boolean):BaseSummaryVM {
        return if (isOffline) getOfflineSummaryVM() else getOnlineSummaryVM()
    }
}
