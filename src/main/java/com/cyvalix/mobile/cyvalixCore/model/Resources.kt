/*
 * Describes a resource and where it sits: site, building, floor, five space slots and a space
 * category, mostly as both a nested object and a Long id, filled by Gson from the JSON keys in
 * @SerializedName. writeToParcel flattens all 22 properties in declaration order, and
 * CREATOR.createFromParcel reads them back by position in that same order into the constructor.
 * Adding, removing or reordering a property needs matching edits in both methods, or every later
 * value is read from the wrong bytes.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. JSON keys that
 * are absent keep these defaults, such as -1L for ids, while an explicit JSON null sets the
 * property to null. In a Parcel, -1L travels as a present long and stays distinct from null.
 */
@Keep
data class Resources(
    @SerializedName("id")
        val id : Long? = -1L,
    @SerializedName("name")
        val name : String? = null,
    @SerializedName("resourceName")
        val resourceName : String? = null,
    @SerializedName("resourceId")
        val resourceId : Long? = -1L,
    @SerializedName("siteId")
        val siteId : Long? = -1L,
    @SerializedName("site")
        val site: ResourceSite?= null,
    @SerializedName("buildingId")
        val buildingId : Long? = -1L,
    @SerializedName("building")
        val building: Building? = null,
    @SerializedName("floorId")
        val floorId : Long? = -1L,
    @SerializedName("floor")
        val floor: Floor? = null,

    @SerializedName("space")
        val space: SpaceName? = null,
    @SerializedName("space1")
        val space1: SpaceName? = null,
    @SerializedName("space2")
        val space2: SpaceName? = null,
    @SerializedName("space3")
        val space3: SpaceName? = null,
    @SerializedName("space4")
        val space4: SpaceName? = null,

    @SerializedName("spaceId")
        val spaceId : Long? = -1L,
    @SerializedName("spaceId1")
        val spaceId1 : Long? = -1L,
    @SerializedName("spaceId2")
        val spaceId2 : Long? = -1L,
    @SerializedName("spaceId3")
        val spaceId3 : Long? = -1L,
    @SerializedName("spaceId4")
        val spaceId4 : Long? = -1L,
    @SerializedName("spaceCategory")
    val spaceCategory: SpaceCategory? = null,

    @SerializedName("categoryId")
    val categoryId : Long? = -1L,

) : Parcelable{

    // flags is passed unchanged to each nested writeToParcel call.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: id = 42 writes int 1 then long 42, while id = null writes only int 0, so
            // the reader must not expect a long after a 0.
            parcel.writeLong(id)
        }
        // Strings take no presence int, because writeString records null itself and readString
        // returns it.
        parcel.writeString(name)
        parcel.writeString(resourceName)
        if (resourceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(resourceId)
        }
        if (siteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(siteId)
        }
        if (site == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their own fields inline, so the reader must call that same
            // type's CREATOR at this position to consume exactly those bytes.
            site.writeToParcel(parcel, flags)
        }
        if (buildingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(buildingId)
        }
        if (building == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            building.writeToParcel(parcel, flags)
        }
        if (floorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(floorId)
        }
        if (floor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            floor.writeToParcel(parcel, flags)
        }
        // All five SpaceName slots come first, then the five space ids, not interleaved;
        // createFromParcel keeps this same grouping.
        if (space == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            space.writeToParcel(parcel, flags)
        }
        if (space1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            space1.writeToParcel(parcel, flags)
        }
        if (space2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            space2.writeToParcel(parcel, flags)
        }
        if (space3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            space3.writeToParcel(parcel, flags)
        }
        if (space4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            space4.writeToParcel(parcel, flags)
        }
        if (spaceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(spaceId)
        }
        if (spaceId1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(spaceId1)
        }
        if (spaceId2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(spaceId2)
        }
        if (spaceId3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(spaceId3)
        }
        if (spaceId4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(spaceId4)
        }
        if (spaceCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spaceCategory.writeToParcel(parcel, flags)
        }
        // categoryId is the last value written and must stay the last value read.
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(categoryId)
        }
    }

    // 0 reports that the flattened contents carry no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Resources> {
        override fun createFromParcel(parcel: Parcel): Resources {
            // Kotlin evaluates these arguments left to right, so each presence int is read just
            // before its value. Any nonzero flag counts as present. The argument order is the
            // constructor's parameter order and must match the write order above.
            return Resources(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else ResourceSite.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else Building.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else Floor.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpaceName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpaceName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpaceName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpaceName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpaceName.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else SpaceCategory.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        /**
         * The array's slots start as null and are filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<Resources?> {
            return arrayOfNulls(size)
        }
    }
}
