/*
 * Holds a group of web tabs that Gson fills from JSON keys named in @SerializedName and that
 * Android passes between components through a Parcel. writeToParcel writes the fields in a fixed
 * order and stores the tab list as a count followed by each WebTabItem's own fields.
 * CREATOR.createFromParcel reads the values back in the same order, so the two methods must be
 * changed together.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebTabGroupItem(

    @SerializedName("route")
    val route: String = "",

    @SerializedName("iconType")
    val iconType: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("webTabs")
    val webTabs: List<WebTabItem> = emptyList(),

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("order")
    val order: Int = 0,

    @SerializedName("featureLicense")
    val featureLicense: Long = 0L
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(route)
        parcel.writeInt(iconType)
        parcel.writeString(name)
        // The reader needs this count to know how many nested tabs to read. An empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(webTabs.size)
        for (item in webTabs) {
            // Each tab is written inline with no class name, so the reader must rebuild it through
            // WebTabItem.CREATOR rather than through readParcelable.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeLong(id)
        parcel.writeInt(order)
        parcel.writeLong(featureLicense)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebTabGroupItem> = object : Parcelable.Creator<WebTabGroupItem> {
            override fun createFromParcel(parcel: Parcel): WebTabGroupItem {
                // If a null string sits at this position, the !! throws a NullPointerException.
                val route = parcel.readString()!!
                val iconType = parcel.readInt()
                val name = parcel.readString()!!
                val webTabs = mutableListOf<WebTabItem>().apply {
                    repeat(parcel.readInt()) { this.add(WebTabItem.CREATOR.createFromParcel(parcel)) }
                }
                val id = parcel.readLong()
                val order = parcel.readInt()
                val featureLicense = parcel.readLong()
                return WebTabGroupItem(route, iconType, name, webTabs, id, order, featureLicense)
            }

            override fun newArray(size: Int): Array<WebTabGroupItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
