/*
 * Binds an attachment list item by loading its preview image into an ImageView. map builds the
 * image URL from the stored base URL, the portal app type and the item's previewUrl. The load
 * extension then fetches it with Glide, sends the auth headers, and shows a default drawable while
 * loading or on failure.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.viewholders

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.FcAttachmentItem
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class FcAttachmentVH (view: View) : FcBaseListVH<FcAttachmentItem>(view) {

    private val attachmentView: ImageView = view.findViewById(R.id.fc_attachment_iv)

    override fun onClick(item: FcAttachmentItem) {

    }

    /**
     * The URL is plain concatenation with a slash only after the base URL; no separator is added
     * between portalAppType and previewUrl.
     */
    override fun map(item: FcAttachmentItem) {
        attachmentView.load(
            CyvalixUtil.getInstance().preference.baseUrl + "/" + CyvalixUtil.getInstance().portalAppType + item.previewUrl
        )
    }

    override fun onLongPress(item: FcAttachmentItem) {

    }

    /**
     * A placeHolder of 0 means none was given and picks the shared default image; the same
     * drawable serves as both placeholder and error image.
     */
    fun ImageView.load(url: String, placeHolder: Int = 0) {
        val placeHolderId =
            if (placeHolder == 0) com.cyvalix.mobile.cyvalix_ui.R.drawable.asset_img_default else placeHolder
        // Glide reads the header lambda when it builds the request, so the headers map in effect
        // at load time is sent. Images are center-cropped, then rounded with a 10-pixel corner
        // radius.
        Glide.with(this).load(GlideUrl(url) { CyvalixUtil.getInstance().headersMap })
            .error(placeHolderId)
            .placeholder(placeHolderId)
            .transform(CenterCrop(), RoundedCorners(10)).into(this)
    }
}
