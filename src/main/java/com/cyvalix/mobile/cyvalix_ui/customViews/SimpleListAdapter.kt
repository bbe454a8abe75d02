/*
 * Generic base adapter that inflates one layout for every row and hands each row to the subclass's
 * bindData to fill. Row clicks go to an optional listener with the item and its position. Rows
 * come from one mutable list: setDataList swaps the list reference, while updateList refills the
 * current list and redraws.
 */
package com.cyvalix.mobile.cyvalix_ui.customViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class SimpleListAdapter<T>(
    private val context: Context,
    private val layoutResId: Int,
    private val onListItemClickListener: OnListItemClickListener<T>? = null,
) : RecyclerView.Adapter<SimpleListAdapter<T>.ViewHolder>() {


    private var dataList: MutableList<T> = mutableListOf()

    fun getDataList(): MutableList<T> {
        return dataList
    }

    /**
     * Does not notify the RecyclerView, so the caller must trigger a refresh.
     */
    fun setDataList(dataList: MutableList<T>) {
        this.dataList = dataList
    }

    interface OnListItemClickListener<T> {
        fun onListItemClick(item: T, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        bindData(holder.itemView, item)

        holder.itemView.setOnClickListener {
            // The position is the one captured at bind time.
            onListItemClickListener?.onListItemClick(item, position)
        }
    }

    override fun getItemCount(): Int = dataList.size

    abstract fun bindData(itemView: View, item: T)

    fun updateList(dataList: List<T>) {
        // Copying first keeps the items intact if the caller passes this adapter's own list, which
        // clear() would otherwise empty.
        val items = dataList.toList()
        this.dataList.clear()
        this.dataList.addAll(items)
        notifyDataSetChanged()
    }
}
