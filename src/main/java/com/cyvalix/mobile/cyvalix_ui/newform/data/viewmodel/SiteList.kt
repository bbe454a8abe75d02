/*
 * Carries one widget's list of picked sites through a Parcel. It writes a count, then each site,
 * then the widget id, and rebuilds the list from that count when read.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.PickList

data class SiteList(
        val sites: List<PickList>,
        val widgetId: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // The size prefix tells the reader how many parcelables follow; an empty list writes 0
            // and reads back as an empty list.
            it.writeInt(sites.size)
            sites.forEach { value ->
                it.writeParcelable(value,flags)
            }
            it.writeInt(widgetId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteList> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(input: Parcel): SiteList {
            val sites: List<PickList> = input.let {
                val size: Int = it.readInt()
                val list: MutableList<PickList?> = ArrayList(size)
                for (i in 0 until size) {
                    // Reads exactly one site per counted entry with this class's loader, so sites
                    // come back in the order they were written.
                    list.add(it.readParcelable(SiteList::class.java.classLoader))
                }
                list as List<PickList>
            }
            // widgetId is read last because it was written after all the sites.
            val widgetId: Int = input.readInt()

            return SiteList(sites = sites, widgetId = widgetId)
        }

        override fun newArray(size: Int): Array<SiteList?> {
            return arrayOfNulls(size)
        }
    }
}
