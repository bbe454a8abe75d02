/*
 * Holds one pending approval entry (an approver type, a JSON payload, an actor id and a permission
 * flag) so Android can pass it between components as a Parcelable. writeToParcel and the parcel
 * constructor are a matched pair, and CREATOR rebuilds an instance by calling that constructor.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Parcel layout, in order: type flag then name, value flag then JSON text, actionBy flag then int, permission flag
 * then 0/1. The parcel constructor must read fields in exactly this order.
 */
data class PendingApprovalList(
    var type: Constants.ApproverTypes? = null,
    var value: JsonElement? = null,
    var actionBy: Int? = null,
    var hasPermissionToApprove: Boolean? = null
) : Parcelable {

    /**
     * A zero flag yields null and skips the payload read. The JsonElement travels as its JSON text
     * and is rebuilt by JsonParser.parseString. The enum is restored by name, so valueOf throws
     * IllegalArgumentException if the name matches no ApproverTypes constant.
     */
    constructor(parcel: Parcel) : this(
        type = parcel.readInt().takeIf { it != 0 }?.let { Constants.ApproverTypes.valueOf(parcel.readString()!!) },
        value = parcel.readInt().takeIf { it != 0 }?.let { JsonParser.parseString(parcel.readString()!!) },
        actionBy = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        hasPermissionToApprove = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            type?.let { writeInt(1); writeString(it.name) } ?: writeInt(0)
            value?.let { writeInt(1); writeString(it.toString()) } ?: writeInt(0)
            actionBy?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // The Boolean takes a second int, 1 for true and 0 for false, because the flag alone
            // only tells null apart from a value.
            hasPermissionToApprove?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PendingApprovalList> {
        override fun createFromParcel(parcel: Parcel): PendingApprovalList {
            return PendingApprovalList(parcel)
        }

        override fun newArray(size: Int): Array<PendingApprovalList?> {
            return arrayOfNulls(size)
        }
    }
}
