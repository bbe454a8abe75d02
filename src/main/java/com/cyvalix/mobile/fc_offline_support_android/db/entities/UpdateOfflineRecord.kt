/*
 * Defines the Room row that marks a record in a module as changed offline, together with the
 * widget kind that made the change and the time of the last sync.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.annotations.SerializedName

/**
 * The unique index on module_name, record_id and widget_updated allows only one row per record and
 * widget kind. Inserting a second row with the same three values violates the index.
 */
@Keep
@Entity(
  tableName = "UpdateOfflineRecord",
  indices = [Index(value = ["module_name", "record_id", "widget_updated"], unique = true)]
)
/**
 * The id is not generated, so each row needs a distinct id from the caller. A row built without a
 * widget kind is recorded as OFFLINE_RECORD_UPDATE.
 */
class UpdateOfflineRecord(
  @PrimaryKey
  var id: Long = -1,

  @ColumnInfo(name = "user_id")
  @SerializedName("user_id")
  var userId: Long = -1,

  @ColumnInfo(name = "org_id")
  @SerializedName("org_id")
  var orgId: Long = -1,

  @ColumnInfo(name = "app_id")
  @SerializedName("app_id")
  var appId: Long = -1,

  @ColumnInfo(name = "site_id")
  @SerializedName("site_id")
  var siteId: Long = -1,

  @ColumnInfo(name = "module_name")
  @SerializedName("module_name")
  var moduleName: String = "",

  @ColumnInfo(name = "record_id")
  @SerializedName("record_id")
  var recordId: Long = -1,

  @ColumnInfo(name = "widget_updated")
  @SerializedName("widget_updated")
  var updatedWidget: OfflineSupportConstants.OfflineUpdatedWidgets = OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_RECORD_UPDATE,

  @ColumnInfo(name = "last_sync_time")
  @SerializedName("last_sync_time")
  var lastSyncTime: Long = -1
)
