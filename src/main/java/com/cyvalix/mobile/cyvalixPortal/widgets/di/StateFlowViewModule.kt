/*
 * Binds the state-flow view model for activity-level injection, choosing OfflineStateFlowVM or
 * OnlineStateFlowVM behind the common StateFlowVM type by qualifier. Both providers look the view
 * model up in the activity's ViewModelStore rather than constructing it directly.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.OfflineStateFlowVM
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.OnlineStateFlowVM
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Offline
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Online
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object StateFlowViewModule {

    @Offline
    @Provides
    fun provideOfflineStateFlowVM(context: FragmentActivity): StateFlowVM {
        // Because that store survives configuration changes, a recreated activity is handed the
        // same OfflineStateFlowVM instance.
        return ViewModelProvider(context).get(OfflineStateFlowVM::class.java)
    }

    @Online
    @Provides
    fun provideOnlineStateFlowVM(context: FragmentActivity): StateFlowVM {
        return ViewModelProvider(context).get(OnlineStateFlowVM::class.java)
    }

}
