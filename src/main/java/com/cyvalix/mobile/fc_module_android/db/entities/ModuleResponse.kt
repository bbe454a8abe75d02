package com.cyvalix.mobile.fc_module_android.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * ModuleResponse
 *
 * Entity for room database
 *
 * @property id: get set
 * @property userId: get set
 * @property orgId: get set
 * @property appId: get set
 * @property moduleName: get set
 * @property response: get set
 * @property lastSyncTime: get set
 * @property error : get set
 */
@Entity(
    tableName = "module_response",
    primaryKeys = ["id", "module_name"]
)
/**
 * The id and the module name together are the primary key, so a REPLACE insert overwrites only
 * the row of the same record in the same module. The -1 and empty defaults allow construction
 * with no arguments.
 */
class ModuleResponse(
    @SerializedName(value = "record_id")
    var id: Long = -1,
    @ColumnInfo(name = "user_id") @SerializedName(value = "user_id")
    var userId: Long = -1,
    @ColumnInfo(name = "org_id") @SerializedName(value = "org_id")
    var orgId: Long = -1,
    @ColumnInfo(name = "app_id") @SerializedName(value = "app_id")
    var appId: Long = -1,
    @ColumnInfo(name = "module_name") @SerializedName(value = "module_name")
    var moduleName: String = "",
    @SerializedName(value = "response") var response: String = "",
    @ColumnInfo(name = "last_sync_time") @SerializedName(value = "last_sync_time")
    var lastSyncTime: Long = -1,
    @SerializedName(value = "error")
    var error: String = ""
) {

    /**
     * with method to set values to entity
     *
     * @param userId value of user id
     * @param orgId value of org id
     * @param appId value of app id
     * @param moduleName value of module name
     * @param recordId value of id
     * @param response value of response
     * @return entity object
     */
    fun with(
        userId: Long,
        orgId: Long,
        appId: Long,
        moduleName: String,
        recordId: Long,
        response: String): ModuleResponse {
        // Mutates and returns this same object, leaving error untouched.
        id = recordId
        this.userId = userId
        this.orgId = orgId
        this.appId = appId
        this.moduleName = moduleName
        this.response = response
        // Stamps the device clock in epoch milliseconds when the values are set, not when the row
        // is written.
        lastSyncTime = System.currentTimeMillis()
        return this
    }
}
