/*
 * Connects the actual-item selection rows to the generic DefaultList. Each BaseModule in a
 * response becomes a SelectActualItem, and each row is shown by a SelectActualVH inflated from
 * list_select_actual_item.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectActualItem
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders.SelectActualVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SelectActualList : DefaultList() {

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {

        // Order and count follow body, so an empty body gives an empty list. The cast is
        // unchecked, so the caller must ask for T as the item type.
        return body.map {

            SelectActualItem().parse(it, primaryMeta, metaModels, bundle)

        } as MutableList<T>
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {

        // Inflates itemLayout, so the view holder and that layout must change together.
        return SelectActualVH(parent.inflate(itemLayout)) as U

    }

    override val itemLayout: Int get() = R.layout.list_select_actual_item

}
