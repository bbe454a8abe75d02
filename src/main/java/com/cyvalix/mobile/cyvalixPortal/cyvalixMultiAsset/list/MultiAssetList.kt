/*
 * Supplies the multi-asset list's row layout, turns each raw record into a MultiAssetItem, and
 * creates the view holder that displays it.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

internal class MultiAssetList : DefaultList() {

    override val itemLayout: Int get() = R.layout.list_multi_asset_item

    /**
     * Produces one item per record in body order. T is an unchecked cast, so callers must expect
     * MultiAssetItem elements.
     */
    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // Presized to body.size because exactly one item is added per record.
        val list = ArrayList<T>(body.size)
        body.forEach { baseModule ->
            @Suppress("UNCHECKED_CAST")
            list.add(
                MultiAssetItem().parse(
                    baseModule,
                    primaryMeta,
                    metaModels,
                    bundle
                ) as T
            )
        }
        return list
    }

    /**
     * Inflates itemLayout, so the view holder's lookups need that layout to contain the sequence,
     * resource and description text view ids.
     */
    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        @Suppress("UNCHECKED_CAST")
        return MultiAssetItemVH(parent.inflate(itemLayout)) as U
    }
}
