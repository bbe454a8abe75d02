/*
 * Represents one reserved inventory item in a selectable list. parse builds an instance from the
 * JSON held in a BaseModule's response, and writeToParcel and CREATOR turn it into a Parcel and
 * back. The selection flags are never read from JSON, so every parsed item starts unselected and
 * single-select.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

/**
 * The -1 defaults only reach instances built directly, because parse substitutes 0 for any missing
 * quantity key.
 */
data class SelectReservedItem(
    val subject: String = "",
    var storeRoom: String = "",
    val reservedQty: Long = -1L,
    val issuedQty: Long = -1L,
    val balanceReservedQty: Long = -1L,
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1L
) : BaseItem(), Parcelable {
    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        val jsonObject = JsonParser.parseString(baseModule.response)
        // For a LOOKUP_SIMPLE field the display text is the nested primaryValue under the field's
        // name; any other display type reads the field itself as a string.
        val subject = when (primaryMeta.displayType) {
            Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> jsonObject.getStringSubData(
                primaryMeta.name,
                "primaryValue"
            )

            else -> jsonObject.getString(primaryMeta.name)
        }
        // A missing storeRoom key gives an empty string.
        val storeRoom =
            if (jsonObject.contains("storeRoom"))
                jsonObject.getStringSubData("storeRoom", "primaryValue")
            else ""
        // Each quantity falls back to 0 when its key is absent, so
        // {"reservedQuantity":5,"issuedQuantity":3} yields 5, 3 and a balance of 0, since the
        // balance is read from the response rather than computed from the other two.
        val reservedQty =
            if (jsonObject.contains("reservedQuantity")) jsonObject.getLong(
                "reservedQuantity"
            ) else 0L
        val issuedQty =
            if (jsonObject.contains("issuedQuantity")) jsonObject.getLong(
                "issuedQuantity"
            ) else 0L
        val balanceReservedQty =
            if (jsonObject.contains("balanceReservedQuantity")) jsonObject.getLong(
                "balanceReservedQuantity"
            ) else 0L
        // Only id is read without a contains check, and isSelected and isSingleSelect keep their
        // defaults.
        return SelectReservedItem(
            subject,
            storeRoom,
            reservedQty,
            issuedQty,
            balanceReservedQty,
            id = jsonObject.getLong("id")
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order createFromParcel reads them, and booleans travel as
     * 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(subject)
            writeString(storeRoom)
            writeLong(reservedQty)
            writeLong(issuedQty)
            writeLong(balanceReservedQty)
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isSingleSelect) 1 else 0)
            writeLong(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectReservedItem> {
        /**
         * The !! on each readString holds because subject and storeRoom are non-null and are
         * always written as strings.
         */
        override fun createFromParcel(parcel: Parcel): SelectReservedItem =
            SelectReservedItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<SelectReservedItem?> = arrayOfNulls(size)
    }
}
