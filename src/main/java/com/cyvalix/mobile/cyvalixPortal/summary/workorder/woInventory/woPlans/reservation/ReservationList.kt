/*
 * Turns response modules into ReserveItem rows and draws them with list_reserve_item through
 * ReserveItemVH.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

open class ReservationList : DefaultList() {
    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // Makes one ReserveItem per module, in the same order. The unchecked cast means callers
        // must ask for T as ReserveItem.
        return MutableList(body.size) {
            ReserveItem().parse(body[it],primaryMeta, metaModels, bundle)
        } as List<T>

    }

    override val itemLayout: Int get() = R.layout.list_reserve_item

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        // The unchecked cast requires U to be ReserveItemVH.
        return ReserveItemVH(parent.inflate(itemLayout)) as U
    }

}
