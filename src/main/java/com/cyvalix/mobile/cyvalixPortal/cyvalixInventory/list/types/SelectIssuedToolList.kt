/*
 * Lists issued tools for selection: each BaseModule becomes a SelectIssuedTool through parse, and
 * a SelectIssuedToolVH shows it using the shared list_select_reserved_item layout.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectIssuedTool
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders.SelectIssuedToolVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SelectIssuedToolList : DefaultList() {

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {

        // Maps the modules one to one in body order, and an empty body gives an empty list. The
        // unchecked cast requires the caller's T to be the item type.
        return body.map {

            SelectIssuedTool().parse(it, primaryMeta, metaModels, bundle)

        } as MutableList<T>

    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {

        return SelectIssuedToolVH(parent.inflate(itemLayout)) as U

    }

    /**
     * This layout is shared with the issued item and reserved item lists, so a change here reaches
     * those rows too.
     */
    override val itemLayout: Int get() = R.layout.list_select_reserved_item

}
