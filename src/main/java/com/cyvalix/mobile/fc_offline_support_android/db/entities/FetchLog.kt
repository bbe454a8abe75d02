/*
 * Logs one fetch for a user, org, app, module and widget type, with Gson reading each field from a
 * snake_case key.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import com.google.gson.annotations.SerializedName

class FetchLog(
    @SerializedName("record_id") var id: Long = -1,
    @SerializedName("user_id") var userId: Long = -1,
    @SerializedName("org_id") var orgId: Long = -1,
    @SerializedName("app_id") var appId: Long = -1,
    @SerializedName("module_name") var moduleName: String = "",
    @SerializedName("widget_type") var widgetType: String = "",
    @SerializedName("unique_value") var uniqueValue: String = "",
    @SerializedName("last_sync_time") var lastSyncTime: Long = -1
)
