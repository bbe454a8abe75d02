/*
 * Holds one service task row: it is built from a JSON record and can be passed between Android
 * components as a Parcelable. parse reads the display fields out of the JSON and fixes moduleName,
 * while the Parcel constructor and writeToParcel must read and write the fields in exactly the
 * same order. A null systemButtons list survives the round trip through a presence flag, while
 * params are written as a count followed by key/value pairs.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.model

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

/**
 * Defaults let an empty instance serve as the receiver for parse; id defaults to -1.
 */
data class ServiceTaskItem(
    var status : String = "",
    var statusType : String = "",
    var name : String = "",
    var description: String = "",
    var systemButtons: List<SystemButton>? = emptyList(),
    var taskCode: String = "",
    var remarks: String="",
    override var params: HashMap<String, String> = hashMapOf(),
    var moduleName: String = "",
    override val id: Long = -1
) : FcModuleListItem<ServiceTaskItem>(id), Parcelable {

    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceTaskItem {
        // Gson throws on malformed JSON, so a bad record fails the whole parse call.
        val json = JsonParser.parseString(baseModule)
        // status and statusType come from the nested status object, moduleName is always
        // serviceTask, and params are taken from the receiver, not from the JSON.
        return ServiceTaskItem(
            status = json.getSubModuleValue("status", "displayName"),
            statusType = json.getSubModuleValue("status", "statusType"),
            name = json.getString("name"),
            description = json.getString("description"),
            systemButtons = systemButtons,
            taskCode = json.getString("taskCode"),
            remarks = json.getString("remarks"),
            id = json.getLong("id"),
            moduleName = "serviceTask",
            params = params,
        )
    }

    /**
     * Arguments are evaluated in order, so each read must line up with the matching write in
     * writeToParcel; a null string read back becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        (parcel.readInt() != 0).let {
            // A flag of 0 means the list was written as null; otherwise a count follows, then that
            // many buttons.
            if (!it) null
            else {
                MutableList(parcel.readInt()) {
                    // The !! throws if any written button reads back as null.
                    parcel.readParcelable<SystemButton>(ServiceTaskItem::class.java.classLoader)!!
                }
            }
        },
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        HashMap<String, String>().apply {
            // Count first, then alternating key and value strings; a key seen twice keeps its last
            // value.
            val size = parcel.readInt()
            repeat(size) {
                val key: String = parcel.readString().orEmpty()
                this[key] = parcel.readString().orEmpty()
            }
        },
        parcel.readString().orEmpty(),
        parcel.readLong()
    )

    override fun describeContents() = 0

    /**
     * The write order here defines the layout the Parcel constructor reads: four strings, button
     * flag and list, two strings, params, moduleName, id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(statusType)
        dest.writeString(name)
        dest.writeString(description)
        systemButtons.let {
            // Writing 0 with no count lets the reader restore null instead of an empty list.
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { button ->
                    dest.writeParcelable(button, flags)
                }
            }
        }
        dest.writeString(taskCode)
        dest.writeString(remarks)
        // Map iteration order does not matter because the reader rebuilds a HashMap.
        dest.writeInt(params.size)
        params.forEach { (t, u) ->
            dest.writeString(t)
            dest.writeString(u)
        }
        dest.writeString(moduleName)
        dest.writeLong(id)
    }

    /**
     * The framework looks up this CREATOR to rebuild items and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ServiceTaskItem> {
        override fun createFromParcel(parcel: Parcel): ServiceTaskItem {
            return ServiceTaskItem(parcel)
        }

        override fun newArray(size: Int): Array<ServiceTaskItem?> {
            return arrayOfNulls(size)
        }
    }
}
