/*
 * Turns each BaseModule into a SelectIssuedItem for DefaultList and shows it with a
 * SelectIssuedItemVH. It uses list_select_reserved_item, the same layout the issued tool and
 * reserved item lists use.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.types

import android.os.Bundle
import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model.SelectIssuedItem
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.viewHolders.SelectIssuedItemVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SelectIssuedItemList : DefaultList() {

    override fun <T> parser(
        body: List<BaseModule>,
        primaryMeta: MetaModel,
        metaModels: List<MetaModel>,
        bundle: Bundle
    ): MutableList<T> {

        // A fresh SelectIssuedItem is built for each module, since parse returns a new object;
        // result order matches body. The cast is unchecked, so T must be the item type.
        return body.map {

            SelectIssuedItem().parse(it, primaryMeta, metaModels, bundle)

        } as MutableList<T>

    }

    override fun <T, U : BaseModuleListViewHolder<T>> getViewHolder(parent: ViewGroup): U {

        // Binding depends on list_select_reserved_item, so editing that layout affects the other
        // lists that share it.
        return SelectIssuedItemVH(parent.inflate(itemLayout)) as U

    }

    override val itemLayout: Int get() = R.layout.list_select_reserved_item

}
