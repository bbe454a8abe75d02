/*
 * Binds a DealsListItem to one deal row, covering subject, title, expiry line, location with its
 * icon, and image. map runs on every bind of a possibly recycled view. For that reason each branch
 * sets the text, visibility or image that the other branch would change, so nothing from a
 * previous item stays on screen. Images load through Glide with the session headers.
 */
package com.cyvalix.mobile.cyvalixPortal.list.dealsList

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalix_ui.R as UiR

class DealsViewHolder(view: View) :
    BaseViewHolder<DealsListItem>(view) {

    /**
     * The views are looked up once per holder and reused for every item bound to it.
     */
    val dealSubject: TextView = view.findViewById(R.id.deal_subject)
    val dealTitle: TextView = view.findViewById(R.id.deal_title)
    val expire_date: TextView = view.findViewById(R.id.expire_date)
    val dealLocation: TextView = view.findViewById(R.id.deal_location)
    val dealLocationLogo: ImageView = view.findViewById(R.id.deal_location_logo)
    val dealImage: ImageView = view.findViewById(R.id.deal_image)

    override fun map(item: DealsListItem) {
        dealSubject.setContent(item.deal_subject)
        dealTitle.setContent(item.deal_title)
        // A value of zero or less, such as the default -1, means there is no expiry. Clearing the
        // text stops a recycled row from showing the previous item's date.
        if (item.expire_date > 0) {
            expire_date.setContent(
                itemView.context.resources.getString(
                    R.string.expiry,
                    DateFilterUtil.getOrgFormattedDate(item.expire_date)
                )
            )
        } else {
            expire_date.setContent("")
        }
        // An empty location, which is the parser's default, hides both the icon and the label.
        if (TextUtils.isEmpty(item.deal_location)) {
            dealLocationLogo.visibility = View.GONE
            dealLocation.visibility = View.GONE
        } else {
            dealLocationLogo.visibility = View.VISIBLE
            dealLocation.visibility = View.VISIBLE
            dealLocation.setContent(item.deal_location)
        }
        // Only the default -1 counts as no photo, so a photoId of 0 still triggers a network load.
        if (item.photoId != -1L) {
            dealImage.setPadding(0, 0, 0, 0)
            dealImage.load(UrlBuilder.getAvatarPreviewUrl(item.photoId))
        } else {
            // Clearing cancels any pending load for this view, so a slow request for an earlier
            // item cannot replace the fallback icon.
            Glide.with(dealImage).clear(dealImage)
            dealImage.setBackgroundResource(R.drawable.rectangle_rounded)
            dealImage.setImageResource(R.drawable.ic_request)
        }
    }

    // Loads the image with the session headers attached to the request
    fun ImageView.load(url: String) {
        // The Headers lambda supplies the headers map for the request, and the same icon serves as
        // both placeholder and error image.
        Glide.with(this)
            .load(GlideUrl(url, Headers { CyvalixUtil.getInstance().headersMap }))
            .error(UiR.drawable.ic_default_file_icon)
            .placeholder(UiR.drawable.ic_default_file_icon)
            .centerInside()
            .transform(RoundedCorners(15))
            .into(this)
    }
}
