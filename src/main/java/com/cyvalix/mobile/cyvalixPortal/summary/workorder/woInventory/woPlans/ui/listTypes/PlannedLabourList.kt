/*
 * Supplies the list framework with planned-labour rows. parser turns each BaseModule into a
 * PlannedLabour. getViewHolder inflates list_planned_labour and wraps it in PlannedLabourVH to
 * display those rows.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes

import android.os.Bundle
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedLabour
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.viewholders.PlannedLabourVH
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

open class PlannedLabourList : DefaultList() {

    override val itemLayout: Int get() = R.layout.list_planned_labour

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // Sized to body and filled in the same order, so an empty body returns an empty list. Each
        // element is cast to T unchecked, so T has to be the type PlannedLabourVH binds.
        val collection : MutableList<T> = ArrayList(body.size)
        for (baseModule in body) {
            collection.add(PlannedLabour().parse(baseModule,primaryMeta,metaModels,bundle) as T)
        }
        return collection
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        val view = parent.inflate(itemLayout)
        // Unchecked cast; the caller's U has to accept a PlannedLabourVH.
        return PlannedLabourVH(view) as U
    }
}
