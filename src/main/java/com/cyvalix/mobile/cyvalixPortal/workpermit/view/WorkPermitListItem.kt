/*
 * Holds one work-permit row for a list and can be written to and rebuilt from a Parcel. The parser
 * reads a record's JSON response: the name becomes the subject, and the vendor, location and
 * status come from nested objects. Parceling writes the six constructor fields in order, and
 * CREATOR reads them back in that same order.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.view

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

data class WorkPermitListItem(
    var subject: String? = "",
    var vendor: String? = "",
    var location: String? = "",
    var status: String? = "",
    override val id: Long = -1L,
    override val optionalList: List<String>? = null
) : BaseItem(), Parcelable {

    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        // The module's raw response must be JSON text.
        val jsonObject = JsonParser.parseString(baseModule.response)
        subject = jsonObject.getString("name")
        // A local value that hides the id property, so the item returned below gets the parsed id.
        val id = jsonObject.getLong("id")
        vendor = jsonObject.getSubModuleValue("vendor", "name")
        // The status is the primary value of the nested moduleState object.
        status = jsonObject.getSubModuleValue("moduleState", "primaryValue")
        location = jsonObject.getSubModuleValue("space", "name")

        // Returns a new item, although the receiver's own fields were also overwritten above. Its
        // optionalList stays null. For example, {"id":7,"name":"Hot work","space":{"name":"B1"}}
        // gives subject "Hot work", location "B1", id 7.
        return WorkPermitListItem(vendor = vendor, status = status, location = location, id = id, subject = subject)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor parameter order that createFromParcel reads
     * positionally; swapping two strings would swap the fields after a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(subject)
            writeString(vendor)
            writeString(location)
            writeString(status)
            writeLong(id)
            writeStringList(optionalList)
        }
    }

    companion object CREATOR : Parcelable.Creator<WorkPermitListItem> {
        override fun createFromParcel(parcel: Parcel): WorkPermitListItem {
            return WorkPermitListItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<WorkPermitListItem?> {
            return arrayOfNulls(size)
        }
    }
}
