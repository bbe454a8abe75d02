/*
 * Binds one TimeOffItem into a list row showing the agent name, the time-off type, a time range,
 * and either an avatar image or a text fallback. map is the entry point called by the base holder,
 * and it hands avatar handling to setupAvatar. The time line is hidden whenever either end equals
 * "---". Taps and long presses are ignored, so rows are display-only.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeOff.list.ui

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.timeOff.list.model.TimeOffItem
import com.cyvalix.mobile.cyvalix_ui.util.Util
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.setAssignedTo
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.avatarView.FcAvatarView
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

class TimeOffVH(view: View) :
    FcBaseListVH<TimeOffItem>(view) {
    private val fieldAgentTv: TextView = view.findViewById(R.id.field_agent_tv)
    private val avatarTv: TextView = view.findViewById(R.id.created_by_tv)
    private val avatarIv: FcAvatarView = view.findViewById(R.id.photo_iv)

    private val timeOffTypeTv: TextView = view.findViewById(R.id.time_off_type_tv)
    private val timeTv: TextView = view.findViewById(R.id.time_tv)
    private val networkManager = FcNetworkManager.getInstance()

    override fun map(item: TimeOffItem) {

        fieldAgentTv.setContent(item.fieldAgent)
        setupAvatar(item)
        timeOffTypeTv.setContent(item.timeOffType)


        // Both ends must differ from "---". For example, start "09:00" with end "---" hides timeTv
        // instead of showing half a range.
        if (item.startTime != "---" && item.endTime != "---") {
            timeTv.setContent("${item.startTime} — ${item.endTime}")
            timeTv.show()
        } else {
            timeTv.hide()
        }
    }

    private fun setupAvatar(item: TimeOffItem) {
        // The manager's base URL is joined with the item's relative path, and the result is used
        // only when that path is present.
        val avatarUrl = "${networkManager?.baseUrl}${item.avatarUrl}"
        val isAvatarUrlPresent = item.avatarUrl.isNotNullOrEmpty()
        // The image and text views are set opposite each other, so exactly one of them is visible.
        avatarIv.visibility = if (isAvatarUrlPresent) View.VISIBLE else View.GONE
        avatarTv.visibility = if (isAvatarUrlPresent) View.GONE else View.VISIBLE
        if (isAvatarUrlPresent) {
            Util.load(avatarIv.getAvatarView(), avatarUrl)
        } else {
            avatarIv.visibility = View.GONE
            // With no avatar path, the text view shows the field agent through setAssignedTo.
            avatarTv.setAssignedTo(item.fieldAgent)
        }
    }

    override fun onClick(item: TimeOffItem) = Unit

    override fun onLongPress(item: TimeOffItem) = Unit
}
