/*
 * Binds one NeighboursItem into a list row. The constructor looks up the six child views once per
 * holder, and map fills them for each item. The deals and location labels are hidden when their
 * text is empty. The image either loads the item's avatar preview through Glide with request
 * headers or, when the item has no photo, shows a fixed background and icon.
 */
package com.cyvalix.mobile.cyvalixPortal.list.neighbourList

import android.text.TextUtils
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
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.visibility

class NeighboursViewHolder(view : View) : BaseViewHolder<NeighboursItem>(view) {

    val neighbourDeals : TextView = view.findViewById(R.id.neighbour_deals)
    val neighbourTitle : TextView = view.findViewById(R.id.neighbour_title)
    val neighbourSubject : TextView = view.findViewById(R.id.neighbour_subject)
    val neighbourLocation : TextView = view.findViewById(R.id.neighbour_location)
    val neighbourCoordinates : TextView =view.findViewById(R.id.neighbour_coordinates)
    val neighbourImage : ImageView = view.findViewById(R.id.neighbour_image)

    override fun map(item: NeighboursItem) {
        // A count of "0" or an empty string hides the deals label instead of showing "0 DEALS
        // AVAILABLE".
        if(item.neighbour_deals == "0" || item.neighbour_deals.isEmpty()){
            neighbourDeals.visibility(false)
        }else{
            // The strings are compared as text, not as numbers: "1" gives "1 DEAL AVAILABLE",
            // while "3" goes to the plural branch and gives "3 DEALS AVAILABLE".
            if(item.neighbour_deals <= "1") {
                neighbourDeals.setContent(item.neighbour_deals+" DEAL AVAILABLE")
            }else{
                neighbourDeals.setContent(item.neighbour_deals+" DEALS AVAILABLE")
            }
        }
        neighbourTitle.setContent(item.neighbour_title)
        neighbourSubject.setContent(item.neighbour_subject)
        neighbourCoordinates.text=item.neighbour_coordinates

        if (TextUtils.isEmpty(item.neighbour_location)){
            neighbourLocation.visibility = View.GONE
        }else{
            neighbourLocation.visibility = View.VISIBLE
            neighbourLocation.setContent(item.neighbour_location)
        }

        // -1 marks an item with no photo; any other id is turned into an avatar preview URL and
        // loaded.
        if(item.photoId !=-1L) {
            neighbourImage.setPadding(0, 0, 0, 0)
            neighbourImage.load(UrlBuilder.getAvatarPreviewUrl(item.photoId))
        } else {
            // Cancels any Glide request still bound to this view, so an image loaded for an
            // earlier item cannot replace the fixed icon set below.
            Glide.with(neighbourImage).clear(neighbourImage)
            neighbourImage.setBackgroundResource(R.drawable.rectangle_rounded)
            neighbourImage.setImageResource(R.drawable.ic_request)
        }

    }

    /**
     * Headers are read from CyvalixUtil on each request, and the same icon is the placeholder and
     * the error image.
     */
    fun ImageView.load(url: String) {
        Glide.with(this).load(GlideUrl(url) { CyvalixUtil.getInstance().headersMap }).error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon).placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon).centerInside().transform(RoundedCorners(15)).into(this)
    }
}
