/*
 * Pairs a user, org, app and module with a target state and a sync time, under the snake_case JSON
 * keys that Gson uses.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import com.google.gson.annotations.SerializedName

class AutoResolveState(
    @SerializedName("user_id") var userId: Long = -1,
    @SerializedName("org_id") var orgId: Long = -1,
    @SerializedName("app_id") var appId: Long = -1,
    @SerializedName("module_name") var moduleName: String = "",

    @SerializedName("to_state") var toState: ModuleState? = null,

    @SerializedName("last_sync_time") var lastSyncTime: Long = -1
)
