/*
 * Shows the attachments being added to a comment in a RecyclerView, each row with either an upload
 * spinner or a delete button. Callers replace the whole list through updateAdapter, which diffs
 * old against new with ListDiffCallback so only changed rows are redrawn. A delete tap hands that
 * row's attachment to onItemClick.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalix_ui.R

class AddCommentAttachmentAdapter : RecyclerView.Adapter<AddCommentAttachmentAdapter.ViewHolder>() {

    var list: MutableList<FormAttachment> = ArrayList()
    /**
     * Set by the owner to receive the attachment whose delete button was tapped; while null, taps
     * do nothing.
     */
    var onItemClick: ((FormAttachment) -> Unit)? = null
    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.ivIcon)
        var pb: ProgressBar = itemView.findViewById(R.id.pb_attachment_list)
        var delete: ImageButton = itemView.findViewById(R.id.delete_attachment)
        var title: TextView = itemView.findViewById(R.id.attachmentSubject)
        var line: View = itemView.findViewById(R.id.line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.form_attachment_list_item,
                    parent,
                    false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateAdapter(newList: List<FormAttachment>) {
        // The diff is computed against the current list before it is replaced and dispatched
        // afterwards, so the adapter already reports the new size when the notifications arrive.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(list, newList))
        list = newList.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attachment = list[position]

        // A positive fileId marks the attachment as uploaded: delete shows and the progress bar is
        // hidden at 100. Otherwise the bar spins indeterminately and delete is gone.
        if(attachment.fileId > 0) {
            holder.delete.visibility = View.VISIBLE
            holder.pb.visibility = View.INVISIBLE
            holder.pb.isIndeterminate = false
            holder.pb.progress = 100
        }
        else {
            holder.delete.visibility = View.GONE
            holder.pb.visibility = View.VISIBLE
            holder.pb.isIndeterminate = true
        }

        holder.title.text = attachment.fileName

        holder.delete.setOnClickListener {
            onItemClick?.invoke(attachment)
        }

        // The divider line is hidden only when the list holds exactly one row.
        if(list.size == 1) {
            holder.line.visibility = View.GONE
        }
        else {
            holder.line.visibility = View.VISIBLE
        }
    }
}
