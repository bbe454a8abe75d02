/*
 * Bundles an approval's current state, its list of states, its pending approvals and its rule into
 * one Parcel. Each part starts with a 0/1 presence flag. Nested objects delegate to their own
 * writeToParcel and CREATOR, so the reader stays aligned only if every nested type reads back
 * exactly what it wrote.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class ApprovalWOStates(
    var currentState: CurrentState? = null,
    var states: List<ApprovalState>? = ArrayList(),
    var pendingApprovalList: List<PendingApprovalList>? = null,
    var approvalRule: ApprovalRule? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // A null list writes only 0 and reads back as null. An empty list writes 1 and then a size
        // of 0, and reads back as an empty list, so the two cases stay distinct.
        states?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { state -> state.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        pendingApprovalList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { approvalList -> approvalList.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        approvalRule?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovalWOStates> {
        override fun createFromParcel(parcel: Parcel): ApprovalWOStates {
            return ApprovalWOStates(
                if (parcel.readInt() == 0) null else CurrentState.CREATOR.createFromParcel(parcel),
                // Lists are written as a size followed by the items, without per-item flags
                if (parcel.readInt() == 0) null else {
                    // This is the size written just before the items: a count of 3 means three
                    // ApprovalState reads in a row. The same value presizes the ArrayList.
                    val size = parcel.readInt()
                    ArrayList<ApprovalState>(size).apply {
                        repeat(size) { add(ApprovalState.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PendingApprovalList>(size).apply {
                        repeat(size) { add(PendingApprovalList.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else ApprovalRule.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ApprovalWOStates?> {
            return arrayOfNulls(size)
        }
    }
}
