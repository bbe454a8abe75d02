/*
 * Shows one facility photo. A non-empty originalUrl is appended to the preference base URL and
 * loaded with Glide, sending the auth headers. The load uses rounded corners, with the default
 * file icon as placeholder and on error. An empty URL clears any pending request and the image, so
 * a recycled holder never keeps the previous row's photo.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.data.FacilityPhotoItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

class FacilityPhotosViewHolder(view: View) : BaseViewHolder<FacilityPhotoItem>(view) {

    private val photoView = view.findViewById<ImageView>(R.id.imageView)

    override fun map(item: FacilityPhotoItem) {
        // A null or empty originalUrl starts no load and clears the ImageView.
        if (item.originalUrl.isNotNullOrEmpty()) {
            // The let repeats the null check so that load gets a non-null String.
            item.originalUrl?.let { photoView.load(it) }
        } else {
            Glide.with(photoView).clear(photoView)
            photoView.setImageDrawable(null)
        }
    }

    /**
     * This is a member extension, so it can only be called inside this holder.
     */
    fun ImageView.load(url: String) {
        // The URL is plain concatenation with no separator added, so the base URL or the path must
        // supply the slash. RoundedCorners takes its radius in pixels.
        Glide.with(this)
            .load(
                GlideUrl(
                    CyvalixUtil.getInstance().preference.baseUrl + url
                ) {
                    // Headers are read from CyvalixUtil when Glide fetches, so each load sends the
                    // current header map.
                    CyvalixUtil.getInstance().headersMap
                }
            )
            .fitCenter()
            .centerCrop()
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .centerCrop()
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .transform(RoundedCorners(12))
            .into(this)
    }
}
