/*
 * Extends ImageView with a Glide loader for server-relative paths: the stored base URL is prefixed
 * to the path, the shared header map goes with the request, and the image is center-cropped with
 * 5-pixel rounded corners. The default file icon shows while loading and on error.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R

fun ImageView.load(url: String) {
    Glide.with(this)
        .load(
            GlideUrl(
                CyvalixUtil.getInstance().preference.baseUrl + url
            ) {
                // The map is read when Glide asks for headers, not when the URL is built.
                CyvalixUtil.getInstance().headersMap
            }
        )
        .centerCrop()
        .error(R.drawable.ic_default_file_icon)
        .placeholder(R.drawable.ic_default_file_icon)
        .transform(CenterCrop(), RoundedCorners(5))
        .into(this)
}
