/*
 * Binds one FacilityItem to a facility row. The id, name, description, capacity and location
 * become text, and the facility file is fetched with Glide when there is one. Image handling
 * follows the same routine as FacilityBookingViewHolder, using this class's own copies of the
 * setup and loading helpers.
 */
package com.cyvalix.mobile.cyvalixPortal.list.facilitybookinglist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.facilitylist.FacilityItem
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class FacilityViewHolder(view: View) : BaseViewHolder<FacilityItem>(view) {

    val facility_name = view.findViewById<TextView>(R.id.facility_name)
    val facility_desc = view.findViewById<TextView>(R.id.facility_desc)
    val id = view.findViewById<TextView>(R.id.facility_id)
    val location = view.findViewById<TextView>(R.id.location)
    val capacity = view.findViewById<TextView>(R.id.capacity)
    val facilityImg = view.findViewById<ImageView>(R.id.facility_img)
    override fun map(item: FacilityItem) {
        // A positive localId takes precedence; a localId of 0 or below shows facility_id instead.
        if (item.localId > 0) id.setContent("#${item.localId}")
        else id.setContent("#${item.facility_id}")
        facility_name.setContent(item.facility_name)
        facility_desc.setContent(item.facility_desc)
        // A capacity of 20 reads "Capacity 20 people". The word stays plural even for 1.
        capacity.setContent("Capacity ${item.capacity} people")
        location.setContent(item.facility_location)
        // A fileId of -1 means there is no file. Otherwise a preview URL is built from the id and
        // loaded.
        if (item.fileId != -1L) {
            setUpFacilityImage()
            val avatarPreviewUrl = UrlBuilder.getAvatarPreviewUrl(item.fileId)
            facilityImg.load(avatarPreviewUrl)
        } else {
            // This cancels any pending load for the reused view and drops the earlier image, so
            // another facility's picture cannot remain.
            Glide.with(facilityImg).clear(facilityImg)
            facilityImg.setImageDrawable(null)
        }

    }

    private fun setUpFacilityImage() {
        facilityImg.clipToOutline = true
            facilityImg.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Headers are taken from CyvalixUtil when the request runs. The default icon serves as both
     * placeholder and error image.
     */
    fun ImageView.load(url: String) {
        val glideUrl = GlideUrl(url) {
            CyvalixUtil.getInstance().headersMap
        }
        Glide.with(this)
            .load(glideUrl)
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .centerInside()
            .transform(RoundedCorners(15))
            .into(this)
    }
}
