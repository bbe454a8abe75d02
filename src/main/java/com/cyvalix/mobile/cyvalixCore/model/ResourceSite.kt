/*
 * Holds a site's name and optional Location as parsed by Gson, and copies it through an Android
 * Parcel by hand. writeToParcel emits the name, then a presence int, then the Location's own
 * fields. CREATOR reads these back in that same order.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class ResourceSite(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("location")
    val location: Location? = null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Location writes its fields inline with no length before them, so the reader must
            // hand the stream to Location's creator at exactly this point.
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourceSite> {
        override fun createFromParcel(parcel: Parcel): ResourceSite {
            return ResourceSite(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResourceSite?> {
            return arrayOfNulls(size)
        }
    }
}
