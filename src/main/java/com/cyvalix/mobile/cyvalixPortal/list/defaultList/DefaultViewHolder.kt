/*
 * Binds a DefaultListItem into a list row: field3 becomes the subject, field1 and field2 go
 * through setContent, the name tag becomes a coloured avatar with trimmed initials, and each
 * optional value is shown as an inflated chip. map runs on every bind, so it resets all of these
 * views. The avatar's colour and text come from CyvalixListUtil when a name is present. A grey
 * avatar reading the trimmed form of "Unknown" is the fallback.
 */
package com.cyvalix.mobile.cyvalixPortal.list.defaultList

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

/**
 * The views are looked up once per holder and reused for every item bound to it.
 */
class DefaultViewHolder(view: View) : BaseViewHolder<DefaultListItem>(view){
    val woSubject : TextView = view.findViewById(R.id.tvField3)
    val woSerialNo : TextView = view.findViewById(R.id.tvField1)
    val woStatus : TextView = view.findViewById(R.id.tvField2)
    /**
     * This view is declared as a TextView, and setAssignedTo casts its background to
     * GradientDrawable, so the layout must supply that shape.
     */
    val woRequesterAvatar : TextView = view.findViewById(R.id.ivTopIcon)
    val chipGroup : LinearLayout = view.findViewById(R.id.chipGroup)
    override fun map(item: DefaultListItem) {
        Log.d("DefaultItemAdapter", "map: $item")
        woSubject.text = item.field3
        woSerialNo.setContent(item.field1)
        woStatus.setContent(item.field2)
        setAssignedTo(item.nameTag)
        // Recycled holders still carry the chips of their previous item; clearing first stops
        // chips from piling up.
        chipGroup.removeAllViews()
        item.optionalList?.forEach {
            Log.d("DefaultItemAdapter", "onBindViewHolder: optional values $it")
            val chipView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.chip_layot, chipGroup, false)
            val textView = chipView.findViewById<TextView>(R.id.tvChipContent)
            textView.text = it
            chipGroup.addView(chipView)

        }
    }
    /**
     * Sets the avatar's fill colour and its text together, so a reused row never shows one item's
     * colour with another item's initials.
     */
    private fun setAssignedTo(techName : String?) {
        // A null or empty name falls through to the grey avatar.
        if (!techName.isNullOrEmpty()) {
            val shapeDrawable: GradientDrawable =
                woRequesterAvatar.background as GradientDrawable
            shapeDrawable.setColor(
                Color.parseColor(
                    CyvalixListUtil.getRandomBgColor(techName)
                )
            )
            woRequesterAvatar
                .setContent(
                    CyvalixListUtil.getTrimmedUserName(techName)
                )
        } else {
            // Only the fill colour of the existing background is changed; the shape itself stays
            // as in the layout.
            val shapeDrawable: GradientDrawable =
                woRequesterAvatar.background as GradientDrawable
            shapeDrawable.setColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.avatar_grey
                )
            )
            woRequesterAvatar
                .setContent(
                    CyvalixListUtil.getTrimmedUserName("Unknown")
                )
        }
    }
}
