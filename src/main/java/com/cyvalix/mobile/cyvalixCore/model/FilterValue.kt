/*
 * Holds one filter condition: an operator, given as a numeric id or as a string, plus a list of
 * string values. It converts to JSON and to and from an Android Parcel. An operatorId of -1 marks
 * that no id is set, and getJson then writes the string operator instead.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

@Suppress("unused")
open class FilterValue() : Parcelable {

    var operator: String? = null
    /**
     * A value of -1 means no id is set, and getJson then writes "operator" in its place.
     */
    var operatorId = -1
    var value: List<String>? = null

    constructor(operatorId: Int, vararg value: List<String>) : this() {
        this.operatorId = operatorId

        // Only the first list is kept, and any further lists are ignored.
        if (value.isNotEmpty()) this.value = value[0]
    }

    constructor(operator: String?, vararg value: List<String>) : this() {
        this.operator = operator

        if (value.isNotEmpty()) this.value = value[0]
    }

    /**
     * Reads fields in the same order writeToParcel writes them: operator, operatorId, then the
     * value list.
     */
    protected constructor(parcel: Parcel) : this() {
        operator = parcel.readString()
        operatorId = parcel.readInt()
        value = parcel.createStringArrayList()
    }

    /**
     * optInt returns 0 when the key is missing, so operatorId becomes 0 rather than -1, and
     * getJson would then write an id. The value list is left as it was.
     */
    fun fromJSON(jsonObject: JSONObject): FilterValue {
        operatorId = jsonObject.optInt("operatorId")
        operator = jsonObject.optString("operator")

        return this
    }

    fun getJson(): JSONObject {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()

        // The "value" key is written only when value is non-null. An empty list gives an empty
        // array.
        value?.let {
            for (i in it.indices) {
                jsonArray.put(it[i])
            }
            jsonObject.put("value", jsonArray)
        }

        // Only one of the two operator forms is written. For example, operatorId 5 gives
        // {"operatorId":5}, even if operator is also set.
        if (operatorId != -1) {
            jsonObject.put("operatorId", operatorId)
        } else {
            jsonObject.put("operator", operator)
        }
        return jsonObject
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operator)
        parcel.writeInt(operatorId)
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterValue> {
        override fun createFromParcel(parcel: Parcel): FilterValue {
            return FilterValue(parcel)
        }

        override fun newArray(size: Int): Array<FilterValue?> {
            return arrayOfNulls(size)
        }
    }
}
