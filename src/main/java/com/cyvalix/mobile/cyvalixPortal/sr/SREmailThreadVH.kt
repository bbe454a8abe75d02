package com.cyvalix.mobile.cyvalixPortal.sr

import android.text.Html
import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.sr.adapter.SREmailThreadItem
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * A row of SREmailThreadListType, written from that list type, its one caller: the sender, the
 * date (in the org's time zone, as serviceRequest's email thread shows it) and the message.
 */
class SREmailThreadVH(
    view: View,
    systemActionListener: SystemActionListener<SREmailThreadItem>?,
    listener: EmailThreadListener
) : FcBaseListVH<SREmailThreadItem>(view) {
    private val fromTv: TextView = view.findViewById(R.id.sr_thread_from_tv)
    private val timeTv: TextView = view.findViewById(R.id.sr_thread_time_tv)
    private val contentTv: TextView = view.findViewById(R.id.sr_thread_content_tv)

    override fun map(item: SREmailThreadItem) {
        fromTv.setContent(item.from)
        val sdf = SimpleDateFormat("MMM-dd-yyyy")
        sdf.timeZone = TimeZone.getTimeZone(CyvalixUtil.getInstance().preference.orgTimeZone ?: "")
        timeTv.setContent(item.time?.takeIf { it > 0 }?.let { sdf.format(it) }, true)
        contentTv.text = Html.fromHtml(item.subject ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    override fun onClick(item: SREmailThreadItem) = Unit

    override fun onLongPress(item: SREmailThreadItem) = Unit

    /**
     * What the list type hands each row for its actions; the tree calls none.
     */
    interface EmailThreadListener
}
