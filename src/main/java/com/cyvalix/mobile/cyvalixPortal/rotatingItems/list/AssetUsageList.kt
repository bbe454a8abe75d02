/*
 * Plugs asset usage records into the DefaultList framework. parser turns each raw BaseModule into
 * an AssetUsageItem. getViewHolder inflates itemLayout and wraps it in an AssetUsageItemVH, which
 * displays those items.
 */
package com.cyvalix.mobile.cyvalixPortal.rotatingItems.list

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.rotatingItems.item.AssetUsageItem
import com.cyvalix.mobile.cyvalixPortal.rotatingItems.viewHolder.AssetUsageItemVH
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class AssetUsageList: DefaultList(){
    override val itemLayout: Int
        get() = R.layout.layout_asset_usage_list

    /**
     * A blank AssetUsageItem serves only as the receiver of parse, which returns a fresh item for
     * each module. The cast to MutableList<T> is unchecked, so callers must use AssetUsageItem as
     * T.
     */
    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> = body.map { AssetUsageItem().parse(it, primaryMeta, metaModels, bundle) } as MutableList<T>

    /**
     * The cast to U is unchecked, so the framework must expect an AssetUsageItemVH here.
     */
    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder( parent: ViewGroup): U = AssetUsageItemVH(parent.inflate(itemLayout)) as U
}
