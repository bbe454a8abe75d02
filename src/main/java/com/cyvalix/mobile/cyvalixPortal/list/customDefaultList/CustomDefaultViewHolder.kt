/*
 * Binds a `CustomDefaultItem` into one list row. `map` shows the serial number and primary text,
 * and shows the status only when state flow is enabled. It rebuilds one chip per optional value
 * and shows either the requester's photo or a coloured initials badge in the same slot. The
 * creation time is formatted in the organisation's time zone, but the view ends up hidden. The
 * class reads its fields by position, with `tvField1` to `tvField4` fed by `field1` to `field4`.
 */
package com.cyvalix.mobile.cyvalixPortal.list.customDefaultList

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import java.text.SimpleDateFormat
import java.util.TimeZone

class CustomDefaultViewHolder(view: View) : BaseViewHolder<CustomDefaultItem>(view) {

    private val wrSubject: TextView = view.findViewById(R.id.tvField3)
    private val wrSerialNo: TextView = view.findViewById(R.id.tvField1)
    private val wrStatus: TextView = view.findViewById(R.id.tvField2)
    /**
     * This is a `TextView` used as an initials badge; `setAssignedTo` casts its background to
     * `GradientDrawable`, so the layout must supply one.
     */
    private val wrRequesterAvatar: TextView = view.findViewById(R.id.ivTopIcon)
    private val wrCreatedTime: TextView = view.findViewById(R.id.tvField4)
    private val chipGroup: LinearLayout = view.findViewById(R.id.chipGroup)
    private val avatarUrl: ImageView = view.findViewById(R.id.avatarUrl)


    override fun map(item: CustomDefaultItem) {
        Log.d("CustomDefaultViewHolder", "map: $item")
        wrSubject.setContent(item.field3)
        wrSerialNo.setContent(item.field1)
        if (item.isStateFlowEnabled) {
            wrStatus.setContent(item.field2)
        } else {
            wrStatus.hide()
        }
        Log.i("CustomDefaultViewHolder", "map: ${item.field4}")
        // `field4` is treated as epoch milliseconds, and values of 0 or less, such as the -1
        // default, give empty text.
        if (item.field4 > 0) {

            val ms = item.field4
            val sdf = SimpleDateFormat("MMM-dd-yyyy HH:mm:ss")
            val timezone = CyvalixUtil.getInstance().preference.orgTimeZone

            // An unknown or empty zone id makes `TimeZone.getTimeZone` fall back to GMT.
            sdf.timeZone = TimeZone.getTimeZone(timezone ?: "")
            wrCreatedTime.setContent(sdf.format(ms))
        } else {
            wrCreatedTime.setContent("")
        }
        // This runs after both branches, so the time text is set but never visible.
        wrCreatedTime.visibility = View.GONE
        // Rows are recycled, so chips from the previously bound item must be cleared or they would
        // pile up.
        chipGroup.removeAllViews()
        item.optionalList?.forEach {
            Log.d("CustomDefaultViewHolder", "onBindViewHolder: optional values $it")
            // The chip is inflated with the group as parent for layout params but not attached, so
            // the `addView` below adds it exactly once.
            val chipView = LayoutInflater.from(itemView.context).inflate(
                R.layout.chip_layot, chipGroup, false
            )
            val chipTextView = chipView.findViewById<TextView>(R.id.tvChipContent)
            chipTextView.text = it
            chipGroup.addView(chipView)
        }

        // `INVISIBLE` rather than `GONE` keeps the photo and badge occupying the same space
        // whichever is shown.
        if (item.photoId > 0) {

            avatarUrl.load(UrlBuilder.getAvatarPreviewUrl(item.photoId))

            wrRequesterAvatar.visibility = View.INVISIBLE
            avatarUrl.visibility = View.VISIBLE
        } else {
            avatarUrl.visibility = View.INVISIBLE
            wrRequesterAvatar.visibility = View.VISIBLE
            setAssignedTo(item.nameTag)

        }

    }

    /**
     * The badge colour is derived from the name by `getRandomBgColor`; a null or empty name falls
     * back to the accent colour and the initials of "Unknown".
     */
    private fun setAssignedTo(techName: String?) {
        if (techName.isNullOrEmpty().not()) {
            val drawable = wrRequesterAvatar.background as GradientDrawable
            drawable.setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName!!)))
            wrRequesterAvatar.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            val drawable = wrRequesterAvatar.background as GradientDrawable
            drawable.setColor(ContextCompat.getColor(itemView.context, R.color.colorAccent))
            wrRequesterAvatar.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }

    /**
     * The request carries the auth headers from `CyvalixUtil`, shows the default asset both while
     * loading and on failure, and rounds the corners by 5 pixels after a centre crop.
     */
    fun ImageView.load(url: String) {
        Glide.with(this)
            .load(GlideUrl(url) { CyvalixUtil.getInstance().headersMap })
            .centerCrop()
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.asset_img_default)
            .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.asset_img_default)
            .transform(RoundedCorners(5))
            .into(this)
    }

}
