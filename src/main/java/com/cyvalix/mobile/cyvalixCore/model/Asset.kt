/*
 * Asset is a data record for a single asset, and it copies itself into and out of an Android
 * Parcel by hand. writeToParcel writes the fields in the same order as the constructor parameters.
 * CREATOR.createFromParcel then reads them back positionally into the constructor, so the two
 * methods must stay in lockstep. The nested AssetType, AssetCategoryItem, Dept, Resources and
 * ModuleState values are written inline through their own writeToParcel and read back through
 * their own CREATOR.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Many Long fields default to -1 and strings to an empty string, which differs from null. Because
 * the parcel format keeps null apart from values, a round trip preserves that difference.
 * distanceMoved is the only field that cannot be null.
 */
data class Asset(
        var id: Long? = -1,
        var name: String? = "",
        var type: AssetType? = null,
        var category: AssetCategoryItem? = null,
        var manufacturer: String? = null,
        var model: String? = null,
        var serialNumber: String? = null,
        var tagNumber: String? = null,
        var unitPrice: Long? = -1,
        var partNumber: String? = null,
        var supplier: String? = null,
        var purchasedDate: Long? = null,
        var retireDate: Long? = null,
        var warrantyExpiryDate: Long? = null,
        var department: Dept? = null,
        var spaceId: Long? = -1,
        var stateVal: String? = null,
        var description: String? = "",
        var siteId: Long? = -1,
        var avatarUrl: String? = "",
        var geoLocation: String? = null,
        var currentLocation: String? = null,
        var geoLocationEnabled: Boolean? = null,
        var designatedLocation: Boolean? = null,
        var borderRadius: Long? = -1,
        var distanceMoved: Long = -1,
        var space: Resources? = null,
        var operatingHour: Long? = null,
        var connected: Boolean? = null,
        var moduleState: ModuleState? = null
) : Parcelable {
    // Each nullable non-string value is preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Kotlin cannot smart-cast a mutable property, which is why the value is read with !!
        // after the null check. For example, id = 42 writes int 1 followed by long 42, while a
        // null id writes only int 0.
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }

        // Strings get no presence flag because Parcel.writeString accepts null and readString
        // returns it again.
        parcel.writeString(name)

        if (type == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The nested object writes its fields straight into this parcel without a class name.
            // The reader must therefore call AssetType.CREATOR directly, at exactly this position.
            type!!.writeToParcel(parcel, flags)
        }

        if (category == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            category!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(manufacturer)
        parcel.writeString(model)
        parcel.writeString(serialNumber)
        parcel.writeString(tagNumber)

        if (unitPrice == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(unitPrice!!)
        }

        parcel.writeString(partNumber)
        parcel.writeString(supplier)

        if (purchasedDate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(purchasedDate!!)
        }

        if (retireDate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(retireDate!!)
        }

        if (warrantyExpiryDate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(warrantyExpiryDate!!)
        }

        if (department == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            department!!.writeToParcel(parcel, flags)
        }

        if (spaceId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(spaceId!!)
        }

        parcel.writeString(stateVal)
        parcel.writeString(description)

        if (siteId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(siteId!!)
        }

        parcel.writeString(avatarUrl)
        parcel.writeString(geoLocation)
        parcel.writeString(currentLocation)

        if (geoLocationEnabled == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A Boolean takes two ints: the presence flag, then 1 or 0. For example, false is
            // written as 1, 0 and null as a single 0.
            parcel.writeInt(if (geoLocationEnabled!!) 1 else 0)
        }

        if (designatedLocation == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (designatedLocation!!) 1 else 0)
        }

        if (borderRadius == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(borderRadius!!)
        }

        // This field is non-nullable, so it is written with no flag, and the reader takes a plain
        // readLong at this position.
        parcel.writeLong(distanceMoved)

        if (space == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            space!!.writeToParcel(parcel, flags)
        }

        if (operatingHour == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(operatingHour!!)
        }

        if (connected == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (connected!!) 1 else 0)
        }

        if (moduleState == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // moduleState is the last item written. A new field must be added at the same position
            // in both this method and createFromParcel, or every later read will be misaligned.
            moduleState!!.writeToParcel(parcel, flags)
        }

    }

    /**
     * Zero means none of the written contents need special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Asset> {
        /**
         * Kotlin evaluates arguments left to right, so each read happens in constructor order. In
         * each if expression, readInt consumes the presence flag before the value is read. A
         * Boolean comes back as readInt() != 0, so a stored 1 becomes true.
         */
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AssetType.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AssetCategoryItem.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else Dept.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else Resources.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ModuleState.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The framework uses this for arrays of Asset. It returns slots that are all null for the
         * caller to fill.
         */
        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
