/*
 * Adapter whose view holders come from fragmentType. A null fragmentType throws when the first
 * holder is created.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.list.FragmentType

open class BaseListAdapter<T : BaseItem, U : BaseViewHolder<T>>(
    val fragmentType: FragmentType? = null,
    listener: ItemClickListener<T>? = null,
) :
    AbstractListAdapter<T, U>(listener) {
    
    override var listener: ItemClickListener<T>? = listener
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U =
        fragmentType!!.getViewHolder(parent)
}
