/*
 * Fills one inspection list row from an InspectionItem. map is the entry point: it sets the
 * display id, status and subject text, tints and labels the assignee avatar, and shows or hides
 * the resource line and the created time. It then rebuilds the chip row from the item's optional
 * values. Each optional view is set in both its shown and hidden branch, and the chip row is
 * cleared first, so nothing from an earlier item stays on screen when this holder is bound again.
 */
package com.cyvalix.mobile.cyvalixPortal.list.inspectionList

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
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class InspectionViewHolder(view: View) : BaseViewHolder<InspectionItem>(view) {
    private val assignedAvatar = view.findViewById<TextView>(R.id.ivTopIcon)
    private val displayId = view.findViewById<TextView>(R.id.tvField1)
    private val status = view.findViewById<TextView>(R.id.tvField2)
    private val subject = view.findViewById<TextView>(R.id.tvField3)
    private val space_asset = view.findViewById<TextView>(R.id.tvField4)
    private val space_asset_icon = view.findViewById<ImageView>(R.id.field_resource)
    private val createdTime = view.findViewById<TextView>(R.id.tvField5)
    private val chipGroup = view.findViewById<LinearLayout>(R.id.chipGroup)

    override fun map(item: InspectionItem) {
        Log.d(TAG, "map: $item")

        subject.setContent(item.field3)
        displayId.setContent(item.field1)
        status.setContent(item.field2)
        setAssignedTo(item.nameTag)
        // A blank field4 hides both the resource text and its icon. Otherwise setResourceContent
        // picks the text and the icon.
        if (!TextUtils.isEmpty(item.field4)) {
            setResourceContent(item.field4, item.resourceTypeEnum)
        } else {
            space_asset.text = ""
            space_asset.visibility = View.GONE
            space_asset_icon.visibility = View.GONE
        }
        // field5 is treated as a timestamp. A value of zero or less hides the time line instead of
        // formatting it.
        if (item.field5 > 0) {
            createdTime.visibility = View.VISIBLE
            createdTime.setContent(DateFilterUtil.getOrgFormattedDateTime(item.field5))
        } else {
            createdTime.setContent("")
            createdTime.visibility = View.GONE
        }
        // Without this, chips from an earlier bind would pile up on the new ones.
        chipGroup.removeAllViews() // Clear existing views if needed
        item.optionalList?.forEach { label ->
            Log.d(TAG, "onBindViewHolder: optional values $label")
            // The chip is inflated with attachToRoot false, so the addView call below is the only
            // place it joins chipGroup.
            val chipView = LayoutInflater.from(itemView.context!!)
                .inflate(R.layout.chip_layot, chipGroup, false)
            val chipText = chipView.findViewById<TextView>(R.id.tvChipContent)
            chipText.text = label
            chipGroup.addView(chipView)
        }

    }

    /**
     * Precondition: the avatar's background must be a GradientDrawable, or the casts below throw
     * ClassCastException.
     */
    private fun setAssignedTo(techName: String?) {
        if (!techName.isNullOrEmpty()) {
            (assignedAvatar.background as GradientDrawable).setColor(
                Color.parseColor(CyvalixListUtil.getRandomBgColor(techName))
            )
            assignedAvatar.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            (assignedAvatar.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorAccent
                )
            )
            // A missing name gets the accent colour and initials built from a fixed placeholder
            // name.
            assignedAvatar.setContent(CyvalixListUtil.getTrimmedUserName("UnAssigned"))
        }
    }

    /**
     * The type is matched without regard to case. Any value other than SPACE or ASSET leaves the
     * icon's current background unchanged.
     */
    private fun setResourceContent(woSourceName: String, woResourceType: String) {
        if (woSourceName.isNotEmpty()) {
            space_asset.visibility = View.VISIBLE
            space_asset_icon.visibility = View.VISIBLE
            space_asset.text = woSourceName

            when {
                woResourceType.equals("SPACE", true) -> {
                    space_asset_icon.setBackgroundResource(R.drawable.ic_maps_and_flags1)
                }

                woResourceType.equals("ASSET", true) -> {
                    space_asset_icon.setBackgroundResource(R.drawable.ic_one_box)
                }
            }
        } else {
            space_asset.visibility = View.GONE
            space_asset_icon.visibility = View.GONE
        }
    }
}

private const val TAG = "InspectionViewHolder"
