/*
 * Supplies WOTaskVM to Hilt's activity component so injected classes get a view model bound to the
 * host activity.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.module

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object WOTaskModule {

    @Provides
    fun provideWOTaskVM(context: FragmentActivity): WOTaskVM {
        // ViewModelProvider returns the activity's existing instance, so repeated injections in
        // one activity share its state.
        return ViewModelProvider(context)[WOTaskVM::class.java]
    }
}
