/*
 * Gives Hilt an activity-level binding that builds a new ListWidget from the hosting
 * FragmentActivity each time one is injected.
 */
package com.cyvalix.mobile.facilioframework.list.di

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ListModule {
    @Provides
    fun provideListWidget(context: FragmentActivity): ListWidget {
        return ListWidget(context)
    }
}
