/*
 * Row kind for offline log entries, inflating the offline log layout into an OfflineLogItemVH;
 * unlike ModuleSyncType it takes no listener, so its rows report no taps.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.viewholders.OfflineLogItemVH
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate

open class OfflineLogType: CustomListType() {
    override val itemLayout: Int
        get() = R.layout.offline_log_item

    override fun <T, U : BaseViewHolder<T>> getViewHolder(parent: ViewGroup): U =
            OfflineLogItemVH(parent.inflate(itemLayout)) as U
}
