/*
 * Makes the list view models injectable in activity scope by fetching them through a
 * ViewModelProvider bound to the hosting FragmentActivity.
 */
package com.cyvalix.mobile.facilioframework.list.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.facilioframework.list.viewmodel.BaseListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ViewModelModule {
    @Provides
    fun provideModuleListViewModel(context: FragmentActivity): ModuleListViewModel {
        // Going through ViewModelProvider means every injection within the same activity gets the
        // same instance, which also survives configuration changes.
        return ViewModelProvider(context).get(ModuleListViewModel::class.java)
    }

    @Provides
    fun provideListViewModel(context: FragmentActivity): BaseListViewModel {
        return ViewModelProvider(context).get(BaseListViewModel::class.java)
    }
}
