/*
 * Hilt module that gives activity-level code a LifeCycleResultObserver backed by the host
 * activity's result registry.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.di

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ResultObserverModule {

    /**
     * Unscoped, so each injection site gets its own observer over the shared registry.
     */
    @Provides
    fun provideObserver(context: FragmentActivity): LifeCycleResultObserver {
        return LifeCycleResultObserver(context.activityResultRegistry)
    }
}
