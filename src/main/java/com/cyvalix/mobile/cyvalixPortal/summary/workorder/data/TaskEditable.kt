/*
 * Holds two mutable flags, record lock and update permission, both false by default.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.data

data class TaskEditable(
    var isRecordLocked: Boolean = false,
    var isUpdatePermissionEnabled: Boolean = false,
)
