/*
 * Hilt entry point on the activity component. It lets code that Hilt does not inject get
 * SelectInventoryViewModel and ModuleListViewModel from an activity's graph.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.di

import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectInventoryViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

object SelectInventoryModule {
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface SelectInventoryEntryPoint {
        fun selectVM(): SelectInventoryViewModel
        fun moduleListVM(): ModuleListViewModel
    }
}
