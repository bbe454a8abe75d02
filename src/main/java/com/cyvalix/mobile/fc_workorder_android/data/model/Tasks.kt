package com.cyvalix.mobile.fc_workorder_android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A work order task as the server sends it (read with Gson) and as screens hand it on in a
 * Bundle. statusNew is the task's status code (AppConstants.TaskTypes), inputType its input kind
 * (AppConstants.TaskItemTypes); the inputs the user gives are var, the rest comes from the server.
 * readingFieldUnit is -1 until a unit is chosen.
 */
@Parcelize
data class Tasks(
    val id: Long = -1L,
    val subject: String? = null,
    val description: String? = null,
    val sectionId: Long? = null,
    val parentTicketId: Long? = null,
    val sequence: Int? = null,
    val resource: Resource? = null,
    var statusNew: Int? = null,
    val status: Status? = null,
    val inputType: Int? = null,
    val options: List<String>? = null,
    val preRequest: String? = null,
    val readingField: ReadingField? = null,
    var readingFieldUnit: Long = -1L,
    var inputValue: String? = null,
    var inputTime: Long? = null,
    var remarks: String? = null,
    var noOfAttachments: Int? = null,
    var consumptionValue: String? = null,
    val actionContent: String? = null,
    val notes: String? = null,
    val sfgScheduleId: Long? = null,
    val taskCriticalityEnum: String? = null,
    val taskCriticalityColor: String? = null
) : Parcelable {

    /** The status by name, e.g. "OPEN". */
    @Parcelize
    data class Status(val type: String? = null) : Parcelable
}
