/*
 * Shows the classification path as a horizontal row of links. The last entry is colored as the
 * current level and earlier ones use the disabled color. The owner replaces or mutates the backing
 * list and calls updateList, which redraws every row. Taps are reported through the onItemClick
 * callback.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list.model.ClassificationItem
import java.util.LinkedList

class ClassificationTreeAdapter(private var list: LinkedList<ClassificationItem>) :
    RecyclerView.Adapter<ClassificationTreeAdapter.ViewHolder>() {

    /**
     * Set by the owner; while it is null, taps do nothing.
     */
    var onItemClick: ((ClassificationItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.classification_tree_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Only the last position, the level currently shown, gets the highlight color.
        if (position == list.size-1) {
            holder.txtTitle.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.overviewSubjectColor
                )
            )
        } else {
            holder.txtTitle.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    com.cyvalix.mobile.cyvalix_ui.R.color.disableColor
                )
            )
        }

        // The root at position 0 shows its bare name; deeper entries are formatted through the
        // classification_tree string resource. Every entry ends with a trailing space.
        if (position != 0) {
            holder.txtTitle.text = holder.itemView.context.resources.getString(R.string.classification_tree, item.name) + " "
        } else {
            holder.txtTitle.text = item.name + " "
        }
        // The listener is rebound on every bind, so it always reports the item now at this
        // position.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitle: TextView = itemView.findViewById(R.id.classification_link_tv)
    }

    /**
     * A full notifyDataSetChanged is used because truncation and appending change an arbitrary
     * range of rows.
     */
    fun updateList(value: LinkedList<ClassificationItem>) {
        list = value
        notifyDataSetChanged()
    }
}
