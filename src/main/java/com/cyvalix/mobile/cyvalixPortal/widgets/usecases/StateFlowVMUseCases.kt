/*
 * Resolves a StateFlowVM from the activity's Hilt component, choosing the binding marked Offline
 * or Online. The entry point is installed in ActivityComponent and is fetched again on every call,
 * so the activity passed in must be a Hilt activity with its component ready. getStateFlowVM is
 * the only public path and picks one of the two private getters.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.usecases

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Offline
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Online
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Inject

class StateFlowVMUseCases @Inject constructor(val context: FragmentActivity) {

    /**
     * Lets this class read the two qualified StateFlowVM bindings without being a Hilt injection
     * target itself.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface StateFlowVMEntryPoint {
        @Offline
        fun offlineStateFlowVM(): StateFlowVM

        @Online
        fun onlineStateFlowVM(): StateFlowVM
    }

    private fun getOfflineStateflowVM(): StateFlowVM {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(
            context,
            StateFlowVMEntryPoint::class.java
        )
        return hiltEntryPoint.offlineStateFlowVM()
    }

    private fun getOnlineStateflowVM(): StateFlowVM {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(
            context,
            StateFlowVMEntryPoint::class.java
        )
        return hiltEntryPoint.onlineStateFlowVM()
    }

    /**
     * For example, getStateFlowVM(true) yields the Offline binding and false yields the Online
     * one.
     */
    fun getStateFlowVM(isOffline: Boolean): StateFlowVM {
        return if (isOffline) getOfflineStateflowVM() else getOnlineStateflowVM()
    }
}
