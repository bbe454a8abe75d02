/*
 * Holds one service line of a service order for a list screen. parse builds it from a JSON record,
 * and writeToParcel and CREATOR carry it through an Android Parcel. The service name and payment
 * type both come from the nested "service" object, and the duration in seconds becomes a display
 * label. The parcel write order and the CREATOR read order must stay identical, field for field,
 * or values land in the wrong properties.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

data class ServiceOrderService(
    var service: String = "",
    var servicePaymentType: String = "",
    var duration: String = "",
    var unitPrice: Double = 0.0,
    var totalCost: Double = 0.0,
    var quantity: Double = 0.0,
    override val id: Long = -1
) : FcModuleListItem<ServiceOrderService>(id), Parcelable {

    /**
     * Returns a new instance built only from the JSON text, without reading the receiver's own
     * fields. Both service values are guarded by the same "service" key check, so a record without
     * it gives two empty strings.
     */
    override suspend fun parse(baseModule: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): ServiceOrderService {
        val parsed = JsonParser.parseString(baseModule)

        val service = if (parsed.contains("service")) parsed.getSubModuleValue("service", "primaryValue") else ""
        val servicePaymentType = if (parsed.contains("service")) parsed.getSubModuleValue("service", "paymentTypeEnum") else ""
        // Keeps the label only when the seconds are above zero and the converted duration has a
        // non-empty display type. A value of 0 or below gives an empty string, and so does a
        // missing "duration" key.
        val duration = if (parsed.contains("duration")) parsed.getLong("duration").let {
            var durationDisplayType = ""
            val duration = DurationUtil.secondsToDuration(it)
            if (it > 0 && !duration.durationDisplayType.isNullOrEmpty()) {
                durationDisplayType = duration.durationDisplayType ?: ""
            }
            durationDisplayType
        } else ""
        val unitPrice = parsed.getDouble("unitPrice")
        val totalCost = parsed.getDouble("totalCost")
        val quanity = parsed.getDouble("quantity")
        val id = parsed.getLong("id")

        return ServiceOrderService(service, servicePaymentType, duration, unitPrice, totalCost, quanity, id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes seven values in constructor order, which createFromParcel relies on when it reads
     * them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(service)
            writeString(servicePaymentType)
            writeString(duration)
            writeDouble(unitPrice)
            writeDouble(totalCost)
            writeDouble(quantity)
            writeLong(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceOrderService> {
            // The !! on each string holds for parcels written by writeToParcel, because the three
            // string fields are non-null Kotlin Strings.
            override fun createFromParcel(source: Parcel): ServiceOrderService = ServiceOrderService(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readLong()
            )

            override fun newArray(size: Int): Array<ServiceOrderService?> =
                arrayOfNulls(size)
        }
    }
}
