/*
 * Supplies the framework list with reserved-tool rows: parser turns each fetched BaseModule into a
 * SelectReservedTool, and getViewHolder inflates itemLayout and wraps it in a
 * SelectReservedToolVH. The unchecked casts hold only when the caller's T is SelectReservedTool
 * and U is that holder type.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectReservedTool
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders.SelectReservedToolVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SelectReservedToolList : DefaultList() {

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // Maps body one to one in its order, so an empty body gives an empty list.
        return body.map {
            SelectReservedTool().parse(it, primaryMeta, metaModels, bundle)
        } as List<T>
    }

    override val itemLayout: Int
        get() = R.layout.list_select_reserved_item

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        return SelectReservedToolVH(parent.inflate(itemLayout)) as U
    }
}
