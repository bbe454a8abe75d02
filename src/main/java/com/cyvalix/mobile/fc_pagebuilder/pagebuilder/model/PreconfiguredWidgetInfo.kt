/*
 * Describes a preconfigured widget as widget data that can travel through Android Parcels.
 * writeToParcel writes eight fields and the CREATOR reads the same eight back in the same order,
 * so a change to one side must be made on the other.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants

/**
 * When localId is not passed, it defaults to a generated view id plus the current time in
 * milliseconds. createFromParcel passes the stored value back in, so a restored copy keeps its
 * first localId and does not get a new one.
 */
data class PreconfiguredWidgetInfo(
    override var id: Long,
    var moduleName: String,
    val widgetType: String,
    val configType: String,
    val name: String,
    val widgetPosition: Constants.WidgetPosition,
    val tabName: String,
    val localId: Long = View.generateViewId() + System.currentTimeMillis()
) : BaseWidgetData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(moduleName)
        parcel.writeString(widgetType)
        parcel.writeString(configType)
        parcel.writeString(name)
        // The enum is stored by its name, so a WidgetPosition constant that was renamed or removed
        // makes valueOf throw IllegalArgumentException when the parcel is read back.
        parcel.writeString(widgetPosition.name)
        parcel.writeString(tabName)
        parcel.writeLong(localId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreconfiguredWidgetInfo> {
        override fun createFromParcel(parcel: Parcel): PreconfiguredWidgetInfo {
            // Reads are positional: id, then moduleName, widgetType, configType, name, the
            // position name and tabName, then localId, exactly as they were written.
            return PreconfiguredWidgetInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Constants.WidgetPosition.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PreconfiguredWidgetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
