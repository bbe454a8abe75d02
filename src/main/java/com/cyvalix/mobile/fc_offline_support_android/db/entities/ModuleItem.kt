/*
 * Describes one module for a user, org and app: its display name, record count and last sync time,
 * under snake_case JSON names.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import com.google.gson.annotations.SerializedName

class ModuleItem(
    var id: Long = -1,
    @SerializedName("user_id") var userId: Long = -1,
    @SerializedName("org_id") var orgId: Long = -1,
    @SerializedName("app_id") var appId: Long = -1,
    @SerializedName("module_name") var moduleName: String = "",
    @SerializedName("display_name") var displayName: String = "",

    @SerializedName("record_count") var recordCount: Int = 0,
    @SerializedName("last_sync_time") var lastSyncTime: Long = -1
)
