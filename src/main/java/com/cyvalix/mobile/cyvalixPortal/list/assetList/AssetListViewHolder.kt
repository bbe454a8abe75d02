/*
 * Fills one asset row from an AssetItem. The id and name are always shown, while the category and
 * space appear only when they are non-empty. A warranty line is coloured by how near or past its
 * date is, and a circular photo is loaded with Glide, or a default frame is shown. The views are
 * looked up once at construction and map rewrites them on each bind. The photo URL joins the base
 * URL from CyvalixUtil's preferences with the relative path built by AssetItem.parser.
 */
package com.cyvalix.mobile.cyvalixPortal.list.assetList

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.abs

class AssetListViewHolder(view: View) : BaseViewHolder<AssetItem>(view) {
    private val assetId: TextView = view.findViewById(R.id.asset_id)
    private val assetName: TextView = view.findViewById(R.id.asset_name)
    private val categoryDivider: View = view.findViewById(R.id.asset_category_divider)
    private val category: TextView = view.findViewById(R.id.asset_category)
    private val spaceName: TextView = view.findViewById(R.id.asset_space)
    private val spaceImg: ImageView = view.findViewById(R.id.asset_source_icon)
    private val expiresOn: TextView = view.findViewById(R.id.expires_on)
    private val warrantyDate: TextView = view.findViewById(R.id.asset_expiry_time)
    private val avatarImg: CircleImageView = view.findViewById(R.id.asset_avatar)
    private val defaultImg: View = view.findViewById(R.id.frame_circleimage)

    /**
     * Each optional part sets its visibility in both branches, so nothing shown by an earlier bind
     * of these views carries over.
     */
    override fun map(item: AssetItem) {
        assetId.setContent(item.asset_id)
        assetName.setContent(item.asset_name)

        // When there is no category, the divider is removed as well, so no separator is left in
        // front of an empty label.
        if(item.asset_category.isNotEmpty()) {
            categoryDivider.visibility = View.VISIBLE
            category.setContent(item.asset_category)
        } else {
            categoryDivider.visibility = View.GONE
            category.text = ""
        }

        if(item.asset_space_name.isNotEmpty()) {
            spaceImg.visibility = View.VISIBLE
            spaceName.setContent(item.asset_space_name)
        } else {
            spaceImg.visibility = View.GONE
            spaceName.text = ""
        }
        // AssetItem.parser leaves this at 0 when the response has no warranty date, so only real
        // dates show the two texts.
        if(item.asset_warranty_time > 0) {
            expiresOn.visibility = View.VISIBLE
            warrantyDate.visibility = View.VISIBLE
            val assetWarrantyDate = CyvalixListUtil.DateFormatter(item.asset_warranty_time, "dd MMM yyyy")
            // This is the distance from now in either direction, and only the future case below
            // uses it.
            val differenceInMillis = System.currentTimeMillis() - item.asset_warranty_time
            val absoluteDifference = abs(differenceInMillis)
            val colorString = R.color.white
            val assetExpiresOn = getResourceString(R.string.asset_expires_on)
            val assetExpiredOn = getResourceString(R.string.asset_expired_on)

            // A date exactly equal to the current time is labelled with the expires-on text.
            if (item.asset_warranty_time < System.currentTimeMillis()) {
                expiresOn.setContent(assetExpiredOn)
            } else {
                expiresOn.setContent(assetExpiresOn)
            }

            val color: Int
            // Warranty still valid for roughly two more months or longer
            if (item.asset_warranty_time >= System.currentTimeMillis() && absoluteDifference >= 5259486000L) {
                warrantyDate.text = assetWarrantyDate
                color = R.color.asset_expire_color
            } else {
                warrantyDate.setContent(assetWarrantyDate)
                color = R.color.asset_expire_warning
            }

            if(itemView.context != null && warrantyDate.getVisibility() == View.VISIBLE) {
                warrantyDate.setTextColor(ContextCompat.getColor(itemView.context, color))
            }

        } else {
            // INVISIBLE keeps the space of the two texts in the layout, unlike the GONE used for
            // the category and the space.
            expiresOn.visibility = View.INVISIBLE
            warrantyDate.visibility = View.INVISIBLE
        }
        if(item.asset_avatar_url.length > 0) {
            avatarImg.visibility = View.VISIBLE
            defaultImg.visibility = View.GONE
            val baseAvatarUrl = CyvalixUtil.getInstance().preference.baseUrl + item.asset_avatar_url
            // The request is tied to the application context, not to the row's context, so Glide
            // does not bind it to a screen's lifecycle.
            Glide.with(CyvalixUtil.getInstance().appContext)
                .load(
                    GlideUrl(
                        baseAvatarUrl
                    ) {
                        // Headers are read from CyvalixUtil when Glide fetches the image, not when
                        // the row binds.
                        CyvalixUtil.getInstance().headersMap
                    })
                .override(40, 40)
                .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
                .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so the target is not
                    // notified and this request's error drawable is not applied. The placeholder
                    // already on the view stays in place.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("ALVH", "**** Exception --- $baseAvatarUrl")
                        e!!.rootCauses.forEach { cause ->
                            Log.e("ALVH", "Caused by", cause)
                        }
                        return true
                    }

                    // Returning false lets Glide put the loaded drawable into avatarImg as usual.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                })
                .into(avatarImg)
        } else {
            avatarImg.visibility = View.GONE
            defaultImg.visibility = View.VISIBLE
        }
    }

    /**
     * Returns an empty string when the view has no context or resources, and in that case the
     * expiry label is blank.
     */
    private fun getResourceString(resId: Int) : String {
        if(itemView.context != null && itemView.context?.resources != null)
            return itemView.context?.resources?.getString(resId) ?: throw NullPointerException()
        else
            return ""
    }
}
