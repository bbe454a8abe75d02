/*
 * Hilt module that gives each activity-scoped injection a BaseLifecycleObserver built from the
 * FragmentActivity and its result registry.
 */
package com.cyvalix.mobile.fc_base.fcWidget

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ResultObserverModule {

    @Provides
    fun provideObserver(context: FragmentActivity): BaseLifecycleObserver {

        return BaseLifecycleObserver(context,context.activityResultRegistry)
    }

}
