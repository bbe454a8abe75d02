package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar

/**
 * Supplies the diffing, layouts and holders that FcCalendarSwipeAdapter needs for one item type.
 */
abstract class FcCalendarSwipeType<T : FcCalendar> {
    /**
     * Implementations should use this for animations
     * @return Comparator used to check changes in adapter data
     */
    abstract val comparator: DiffUtil.ItemCallback<T>

    /**
     * Layout for an item
     * @return a layout ID ex:- R.layout.my_item_layout
     */
    @LayoutRes
    abstract fun getItemLayout(): Int

    /**
     * Layout for a shimmer effect item
     * @return a layout ID ex:- R.layout.my_shimmer_item_layout
     */
    @LayoutRes
    abstract fun getShimmerLayout(): Int

    /**
     * Return the implementing ViewHolder type
     * @return ex:- [MyItemViewHolder]
     */
    abstract fun <U : FcCalendarSwipeVH<T>> getViewHolder(parent: ViewGroup): U

    /**
     * Must change previous in place, because the adapter only redraws that row and never stores
     * updated.
     */
    abstract fun updateItem(previous: T, updated: T)
}
