/*
 * Abstract row kind pairing a layout resource with a factory building its view holder.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder

abstract class CustomListType {

    abstract val itemLayout: Int

    abstract fun <T, U: BaseViewHolder<T>> getViewHolder(parent: ViewGroup): U
}
