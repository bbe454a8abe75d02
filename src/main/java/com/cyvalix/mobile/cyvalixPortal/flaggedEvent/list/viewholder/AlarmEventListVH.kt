/*
 * Binds one AlarmEventData to a list row. The four text views are looked up once when the holder
 * is built, and map then writes the event's id, message, controller and occurred time into them on
 * each bind. The time passes through DateFilterUtil.getOrgFormattedDateTime before it is
 * displayed.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.viewholder

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.AlarmEventData
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class AlarmEventListVH(view: View) : FcBaseListVH<AlarmEventData>(view) {

    private val idTv: TextView = view.findViewById(R.id.alarm_id_tv)
    private val titleTv: TextView = view.findViewById(R.id.title_tv)
    private val controllerTv: TextView = view.findViewById(R.id.controller_tv)
    private val occurredTimeTv: TextView = view.findViewById(R.id.occurred_time_tv)

    override fun map(item: AlarmEventData) {
        // The id follows a hash and a space, so an id of 42 reads "# 42".
        idTv.text = "# ${item.id}"
        titleTv.text = item.message
        controllerTv.text = item.controller
        occurredTimeTv.text = DateFilterUtil.getOrgFormattedDateTime(item.occurredTime)
    }

    override fun onClick(item: AlarmEventData) {

    }

    override fun onLongPress(item: AlarmEventData) {

    }
}
