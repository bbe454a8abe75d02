/*
 * Room entity, mapped by Gson, for one action taken on a module record; it holds the widget, the
 * action's json payload, its timing and its sync state.
 */
package com.mobile.cyvalix.cyvalix_offline.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants

/**
 * syncPattern is the only parameter without a default, so every caller must pass it. actionStatus
 * defaults to TO_BE_SYNCED, so a new log starts out pending sync. In JSON, modifiedTime uses the
 * key sync_time.
 */
@Entity(tableName = "offline_action_log")
class OfflineActionLog(
    @PrimaryKey(autoGenerate = true) val id: Long = -1,
    @SerializedName("user_id") var userId:Long = -1,
    @SerializedName("org_id") var orgId:Long = -1,
    @SerializedName("app_id") var appId:Long = -1,
    @SerializedName("site_id") var siteId:Long = -1,
    @SerializedName("tab_id") var tabId:Long = -1,
    @SerializedName("module_name") var moduleName:String = "",
    @SerializedName("record_id") var recordId:Long = -1,
    @SerializedName("widget_name") var widgetName:String = "",
    @SerializedName("widget_action") var widgetAction:String = "",
    @SerializedName("action_status") var actionStatus: OfflineDbConstants.ActionStatus = OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
    @SerializedName("display_message") var displayMessage:String = "",
    @SerializedName("json") var json:String = "",
    @SerializedName("log_time") var logTime:Long = -1,
    @SerializedName("sync_time") var modifiedTime:Long = -1,
    @SerializedName("sync_pattern") var syncPattern: OfflineDbConstants.ActionSyncPattern
)
