/*
 * Carries a close reason's ids, name, rate and approval flag between Android components as a
 * Parcelable. It reads back in the exact order writeToParcel writes: five ints, a double, a
 * string, an int, then the flag.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model

import android.os.Parcel
import android.os.Parcelable

data class CloseReasonListData(
    val orgId: Int,
    val moduleId: Int,
    val id: Int,
    val actionFormId: Int,
    val localId: Int,
    val exchangeRate: Double,
    val name: String,
    val bureauEvaluationId: Int,
    val currentUserAuthorizedToApprove: Boolean
):Parcelable{
    /**
     * A null name from the parcel becomes "". The flag reads true for any nonzero int, matching
     * the 1 or 0 that writeToParcel stores.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orgId)
        parcel.writeInt(moduleId)
        parcel.writeInt(id)
        parcel.writeInt(actionFormId)
        parcel.writeInt(localId)
        // Written as a double, unlike BureauEvaluation's Int exchangeRate, so the reader must call
        // readDouble at this same position.
        parcel.writeDouble(exchangeRate)
        parcel.writeString(name)
        parcel.writeInt(bureauEvaluationId)
        parcel.writeInt(if (currentUserAuthorizedToApprove) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CloseReasonListData> {
        override fun createFromParcel(parcel: Parcel): CloseReasonListData {
            return CloseReasonListData(parcel)
        }

        override fun newArray(size: Int): Array<CloseReasonListData?> {
            return arrayOfNulls(size)
        }
    }

}
