/*
 * Supplies AssetUsageListViewModel for activity-scoped injection, with ViewModelProvider keyed on
 * the FragmentActivity, so every injection within one activity gets the instance held by that
 * activity's ViewModelStore.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel.AssetUsageListViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object AssetUsageViewModelModule {
    @Provides
    fun provideModuleListViewModel(
        context: FragmentActivity
    ) =
        ViewModelProvider(context)[AssetUsageListViewModel::class.java]
}
