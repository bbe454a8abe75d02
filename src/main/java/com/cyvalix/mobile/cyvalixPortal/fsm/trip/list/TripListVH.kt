/*
 * Binds one TripListItem to a trip row: code, status tag, field agent name and avatar, an optional
 * end-trip button, a distance/duration row and a time line. All the work is done in map, which
 * runs on each bind. onClick and onLongPress do nothing, so the end-trip button is the only way a
 * row reports anything, and it reports the item and action to the optional SystemActionListener.
 * Each visible part is set or hidden on every path through map, so a recycled row does not keep a
 * previous trip's avatar, button, row or time.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.list

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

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

class TripListVH(
    view: View,
    private val systemActionListener: SystemActionListener<TripListItem>?
) : FcBaseListVH<TripListItem>(view) {

    private val tripCodeTv: TextView = view.findViewById(R.id.code_tv)
    private val statusTv: StatusTag = view.findViewById(R.id.status_tag)

    private val timeTv: TextView = view.findViewById(R.id.time_tv)
    private val distanceTimeCl: ConstraintLayout = view.findViewById(R.id.row_1_cl)
    private val divider: View = view.findViewById(R.id.split_row1_iv)

    private val distanceTv: TextView = view.findViewById(R.id.distance_tv)
    private val durationTv: TextView = view.findViewById(R.id.duration_tv)

    private val endTripTv: TextView = view.findViewById(R.id.primary_system_button)

    private val fieldAgentNameTv: TextView = view.findViewById(R.id.field_agent_tv)
    private val fieldAgentIv: FcAvatarView = view.findViewById(R.id.field_agent_iv)

    /**
     * The singleton is fetched once per holder; its baseUrl is put in front of relative avatar
     * paths in map.
     */
    private val networkManager = FcNetworkManager.getInstance()

    override fun map(item: TripListItem) {
        tripCodeTv.setContent(item.code)
        statusTv.setValue(item.status)
        statusTv.setStatus(item.statusType)

        fieldAgentNameTv.setContent(item.fieldAgentName)

        // The avatar value is treated as a path under the network base URL. For example, a base of
        // "X/" and a path of "a.png" load "X/a.png".
        if (item.fieldAgentAvatarUrl.isNotNullOrEmpty()) {
            Util.load(
                fieldAgentIv.getAvatarView(),
                imageUrl = "${networkManager?.baseUrl}${item.fieldAgentAvatarUrl}",
                placeholderImage = R.drawable.profile_icon
            )
        } else {
            // With no avatar path, the default profile drawable is set directly, which also
            // replaces any image left by the item this holder showed before.
            fieldAgentIv.setAvatar(
                ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.profile_icon,
                    null
                )
            )
        }

        // When systemButtons is null this block is skipped and endTripTv is hidden.
        item.systemButtons?.let { systemButtons ->
            if (systemButtons.isNotEmpty()) {
                // Only the first system button is looked at, and it is shown only when its
                // identifier is "endTrip"; any later buttons in the list are ignored.
                val action = systemButtons.first()
                if (action.identifier == "endTrip") {
                    endTripTv.setContent(action.name)
                    // The listener is reassigned on each bind and captures this item, so a click
                    // reports the trip shown now. With no listener passed in, the click does
                    // nothing.
                    endTripTv.setOnClickListener {
                        systemActionListener?.onSystemAction(item, action)
                    }
                    endTripTv.show()
                } else
                    endTripTv.hide()
            } else
                endTripTv.hide()
        } ?: endTripTv.hide()

        // "---" marks a missing value, and there are four cases. With distance "5 km" and duration
        // "---", only the distance shows and the divider is hidden. With both present, both show
        // with the divider between them. With both missing, the whole row is hidden.
        if (item.tripDistance != "---" && item.tripDuration != "---") {
            distanceTv.setContent(item.tripDistance)
            durationTv.setContent(item.tripDuration)
            divider.show()
            durationTv.show()
            distanceTv.show()
            distanceTimeCl.show()
        } else if (item.tripDistance != "---") {
            distanceTv.setContent(item.tripDistance)
            divider.hide()
            durationTv.hide()
            distanceTv.show()
            distanceTimeCl.show()
        } else if (item.tripDuration != "---") {
            durationTv.setContent(item.tripDuration)
            divider.hide()
            durationTv.show()
            distanceTv.hide()
            distanceTimeCl.show()
        } else {
            // The inner views keep whatever state they had, since hiding their container is
            // enough.
            distanceTimeCl.hide()
        }

        // With only a start time, the status text takes the end time's place, as in "10:00 — In
        // Progress". If the start time is missing, the line is hidden even when an end time
        // exists.
        if (item.startTime != "---" && item.endTime != "---") {
            timeTv.setContent("${item.startTime} — ${item.endTime}")
            timeTv.show()
        } else if (item.startTime != "---") {
            timeTv.setContent("${item.startTime} — ${item.status}")
            timeTv.show()
        } else {
            timeTv.hide()
        }
    }

    /**
     * Taps and long presses on the row itself are ignored.
     */
    override fun onClick(item: TripListItem) {
        // Do Nothing
    }

    override fun onLongPress(item: TripListItem) {
        // Do Nothing
    }
}
