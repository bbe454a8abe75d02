/*
 * Holds a task's id and input type, as listed under a section.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.entities

data class TaskItemDetails(
  val id: Long,
  val inputType: Int,
  val inputTypeEnum: String
)
