/*
 * Supplies an asset readings list to the shared list framework: the parser turns each fetched
 * record into an AssetReadingsData, and getViewHolder inflates the reading row layout into an
 * AssetReadingsVH that displays it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings

import android.os.Bundle
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class AssetReadingsList : DefaultList() {
    override val itemLayout: Int get() = R.layout.asset_readings_list_items

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // Each record yields one item, in input order. The cast to T is unchecked, so callers must
        // ask for AssetReadingsData.
        return body.map { AssetReadingsData().parse(it, primaryMeta, metaModels, bundle) as T }
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        return AssetReadingsVH(parent.inflate(itemLayout)) as U
    }

}
