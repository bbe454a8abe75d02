/*
 * Holds three optional filter JSON objects that Gson reads and writes through JSONObjectAdapter.
 * The class also implements Parcelable, writing each object to the parcel as JSON text and parsing
 * it back when read.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.facilioutil.utilities.JSONObjectAdapter
import com.google.gson.annotations.JsonAdapter
import org.json.JSONObject

data class ActionMeta(
    @JsonAdapter(JSONObjectAdapter::class)
    var TIMELINE_FILTER: JSONObject? = null,
    @JsonAdapter(JSONObjectAdapter::class)
    var USER_FILTER: JSONObject? = null,
    @JsonAdapter(JSONObjectAdapter::class)
    var READING_FILTER: JSONObject? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each filter is written as its JSON text, or as a null string when absent, in the order
     * timeline, user, reading, which createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(TIMELINE_FILTER?.toString())
        out.writeString(USER_FILTER?.toString())
        out.writeString(READING_FILTER?.toString())
    }

    companion object CREATOR : Parcelable.Creator<ActionMeta> {
        /**
         * A null string gives a null field; any other string is parsed again into a new
         * JSONObject.
         */
        override fun createFromParcel(parcel: Parcel): ActionMeta = ActionMeta(
            parcel.readString()?.let { JSONObject(it) },
            parcel.readString()?.let { JSONObject(it) },
            parcel.readString()?.let { JSONObject(it) },
        )

        override fun newArray(size: Int): Array<ActionMeta?> {
            return arrayOfNulls(size)
        }
    }
}
