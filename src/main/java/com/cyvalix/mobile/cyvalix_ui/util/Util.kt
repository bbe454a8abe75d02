/*
 * Chooses a drawable for a file type string and loads remote images into ImageViews through Glide.
 * The image request carries CyvalixUtil's headers, and a placeholder is used while loading and on
 * error.
 */
package com.cyvalix.mobile.cyvalix_ui.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.model.GlideUrl
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R

object Util {
    /**
     * Substring test ignoring case, first match wins, so order decides ties; for example
     * "report.PDF" gives ic_pdf.
     */
    fun setFileTypeImage(value: String) : Int {
        return when {
            value.contains("png", true) -> R.drawable.ic_image_place_holder
            value.contains("jpeg", true) -> R.drawable.ic_image_place_holder
            value.contains("images", true) -> R.drawable.ic_image_place_holder
            value.contains("pdf", true) -> R.drawable.ic_pdf
            value.contains("csv", true) -> R.drawable.ic_csv
            value.contains("doc", true) -> R.drawable.ic_doc
            value.contains("html", true) -> R.drawable.ic_html
            value.contains("xlsx", true) -> R.drawable.ic_xls
            else -> R.drawable.ic_unsupported_file
        }
    }

    /**
     * The extension below compiles to the same JVM signature, so this wrapper needs its own JVM
     * name.
     */
    @JvmName("loadInto")
    fun load(imageView: ImageView, imageUrl: String, @DrawableRes placeholderImage: Int = 0) = imageView.load(imageUrl, placeholderImage)

    fun ImageView.load(url: String, @DrawableRes placeHolder: Int = 0) {
        // 0 means no placeholder was given; the chosen drawable is shown while loading and on
        // error.
        val placeHolderRes = if (placeHolder == 0) R.drawable.asset_img_default else placeHolder
        // Each load sends CyvalixUtil's headersMap with the request.
        val request = GlideUrl(url) { CyvalixUtil.instance.headersMap }
        // centerInside is applied before the corners are rounded with a 5 pixel radius.
        Glide.with(this)
            .load(request).error(placeHolderRes)
            .placeholder(placeHolderRes)
            .centerInside()
            .transform(RoundedCorners(5))
            .into(this)
    }
}
