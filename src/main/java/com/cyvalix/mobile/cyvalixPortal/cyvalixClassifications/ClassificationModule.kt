/*
 * Hilt module in the activity component that provides ClassificationViewModel through
 * ViewModelProvider bound to the activity, so injections within one activity share the same
 * instance.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ClassificationModule {

    @Provides
    fun provideClassificationViewModel(context: FragmentActivity): ClassificationViewModel {
        return ViewModelProvider(context)[ClassificationViewModel::class.java]
    }
}
