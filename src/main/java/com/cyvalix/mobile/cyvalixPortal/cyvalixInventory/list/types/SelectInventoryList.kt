/*
 * Connects inventory selection rows to DefaultList. Each BaseModule is parsed into a
 * SelectInventoryItem and shown by a SelectInventoryVH built from select_inventory_item.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectInventoryItem
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders.SelectInventoryVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

/**
 * Declared open, so a subclass may replace the parser, view holder or layout while keeping the
 * rest.
 */
open class SelectInventoryList : DefaultList() {

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {

        // Keeps the order of body, and an empty body gives an empty list. The unchecked cast means
        // T must match the item type the caller expects.
        return body.map {
            SelectInventoryItem().parse(it, primaryMeta, metaModels, bundle)

        } as MutableList<T>
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {

        return SelectInventoryVH(parent.inflate(itemLayout)) as U

    }

    override val itemLayout: Int get() = R.layout.select_inventory_item

}
