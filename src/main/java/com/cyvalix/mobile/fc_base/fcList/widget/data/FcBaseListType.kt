/*
 * Contract a list type fulfills for one item class: a DiffUtil callback, an update hook, a view
 * holder factory for each row kind, and layouts for items and shimmer rows.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.data

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

abstract class FcBaseListType<T: FcBaseListItem>{
    abstract val comparator: DiffUtil.ItemCallback<T>
    abstract fun updateItem(previous: T, updated: T)

    /**
     * The caller picks U, so each factory must return the holder subclass the caller expects.
     */
    abstract fun <U: FcBaseListVH<T>> getPlaceHolder(parent: ViewGroup): U

    abstract fun <U: FcBaseListVH<T>> getHeaderVH(parent: ViewGroup): U
    abstract fun <U: FcBaseListVH<T>> getViewHolder(parent: ViewGroup): U
    abstract fun <U: FcBaseListVH<T>> getFooterVH(parent: ViewGroup): U
    abstract fun <U: FcBaseListVH<T>> getShimmerVH(parent: ViewGroup): U

    @LayoutRes
    abstract fun getShimmerLayout(): Int
    @LayoutRes
    abstract fun getItemLayout(): Int
}
