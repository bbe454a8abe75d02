/*
 * Holds one classification row's data. parse builds it from a record's JSON response, list rows
 * read and change its flags, and the Parcelable members let it travel in a Bundle or Intent.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

data class ClassificationItem(
    override val id: Long = -1,
    var name: String = "",
    var linkName: String = "",
    var hasChild: Boolean = false,
    var isSelected: Boolean = false,
    var classificationPath: String = "",
    var singleSelect: Boolean = true
) : BaseItem(), Parcelable {

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        // Only the JSON response is used. The metas and bundle are ignored, and the receiver's own
        // fields play no part in the result.
        val key = JsonParser.parseString(baseModule.response)

        return ClassificationItem(
            id = key.getLong("id"),
            name = key.getString("name"),
            linkName = key.getString("linkName"),
            hasChild = key.getBoolean("hasChild"),
            isSelected = false,
            classificationPath = key.getString("classificationPath")
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(linkName)
        // Booleans are written as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (hasChild) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(classificationPath)
        parcel.writeInt(if (singleSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClassificationItem> {
        override fun createFromParcel(parcel: Parcel): ClassificationItem {
            // Positional arguments are read in exactly the write order, so a new field must be
            // added at the same place in both methods.
            return ClassificationItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClassificationItem?> = arrayOfNulls(size)
    }
}
