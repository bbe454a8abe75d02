/*
 * Room entity, also mapped by Gson, that marks a module's record as stored locally and tracks its
 * update counter and last sync time.
 */
package com.mobile.cyvalix.cyvalix_offline.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Each Long field defaults to -1 and updateCount defaults to 0.
 */
@Entity(tableName = "module_record")
class ModuleRecord(
    @PrimaryKey(autoGenerate = true) var id: Long = -1,
    @SerializedName("user_id") var userId:Long = -1,
    @SerializedName("org_id") var orgId:Long = -1,
    @SerializedName("app_id") var appId:Long = -1,
    @SerializedName("site_id") var siteId:Long = -1,
    @SerializedName("module_name") var moduleName:String = "",
    @SerializedName("record_id") var recordId:Long = -1,
    @SerializedName("web_tab_id") var webTabId:Long = -1,
    @SerializedName("update_count") var updateCount:Int = 0,
    @SerializedName("last_sync_time") var lastSyncTime:Long = -1
)
