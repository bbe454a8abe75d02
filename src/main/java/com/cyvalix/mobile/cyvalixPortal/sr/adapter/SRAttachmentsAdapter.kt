/*
 * Shows email-thread attachments as images, loading each item's fileDownloadUrl through Glide with
 * the session's request headers. bindData finds the row's ImageView and calls the load extension,
 * which builds the absolute address, shows a circular progress drawable while loading and a
 * placeholder image if loading fails.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.UIUtil
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter

class SRAttachmentsAdapter(
    context: Context,
    onListItemClickListener: SimpleListAdapter.OnListItemClickListener<SREmailThreadAttachments>
) : SimpleListAdapter<SREmailThreadAttachments>(
    context,
    R.layout.layout_comment_attachment,
    onListItemClickListener
) {
    override fun bindData(itemView: View, item: SREmailThreadAttachments) {
        itemView.findViewById<ImageView>(R.id.ivAttachment).load(
            item.fileDownloadUrl,
            itemView.context
        )
    }

    /**
     * The address is baseUrl, a slash, portalAppType and then url with no separator, so url must
     * begin with its own slash: base B, app type P and url /f/1 give B/P/f/1.
     */
    fun ImageView.load(url: String?, context: Context) {
        // Glide reads the headers from CyvalixUtil when it makes the request.
        val glideUrl = GlideUrl(
            "${CyvalixUtil.getInstance().preference.baseUrl}/${CyvalixUtil.getInstance().preference.portalAppType}$url"
        ) { CyvalixUtil.getInstance().headersMap }
        Glide.with(this).load(glideUrl)
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_image_place_holder)
            .placeholder(UIUtil.circularProgressBar(context))
            .into(this)
    }
}
