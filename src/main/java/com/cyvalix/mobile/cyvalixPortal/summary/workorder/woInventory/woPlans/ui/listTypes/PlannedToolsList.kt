/*
 * Supplies the list framework with planned-tool rows. parser turns each BaseModule into a
 * PlannedTools. getViewHolder inflates list_planned_tools and wraps it in PlannedToolsVH to
 * display those rows.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.listTypes

import android.os.Bundle
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model.PlannedTools
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.viewholders.PlannedToolsVH
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

open class PlannedToolsList : DefaultList() {

    override val itemLayout: Int get() = R.layout.list_planned_tools

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // Sized to body and filled in the same order, so an empty body returns an empty list. Each
        // element is cast to T unchecked, so T has to be the type PlannedToolsVH binds.
        val collection : MutableList<T> = ArrayList(body.size)
        for (baseModule in body) {
            collection.add(PlannedTools().parse(baseModule,primaryMeta,metaModels,bundle) as T)
        }
        return collection
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {
        val view = parent.inflate(itemLayout)
        // Unchecked cast; the caller's U has to accept a PlannedToolsVH.
        return PlannedToolsVH(view) as U
    }
}
