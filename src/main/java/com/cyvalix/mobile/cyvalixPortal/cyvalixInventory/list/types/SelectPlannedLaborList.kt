/*
 * Supplies planned-labour selection rows to DefaultList. Each BaseModule is parsed into a
 * SelectPlannedLabour and shown by a SelectPlannedLabourVH built from list_select_planned_labor.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectPlannedLabour
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders.SelectPlannedLabourVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SelectPlannedLaborList : DefaultList() {

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {

        // Produces exactly one item per module, in body order, so an empty body gives an empty
        // list. The cast is unchecked, so T must be the item type the caller expects.
        return body.map {

            SelectPlannedLabour().parse(it, primaryMeta, metaModels, bundle)

        } as MutableList<T>

    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {

        // Inflates itemLayout, so this holder and list_select_planned_labor must be changed
        // together.
        return SelectPlannedLabourVH(parent.inflate(itemLayout)) as U

    }

    override val itemLayout: Int get() = R.layout.list_select_planned_labor

}
