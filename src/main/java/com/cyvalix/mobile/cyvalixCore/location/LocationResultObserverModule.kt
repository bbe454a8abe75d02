/*
 * Hilt module supplying PermissionResultObserver in the activity component; being unscoped, each
 * injection point gets its own new instance.
 */
package com.cyvalix.mobile.cyvalixCore.location

import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object LocationResultObserverModule {
    @Provides
    fun provideObserver(context: FragmentActivity): PermissionResultObserver {
        return PermissionResultObserver()
    }
}
