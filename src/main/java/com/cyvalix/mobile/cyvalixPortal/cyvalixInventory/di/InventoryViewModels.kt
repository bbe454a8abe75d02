/*
 * Hilt module on the activity component. It supplies SelectInventoryViewModel through the host
 * activity's ViewModelProvider, so every injection in that activity gets the same activity-scoped
 * instance.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectInventoryViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class InventoryViewModels {
    /**
     * The FragmentActivity parameter comes from the activity component's graph.
     */
    @Provides
    fun provideSelectInventoryViewModel(context: FragmentActivity): SelectInventoryViewModel {
        return ViewModelProvider(context).get(SelectInventoryViewModel::class.java)
    }
}
