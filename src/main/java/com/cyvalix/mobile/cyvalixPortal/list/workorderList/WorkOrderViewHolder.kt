/*
 * Binds a WorkOrderItem to one row of the work-order list. The view lookups run once per holder,
 * and map then sets texts and visibilities on each bind. Most choices set both the shown and the
 * hidden state, so a recycled row does not keep those values from its previous item. Resource text
 * and icon go through setResourceContent, and the source-type avatar goes through setProfileIcon.
 * The created time is written to two text views, and which one is visible depends on whether the
 * resource type and site name are empty.
 */
package com.cyvalix.mobile.cyvalixPortal.list.workorderList

import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

class WorkOrderViewHolder(view: View): BaseViewHolder<WorkOrderItem>(view) {

    // Views
    private val woId = view.findViewById<TextView>(R.id.wo_serial_no)
    private val woStatus = view.findViewById<TextView>(R.id.wo_status)
    private val woSubject = view.findViewById<TextView>(R.id.wo_field_name1)
    private val woAssetOwner = view.findViewById<TextView>(R.id.wo_asset_owner)
    private val woAssetOwnerLL = view.findViewById<LinearLayout>(R.id.ll_asset_owner)
    private val woSite = view.findViewById<TextView>(R.id.wo_site_name)
    private val woIcon = view.findViewById<Button>(R.id.wo_requester_avatar_btn)
    private val woApprovalIcon = view.findViewById<ImageView>(R.id.iv_approval_icon)
    private val woResourceIcon = view.findViewById<ImageView>(R.id.wo_field_resource4)
    private val woResource = view.findViewById<TextView>(R.id.wo_field_name4)
    private val woCreatedTime = view.findViewById<TextView>(R.id.wo_createdTime)
    private val woCreatedTimeInSiteLayout = view.findViewById<TextView>(R.id.wo_createdTime_site_layout)
    private val resourceTypeConstraintLayout = view.findViewById<ConstraintLayout>(R.id.section_name_layout)
    private val siteLinearLayout = view.findViewById<LinearLayout>(R.id.site_layout)
    private val resourceTypeLinearLayout= view.findViewById<LinearLayout>(R.id.resource_type_layout)
    private val siteParentConstraintLayout = view.findViewById<ConstraintLayout>(R.id.ll_site)


    override fun map(item: WorkOrderItem) {

        woId.setContent(item.wo_serial_no)
        woStatus.setContent(item.wo_status)
        woSubject.setContent(item.wo_subject)

        if(item.wo_is_record_locked){
            woApprovalIcon.visibility = View.VISIBLE
        }else{
            woApprovalIcon.visibility = View.GONE
        }

        setProfileIcon(item.wo_source_type)
        setResourceContent(item.wo_source_name, item.wo_resource_type)

        // With no resource type but a site name, woCreatedTime and the resource row are hidden and
        // the site-layout time is shown, so the time appears once. With a resource type, the
        // resource row and woCreatedTime are shown and the site-layout time is hidden. With
        // neither, the resource row is hidden, woCreatedTime is set visible and the site-layout
        // time is shown.
        if(item.wo_resource_type.isEmpty() && item.wo_site_name.isNotEmpty()){
            woCreatedTime.hide()
        }else{
            woCreatedTime.show()
        }

        if(item.wo_site_name.isEmpty()) {
            siteParentConstraintLayout.hide()
        } else {
            woSite.setContent(item.wo_site_name)
            siteParentConstraintLayout.show()
        }

        if(item.wo_resource_type.isEmpty()){
            resourceTypeLinearLayout.hide()
            woCreatedTimeInSiteLayout.show()
        } else {
            woCreatedTimeInSiteLayout.hide()
            resourceTypeLinearLayout.show()
        }

        // A time of 0, the constructor default, or a negative value clears both views. Otherwise
        // the same formatted text goes to both, since either one may be the visible one.
        if(item.wo_created_time > 0) {
            val timeText: String = DateFilterUtil.getFormattedDateTimeText(
                DateFilterUtil.getOrgTimeFormatPattern("dd-MM-yyyy HH:mm a"),
                item.wo_created_time,
                ""
            )
            woCreatedTime.text = timeText
            woCreatedTimeInSiteLayout.text = timeText
        } else {
            woCreatedTime.text = ""
            woCreatedTimeInSiteLayout.text = ""
        }

        // This is the same org id 545 check as in WorkOrderItem.parser, which fills wo_asset_owner
        // only for that org. For every other org the row is hidden.
        if(CyvalixUtil.getInstance().orgPreference.orgId == 545L){
            woAssetOwnerLL.visibility = View.VISIBLE
            woAssetOwner.text = item.wo_asset_owner
        } else {
            woAssetOwnerLL.visibility = View.GONE
        }
    }
    /**
     * Shows the resource name with a type icon, or hides both views when the name is empty,
     * whatever the type. The type is matched ignoring case, so "space" and "Space" both get
     * ic_maps_and_flags1. A type other than SPACE or ASSET leaves the icon background as an
     * earlier bind or the layout set it.
     */
    private fun setResourceContent(wo_source_name: String, wo_resource_type: String) {
        if (wo_source_name.isNotEmpty()) {
            woResource.visibility = View.VISIBLE
            woResourceIcon.visibility = View.VISIBLE
            woResource.text = wo_source_name
            if (wo_resource_type.equals("SPACE", ignoreCase = true)) {
                woResourceIcon.setBackgroundResource(R.drawable.ic_maps_and_flags1)
            } else if (wo_resource_type.equals("ASSET", ignoreCase = true)) {
                woResourceIcon.setBackgroundResource(R.drawable.ic_one_box)
            }
        } else {
            woResource.visibility = View.GONE
            woResourceIcon.visibility = View.GONE
        }
    }

    /**
     * Tints the avatar button background with the source type's color using SRC_IN, which keeps
     * the drawable's shape and replaces its color. The type's icon goes above the button text. An
     * unknown source type code falls back to type 1, which matches WorkOrderItem's default, and
     * the !! expects type 1 to resolve.
     */
    private fun setProfileIcon(sourceProfileType: Int) {
        val sourceType = Constants.SourceType.getSourceType(sourceProfileType)
       ?: Constants.SourceType.getSourceType(1)!!
        val colorCode = ContextCompat.getColor(itemView.context, sourceType.colorCode)
        woIcon.background.setColorFilter(colorCode, PorterDuff.Mode.SRC_IN)
        woIcon.setCompoundDrawablesWithIntrinsicBounds(
            null,
            itemView.context.resources.getDrawable(sourceType.icon),
            null,
            null
        )
    }
}
