/*
 * Wires generic lookup records into DefaultList in the same way as the hazard list. Rows use
 * R.layout.lookup_item with LookupItemVH, and parser turns every BaseModule into a LookupItem. The
 * bundle is passed through so each item can read selectionMode.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.list

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model.LookupItem
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.viewHolders.LookupItemVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class LookupList : DefaultList() {

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        return LookupItemVH(parent.inflate(itemLayout)) as U
    }

    override val itemLayout: Int get() = R.layout.lookup_item

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // The mapped list keeps the order of body and is returned under the caller's element type
        // T.
        return body.map { LookupItem().parse(it, primaryMeta, metaModels, bundle) } as MutableList<T>
    }
}
