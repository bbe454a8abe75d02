/*
 * Binds one FacilityBookingItem to a booking row. Text fields are copied in as they are, the
 * attendee count becomes a member label, the status is hidden when empty, and the facility photo
 * is fetched with Glide. The views are looked up once when the holder is created and reused each
 * time map runs for another item. That is why map clears the image when there is no photo:
 * otherwise a picture from the earlier item would stay.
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
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

class FacilityBookingViewHolder(view: View) : BaseViewHolder<FacilityBookingItem>(view) {

    val facility_name = view.findViewById<TextView>(R.id.facility_name)
    val booking_status = view.findViewById<TextView>(R.id.booking_status)
    val id = view.findViewById<TextView>(R.id.booking_id)
    val booking_date = view.findViewById<TextView>(R.id.bookingDate)
    val noOfAttendees = view.findViewById<TextView>(R.id.attendiesNo)
    val location = view.findViewById<TextView>(R.id.location)
    val facilityImg = view.findViewById<ImageView>(R.id.facility_img)
    val appendStr = "Members"

    override fun map(item: FacilityBookingItem) {
        // booking_id already holds the local id when the record has one, so that is the number
        // shown here.
        id.setContent("#${item.booking_id}")
        facility_name.setContent(item.facility_name)
        booking_date.setContent(item.booking_date)
        // Attendee label cases: "-1" shows "---", "1" shows "1 Member", and "4" shows "4 Members".
        noOfAttendees.setContent(
            when (item.no_of_attendees) {
                "-1" -> "---"
                "1" -> "1 Member"
                else -> "${item.no_of_attendees} $appendStr"
            }
        )
        if (item.booking_status.isNotEmpty()) {
            booking_status.setContent(item.booking_status)
            booking_status.show()
        } else booking_status.hide()

        location.setContent(item.facility_location)
        // -1 is the value the parser stores when the facility has no photoId.
        if (item.facility_photo_id != -1L) {
            setUpFacilityImage()
            val avatarPreviewUrl = UrlBuilder.getAvatarPreviewUrl(item.facility_photo_id)
            facilityImg.load(avatarPreviewUrl)
        } else {
            // Clearing cancels any load still running for this reused view, and the drawable is
            // then removed.
            Glide.with(facilityImg).clear(facilityImg)
            facilityImg.setImageDrawable(null)
        }
    }

    private fun setUpFacilityImage() {
        facilityImg.clipToOutline = true
            facilityImg.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * The header lambda is called for headers when Glide makes the request, so the headers map
     * current in CyvalixUtil at that moment is sent. The same default icon shows while loading and
     * on failure, and corners are rounded with a radius of 15.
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
