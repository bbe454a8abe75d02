/*
 * Default list type, which turns each module record into a DefaultItem and binds it with
 * DefaultItemVH on the list_default_item layout.
 */
package com.cyvalix.mobile.facilioframework.list

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.R
import com.cyvalix.mobile.facilioframework.list.model.DefaultItem
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.DefaultItemVH

open class DefaultList : BaseListType() {

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        // The cast is unchecked, so callers must ask for U as DefaultItemVH or a supertype, or a
        // ClassCastException appears where the result is used.
        return DefaultItemVH(parent.inflate(itemLayout)) as U
    }

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // A fresh blank DefaultItem parses each record, giving one item per record in the same
        // order; an empty body gives an empty list.
        return body.map { DefaultItem().parse(it, primaryMeta, metaModels, bundle) } as MutableList<T>
    }

    override val itemLayout: Int
        get() = R.layout.list_default_item
}
