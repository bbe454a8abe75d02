/*
 * A Hilt module in the activity component hands out AddInventoryViewModel through
 * ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.viewModels.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.viewModels.AddInventoryViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class AddInventoryViewModels {

    @Provides
    fun provideAddInventoryViewModel(context: FragmentActivity) : AddInventoryViewModel {
        // With the activity as store owner, each injection within one activity gets the same
        // instance, which outlives configuration changes.
        return ViewModelProvider(context)[AddInventoryViewModel::class.java]
    }
}
