/*
 * Base view holder for module list rows, whose map and onClick hooks do nothing until a subclass
 * overrides them.
 */
package com.cyvalix.mobile.facilioframework.list.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.facilioframework.list.model.AbstractListItem

open class BaseModuleListViewHolder<T: AbstractListItem>(view: View): RecyclerView.ViewHolder(view) {
    open fun map(item: T){}

    open fun onClick(item: T) {}
}
