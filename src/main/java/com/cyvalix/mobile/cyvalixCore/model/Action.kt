/*
 * Action pairs a value string with an action name and is passed as a Parcelable, written and read
 * back as two strings in the same order; CREATOR rebuilds it through the Parcel constructor.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.JsonElement

@Keep
data class Action(
    var value: String? = null,
    var actionName: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString())

    constructor(json: JsonElement?, name: String?) : this()
    {
        // A null json stores the text "null" rather than null, since Kotlin's toString on a
        // nullable receiver returns that string.
        this.value = json.toString()
        this.actionName = name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(actionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(parcel)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
