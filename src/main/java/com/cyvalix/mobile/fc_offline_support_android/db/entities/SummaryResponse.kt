/*
 * Stores the summary of one module record for a user, org and app. It keeps the raw response
 * string next to a list of SummaryItem fields and the last sync time.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.annotations.SerializedName

/**
 * The id property is serialized under the key record_id, not id.
 */
class SummaryResponse(
    @SerializedName("record_id")
    var id: Long = -1,
    @SerializedName("user_id")
    var userId: Long = -1,

    @SerializedName("org_id")
    var orgId: Long = -1,

    @SerializedName("app_id")
    var appId: Long = -1,

    @SerializedName("module_name")
    var moduleName: String = "",

    @SerializedName("response")
    var response: String = "",
    
    @SerializedName("summary_fields")
    var summaryFields: List<SummaryItem> = emptyList(),
    
    @SerializedName("last_sync_time")
    var lastSyncTime: Long = -1
)
