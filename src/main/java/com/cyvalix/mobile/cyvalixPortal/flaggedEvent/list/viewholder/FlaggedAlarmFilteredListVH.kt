/*
 * Shows a FilteredAlarmData in a list row the same way the alarm event row does. The four text
 * views are found once when the holder is built, and map writes the id, message, controller and
 * formatted occurred time into them on each bind.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.viewholder

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.FilteredAlarmData
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class FlaggedAlarmFilteredListVH(view: View) : FcBaseListVH<FilteredAlarmData>(view) {
    private val idTv: TextView = view.findViewById(R.id.alarm_id_tv)
    private val titleTv: TextView = view.findViewById(R.id.title_tv)
    private val controllerTv: TextView = view.findViewById(R.id.controller_tv)
    private val occurredTimeTv: TextView = view.findViewById(R.id.occurred_time_tv)
    override fun map(item: FilteredAlarmData) {
        // Id 7 displays as "# 7", with a space after the hash.
        idTv.text = "# ${item.id}"
        titleTv.text = item.message
        controllerTv.text = item.controller
        occurredTimeTv.text = DateFilterUtil.getOrgFormattedDateTime(item.occurredTime)
    }

    override fun onClick(item: FilteredAlarmData) {

    }

    override fun onLongPress(item: FilteredAlarmData) {

    }
}
