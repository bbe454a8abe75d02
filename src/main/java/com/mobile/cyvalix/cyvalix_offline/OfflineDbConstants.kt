/*
 * Holds the database file name, a work name, and enums giving each sync status, sync pattern and
 * download status a fixed integer id.
 */
package com.mobile.cyvalix.cyvalix_offline

object OfflineDbConstants {
    const val OFFLINE_DATABASE = "offline-database"
    const val OFFLINE_SYNC_ACTION = "offline_sync_action_work"

    enum class ActionStatus(val id: Int) {
        TO_BE_SYNCED(1),
        SYNCING(2),
        SYNC_SUCCESS(3),
        SYNC_FAILURE(4),

    }

    enum class ActionSyncPattern(val id: Int){
        SERIES(1),
        PARALLEL(2)
    }

    enum class WidgetDownloadStatus(val id: Int) {
        TO_BE_DOWNLOADED(1),
        DOWNLOADING(2),
        DOWNLOAD_SUCCESS(3),
        DOWNLOAD_FAILURE(4),
    }
}
