/*
 * Holds one approver parsed from JSON by Gson, with every field nullable, and lets it travel
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel are a
 * matched pair. writeToParcel writes fields in declaration order and the constructor reads them
 * back in that same order, so the two must change together. CREATOR is what Android uses to
 * rebuild instances from a Parcel.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isApproved has no SerializedName, so Gson maps it by its own property name.
 */
data class Approvers(
    @SerializedName("id")
    var userId: Long?,
    @SerializedName("roleId")
    var role: Long?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("modifiedTime")
    var modifiedTime: String?,
    @SerializedName("avatarUrl")
    var avatarUrl: String?,
    @SerializedName("status")
    var status: String?,
    var isApproved: Boolean?,
    ) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null)
    constructor(source: Parcel) : this(
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() != 0 }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must mirror the Parcel constructor exactly. For example, a null userId and role
     * 7 write 0, then 1 and 7L, and reading consumes the flag 0 with no long before it reads the
     * role's flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        userId.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        role.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(modifiedTime)
        dest.writeString(avatarUrl)
        dest.writeString(status)
        // Stored as two ints: a presence flag, then 1 for true or 0 for false.
        isApproved.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Approvers> = object : Parcelable.Creator<Approvers> {
            override fun createFromParcel(source: Parcel): Approvers = Approvers(source)
            override fun newArray(size: Int): Array<Approvers?> = arrayOfNulls(size)
        }
    }
}
