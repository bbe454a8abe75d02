/*
 * Binds one DeliveryItem to a list row. map fills the text fields, paints an initials badge from
 * the subject and names the carrier from its numeric code. It also formats the received date, and
 * either loads the delivery photo with Glide or falls back to the initials badge. Each branch in
 * map sets the views for both outcomes, so binding this holder to another item clears what the
 * previous item showed. The photo request combines the base URL from CyvalixUtil's preference with
 * the item's relative path, and sends the headers held by CyvalixUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.list.deliveryList

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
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
import java.text.SimpleDateFormat

class DeliveryViewHolder(view: View) : BaseViewHolder<DeliveryItem>(view) {
    private val assignedAvatar: TextView = view.findViewById(R.id.ivTopIcon)
    private val localId: TextView = view.findViewById(R.id.tvField1)
    private val status: TextView = view.findViewById(R.id.tvField2)
    private val subject: TextView = view.findViewById(R.id.tvField3)
    private val carrier: TextView = view.findViewById(R.id.tvField4)
    private val carrier_icon: ImageView = view.findViewById(R.id.field_resource)
    private val avatarImg: ImageView = view.findViewById(R.id.avatarUrl)
    private val receivedTime: TextView = view.findViewById(R.id.tvField5)

    override fun map(item: DeliveryItem) {
        Log.d("DeliveryViewHolder", "map: "+ item)
        subject.setContent(item.subject)
        localId.setContent(item.localId)
        setAssignedTo(item.subject)
        setResourceContent(item.carrier)
        // A receivedTime of 0 or the default -1 means there is no date, so the field is hidden. A
        // positive value is taken as epoch milliseconds and formatted in the device's default time
        // zone.
        if(item.receivedTime > 0) {
            receivedTime.visibility = View.VISIBLE
            // DateFormat.format accepts the Long as a Number of milliseconds since the epoch.
            val content = SimpleDateFormat("dd/MM/yyyy").format(item.receivedTime)
            receivedTime.setContent(content)
        }else {
            receivedTime.setContent("")
            receivedTime.visibility = View.GONE
        }
        // A non-empty avatarUrl is the relative preview path built by DeliveryItem.parser. The
        // photo takes the slot, and the badge turns INVISIBLE so it still keeps its layout space.
        if(item.avatarUrl.isNotEmpty()){
            avatarImg.visibility = View.VISIBLE
            assignedAvatar.visibility = View.INVISIBLE
            val assetPath = CyvalixUtil.getInstance().preference.baseUrl + item.avatarUrl
            // Headers come from CyvalixUtil's headersMap, read when Glide asks for them.
            Glide.with(CyvalixUtil.getInstance().getAppContext())
                .load(GlideUrl(assetPath) { CyvalixUtil.getInstance().headersMap })
                .override(40, 40)
                .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
                .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
                .listener(object : RequestListener<Drawable> {
                    // Logs the URL and each root cause. Returning true tells Glide the failure is
                    // handled, so it is not passed on to the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("ALVH", "**** Exception --- "+ assetPath)
                        e!!.rootCauses.forEach {
                            Log.e("ALVH", "Caused by", it)
                        }
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide place the loaded drawable into avatarImg as
                        // usual.
                        return false
                    }

                })
                .into(avatarImg)
        }else {
            // With no photo, the image is removed from layout and the initials badge is shown
            // again.
            avatarImg.visibility = View.GONE
            assignedAvatar.visibility = View.VISIBLE
        }
    }
    /**
     * The badge background must be a GradientDrawable, or the cast throws. A non-empty name sets a
     * color chosen by CyvalixListUtil from that name. A null or empty name sets the accent color
     * and a label built from "UnAssigned".
     */
    private fun setAssignedTo(techName: String?) {
        if (!techName.isNullOrEmpty()) {
            (assignedAvatar.background as GradientDrawable).setColor(
                Color.parseColor(
                    CyvalixListUtil.getRandomBgColor(
                        techName.toString()
                    )
                )
            )
            assignedAvatar.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            (assignedAvatar.background as GradientDrawable).setColor(
                ContextCompat.getColor(itemView.context, R.color.colorAccent)
            )
            assignedAvatar.setContent(CyvalixListUtil.getTrimmedUserName("UnAssigned"))
        }
    }
    /**
     * Maps the numeric carrier code to a fixed label. Codes 1 to 8 each have one, with 8 shown as
     * "other", and any other value, including the default 0, shows "---".
     */
    private fun setResourceContent(woSourceName: Int) {
        var source: String;
        when (woSourceName) {
            1 -> source = "UPS"
            2 -> source = "FedEx"
            3 -> source = "US Postal Service"
            4 -> source = "Amazon"
            5 -> source = "DHL"
            6 -> source = "Deutsche Post"
            7 -> source = "Royal Mail"
            8 -> source = "other"
            else -> source = "---"
        }

        // Visibility is set on every bind, so the carrier field is shown even if something else
        // hid it earlier.
        carrier.visibility = View.VISIBLE
        carrier.text = source
    }
}
