/*
 * Maps a module name to a colour code and a drawable for notifications, and falls back to DEFAULT
 * when no entry matches. The nested listener is the callback that NotificationAdapter uses when a
 * row is tapped.
 */
package com.cyvalix.mobile.cyvalixPortal.notification.adapters

import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification
import com.cyvalix.mobile.cyvalixPortal.R

enum class NotificationTypes(val colorCode: String, val drawable: Int, val moduleName: String) {
    WORK_ORDER("#6eb1f4", R.drawable.ic_tools, "workorder"),
    TICKET_NOTES("#99d3b7", R.drawable.ic_clipboard, "ticketnotes"),
    ASSET("#ff8b8b", R.drawable.ic_siren, "asset"),
    DEFAULT("#f4d16e", R.drawable.ic_notifications, "");

    interface NotificationListener {
        fun updateReadStatus(item: Notification, position: Int)
        fun navigateSummary(item: Notification)
    }
    companion object {
        /**
         * Scans every entry: return@forEach only ends the lambda for that entry, so the scan goes
         * on. getColor("asset") gives "#ff8b8b", and an unknown key keeps DEFAULT's "#f4d16e".
         */
        fun getColor(key: String): String {
            var color = DEFAULT.colorCode
            NotificationTypes.values().forEach {
                if (it.moduleName == key) {
                    color = it.colorCode
                    return@forEach
                }
            }
            return color
        }

        /**
         * Uses the same scan as getColor but returns a drawable resource id, so an unknown key
         * yields R.drawable.ic_notifications.
         */
        fun getDrawable(key: String): Int {
            var drawable = DEFAULT.drawable
            NotificationTypes.values().forEach {
                if (it.moduleName == key) {
                    drawable = it.drawable
                    return@forEach
                }
            }
            return drawable
        }
    }
}
