package com.cyvalix.mobile.cyvalixCore.db.model.approval

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds the same fields as BaseModule plus rowId, but is not Parcelable.
 */
@Entity
data class ApprovalData(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "localId") var rowId: Int = 0,
    var moduleDataID: Int = 0,
    var orgId: Int = 0,
    var moduleID: Int = 0,
    var moduleName: String = "",
    var response: String = ""
)
