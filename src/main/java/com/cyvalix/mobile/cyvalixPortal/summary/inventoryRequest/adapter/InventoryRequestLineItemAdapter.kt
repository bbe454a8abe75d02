/*
 * Shows inventory request line items as RecyclerView rows, each with the item type's name, the
 * store name, the quantity and a reserved indicator. The adapter keeps its own list. loadItems
 * refills that list and asks for a full rebind. onCreateViewHolder then inflates a row layout, and
 * onBindViewHolder fills the row from the list entry at its position.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.model.InventoryRequestLineItem
import com.cyvalix.mobile.cyvalixPortal.util.visibility

class InventoryRequestLineItemAdapter : RecyclerView.Adapter<InventoryRequestLineItemAdapter.ViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder. loadItems copies elements into it
     * instead of keeping the caller's reference.
     */
    var list: ArrayList<InventoryRequestLineItem> = arrayListOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivShowMore: ImageView = view.findViewById(R.id.iv_show_more)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val llReserved: LinearLayout = view.findViewById(R.id.ll_reserved)
        val tvStoreName: TextView = view.findViewById(R.id.tv_storename)
        val tvQty: TextView = view.findViewById(R.id.tv_qty)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_ir_lineitem, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.tvTitle.text = item.itemType.name
        holder.tvStoreName.text = item.storeName
        holder.tvQty.text = item.quantity.toString()
        // The reserved layout's visibility is driven only by isReserved.
        holder.llReserved.visibility(item.isReserved)

        holder.ivShowMore.setOnClickListener {

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears and refills the list, then calls notifyDataSetChanged, which rebinds every visible
     * row because no per-item change is reported.
     */
    fun loadItems(list: ArrayList<InventoryRequestLineItem>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

}
