/*
 * Describes a role as a set of optional fields and flattens it to a Parcel in constructor order,
 * so createFromParcel can rebuild it by reading the same sequence as positional arguments.
 * Nullable numbers and the boolean carry an int presence marker, strings rely on the parcel's
 * null-aware string writer, and the untyped members go through writeValue and readValue.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

data class Role(

    val createdTime: Long?= null,
    val description: String?= null,
    val id: Long?= null,
    val isPrivileged: Boolean?= null,
    val name: String?= null,
    val newPermissions: Any?= null,
    val orgId: Long?= null,
    val permissionStr: String?= null,
    val roleId: Long?= null,
    val roleMembersEmail: Any?= null,
    val roleMembersIds: Any?= null,
    val roleMembersPhone: Any?= null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker: null writes a single 0, while a value writes 1 and then the long, so
        // createdTime 5 goes out as 1 followed by 5.
        if (createdTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdTime)
        }
        parcel.writeString(description)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (isPrivileged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean takes two ints: 1 for presence, then 1 for true or 0 for false.
            parcel.writeInt(if (isPrivileged) 1 else 0)
        }
        parcel.writeString(name)
        // writeValue stores a type tag with the value, so a value of a type Parcel cannot marshal
        // makes this call fail.
        parcel.writeValue(newPermissions)
        if (orgId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orgId)
        }
        parcel.writeString(permissionStr)
        if (roleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roleId)
        }
        parcel.writeValue(roleMembersEmail)
        parcel.writeValue(roleMembersIds)
        parcel.writeValue(roleMembersPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Role?> {
        override fun createFromParcel(parcel: Parcel): Role {
            // Arguments are evaluated left to right, which keeps each read aligned with its
            // matching write; reordering a parameter or a write shifts every later read.
            return Role(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readValue(Role::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readValue(Role::class.java.classLoader),
                parcel.readValue(Role::class.java.classLoader),
                parcel.readValue(Role::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}
