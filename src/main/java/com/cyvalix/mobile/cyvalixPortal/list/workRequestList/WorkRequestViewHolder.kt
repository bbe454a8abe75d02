/*
 * Fills a work request row from its item. The serial number and subject are always set, and the
 * state is set only when the item's state flow is on. The created time is formatted with the
 * pattern the org formatter gives for "dd-MM-yyyy HH:mm a", or left blank.
 */
package com.cyvalix.mobile.cyvalixPortal.list.workRequestList

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class WorkRequestViewHolder(view: View) : BaseViewHolder<WorkRequestItem>(view) {

    private val serialNo: TextView = view.findViewById(R.id.wr_serial_no)
    private val status: TextView = view.findViewById(R.id.wr_status)
    private val subject: TextView = view.findViewById(R.id.wr_subject)
    private val createdTime: TextView = view.findViewById(R.id.wr_created_time)

    override fun map(item: WorkRequestItem) {
        serialNo.setContent(item.work_request_serial_no)
        subject.setContent(item.work_request_subject)
        if (item.isStateFlowEnabled) status.setContent(item.work_request_status) else status.hide()
        // An item built without a time keeps the -1 default, which falls into the blank branch, so
        // no 1970 date is shown.
        createdTime.setContent(
            if (item.work_request_created_time > 0)
                DateFilterUtil.getFormattedDateTimeText(
                    DateFilterUtil.getOrgTimeFormatPattern("dd-MM-yyyy HH:mm a"),
                    item.work_request_created_time,
                    ""
                )
            else ""
        )
    }
}
