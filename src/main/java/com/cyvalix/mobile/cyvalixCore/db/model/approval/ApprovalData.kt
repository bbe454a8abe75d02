package com.cyvalix.mobile.cyvalixCore.db.model.approval

/**
 * Holds the same fields as BaseModule plus rowId, but is not Parcelable.
 */
data class ApprovalData(
    var rowId: Int = 0,
    var moduleDataID: Int = 0,
    var orgId: Int = 0,
    var moduleID: Int = 0,
    var moduleName: String = "",
    var response: String = ""
)
