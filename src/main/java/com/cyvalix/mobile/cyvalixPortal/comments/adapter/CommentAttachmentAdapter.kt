/*
 * Displays comment attachments as image previews in SimpleListAdapter rows. Each preview is loaded
 * through Glide from a URL built on the stored base URL and portal type, with the session headers
 * attached.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.UIUtil
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter.OnListItemClickListener
import com.cyvalix.mobile.fc_attachment_android.data.Attachment

class CommentAttachmentAdapter(
    context: Context,
    onListItemClickListener: OnListItemClickListener<Attachment>
) : SimpleListAdapter<Attachment>(context, R.layout.layout_comment_attachment, onListItemClickListener) {

    override fun bindData(itemView: View, item: Attachment) {
        itemView.findViewById<ImageView>(R.id.ivAttachment).run {
            load(item.previewUrl, itemView.context)
        }
    }

    fun ImageView.load(url: String?, context: Context) {
        // The URL joins the base URL, a slash, the portal type and the preview path as they are;
        // base "B", type "P" and path "/img" give "B/P/img".
        val baseUrl = CyvalixUtil.getInstance().preference.baseUrl + "/"
        val portalType = CyvalixUtil.getInstance().preference.portalAppType

        val finalUrl = baseUrl + portalType + url
        // Headers come from a lambda, so the headers map is read when Glide fetches rather than
        // fixed here.
        val glideUrl = GlideUrl(finalUrl) { CyvalixUtil.getInstance().headersMap }
        // A circular spinner shows while loading, and a placeholder image shows on failure.
        Glide.with(this)
            .load(glideUrl)
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_image_place_holder)
            .placeholder(UIUtil.circularProgressBar(context))
            .into(this)
    }
}
