/*
 * Pairs an optional ActionData payload with an action type string, filled from JSON by fromJson
 * and carried through a parcel by writeToParcel and CREATOR. ActionData is written inline after a
 * presence flag, so its writer and creator must agree on its layout.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement
import kotlinx.parcelize.parcelableCreator

data class NotificationAction(
    var actionData: ActionData? = null, var actionType: String? = ""
) : Parcelable {
    /**
     * Always builds a new ActionData from the nested actionData element, replacing any previous
     * one.
     */
    fun fromJson(jsonElement: JsonElement): NotificationAction {
        this.apply {
            actionData = ActionData().fromJson(jsonElement.get("actionData"))
            actionType = jsonElement.getString("actionType")
        }
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    // actionData is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (actionData==null)
                writeInt(0)
            else {
                writeInt(1)
                // Writes ActionData's fields straight into this parcel rather than through
                // writeParcelable, so no class name is stored and the reader must know the type.
                actionData?.writeToParcel(this, flags)
            }

            writeString(actionType)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationAction> {
        override fun createFromParcel(parcel: Parcel): NotificationAction {
            // parcelableCreator looks up ActionData's creator, which consumes the inline data
            // before actionType is read.
            return NotificationAction(
                if (parcel.readInt()==0) null else parcelableCreator<ActionData>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationAction?> {
            return arrayOfNulls(size)
        }

    }


}
