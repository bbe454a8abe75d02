/*
 * Binds an offline log item to its row: the message, the log time in the organisation's time zone,
 * and a status indicator chosen from the item's action status. Each bind first restores the icon
 * and hides the progress bar, then the status branch adjusts them, so state left over from a
 * recycled row is cleared.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.OfflineLogItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class OfflineLogItemVH(view: View) : BaseViewHolder<OfflineLogItem>(view) {

    private val displayMessageTv: TextView = view.findViewById(R.id.log_msg_tv)

    private val logTimeTv: TextView = view.findViewById(R.id.log_time_tv)

    private val logStatusIv: ImageView = view.findViewById(R.id.log_status_iv)

    private val logProgress: ProgressBar = view.findViewById(R.id.log_sync_progress)

    override fun map(item: OfflineLogItem) {
        displayMessageTv.setContent(item.displayMessage)
        item.logTime.let {
            // Pattern omits the year, showing abbreviated month, day and 24-hour time; a null org
            // time zone falls back to GMT through the empty ID.
            val createdTime = SimpleDateFormat("MMM-dd, HH:mm:ss", Locale.getDefault())
            createdTime.timeZone = TimeZone.getTimeZone(CyvalixUtil.getInstance().preference.orgTimeZone
                    ?: "")
            val createdTimeStr = createdTime.format(it)
            logTimeTv.setContent(createdTimeStr)
        }
        logStatusIv.show()
        logProgress.hide()
        // Statuses outside these four leave the icon visible with whatever image it last held.
        when(item.actionStatus) {
            OfflineDbConstants.ActionStatus.TO_BE_SYNCED -> {
                logStatusIv.setImageResource(R.drawable.ic_sync_offline)
            }
            // Syncing swaps the icon for the spinner; every other listed status keeps the icon and
            // only sets its image.
            OfflineDbConstants.ActionStatus.SYNCING -> {
                logStatusIv.hide()
                logProgress.show()
            }
            OfflineDbConstants.ActionStatus.SYNC_SUCCESS -> {
                logStatusIv.setImageResource(R.drawable.ic_sync_success)
            }
            OfflineDbConstants.ActionStatus.SYNC_FAILURE -> {
                logStatusIv.setImageResource(R.drawable.ic_sync_failure)
            }
            else -> {}
        }
    }
}
