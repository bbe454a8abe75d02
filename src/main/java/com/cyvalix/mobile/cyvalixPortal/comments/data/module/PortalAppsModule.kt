/*
 * Hilt module, installed in the activity component, that supplies PortalAppsViewModel for
 * injection into activity-scoped classes.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data.module

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.PortalAppsViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object PortalAppsModule {

    @Provides
    fun providePortalAppsVM(context: FragmentActivity): PortalAppsViewModel {
        // Going through ViewModelProvider means every injection for the same activity shares one
        // view model that lives as long as that activity's ViewModelStore.
        return ViewModelProvider(context).get(PortalAppsViewModel::class.java)
    }
}
