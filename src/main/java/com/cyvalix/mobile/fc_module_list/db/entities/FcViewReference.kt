/*
 * Room entity keyed by moduleName, viewName and recordId together, so each record appears once per
 * module view; id stays outside that key.
 */
package com.cyvalix.mobile.fc_module_list.db.entities

import androidx.room.Entity

@Entity(tableName = "view_reference", primaryKeys = ["moduleName", "viewName", "recordId"])
data class FcViewReference(
    val moduleName: String,
    val viewName: String,
    val recordId: Long,
    val prevKey: Int?,
    val nextKey: Int?,
    val id: Long = 0
)
