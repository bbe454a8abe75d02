/*
 * Displays a fixed list of strings in a RecyclerView, one qa_multiple_select_answer row per
 * string, and sets only each row's label text; the list is taken at construction and is not
 * changed here.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalix_ui.R

class MultipleSelectAdapter(val lists: List<String>) :
    RecyclerView.Adapter<MultipleSelectAdapter.ViewHolder>() {

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = itemView.findViewById(R.id.label)
        val imageView: ImageView = itemView.findViewById(R.id.recycler_image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.qa_multiple_select_answer, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes straight into lists, so binding stays valid only while lists keeps the
        // size that getItemCount reported.
        holder.textView.text = lists[position]
    }

    override fun getItemCount(): Int {
        return lists.size
    }
}
