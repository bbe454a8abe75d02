/*
 * Binds one InspectionTpItem into a list row. map copies the text fields, gives the avatar a
 * background colour and a trimmed name, shows or hides the resource and category lines, and
 * rebuilds the chip strip from the item's optional values. setAssignedTo handles the avatar, and
 * setResourceContent handles the resource text and its icon. Every visibility change is made on
 * both branches, so a row never keeps the state left by an earlier call to map.
 */
package com.cyvalix.mobile.cyvalixPortal.list.inspectionTpList

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

private const val TAG = "InspectionTpViewHolder"

/**
 * View references are looked up once, when the holder is built, and reused on every call to map.
 */
class InspectionTpViewHolder(view: View) : BaseViewHolder<InspectionTpItem>(view) {

    private val assignedAvatar: TextView = view.findViewById(R.id.ivTopIcon)
    private val field1: TextView = view.findViewById(R.id.tvField1)
    private val status: TextView = view.findViewById(R.id.tvField2)
    private val subject: TextView = view.findViewById(R.id.tvField3)
    private val space_asset = view.findViewById<TextView>(R.id.tvField4)
    private val space_asset_icon = view.findViewById<ImageView>(R.id.field_resource)
    private val category = view.findViewById<TextView>(R.id.tvField5)
    private val chipGroup: LinearLayout = view.findViewById(R.id.chipGroup)
    override fun map(item: InspectionTpItem) {
        Log.d(TAG, "map: $item")
        subject.setContent(item.field3)
        field1.setContent(item.field1)
        status.setContent(item.field2)
        setAssignedTo(item.nameTag)

        // An empty or null field4 hides both the resource text and its icon. Otherwise
        // setResourceContent makes both visible and picks the icon.
        if (!TextUtils.isEmpty(item.field4)) {
            setResourceContent(item.field4, item.resourceTypeEnum)
        } else {
            space_asset.visibility = View.GONE
            space_asset_icon.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.field5)) {
            category.visibility = View.VISIBLE
            category.setContent(item.field5)
        } else {
            category.visibility = View.GONE
        }

        // The old chips are removed first, because chips added by an earlier map would otherwise
        // pile up. A null or empty optionalList leaves the strip empty.
        chipGroup.removeAllViews()
        item.optionalList?.let { it1 ->
            for (optionValue in it1) {
                Log.d(TAG, "onBindViewHolder: optional values $optionValue")
                // The chip is inflated with chipGroup as parent so it gets that parent's layout
                // params. attachToRoot is false, so addView below attaches it exactly once.
                val chip = LayoutInflater.from(itemView.context).inflate(
                    R.layout.chip_layot,
                    chipGroup,
                    false
                )
                chip.findViewById<TextView>(R.id.tvChipContent).text = optionValue
                chipGroup.addView(chip)
            }
        }

    }


    /**
     * The avatar background must be a GradientDrawable, or the cast fails. A null or empty name
     * gives the accent colour and the trimmed text of "UnAssigned". Any other name gets a colour
     * from getRandomBgColor, which must return a string that Color.parseColor accepts.
     */
    private fun setAssignedTo(techName: String?) {
        if (techName.isNullOrEmpty()) {
            (assignedAvatar.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorAccent
                )
            )
            assignedAvatar.setContent(CyvalixListUtil.getTrimmedUserName("UnAssigned"))
        } else {
            (assignedAvatar.background as GradientDrawable).setColor(
                Color.parseColor(CyvalixListUtil.getRandomBgColor(techName))
            )

            assignedAvatar.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        }
    }

    /**
     * The resource type is compared ignoring case, so "space" and "SPACE" pick the same icon. Any
     * other type, including null, leaves the icon background as it was.
     */
    private fun setResourceContent(woSourceName: String, woResourceType: String?) {
        if (woSourceName.isNotEmpty()) {
            space_asset.visibility = View.VISIBLE
            space_asset_icon.visibility = View.VISIBLE
            space_asset.text = woSourceName

            if (woResourceType.equals("SPACE", true)) {
                space_asset_icon.setBackgroundResource(R.drawable.ic_maps_and_flags1)
            } else if (woResourceType.equals("ASSET", true)) {
                space_asset_icon.setBackgroundResource(R.drawable.ic_one_box)
            }
        } else {
            space_asset.visibility = View.GONE
            space_asset_icon.visibility = View.GONE
        }

    }
}
