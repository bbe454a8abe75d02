/*
 * Holds one service task row for a list: parse builds a new instance from a JSON record plus an
 * optional bundle, and the Parcelable members carry that row between Android components. parse
 * returns a fresh object and leaves the receiver untouched, so any instance can act as the parser.
 * writeToParcel and CREATOR must handle the five strings and then the id in the same order, or
 * values would land in the wrong fields when restored.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

data class TSServiceTaskItem(
    var moduleName: String = "",
    var displayStatus: String = "",
    var statusType: String = "",
    var code: String = "",
    var description: String = "",
    override val id: Long = -1
) : FcModuleListItem<TSServiceTaskItem>(id), Parcelable {

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): TSServiceTaskItem {
        // Builds a new item from the JSON record; id is read from the record, or stays -1 when absent.
        val parsedModule = JsonParser.parseString(baseModule)
        return TSServiceTaskItem(
            moduleName = bundle?.getString("moduleName", "").orEmpty(),
            displayStatus = parsedModule.getSubModuleValue("status", "displayName"),
            statusType = parsedModule.getSubModuleValue("status", "statusType"),
            code = parsedModule.getString("taskCode"),
            description = parsedModule.getString("name"),
            id = parsedModule.getLong("id")
        )
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TSServiceTaskItem> {
            override fun createFromParcel(parcel: Parcel): TSServiceTaskItem {
                // Reads the fields in exactly the order writeToParcel writes them: moduleName,
                // displayStatus, statusType, code, description, then id.
                return TSServiceTaskItem(
                    moduleName = parcel.readString()!!,
                    displayStatus = parcel.readString()!!,
                    statusType = parcel.readString()!!,
                    code = parcel.readString()!!,
                    description = parcel.readString()!!,
                    id = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<TSServiceTaskItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits because only strings and a long
     * are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moduleName)
        dest.writeString(displayStatus)
        dest.writeString(statusType)
        dest.writeString(code)
        dest.writeString(description)
        dest.writeLong(id)
    }
}
