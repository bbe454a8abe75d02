/*
 * Parcelable base for module records holding an id, organisation, module id, name and the JSON
 * text of the record. withData fills an instance from a JSON string and returns it as a subtype,
 * while the parcel constructor and writeToParcel move the same five fields in matching order.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.baseModel

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

open class BaseModule(
    open var moduleDataID: Int = 0,
    open var orgId: Int = 0,
    open var moduleID: Int = 0,
    open var moduleName: String = "",
    open var response: String = ""
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; a null string reads back as the
     * text "null" through toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    // Fills this module from a JSON record and returns it as the requested subtype.
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : BaseModule> withData(response: String, name: String): T {
        val jsonResponse = JSONObject(response)
        // getInt throws if id is missing or not numeric, while orgId and moduleId are optional and
        // keep their current values when absent.
        this.moduleDataID = jsonResponse.getInt("id")
        if (jsonResponse.has("orgId")) {
            this.orgId = jsonResponse.getInt("orgId")
        }
        if (jsonResponse.has("moduleId")) {
            this.moduleID = jsonResponse.getInt("moduleId")
        }
        this.moduleName = name
        // Stores the JSON as JSONObject re-serializes it, not the input verbatim; because T is
        // reified the cast is checked and throws if this is not a T.
        return jsonResponse.toString().run {
            this@BaseModule.response = this
            this@BaseModule
        } as T
    }

    fun getBaseType(): BaseModule {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(moduleDataID)
        parcel.writeInt(orgId)
        parcel.writeInt(moduleID)
        parcel.writeString(moduleName)
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseModule> {
        override fun createFromParcel(parcel: Parcel): BaseModule {
            return BaseModule(parcel)
        }

        override fun newArray(size: Int): Array<BaseModule?> {
            return arrayOfNulls(size)
        }
    }
}
