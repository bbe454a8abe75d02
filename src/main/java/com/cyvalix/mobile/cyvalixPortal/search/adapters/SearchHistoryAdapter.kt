/*
 * Shows recent search strings as tappable rows, capped at three. The constructor accepts a
 * nullable list; when it is null, the adapter keeps an empty list and never stores the click
 * listener, so it shows and reports nothing. A tap passes the row's string and position to the
 * listener.
 */
package com.cyvalix.mobile.cyvalixPortal.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener

class SearchHistoryAdapter(searchedList: ArrayList<String>?, itemClick:ItemClickListener<String>) : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    /**
     * Public and mutable; assigning a new list does not redraw by itself, because this adapter
     * calls no notify method.
     */
    var searchedList:ArrayList<String> = arrayListOf()
    var itemClickListener:ItemClickListener<String>? = null
    init {
        // The listener is stored only together with a non-null list.
        if(searchedList !=null) {
            this.searchedList = searchedList
            this.itemClickListener = itemClick
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.search_history_item,parent,false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val historyItem = searchedList[position]
        holder.searchedItemTv.text = historyItem
        // Stores the string on the row view itself, where it can be read back through the view's
        // tag.
        holder.itemView.tag = historyItem
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(historyItem,position)
        }
    }

    // Shows at most three history entries
    override fun getItemCount(): Int {
        // For example, 5 entries give 3 rows bound from positions 0 to 2, which are the first
        // three in list order; 2 entries give 2 rows.
        return if(searchedList.size > 3) {
            3
        } else searchedList.size
    }

    inner class ViewHolder(view:View) : RecyclerView.ViewHolder(view) {
        var searchedItemTv: TextView = view.findViewById(R.id.searched_item_tv)
    }

}
