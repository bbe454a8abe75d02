/*
 * Pairs one picked site with the widget id it belongs to, and writes both into a Parcel so the
 * pair can be passed between Android components.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.PickList

data class SelectedSite(
        val site: PickList,
        val widgetId: Int
) : Parcelable {

    /**
     * Writes site and then widgetId; createFromParcel reads them back in that same order, so the
     * two methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(site, flags)
        out.writeInt(widgetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedSite> {
        override fun createFromParcel(parcel: Parcel): SelectedSite {
            return SelectedSite(
                    parcel.readParcelable(SelectedSite::class.java.classLoader)!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectedSite?> {
            return arrayOfNulls(size)
        }
    }
}
