/*
 * Shows paged items in a RecyclerView, picking each row's holder from the item's type value, with
 * the list-type object supplying the diff comparator, the holders and the merge logic for updates.
 * On bind, each holder gets a reference back to this adapter, is mapped to its item, and gets tap
 * and long-press handlers that call the holder first and then the optional listener. The update
 * methods find items by id in the current snapshot, let the list type merge in the new data, and
 * then trigger a redraw.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcItemType
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class FcBaseListAdapter<T : FcBaseListItem, VH : FcBaseListVH<T>>(
    private val listener: FcListListener<T>? = null,
    private val listType: FcBaseListType<T>,
) : PagingDataAdapter<T, VH>(listType.comparator) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The item is read at the holder's absolute position. If it is null because its page is
        // not loaded yet, mapping is skipped and both handlers do nothing.
        val item = getItem(holder.absoluteAdapterPosition)
        holder.setAdapter(this)
        item?.let { holder.map(it) }

        val viewClickListener = object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                // Only a click on the row's root view runs the callbacks.
                val clickedView = v == holder.itemView
                if (clickedView) {
                    item?.let {
                        holder.onClick(it)
                        listener?.onClick(it, holder.absoluteAdapterPosition)
                    }
                }
            }
        }
        holder.itemView.apply {
            setOnClickListener(viewClickListener)
            setOnLongClickListener {
                item?.let {
                    holder.onLongPress(it)
                    listener?.onLongPress(it, holder.absoluteAdapterPosition)
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        when (viewType) {
            FcItemType.HEADER.value -> listType.getHeaderVH(parent)
            FcItemType.FOOTER.value -> listType.getFooterVH(parent)
            FcItemType.PLACEHOLDER.value -> listType.getPlaceHolder(parent)
            FcItemType.SHIMMER.value -> listType.getShimmerVH(parent)
            else -> listType.getViewHolder(parent)
        }

    /**
     * A null item or an item with no type returns -1, which matches no case above and so gets the
     * default holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.fcItemType?.value ?: -1

    fun updateItem(value: T) {
        // Items are matched by id. If no item matches, nothing is merged or redrawn.
        val item = snapshot().firstOrNull { it?.id == value.id }
        val updatePos = snapshot().indexOf(item)
        item?.let {
            listType.updateItem(it, value)
            notifyItemChanged(updatePos)
        }
    }

    fun updateItems(value: List<T>) {
        value.forEach { newItem ->
            val item = snapshot().firstOrNull { t -> t?.id == newItem.id }
            item?.let {
                listType.updateItem(it, newItem)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The caller's position is redrawn as given; it is not checked against where the id was found.
     */
    fun updateSpecificItem(item: T, absolutePosition: Int) {
        val fountItem = snapshot().firstOrNull { it?.id == item.id }
        fountItem?.let {
            listType.updateItem(it, item)
            notifyItemChanged(absolutePosition)
        }
    }
}
