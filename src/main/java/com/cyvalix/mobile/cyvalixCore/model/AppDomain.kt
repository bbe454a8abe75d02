/*
 * AppDomain holds the numeric and text fields that describe a domain record, including an id and
 * orgId, and is passed between components as a Parcelable. Every Long field is nullable, so
 * writeToParcel puts a 1 or 0 flag before it and writes the value only when present, while String
 * fields go straight through writeString. CREATOR.createFromParcel reads the fields back in
 * exactly the declared order, checking each flag before reading a Long.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AppDomain(val appDomainType: Long? = null,
                     val appDomainTypeEnum: String? = null,
                     val appType: Long? = null,
                     val domain: String? = null,
                     val domainType: Long? = null,
                     val domainTypeEnum: String? = null,
                     val groupType: Long? = null,
                     val groupTypeEnum: String? = null,
                     val id: Long? = null,
                     val identifier: String? = null,
                     val orgId: Long? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; adding, removing or reordering a
     * field on one side only shifts every later read. Example: a null appDomainType followed by
     * appDomainTypeEnum "x" writes 0 then "x", with no long between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appDomainType?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(appDomainTypeEnum)
        appType?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(domain)
        domainType?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(domainTypeEnum)
        groupType?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(groupTypeEnum)
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(identifier)
        orgId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppDomain> = object : Parcelable.Creator<AppDomain> {

            override fun createFromParcel(parcel: Parcel): AppDomain {
                // Each flag read decides whether the next value is a long; reading 0 leaves the
                // field null and moves straight on to the following string.
                return AppDomain(appDomainType = if (parcel.readInt() == 0) null else parcel.readLong(),
                        appDomainTypeEnum = parcel.readString(),
                        appType = if (parcel.readInt() == 0) null else parcel.readLong(),
                        domain = parcel.readString(),
                        domainType = if (parcel.readInt() == 0) null else parcel.readLong(),
                        domainTypeEnum = parcel.readString(),
                        groupType = if (parcel.readInt() == 0) null else parcel.readLong(),
                        groupTypeEnum = parcel.readString(),
                        id = if (parcel.readInt() == 0) null else parcel.readLong(),
                        identifier = parcel.readString(),
                        orgId = if (parcel.readInt() == 0) null else parcel.readLong(),)
            }

            override fun newArray(size: Int): Array<out AppDomain?> {
                return arrayOfNulls(size)
            }
        }
    }

}
