/*
 * Fills a service request row from the generic custom item by position: field1 is the serial
 * number, field3 the subject, field2 the state and field4 the creation time in milliseconds. The
 * item's own urgency and state-flow flag are read directly.
 */
package com.cyvalix.mobile.cyvalixPortal.list.servicerequestlist

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.list.customDefaultList.CustomDefaultItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent

/**
 * A service request row, from the generic item: id, subject, state, urgency and when it was raised.
 */
class ServiceRequestViewHolder(view: View) : BaseViewHolder<CustomDefaultItem>(view) {

    private val serialNo: TextView = view.findViewById(R.id.sr_serial_no)
    private val subject: TextView = view.findViewById(R.id.sr_subject)
    private val status: TextView = view.findViewById(R.id.sr_status)
    private val urgency: TextView = view.findViewById(R.id.sr_urgency)
    private val createdTime: TextView = view.findViewById(R.id.sr_created_time)

    override fun map(item: CustomDefaultItem) {
        serialNo.setContent(item.field1)
        subject.setContent(item.field3)
        // When the item's state flow is off, the state view is hidden instead of showing field2.
        if (item.isStateFlowEnabled) status.setContent(item.field2) else status.hide()
        urgency.setContent(item.urgency)
        // A time of zero or below gives an empty string. A positive time is formatted with the
        // pattern getOrgTimeFormatPattern returns for "dd-MM-yyyy HH:mm a", with "" passed as the
        // last argument.
        createdTime.setContent(
            if (item.field4 > 0)
                DateFilterUtil.getFormattedDateTimeText(
                    DateFilterUtil.getOrgTimeFormatPattern("dd-MM-yyyy HH:mm a"),
                    item.field4,
                    ""
                )
            else ""
        )
    }
}
