/*
 * Room entity for one permission action of a web tab, keyed by the pair of tab id and action name,
 * and parcelable so it can be passed between components.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.application

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

import com.cyvalix.mobile.cyvalixCore.model.PermissionItem

import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(primaryKeys = ["webTabId", "actionName"])
data class WebTabPermissionMapper(
    var actionName: String = "",
    var displayName: String = "",
    @ColumnInfo(name = "actionVal") var value: Long = 0,
    var webTabId: Long = -1,
    @ColumnInfo(name = "enabled") var enabledValue: Long = 0,
    var permissionEnabled: Boolean = false
) : Parcelable {

    /**
     * Overwrites every field of this instance in place and returns the same object, so the
     * caller's instance changes; tab id and enabled value come from the arguments, the rest from
     * the item.
     */
    fun fromJSON(webtabId: Long, response: PermissionItem, enabledvalue: Long): WebTabPermissionMapper {
        this.actionName = response.actionName.toString()
        this.displayName = response.displayName
        this.value = response.value
        this.webTabId = webtabId
        this.enabledValue = enabledvalue
        this.permissionEnabled = response.permissionEnabled
        return this
    }
}
