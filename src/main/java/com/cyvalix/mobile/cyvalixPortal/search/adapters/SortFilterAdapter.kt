/*
 * Lists the fields available for sorting or filtering and shows each item's display name. The
 * owner supplies data through updateList, which replaces the list and redraws all rows, and sets
 * onItemClick to learn which field was tapped. The adapter keeps no selection state of its own,
 * and each tap simply forwards the bound item.
 */
package com.cyvalix.mobile.cyvalixPortal.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class SortFilterAdapter : RecyclerView.Adapter<SortFilterAdapter.ViewHolder>() {

    private var list: List<MetaFields> = arrayListOf()

    var onItemClick:((MetaFields?)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.sort_filter_item,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The passed list is held as is rather than copied.
     */
    fun updateList(data:List<MetaFields>) {
        this.list = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.subject.setContent(data.displayName)
        // The whole row is the tap target, and the click is attached on each bind so recycled rows
        // report their current item.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(data)
        }
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val subject = itemView.findViewById<View>(R.id.field_name) as TextView
    }
}
