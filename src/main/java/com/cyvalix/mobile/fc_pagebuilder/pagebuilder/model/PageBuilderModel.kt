/*
 * Holds one page-builder record (ids, names, ordering, status and a nested Layout) and sends it
 * through Android Parcels by hand. writeToParcel and the Parcel constructor must match field for
 * field. Each nullable number or boolean gets a leading 0/1 presence int, strings are written
 * directly, and Layout writes itself and is read back through parcelableCreator. CREATOR sends
 * unparceling to that constructor.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PageBuilderModel(
    var id: Long?,
    val displayName: String? = "",
    val moduleId: Long? = -1,
    val moduleName: String? = "",
    val name: String?,
    val orgId: Long? = -1,
    val sequenceNumber: Long? = -1,
    val status: Boolean? = true,
    val layouts: Layout?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later field. For example, a null id writes only 0, so readInt() returns 0, the result is
     * null, and no long is read.
     */
    constructor(
        parcel: Parcel
    ) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcelableCreator<Layout>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Presence flag first: 0 means null and nothing follows, 1 means a long follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(displayName)
        if (moduleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(moduleId!!)
        }
        parcel.writeString(moduleName)
        parcel.writeString(name)
        if (orgId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(orgId!!)
        }
        if (sequenceNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sequenceNumber!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A non-null status takes two ints, so false writes 1 and then 0, and true writes 1
            // and then 1.
            parcel.writeInt(if (status!!) 1 else 0)
        }
        if (layouts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes Layout's fields straight into this same parcel, so the constructor reads them
            // in place right after the flag.
            layouts.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageBuilderModel> {
        override fun createFromParcel(parcel: Parcel): PageBuilderModel {
            return PageBuilderModel(parcel)
        }

        override fun newArray(size: Int): Array<PageBuilderModel?> {
            return arrayOfNulls(size)
        }
    }
}
