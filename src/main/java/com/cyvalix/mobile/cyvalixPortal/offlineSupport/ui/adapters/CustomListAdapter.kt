/*
 * Creates each list row's view holder through a CustomListType, so one adapter class can serve any
 * row kind that type builds. Everything else, including the click listener handed to the parent,
 * comes from AbstractListAdapter.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.adapters

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes.CustomListType
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

open class CustomListAdapter<T: AbstractItem, U: BaseViewHolder<T>> (
    private val customListType: CustomListType,
    override var listener: ItemClickListener<T>? = null,
) : AbstractListAdapter<T, U>(listener) {
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
        return customListType.getViewHolder<T, U>(parent)
    }
}
