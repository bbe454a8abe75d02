package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractAdjustableRowListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener

class TableItemAdapter(var mListener: ItemClickListener<TableRowItem>? = null) : AbstractAdjustableRowListAdapter<TableRowItem, TableItemVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TableItemVH(parent.inflate(R.layout.layout_table_row_item))

    override fun onBindViewHolder(holder: TableItemVH, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null mListener makes taps do nothing. The row item is looked up in currentList at the
        // holder's current adapter position when tapped.
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos < 0) return@setOnClickListener
            mListener?.let {
                it.onClick(currentList[pos] as TableRowItem, pos)
            }
        }
    }
}
