/*
 * Plugs hazard-precaution records into the DefaultList framework. The framework reads the row
 * layout from itemLayout, asks getViewHolder for a HazardPrecautionItemVH inflated from that
 * layout, and passes server records to parser, which turns each BaseModule into a
 * HazardPrecautionItem.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.list

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model.HazardPrecautionItem
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.viewHolders.HazardPrecautionItemVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class HazardPrecautionLookupList : DefaultList() {
    override val itemLayout: Int get() = R.layout.list_hazard_precaution_item

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(
        parent: ViewGroup
    ): U {
        return HazardPrecautionItemVH(parent.inflate(itemLayout)) as U
    }

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // A fresh HazardPrecautionItem is used only to parse each record. The order of body is
        // kept, and an empty body gives an empty list.
        return body.map { HazardPrecautionItem().parse(it,primaryMeta, metaModels, bundle) } as MutableList<T>
    }
}
