/*
 * Defines the Room row for one task inside a task section, which also serves as a Gson model. Each
 * row points at its TaskSectionItem through section_id, so the section must already exist when the
 * task is inserted. Deleting the section deletes its tasks. Unset numbers default to -1 and unset
 * text defaults to an empty string.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.cyvalix.mobile.fc_module_android.data.model.Status
import com.cyvalix.mobile.fc_workorder_android.data.model.ReadingField
import com.cyvalix.mobile.fc_workorder_android.data.model.Resource
import com.google.gson.annotations.SerializedName

@Keep
@Entity(
  tableName = "TaskItem",
  foreignKeys = [
    ForeignKey(
      entity = TaskSectionItem::class,
      parentColumns = ["id"],
      childColumns = ["section_id"],
      onDelete = ForeignKey.CASCADE
    )
  ],
  indices = [Index(value = ["section_id"])]
)
class TaskItem(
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

  @ColumnInfo(name = "section_id")
  @SerializedName("section_id")
  var sectionId: Long = -1,

  @ColumnInfo(name = "parent_record_id")
  var parentRecordId: Long = -1,

  @ColumnInfo(name = "parent_module_name")
  var parentModuleName: String = "",

  @Ignore
  @ColumnInfo(name = "modified_time")
  var modifiedTime: Long = -1,

  @ColumnInfo(name = "no_of_attachments")
  var noOfAttachments: Int = 0,

  @Ignore
  @ColumnInfo(name = "parent_ticket_id")
  var parentTicketId: Long = -1,

  @ColumnInfo(name = "subject")
  var subject: String = "",

  @ColumnInfo(name = "input_type")
  var inputType: Int = -1,

  @ColumnInfo(name = "input_type_enum")
  var inputTypeEnum: String = "",

  @ColumnInfo(name = "input_value")
  var inputValue: String = "",

  @ColumnInfo(name = "resource")
  var resource: Resource? = null,

  @Ignore
  @ColumnInfo(name = "options")
  var options: List<String>? = emptyList(),

  @ColumnInfo(name = "true_value")
  var trueValue: String = "",

  @ColumnInfo(name = "false_value")
  var falseValue: String = "",

  @ColumnInfo(name = "reading_field")
  var readingField: ReadingField? = null,

  @ColumnInfo(name = "status")
  var status: Status? = null,

  @Ignore
  @ColumnInfo(name = "status_new")
  var statusNew: Int? = null,

  @Ignore
  @ColumnInfo(name = "status_new_enum")
  var statusNewEnum: String? = null,

  @ColumnInfo(name = "last_reading")
  var lastReading: String = "",

  @ColumnInfo(name = "sequence")
  var sequence: Int = -1,

  @ColumnInfo(name = "remarks")
  var remarks: String = "",

  @ColumnInfo(name = "attachment_required")
  var attachmentRequired: Boolean = false,

  @Ignore
  @ColumnInfo(name = "remarks_required")
  var remarksRequired: Boolean = false,

  @Ignore
  @ColumnInfo(name = "input_time")
  var inputTime: Long = -1,

  @Ignore
  @ColumnInfo(name = "pre_request")
  var preRequest: String = "",

  @Ignore
  @ColumnInfo(name = "reading_field_unit")
  var readingFieldUnit: Long = -1,

  @ColumnInfo(name = "description")
  var description: String = "",

  @ColumnInfo(name = "consumption_value")
  var consumptionValue: String = "",

  @ColumnInfo(name = "last_sync_time")
  @SerializedName("last_sync_time")
  var lastSyncTime: Long = -1
)
