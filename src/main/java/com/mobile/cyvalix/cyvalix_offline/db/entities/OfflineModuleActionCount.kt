/*
 * Summary row from the count queries, holding a module's total, success and failure log counts.
 */
package com.mobile.cyvalix.cyvalix_offline.db.entities

import androidx.room.ColumnInfo

data class OfflineModuleActionCount(
    @ColumnInfo(name = "module_name") var moduleName:String = "",
    @ColumnInfo(name = "totalCount") var totalCount: Int = 0,
    @ColumnInfo(name = "success") var success:Int = 0,
    @ColumnInfo(name = "failure") var failure:Int = 0
)
