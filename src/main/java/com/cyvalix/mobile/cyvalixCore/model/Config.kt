/*
 * Parcelable written by hand: the Parcel constructor reads the seven nullable strings back in the
 * same order that writeToParcel writes them.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A custom button's config: what the button does (actionType "Redirect URL"/"Connected App", or
 * navigateTo "form"/"summary" of moduleName) once its placeholders are replaced.
 */
data class Config(
    val actionType: String? = null,
    val url: String? = null,
    val widgetId: String? = null,
    val navigateTo: String? = null,
    val moduleName: String? = null,
    val recordId: String? = null,
    val formDataJson: String? = null
) : Parcelable {

    /**
     * Reads in declaration order and must mirror writeToParcel exactly, or values land in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order is the read order of the Parcel constructor, so a new field must go at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeString(url)
        parcel.writeString(widgetId)
        parcel.writeString(navigateTo)
        parcel.writeString(moduleName)
        parcel.writeString(recordId)
        parcel.writeString(formDataJson)
    }

    /**
     * No field is a file descriptor, so there are no special contents flags.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that the Parcelable framework finds the static field it requires.
     */
    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config = Config(parcel)

        override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
    }
}
