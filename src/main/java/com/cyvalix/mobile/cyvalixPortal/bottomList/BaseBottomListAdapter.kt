/*
 * Adapter that binds BottomListItem rows into either grid or list view holders. One flag passed in
 * the constructor decides the layout for every row. Each click is passed to the onItemClick
 * callback, which BaseBottomList sets. updateList replaces the whole list and redraws it.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.viewHolders.GridItemVH
import com.cyvalix.mobile.cyvalixPortal.bottomList.viewHolders.ListItemVH
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener

open class BaseBottomListAdapter(
    var list: List<BottomListItem>,
    private var isGridView: Boolean
) : RecyclerView.Adapter<BaseBottomListViewHolder>() {
    
    /**
     * Stays null until the host sets it; clicks are ignored while it is null.
     */
    var onItemClick: ((BottomListItem) -> Unit)? = null
    
    // View types: 1 = grid item, 0 = list item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBottomListViewHolder {
        return when (viewType) {
            1 -> {
                GridItemVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.bottom_list_grid_item, parent, false)
                )
            }
            
            else -> {
                ListItemVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_bottom_list_item, parent, false)
                )
            }
        }
    }
    
    /**
     * The holder draws the item through map; the click listener is rebuilt on each bind so a
     * recycled row reports its current item.
     */
    override fun onBindViewHolder(holder: BaseBottomListViewHolder, position: Int) {
        val item = list[position]
        holder.map(item)
        
        object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                onItemClick?.invoke(item)
            }
        }.also {
            holder.itemView.setOnClickListener(it)
        }
    }
    
    /**
     * Every position returns the same type, 1 in grid mode and 0 otherwise, so a single adapter
     * never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isGridView -> 1
            else -> 0
        }
    }
    
    override fun getItemCount(): Int {
        return list.size
    }
    
    /**
     * Swaps in the new list and refreshes all rows, since no diff is computed.
     */
    fun updateList(list: List<BottomListItem>) {
        this.list = list
        this.notifyDataSetChanged()
    }
}
