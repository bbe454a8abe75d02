/*
 * Room row that records one module name; Room assigns the id on insert while it is still 0.
 */
package com.cyvalix.mobile.cyvalixCore.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ModuleMapper")
data class ModuleMapper(
    var moduleName: String = "",
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
