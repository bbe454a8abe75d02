/*
 * Shows a paged list whose view model comes from the hosting activity's Hilt component through an
 * entry point. Each page request resets the adapter only on the first page, turns the shimmer off,
 * and asks the view model for the module's custom lists.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.widget

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel.AssetUsageListViewModel
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

class AssetUsageListWidget(context : FragmentActivity) : ListWidget(context) {


    /**
     * Resolved while the widget is built, so the context must be an activity whose Hilt component
     * has this entry point installed.
     */
    override val listViewModel: AssetUsageListViewModel = EntryPointAccessors.fromActivity(
        context as Activity,
        ViewModelEntryPoint::class.java
    ).listVm()

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface ViewModelEntryPoint {
        fun listVm(): AssetUsageListViewModel
    }

    /**
     * The query string is not used here; only moduleName is passed to the view model.
     */
    override fun getModuleList(pageNo: Int, query: String) {
        // First call - page -> 1
        if (pageNo == 1) {
            // Page 1 starts a fresh list, so the adapter is set up again only then.
            setAdapter()
        }
        showShimmer(false)
        listViewModel.getCustomLists(moduleName)
    }

}
