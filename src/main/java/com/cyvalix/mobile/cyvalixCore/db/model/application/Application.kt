/*
 * Room entity for one application, keyed by appId, that can be parcelled and filled from an
 * ApplicationItem. writeToParcel and createFromParcel share one field order, with isDefault sent
 * as an int. Any new field must be added to both at the same position.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.application

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvalix.mobile.cyvalixCore.model.ApplicationItem

@Entity
data class Application(
    var isDefault: Boolean = false,
    var scopingId: Int = 0,
    var domainType: Int = 0,
    var name: String = "",
    var layoutType: Int = 0,
    @PrimaryKey var appId: Int = 0,
    var linkName: String = ""
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Application> = object : Parcelable.Creator<Application> {

            // Reads in writeToParcel's order, and the first int is nonzero only when isDefault was
            // true. The !! on both strings holds because name and linkName are non-null when
            // written.
            override fun createFromParcel(source: Parcel): Application {
                return Application(
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Application?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (isDefault) 1 else 0))
        dest.writeInt(scopingId)
        dest.writeInt(domainType)
        dest.writeString(name)
        dest.writeInt(layoutType)
        dest.writeInt(appId)
        dest.writeString(linkName)
    }

    /**
     * Overwrites every field of this instance in place and returns the same instance, so
     * Application().fromJSON(item) builds a filled copy. The item's id becomes appId, the Room
     * primary key.
     */
    fun fromJSON(response: ApplicationItem): Application {
        with(response) {
            this@Application.isDefault = isDefault
            this@Application.scopingId = scopingId
            this@Application.domainType = domainType
            this@Application.name = name
            this@Application.layoutType = layoutType
            this@Application.appId = id
            this@Application.linkName = linkName
        }
        return this
    }
}
