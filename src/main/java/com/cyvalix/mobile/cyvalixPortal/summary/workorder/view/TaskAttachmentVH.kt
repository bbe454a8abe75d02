/*
 * Binds an FcAttachmentItem to a thumbnail in a list row. map builds the image URL from baseUrl, a
 * slash, portalAppType and the item's previewUrl, then loads it through the load extension below
 * with the portal's auth headers. Click and long-press callbacks do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.FcAttachmentItem
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class TaskAttachmentVH(view: View) : FcBaseListVH<FcAttachmentItem>(view) {

    private val attachmentView: ImageView = view.findViewById(R.id.fc_attachment_iv)

    override fun map(item: FcAttachmentItem) {

        attachmentView.load(CyvalixUtil.getInstance().preference.baseUrl +
                "/" +CyvalixUtil.getInstance().portalAppType + item.previewUrl)
    }

    /**
     * A placeHolder of 0, the default, selects the shared default asset image, which is used both
     * while loading and on error. CenterCrop runs before RoundedCorners(10), so the corners are
     * rounded on the already cropped image.
     */
    fun ImageView.load(url: String, placeHolder: Int = 0) {

        var placeHolderResource = placeHolder

        if (placeHolderResource == 0) {
            placeHolderResource = com.cyvalix.mobile.cyvalix_ui.R.drawable.asset_img_default
        }

        Glide.with(this)
            .load(GlideUrl(url, Headers { CyvalixUtil.getInstance().headersMap }))
            .error(placeHolderResource)
            .placeholder(placeHolderResource)
            .transform(CenterCrop(),RoundedCorners(10))
            .into(this)
    }

    /**
     * Taps and long presses on a row are deliberately left empty.
     */
    override fun onClick(item: FcAttachmentItem) {}

    override fun onLongPress(item: FcAttachmentItem) {}
}
