/*
 * Shows form attachments as RecyclerView rows, each with a file name, a delete button and a
 * progress bar. A row's state depends only on its fileId: a positive value shows the delete button
 * and hides a full progress bar, and any other value shows an indeterminate bar with no delete
 * button. The owner sets onItemClick to handle delete taps and calls updateAdapter to swap the
 * whole list.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalix_ui.R

class FormAttachmentAdapter(private var list: List<FormAttachment>) : RecyclerView.Adapter<FormAttachmentAdapter.ViewHolder>() {
    /**
     * Set only in onCreateViewHolder, so reading it before the first row is created throws.
     */
    lateinit var context: Context
    /**
     * Receives the row's attachment when its delete button is tapped; while null, taps do nothing.
     */
    var onItemClick: ((FormAttachment) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.form_attachment_list_item, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateAdapter(list: List<FormAttachment>) {
        this.list = list
        // Rebinds every row instead of diffing, so it suits whole-list replacement.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].also { item ->
            if (item.fileId > 0) {
                holder.delete.visibility = View.VISIBLE
                holder.pb.visibility = View.INVISIBLE
                // Holders are recycled, so the bar's mode and progress are reset here to clear
                // state left from a row that was still pending.
                holder.pb.isIndeterminate = false
                holder.pb.progress = 100
            } else {
                holder.delete.visibility = View.GONE
                holder.pb.visibility = View.VISIBLE
                holder.pb.isIndeterminate = true
            }
            holder.title.text = item.fileName

            // The listener is replaced on each bind, so a recycled holder reports its current item
            // and not an earlier one.
            holder.delete.setOnClickListener {
                onItemClick?.invoke(item)
            }
            // The divider is hidden only when exactly one item exists; with two or more, every row
            // including the last shows it.
            if (list.size == 1) {
                holder.line.visibility = View.GONE
            } else {
                holder.line.visibility = View.VISIBLE
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.ivIcon)
        var pb: ProgressBar = itemView.findViewById(R.id.pb_attachment_list)
        var delete: ImageButton = itemView.findViewById(R.id.delete_attachment)
        var title: TextView = itemView.findViewById(R.id.attachmentSubject)
        var line: View = itemView.findViewById(R.id.line)
    }
}
