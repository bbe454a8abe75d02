/*
 * RecyclerView adapter that lists attachments as rows showing a thumbnail, file name, delete
 * button and progress bar. Each bind picks the thumbnail from an in-memory bitmap, then a preview
 * URL loaded through Glide with the shared base URL and request headers, then a drawable resource,
 * and otherwise clears the image. A non-null fileId switches a row from an indeterminate spinner
 * to a visible delete button, whose click hands the item to onItemClick. updateAdapter swaps the
 * whole list and redraws every row.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.fc_attachment_android.data.Attachment

class AttachmentListAdapter(private var list: List<Attachment>) :
    RecyclerView.Adapter<AttachmentListAdapter.ViewHolder>() {
    var onItemClick: ((Attachment) -> Unit)? = null
    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.attachment_grid_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.ivIcon)
        var pb: ProgressBar = itemView.findViewById(R.id.pb_attachment_list)
        var delete: ImageButton = itemView.findViewById(R.id.delete_attachment)
        var title: TextView = itemView.findViewById(R.id.attachmentSubject)
        var line: View = itemView.findViewById(R.id.line)

    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<Attachment>) {
        this.list = list
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The first non-null source wins, so an item with both a bitmap and a previewUrl shows the
        // bitmap and never starts a network load.
        if (item.bitMap != null) {
            holder.imageView.setImageBitmap(item.bitMap)
        } else if (item.previewUrl != null) {
            load(holder.imageView, item.previewUrl!!)
        } else if (item.drawable != null) {
            holder.imageView.setImageResource(item.drawable!!)
        } else {
            // Cancels any Glide request still pending on this recycled view, so an earlier item's
            // image cannot arrive after the view is cleared.
            Glide.with(holder.imageView).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
        // A fileId marks the row as finished: the spinner is hidden and set to 100, and the delete
        // button appears.
        if (item.fileId != null) {
            holder.delete.visibility = View.VISIBLE
            holder.pb.visibility = View.INVISIBLE
            holder.pb.isIndeterminate = false
            holder.pb.progress = 100
        } else {
            holder.delete.visibility = View.GONE
            holder.pb.visibility = View.VISIBLE
            holder.pb.isIndeterminate = true
        }
        holder.title.text = item.fileName
        // Rebinding replaces the listener, so a recycled view never reports the item it showed
        // before.
        holder.delete.setOnClickListener { onItemClick?.invoke(item) }

        // A one-item list hides its divider, and any longer list shows it on every row.
        if (list.size == 1) {
            holder.line.visibility = View.GONE
        } else {
            holder.line.visibility = View.VISIBLE
        }
    }

    fun load(imageView: ImageView, url: String) {
        // The path is appended to baseUrl with no separator added, so url must already fit that
        // join. The headers lambda supplies headersMap for the request, and RoundedCorners(5)
        // rounds the corners by 5 pixels.
        Glide.with(imageView)
            .load(GlideUrl(CyvalixUtil.instance.preference.baseUrl + url) { CyvalixUtil.instance.headersMap }) // Using to load into an ImageView
            .centerCrop()
            .error(R.drawable.ic_default_file_icon)
            .placeholder(R.drawable.ic_default_file_icon)
            .transform(RoundedCorners(5))
            .into(imageView)
    }

}
