/*
 * Holds one invoice row for a module list. parse turns a JSON string into a new item, and the
 * Parcelable code writes and reads the same ten fields in one fixed order so that items can travel
 * in Bundles or Intents. The empty-string and -1 defaults mark values that were never set.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

class InvoiceModuleListItem(
    var moduleName: String = "",
    var description: String = "",
    var subject: String = "",
    var invoiceId: Long = -1,
    var moduleState: String = "",
    override val id: Long = -1,
    val invoiceType: Long = -1,
    val invoiceStatusType: String = "",
    val createdTime: Long = -1,
    val cost: Double = -1.0,
) : FcModuleListItem<InvoiceModuleListItem>(id), Parcelable {

    /**
     * Ignores bundle, meta and systemButtons and returns a fresh item instead of filling this one,
     * so it can be called on a default instance. The record id goes into both invoiceId and id.
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?,
    ): InvoiceModuleListItem {

        // Malformed JSON makes this throw a JsonSyntaxException, which propagates to the caller.
        val mainObject = JsonParser.parseString(baseModule)

        return InvoiceModuleListItem(
            moduleName = "invoice",
            description = mainObject.getString("description"),
            subject = mainObject.getString("subject"),
            invoiceId = mainObject.getLong("id"),
            moduleState = mainObject.getSubModuleValue("moduleState", "displayName"),
            id = mainObject.getLong("id"),
            invoiceType = mainObject.getLong("invoiceType"),
            invoiceStatusType = mainObject.getString("invoiceStatusEnum"),
            createdTime = mainObject.getLong("sysCreatedTime"),
            cost = mainObject.getDouble("totalCost"),
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel field by field, because
     * reordering either side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(moduleName)
        out.writeString(description)
        out.writeString(subject)
        out.writeLong(invoiceId)
        out.writeString(moduleState)
        out.writeLong(id)
        out.writeLong(invoiceType)
        out.writeString(invoiceStatusType)
        out.writeLong(createdTime)
        out.writeDouble(cost)
    }

    class Creator : Parcelable.Creator<InvoiceModuleListItem> {
        /**
         * Each readString is asserted non-null with !!. This holds because writeToParcel only
         * writes non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel) =
            InvoiceModuleListItem(
                moduleName = parcel.readString()!!,
                description = parcel.readString()!!,
                subject = parcel.readString()!!,
                invoiceId = parcel.readLong(),
                moduleState = parcel.readString()!!,
                id = parcel.readLong(),
                invoiceType = parcel.readLong(),
                invoiceStatusType = parcel.readString()!!,
                createdTime = parcel.readLong(),
                cost = parcel.readDouble(),
            )

        override fun newArray(size: Int): Array<InvoiceModuleListItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InvoiceModuleListItem> = Creator()
    }

}
