/*
 * Defines how tool actuals appear in the list framework: the tool row layout, a parser from
 * BaseModule records to ActualsTool models, and an ActualsToolVH created over that layout.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.listTypes

import android.os.Bundle
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsTool
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.viewholders.ActualsToolVH
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.adapters.inflate
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class ActualsToolsList : DefaultList() {
    override val itemLayout: Int
        get() = R.layout.list_actuals_tool

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): List<T> {
        // Each record is passed with the primary meta, the other meta models and the bundle to a
        // fresh ActualsTool, so the output keeps the size and order of body.
        return body.map {
            ActualsTool().parse(
                it,
                primaryMeta,
                metaModels,
                bundle
            )
        } as MutableList<T>
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(
        parent: ViewGroup
    ): U {
        // The row view comes from itemLayout, so the holder and the layout cannot drift apart.
        return ActualsToolVH(parent.inflate(itemLayout)) as U
    }
}
