/*
 * Row kind for module sync entries: inflates the module sync layout and hands each new
 * ModuleSyncItemVH the listener given at construction, so every row reports its more-options taps
 * to it.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.viewholders.ModuleSyncItemVH
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate

open class ModuleSyncType(val moreOptionsListener: MoreOptionListener): CustomListType() {

    override val itemLayout: Int
        get() = R.layout.module_sync_item

    override fun <T, U : BaseViewHolder<T>> getViewHolder(parent: ViewGroup): U =
            ModuleSyncItemVH(parent.inflate(itemLayout), moreOptionsListener) as U
}
