/*
 * Connects quote records to the generic DefaultList. Raw BaseModule records are parsed into
 * QuoteItem rows, and each row is shown by a QuoteItemVH inflated from the quote list item layout.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote

import android.os.Bundle
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.QuoteItemVH
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class QuoteList: DefaultList(){

    override val itemLayout: Int
        get() = R.layout.layout_quote_list_item

    /**
     * Keeps input order with one item per record, so an empty body gives an empty list. The blank
     * QuoteItem only acts as a parser, because parse returns a new instance.
     */
    override fun <T> parser(body: List<BaseModule>, primaryMeta: MetaModel, metaModels: List<MetaModel>, bundle: Bundle): List<T> {

        val quoteList: MutableList<BaseItem> = ArrayList(body.size)
        body.forEach { baseModule ->
            quoteList.add(QuoteItem().parse(baseModule, primaryMeta, metaModels, bundle))
        }

        // This cast is unchecked, so the caller's T must be a supertype of QuoteItem.
        return quoteList as MutableList<T>
    }

    override fun <T, U: BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        // The inflated view always becomes a QuoteItemVH, so the caller's U must accept that type.
        return QuoteItemVH(parent.inflate(itemLayout)) as U
    }
}
