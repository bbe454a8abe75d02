/*
 * Sets up a list of inventory request line items. It names the row layout, turns each BaseModule
 * in a response into a LineItem through LineItem.parse, and wraps each inflated row in a
 * LineItemVH.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest

import android.os.Bundle
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.adapter.LineItemVH
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class LineItemList : DefaultList() {
    override val itemLayout: Int get() = R.layout.layout_ir_lineitem

    @Suppress("UNCHECKED_CAST")
    override fun <T> parser(
            body: List<BaseModule>,
            primaryMeta: MetaModel,
            metaModels: List<MetaModel>,
            bundle: Bundle
    ): MutableList<T> {
        // A fresh LineItem serves only as the parser, since parse returns a new item. The
        // unchecked cast holds only when the caller's T accepts LineItem.
        return body.map { LineItem().parse(it, primaryMeta, metaModels, bundle) } as MutableList<T>
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        // It inflates the same layout that itemLayout returns, so the holder gets the row views it
        // expects. U is unchecked, so the caller must expect a type that LineItemVH satisfies.
        return LineItemVH(parent.inflate(itemLayout)) as U
    }
}
