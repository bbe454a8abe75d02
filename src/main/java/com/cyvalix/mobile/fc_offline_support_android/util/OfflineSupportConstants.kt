/*
 * Shared identifiers for offline work: notification ids, background work names, input-data keys,
 * notification channel texts, the database file name, and enums for widget actions, fetch kinds
 * and updated widgets. Code that writes and code that reads these values must use the same
 * constant for them to match.
 */
package com.cyvalix.mobile.fc_offline_support_android.util

object OfflineSupportConstants {
    /**
     * The two ids differ, so a fetch notification and a sync notification can be shown at the same
     * time without one replacing the other.
     */
    const val FETCH_NOTIFICATION_ID = 100001
    const val SYNC_NOTIFICATION_ID = 100002

    /**
     * Each value is a plain string naming a piece of background work. Changing one breaks matching
     * against work already scheduled under the old name.
     */
    const val OFFLINE_SYNC_ON_NETWORK = "offline_sync_on_network_available"
    const val OFFLINE_SUMMARY_DOWNLOAD = "offline_summary_download_work"
    const val OFFLINE_SUMMARY_SUPPLEMENTS_DOWNLOAD = "offline_supplements_download_work"
    const val OFFLINE_SUMMARY_FIELDS_DOWNLOAD = "offline_summary_fields_download_work"
    const val OFFLINE_TASK_DOWNLOAD = "offline_task_download_work"
    const val OFFLINE_STATE_DOWNLOAD = "offline_state_download_work"
    const val OFFLINE_AUTO_STATE_DOWNLOAD = "offline_auto_state_download_work"
    const val OFFLINE_META_DOWNLOAD = "offline_meta_download_work"
    const val OFFLINE_ATTACHMENT_DOWNLOAD = "offline_attachment_download_work"
    const val OFFLINE_UPDATE_DOWNLOAD = "offline_two_way_sync_work"


    /**
     * These are keys into the data passed between components. The reading side finds a value only
     * if it looks it up under the same key.
     */
    const val PARAM_MODULE_NAME = "moduleName"
    const val PARAM_LOG_KEY = "logTime"
    const val OFFLINE_CHANNEL_ID = "OFFLINE_SYNC_NOTIFICATION"
    /**
     * This is declared `val` instead of `const` because `const` allows only primitives and String,
     * not CharSequence.
     */
    val OFFLINE_NOTIFICATION_CHANNEL_NAME: CharSequence = "Offline WorkManager Notifications"
    const val OFFLINE_NOTIFICATION_CHANNEL_DESCRIPTION =
        "Shows notifications whenever background offline sync work starts"
    const val OFFLINE_NOTIFICATION_GROUP = "Offline WorkManager Notifications Group"


    const val PARAM_PAYLOAD = "payload"

    const val PARAM_CONTENT_TYPE = "contentType"

    const val PARAM_WEB_TAB_ID = "webTabId"
    const val PARAM_RECORD_ID = "recordId"

    const val PARAM_ERROR_MSG = "errorMsg"

    const val PARAM_WIDGET_TYPE = "widgetType"

    const val PARAM_OFFLINE_MODIFIED_TIME = "offlineModifiedTime"

    /**
     * The L suffix makes this a Long, not an Int.
     */
    const val OFFLINE_VIEW_ID = 100004L
    const val OFFLINE_SUPPORT_DATABASE = "offline-support-database"


    /**
     * `value` is display text. Use the enum name, not this text, when matching by identity.
     */
    enum class NotificationGroupKeys(val value: String) {
        ADD_ATTACHMENT_GROUP("Attachment Upload"),
        SUMMARY_GROUP("Summary Download"),
        TASK_UPDATE_GROUP("Task Update"),
        STATEFLOW_UPDATE_GROUP("Status Update")
    }

    enum class OfflineWidgetActions {
        ATTACHMENT_ADD,
        TASK_STATUS_UPDATE,
        TASK_DATA_UPDATE,
        TASK_ATTACHMENT_ADD,
        STATEFLOW_PATCH
    }

    enum class OfflineFetchType {
        SUMMARY,
        SUMMARY_SUPPLEMENTS,
        META,
        SUMMARY_FIELDS,
        TASK,
        TASK_ATTACHMENTS,
        ATTACHMENTS,
        STATES,
        AUTO_RESOLVE_STATUS
    }

    enum class OfflineUpdatedWidgets {
        OFFLINE_TASK_UPDATE,
        OFFLINE_RECORD_UPDATE,
        OFFLINE_ATTACHMENT_UPDATE,
        OFFLINE_UNKNOWN_UPDATE;

        companion object {
            /**
             * `valueOf` needs the exact constant name: "OFFLINE_TASK_UPDATE" returns
             * OFFLINE_TASK_UPDATE, but "offline_task_update" throws IllegalArgumentException
             * instead of returning OFFLINE_UNKNOWN_UPDATE.
             */
            fun getValue(widgetUpdated: String): OfflineUpdatedWidgets {
                return valueOf(widgetUpdated)
            }
        }
    }
}
