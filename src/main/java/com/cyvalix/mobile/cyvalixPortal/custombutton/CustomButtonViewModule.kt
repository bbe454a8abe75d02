/*
 * Hilt module in the activity component that supplies the activity's CustomButtonViewModel through
 * ViewModelProvider, so injections within one activity share one instance.
 */
package com.cyvalix.mobile.cyvalixPortal.custombutton

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class CustomButtonViewModule {
    @Provides
    fun provideCustomButtonVM(context: FragmentActivity): CustomButtonViewModel {
        return ViewModelProvider(context).get(CustomButtonViewModel::class.java)
    }
}
