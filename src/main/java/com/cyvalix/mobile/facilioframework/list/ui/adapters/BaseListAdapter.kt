/*
 * This adapter gets its view holders from its DefaultList value and leaves diffing, binding and
 * clicks to AbstractListAdapter.
 */
package com.cyvalix.mobile.facilioframework.list.ui.adapters

import android.view.ViewGroup
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class BaseListAdapter<T : BaseItem, U : BaseModuleListViewHolder<T>> constructor(
    val fragmentType: DefaultList,
    override var listener: ListItemListener<T>? = null
) :
    AbstractListAdapter<T, U>(listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
        return fragmentType.getViewHolder(parent)
    }
}
