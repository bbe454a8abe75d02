/*
 * Lists image attachments in a RecyclerView, with one thumbnail per ImageItem loaded from its
 * preview URL. Tapping a thumbnail builds an Attachment from the item's download URL and type and
 * asks FileDownloadUtil to open it. Each bind sets a new click listener tied to that position's
 * item, so recycled holders act on the item they show.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_attachment_android.data.Attachment

class NewsAttachmentsAdapter(private val list: List<ImageItem>) :

    RecyclerView.Adapter<NewsAttachmentsAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder from the parent; reading it before the first holder is
     * created throws.
     */
    lateinit var context: Context

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_news_attachment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.news_attachments_grid_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.imageView.load(item.previewUrl)

        holder.itemView.setOnClickListener {
            // File name: last URL segment plus the MIME subtype as extension
            val extension = item.attachmentType.substringAfterLast("/")
            // Example: a downloadUrl ending in "/files/abc" with attachmentType "image/jpeg" gives
            // "abc.jpeg". A URL with no slash is used whole.
            val fileName = item.downloadUrl.substringAfterLast("/") + "." + extension
            // Only the name and both URLs are filled; the last two fields are left empty.
            val attachment = Attachment(fileName, item.downloadUrl, item.previewUrl, "", "")
            FileDownloadUtil.performFileAction(
                holder.itemView.context,
                attachment,
                false,
                Constants.FileDownloadType.OPEN
            )
        }
    }

    /**
     * Uses the same Glide setup as the slider adapter: request headers come from CyvalixUtil, the
     * default icon serves as the placeholder and error image, and corners are rounded by 5 pixels.
     */
    fun ImageView.load(url: String) {
        Glide.with(this)
            .load(GlideUrl(url) { CyvalixUtil.instance.headersMap })
            .centerCrop()
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .transform(CenterCrop(), RoundedCorners(5))
            .into(this)
    }
}
