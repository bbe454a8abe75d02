/*
 * Defines the Room row for a task section of one record, identified by module_name and record_id,
 * and the Gson model it is read from. TaskItem rows reference this row's id, so deleting a section
 * also removes its tasks.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "TaskSectionItem")
class TaskSectionItem(

  @PrimaryKey @SerializedName("id")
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

  @ColumnInfo(name = "record_id")
  @SerializedName("record_id")
  var recordId: Long = -1,

  @ColumnInfo(name = "module_name")
  @SerializedName("module_name")
  var moduleName: String = "",

  @Ignore
  @ColumnInfo(name = "tasks")
  @SerializedName("tasks")
  var tasks: List<TaskItemDetails> = emptyList(),

  @ColumnInfo(name = "parent_ticket_id")
  @SerializedName("parent_ticket_id")
  var parentTicketId: Long = -1,

  @ColumnInfo(name = "sequence_number")
  @SerializedName("sequence_number")
  var sequenceNumber: Int = -1,

  @ColumnInfo(name = "name")
  @SerializedName("name")
  var name: String = "",

  @ColumnInfo(name = "pre_request")
  @SerializedName("pre_request")
  var preRequest: Boolean = false,

  @ColumnInfo(name = "editable")
  @SerializedName("editable")
  var editable: Boolean = false,

  @ColumnInfo(name = "last_sync_time")
  @SerializedName("last_sync_time")
  var lastSyncTime: Long = -1
)
