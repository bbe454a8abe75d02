package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert. The string fields default to empty rather than
 * null.
 */
@Entity
data class UserSelectedFields(
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0,
    var orgId : String = "",
    var userID : String = "",
    var displayName: String? = "",
    var name: String? = "",
    var isCustomObject: Boolean = false ,
    var moduleName : String = "",
    var moduleType : String = "",
    var fieldId : Int = 0
)
