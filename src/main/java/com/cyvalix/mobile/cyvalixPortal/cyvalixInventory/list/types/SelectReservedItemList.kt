/*
 * Supplies reserved-item selection rows to DefaultList. Each BaseModule becomes a
 * SelectReservedItem, shown by a SelectReservedItemVH over list_select_reserved_item.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectReservedItem
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders.SelectReservedItemVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SelectReservedItemList : DefaultList() {

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {

        // Maps the modules one to one in body order, and an empty body gives an empty list. The
        // cast is unchecked, so the caller's T must be the item type.
        return body.map {
            SelectReservedItem().parse(it, primaryMeta, metaModels, bundle)

        } as MutableList<T>

    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {

        return SelectReservedItemVH(parent.inflate(itemLayout)) as U

    }

    /**
     * Shared with the issued item and issued tool lists, so editing this layout changes their rows
     * as well.
     */
    override val itemLayout: Int get() = R.layout.list_select_reserved_item

}
