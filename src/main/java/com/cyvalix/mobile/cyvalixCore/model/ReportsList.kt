/*
 * Holds a report summary that is filled either from a JSON object by fromJSON or from a Parcel by
 * the protected constructor that CREATOR calls. writeToParcel and that constructor handle the six
 * fields in the same order. fromJSON changes this instance and returns it, so it can be chained
 * after the no-argument constructor.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONException
import org.json.JSONObject

class ReportsList() : Parcelable {

    var reportName: String? = null
    var reportId: Long = 0
    var dateOperatorId = 0
    var startDate: String? = null
    var endDate: String? = null
    var type: String? = null

    protected constructor(`in`: Parcel) : this() {
        reportName = `in`.readString()
        reportId = `in`.readLong()
        dateOperatorId = `in`.readInt()
        startDate = `in`.readString()
        endDate = `in`.readString()
        type = `in`.readString()
    }

    /**
     * Missing keys fall back to the opt defaults: an empty string or 0.
     */
    fun fromJSON(jsonObject: JSONObject): ReportsList {
        reportName = jsonObject.optString("name")
        reportId = jsonObject.optLong("id")
        dateOperatorId = jsonObject.optInt("dateOperator")
        // dateValue holds a start date, optionally followed by a comma and an end date

        val dateValue = jsonObject.optString("dateValue").trim { it <= ' ' }
        // Example: "a,b" gives startDate "a" and endDate "b"; "a" gives endDate ""; an empty
        // dateValue gives startDate "".
        val values = dateValue.split(",".toRegex()).toTypedArray()
        startDate = values[0]
        endDate = if (values.size > 1) values[1] else ""




        val `object` = jsonObject.optString("chartState")
        // A missing or malformed chartState makes JSONObject throw; the exception is only printed,
        // and type keeps its earlier value, which is null on a fresh instance.
        try {
            val chartStateJson = JSONObject(`object`)
            type = chartStateJson.optString("type")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    /**
     * Write order must match the Parcel constructor's read order field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reportName)
        dest.writeLong(reportId)
        dest.writeInt(dateOperatorId)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportsList> = object : Parcelable.Creator<ReportsList> {
            override fun createFromParcel(`in`: Parcel): ReportsList {
                return ReportsList(`in`)
            }

            override fun newArray(size: Int): Array<ReportsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
