/*
 * Supplies labour selection rows to DefaultList: each BaseModule is parsed into a SelectLabour and
 * shown by a SelectLabourVH inflated from list_select_labour.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectLabour
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders.SelectLabourVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SelectLabourList : DefaultList() {

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {

        // One SelectLabour per module, in the order of body, so an empty body gives an empty list.
        // The cast is unchecked, so callers must request T as the item type.
        return body.map {

            SelectLabour().parse(it, primaryMeta, metaModels, bundle)

        } as MutableList<T>
    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {

        // The view holder is built over itemLayout, so the holder and list_select_labour must stay
        // in step.
        return SelectLabourVH(parent.inflate(itemLayout)) as U

    }

    override val itemLayout: Int get() = R.layout.list_select_labour

}
