/*
 * Binds one TSItem onto a time sheet row: code, status tag, field agent name and avatar, a time
 * line and at most one action button. Because holders are reused, map sets or resets every view on
 * each bind, for example hiding the button before deciding whether to show it. A tap on the button
 * passes the item and the first system button to the listener given by the list type. Row click
 * and long press do nothing here.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.list

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.util.Util
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_dsm_android.avatarView.FcAvatarView
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

class TSListVH(
    view: View,
    private val systemActionListener: SystemActionListener<TSItem>?
) : FcBaseListVH<TSItem>(view) {

    private val idTv: TextView = view.findViewById(R.id.code_tv)
    private val avatarTv: FcAvatarView = view.findViewById(R.id.field_agent_iv)
    private val statusTv: StatusTag = view.findViewById(R.id.status_tag)
    private val timeTv: TextView = view.findViewById(R.id.time_tv)
    private val systemButton: TextView = view.findViewById(R.id.primary_system_button)
    private val fieldAgentName: TextView = view.findViewById(R.id.field_agent_tv)

    private val networkManager = FcNetworkManager.getInstance()

    override fun map(item: TSItem): Unit = item.run {
        idTv.setContent(code)
        statusTv.setValue(displayStatus)
        statusTv.setStatus(statusType)
        fieldAgentName.setContent(fieldAgent)

        if (fieldAgentAvatarUrl.isNotNullOrEmpty()) {
            // The relative avatar path is appended to the network manager's base URL, and
            // profile_icon is passed to the loader as its fallback drawable.
            Util.load(
                avatarTv.getAvatarView(),
                "${networkManager?.baseUrl}$fieldAgentAvatarUrl",
                R.drawable.profile_icon
            )
        } else {
            // A null or empty avatar path sets the default profile icon directly, without loading
            // anything.
            avatarTv.setAvatar(ResourcesCompat.getDrawable(itemView.resources, R.drawable.profile_icon, null))
        }

        val start = DateFilterUtil.getOrgFormattedDateTime(startTime, "")
        val end = DateFilterUtil.getOrgFormattedDateTime(endTime, "")
        // A time counts as set only when above zero. Example: start 1000 and end 0 shows "start —
        // displayStatus"; start 0 hides the line even if end is set.
        if (startTime > TILL_BEGINNING && endTime > TILL_BEGINNING) {
            timeTv.setContent("$start — $end")
            timeTv.show()
        } else if (startTime > TILL_BEGINNING) {
            timeTv.setContent("$start — ${displayStatus}")
            timeTv.show()
        } else {
            timeTv.hide()
        }

        // Hiding first keeps a reused row from showing a stale button when systemButtons is null.
        systemButton.hide()

        systemButtons?.let {
            if (it.isNullOrEmpty()) {
                systemButton.hide()
            } else {
                // Only the first button is shown, and a tap sends the item with that button to the
                // listener.
                val btn = it.first()
                systemButton.setContent(btn.name)
                systemButton.setOnClickListener {
                    systemActionListener?.onSystemAction(item, btn)
                }
                systemButton.show()
            }
        }
    }

    companion object {
        private const val TILL_BEGINNING = 0L
    }

    override fun onClick(item: TSItem) {}

    override fun onLongPress(item: TSItem) {}
}
