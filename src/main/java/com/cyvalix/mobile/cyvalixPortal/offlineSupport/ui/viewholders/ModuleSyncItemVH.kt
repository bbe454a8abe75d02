/*
 * Binds a module sync item to its row: shows the display name and the last update time rendered in
 * the organisation's time zone, and forwards taps on the more-options icon to the listener.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes.MoreOptionListener
import com.cyvalix.mobile.cyvalixPortal.util.setContent

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ModuleSyncItemVH(view: View, private val moreOptionsListener: MoreOptionListener) : BaseViewHolder<ModuleSyncItem>(view) {

    private val displayNameTv: TextView = view.findViewById(R.id.module_display_name_tv)

    private val lastUpdateTimeTv: TextView = view.findViewById(R.id.module_update_time_tv)

    private val moreOptionsIv: ImageView = view.findViewById(R.id.list_more_iv)

    override fun map(item: ModuleSyncItem) {
        displayNameTv.setContent(item.displayName)
        item.updatedTime.let {
            val updateTime = SimpleDateFormat("MMM-dd-yyyy HH:mm:ss", Locale.getDefault())
            // An absent org time zone becomes an empty ID, which TimeZone.getTimeZone resolves to
            // GMT, as it does for any unrecognised ID.
            updateTime.timeZone = TimeZone.getTimeZone(CyvalixUtil.getInstance().preference.orgTimeZone
                    ?: "")
            val updatedTimeStr = updateTime.format(it)
            lastUpdateTimeTv.setContent("Last Updated at $updatedTimeStr")
        }
        // Set on every bind so a recycled row reports the item it currently shows, not one bound
        // earlier.
        moreOptionsIv.setOnClickListener {
            moreOptionsListener.onMoreClicked(item)
        }
    }
}
