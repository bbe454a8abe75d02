/*
 * Models a form section holding its ids, order, label flag, name and field list, filled either by
 * fromJSON or by reading a Parcel. The parcel form covers only the scalar members: fields is not
 * written, so a Section rebuilt through CREATOR starts with an empty list.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Section : Parcelable {
    var fields: ArrayList<CustomFormFields> = ArrayList<CustomFormFields>()
    var id: Long = 0
    var formId: Long = 0
    var orgId: Long = 0
    var sequenceNumber: Int = 0
    var showLabel: Boolean? = null
    var name: String? = null

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(formId)
        dest.writeLong(orgId)
        dest.writeInt(sequenceNumber)
        // showLabel as a byte: 0 = null, 1 = true, 2 = false
        dest.writeByte((if (showLabel == null) 0 else if (showLabel!!) 1 else 2).toByte())
        dest.writeString(name)
    }

    protected constructor(`in`: Parcel) {
        this.fields = ArrayList<CustomFormFields>()
        id = `in`.readLong()
        formId = `in`.readLong()
        orgId = `in`.readLong()
        sequenceNumber = `in`.readInt()
        val tmpShowLabel = `in`.readByte()
        // Decoding: 0 gives null, 1 gives true, and any other byte gives false.
        showLabel = if (tmpShowLabel.toInt() == 0) null else tmpShowLabel.toInt() == 1
        name = `in`.readString()
    }

    /**
     * Overwrites this instance from the JSON object and returns it for chaining. The opt getters
     * return defaults for missing keys, 0 for numbers and false for showLabel, so after this call
     * showLabel is never null.
     */
    fun fromJSON(sectionData: JSONObject): Section {
        try {
            id = sectionData.optLong("id")
            formId = sectionData.optLong("formId")
            orgId = sectionData.optLong("orgId")
            sequenceNumber = sectionData.optInt("sequenceNumber")
            showLabel = sectionData.optBoolean("showLabel")
            name = sectionData.optString("name")
            val fieldsJSON = sectionData.optJSONArray("fields")
            // Without a fields array the existing list is kept unchanged.
            if (fieldsJSON != null) {
                val fields = ArrayList<CustomFormFields>()
                for (i in 0 until fieldsJSON.length()) {
                    val fieldData = fieldsJSON[i] as JSONObject
                    fields.add(CustomFormFields().fromJSONObject(fieldData))
                }
                this.setFields(fields)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    fun getFields_2(): List<CustomFormFields> {
        return this.fields
    }

    fun setFields(fields: List<CustomFormFields>) {
        // The cast keeps the caller's list object itself, and a List that is not an ArrayList at
        // runtime makes it throw ClassCastException.
        this.fields = fields as ArrayList<CustomFormFields>
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
            override fun createFromParcel(`in`: Parcel): Section {
                return Section(`in`)
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }
}
