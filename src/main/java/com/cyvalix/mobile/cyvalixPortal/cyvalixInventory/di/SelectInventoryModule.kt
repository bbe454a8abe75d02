package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.di

import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectInventoryViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel

object SelectInventoryModule {
    /**
     * Exposes the selection and module list view models through plain accessors.
     */
    interface SelectInventoryEntryPoint {
        fun selectVM(): SelectInventoryViewModel
        fun moduleListVM(): ModuleListViewModel
    }
}
