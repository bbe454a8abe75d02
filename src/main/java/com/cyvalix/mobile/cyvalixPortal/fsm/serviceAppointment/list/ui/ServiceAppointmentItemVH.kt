/*
 * Binds one service appointment list item into a row view for an Fc base list. The view references
 * are looked up once, when the holder is created, and map copies the item's fields into them each
 * time the row is bound. The code and the estimated duration each hide their divider along with
 * themselves when empty. The timeout icon follows the SLA breach flag.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.model.ServiceAppointmentItem
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.tags.AccentTag
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

/**
 * Every view lookup runs once per holder, so map only writes values and never searches the row.
 */
class ServiceAppointmentItemVH(view: View): FcBaseListVH<ServiceAppointmentItem>(view) {

    private val codeTv: TextView = view.findViewById(R.id.code_tv)
    private val statusDivider: View = view.findViewById(R.id.view_1)
    private val statusTv: StatusTag = view.findViewById(R.id.status_tag)
    private val priorityTv: AccentTag = view.findViewById(R.id.priority_tv)
    private val timeoutIv: ImageView = view.findViewById(R.id.timeout_iv)
    private val subjectTv: TextView = view.findViewById(R.id.subject_tv)
    private val siteTv: TextView = view.findViewById(R.id.site_tv)
    private val scheduledTimeTv: TextView = view.findViewById(R.id.scheduled_time_tv)
    private val durationTv: TextView = view.findViewById(R.id.duration_tv)
    private val durationDivider: View = view.findViewById(R.id.view_2)

    override fun onClick(item: ServiceAppointmentItem) {

    }

    override fun onLongPress(item: ServiceAppointmentItem) {

    }

    override fun map(item: ServiceAppointmentItem) {
        // The status divider shows only with a code; with an empty code both are hidden, so no
        // stray separator leads the status tag.
        if(!item.code.isEmpty()) {
            codeTv.setContent(item.code)
            statusDivider.show()
        } else {
            codeTv.hide()
            statusDivider.hide()
        }
        subjectTv.setContent(item.subject)
        // This is set on every bind, so a recycled row whose last item was breached loses the icon
        // when the next item is not.
        timeoutIv.isVisible = item.slaBreached
        statusTv.setValue(item.displayStatus)
        statusTv.setStatus(item.statusType)
        priorityTv.setValue(item.priority)
        priorityTv.setAccent(item.priorityColor)
        siteTv.setContent(item.site)
        scheduledTimeTv.setContent(item.scheduledTime)
        // Example: an empty estimatedDuration hides both the duration text and its divider.
        if(item.estimatedDuration.isNotEmpty()){
            durationDivider.show()
            durationTv.setContent(item.estimatedDuration)
        } else {
            durationTv.hide()
            durationDivider.hide()
        }
    }

}
