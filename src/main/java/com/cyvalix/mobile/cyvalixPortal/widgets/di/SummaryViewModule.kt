/*
 * Provides the summary widget's view model to activity-level consumers as BaseSummaryVM, with
 * @Offline selecting OfflineSummaryVM and @Online selecting OnlineSummaryVM. Consumers must name
 * one qualifier, because an unqualified BaseSummaryVM request has no binding here.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Offline
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Online
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.BaseSummaryVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline.OfflineSummaryVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online.OnlineSummaryVM
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object SummaryViewModule {

    @Offline
    @Provides
    fun provideOfflineSummaryVM(context: FragmentActivity): BaseSummaryVM {
        return ViewModelProvider(context).get(OfflineSummaryVM::class.java)
    }

    @Online
    @Provides
    fun provideOnlineSummaryVM(context: FragmentActivity): BaseSummaryVM {
        // On the first lookup, the concrete class is created through the activity's default
        // ViewModel factory, so OnlineSummaryVM must be constructible by that factory.
        return ViewModelProvider(context).get(OnlineSummaryVM::class.java)
    }

}
