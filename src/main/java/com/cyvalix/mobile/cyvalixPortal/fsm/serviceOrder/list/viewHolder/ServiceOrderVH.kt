/*
 * Binds one ServiceOrder to a list row, looking up each view once at construction and then filling
 * them in map. Text fields go through setContent, the status and priority tags get both a label
 * and a style, and the SLA icon is toggled by a flag.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.list.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.list.model.ServiceOrder
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.tags.AccentTag
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class ServiceOrderVH(view: View) : FcBaseListVH<ServiceOrder>(view) {

    private val idTv: TextView = view.findViewById(R.id.id_tv)
    private val statusTv: StatusTag = view.findViewById(R.id.status_tag)
    private val priorityTv: AccentTag = view.findViewById(R.id.priority_tv)
    private val timeoutIv: ImageView = view.findViewById(R.id.timeout_iv)
    private val subjectTv: TextView = view.findViewById(R.id.subject_tv)
    private val siteTv: TextView = view.findViewById(R.id.site_tv)
    private val preferredStartTimeTv: TextView = view.findViewById(R.id.scheduled_time_tv)

    override fun onClick(item: ServiceOrder) {}

    override fun onLongPress(item: ServiceOrder) {}

    /**
     * Every view is set on each call, both visibility states included, because a recycled holder
     * still shows the previous item's values.
     */
    override fun map(item: ServiceOrder) {
        // The id is shown with a hash prefix, so id 42 appears as "#42".
        idTv.setContent("#${item.id}")
        subjectTv.setContent(item.subject)
        // GONE rather than INVISIBLE, so the icon takes no space when the SLA is not breached.
        timeoutIv.visibility = if (item.slaBreached) View.VISIBLE else View.GONE
        statusTv.setValue(item.displayStatus)
        statusTv.setStatus(item.statusType)
        priorityTv.setValue(item.priority)
        priorityTv.setAccent(item.priorityColor)
        siteTv.setContent(item.site)
        preferredStartTimeTv.setContent(item.preferredStartTime)
    }
}
