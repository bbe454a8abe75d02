/*
 * Room row that holds a named string in the data column, keyed by an id the caller must supply
 * because Room does not generate it.
 */
package com.cyvalix.mobile.cyvalixCore.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cyvalixCommonStorage")
data class CyvalixCommonStorage (
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val name: String,
    @ColumnInfo(name = "data")
    val data: String,
)
