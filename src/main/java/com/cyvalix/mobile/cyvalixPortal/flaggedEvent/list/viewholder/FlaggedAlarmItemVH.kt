/*
 * Binds a FlaggedAlarmItem to a list row made of four text views and a StatusTag, all looked up
 * once in the constructor. On each bind, map fills in the id, name, controller and created time,
 * then sets the tag. The created time is formatted by DateFilterUtil.getOrgFormattedDateTime and
 * passed to setContent rather than assigned to text directly.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.viewholder

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model.FlaggedAlarmItem
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class FlaggedAlarmItemVH(view: View) : FcBaseListVH<FlaggedAlarmItem>(view) {

    private val idTv: TextView = view.findViewById(R.id.code_tv)
    private val nameTv: TextView = view.findViewById(R.id.subject_tv)
    private val controllerTv: TextView = view.findViewById(R.id.controller_tv)
    private val statusTag: StatusTag = view.findViewById(R.id.status_tag)
    private val createdTimeTv: TextView = view.findViewById(R.id.created_time_tv)

    override fun map(item: FlaggedAlarmItem) {
        with(item) {
            // No space follows the hash here, so id 42 reads "#42", unlike the other alarm rows.
            idTv.text = "#$id"
            nameTv.text = name
            controllerTv.text = controllerName
            createdTimeTv.setContent(
                DateFilterUtil.getOrgFormattedDateTime(createdTime)
            )
            // Every row uses the information status style whatever the item holds; only the label
            // taken from statusDisplayName changes.
            statusTag.setStatus(Status.information.name)
            statusTag.setValue(statusDisplayName)
        }
    }

    override fun onClick(item: FlaggedAlarmItem) {

    }

    override fun onLongPress(item: FlaggedAlarmItem) {

    }
}
