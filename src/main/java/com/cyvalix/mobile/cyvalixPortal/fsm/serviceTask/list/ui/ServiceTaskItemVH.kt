/*
 * Binds one service task to a list row and wires the row's taps back to two optional listeners.
 * map fills each field only when its text is non-empty and hides it otherwise. It picks the
 * remarks icon based on whether remarks exist. It turns the item's systemButtons into up to two
 * action buttons that report to the SystemActionListener. Photo and remark taps go to the
 * ServiceTaskListener. Both listeners are nullable, so a row built with null listeners still
 * renders but its taps do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.model.ServiceTaskItem
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.tags.SimpleTag
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener

/**
 * Both listeners are fixed at construction and captured by the click lambdas set in map, so every
 * item bound to this holder reports to the same pair.
 */
class ServiceTaskItemVH(
    view: View,
    private val onClickListener: ServiceTaskListener?,
    private val systemActionListener: SystemActionListener<ServiceTaskItem>?
) : FcBaseListVH<ServiceTaskItem>(view) {

    /**
     * View lookups run once per holder; map only updates these references, so rebinding a recycled
     * row costs no further findViewById calls.
     */
    private val codeTv: SimpleTag = view.findViewById(R.id.code_tv)
    private val statusTv: StatusTag = view.findViewById(R.id.status_tag)
    private val subjectTv: TextView = view.findViewById(R.id.subject_tv)
    private val descriptionTv: TextView = view.findViewById(R.id.description_tv)
    private val photoIv: ImageView = view.findViewById(R.id.photo_iv)
    private val remarksIv: ImageView = view.findViewById(R.id.remarks_iv)

    /**
     * Two fixed slots for system actions; map decides which of them are visible for each item.
     */
    private val primarySystemBtn: TextView = view.findViewById(R.id.primary_system_button)
    private val secondarySystemBtn: TextView = view.findViewById(R.id.secondary_system_button)

    /**
     * Row taps and long presses are swallowed; only the photo, remark and system-button views
     * react to touch.
     */
    override fun onClick(item: ServiceTaskItem) {}

    override fun onLongPress(item: ServiceTaskItem) { }

    /**
     * Each field is handled independently, so an empty value hides only its own view and never
     * affects the others.
     */
    override fun map(item: ServiceTaskItem) {

        // The tag is shown explicitly before setting its value so that a row previously hidden for
        // an empty code becomes visible again.
        if(item.taskCode.isNotEmpty()){
            codeTv.show()
            codeTv.setValue(item.taskCode)
        }else{
            codeTv.hide()
        }

        if(item.name.isNotEmpty()){
            subjectTv.setContent(item.name)
        }else{
            subjectTv.hide()
        }

        if(item.description.isNotEmpty()){
            descriptionTv.setContent(item.description)
        }else{
            descriptionTv.hide()
        }

        // Status text and status type are set together, so the tag's styling always matches the
        // item it displays.
        if(item.status.isNotEmpty()){
            statusTv.show()
            statusTv.setValue(item.status)
            statusTv.setStatus(item.statusType)
        }else{
            statusTv.hide()
        }

        // Both branches set a drawable, so a recycled row never keeps the previous item's icon:
        // present remarks get the filled comment icon, empty remarks get the plain remark icon.
        if(item.remarks.isNotEmpty()){
            remarksIv.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemView.context,
                    com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_filled_comment
                )
            )
        }else{
            remarksIv.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.ic_remark
                )
            )
        }

        // A null list and an empty list both end with both buttons hidden.
        if(item.systemButtons != null){
            item.systemButtons?.also { systemButtons ->
                if (systemButtons.isNotEmpty()) {
                    // The last button is the primary action, the first one the secondary
                    val primarySystemButton = systemButtons.last()
                    primarySystemBtn.setContent(systemButtons.last().name)
                    primarySystemBtn.setOnClickListener {
                        systemActionListener?.onSystemAction(item, primarySystemButton)
                    }

                    // Examples: one button sets the primary slot and hides the secondary, because
                    // last and first are the same element. Two buttons put element 1 on the
                    // primary slot and element 0 on the secondary. Three or more show only the
                    // last one, and the secondary slot is hidden.
                    if (systemButtons.size == 2) {
                        val secondarySystemButton = systemButtons.first()
                        secondarySystemBtn.setContent(systemButtons.first().name)

                        secondarySystemBtn.setOnClickListener {
                            systemActionListener?.onSystemAction(item, secondarySystemButton)
                        }
                    } else {
                        secondarySystemBtn.hide()
                    }

                } else {
                    primarySystemBtn.hide()
                    secondarySystemBtn.hide()
                }
            }
        }else{
            primarySystemBtn.hide()
            secondarySystemBtn.hide()
        }

        // Click lambdas capture the current item and are replaced on each bind, so a tap always
        // reports the item shown now rather than an earlier one.
        photoIv.setOnClickListener {
            onClickListener?.onPhotoClick(item)
        }
        remarksIv.setOnClickListener {
            onClickListener?.onRemarkClick(item)
        }
    }
}
