/*
 * Holds one planned service line of a service order as a parcelable list item and builds it from a
 * JSON record. parse reads the record once with Gson, takes the service name and payment type from
 * the nested service object, turns duration seconds into display text and copies price, cost,
 * quantity and id. It returns a new instance and never changes the receiver.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model

import android.os.Bundle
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
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceOrderPlannedService(
    val service: String = "",
    val servicePaymentType: String = "",
    var duration: String = "",
    var unitPrice: Double = 0.0,
    var totalCost: Double = 0.0,
    var quantity: Double = 0.0,
    override val id: Long = -1L
) : FcModuleListItem<ServiceOrderPlannedService>(id), Parcelable {

    /**
     * bundle, meta and systemButtons are not read; the result depends only on baseModule.
     */
    override suspend fun parse(
        baseModule: String,
        bundle: Bundle?,
        meta: List<MetaModel>?,
        systemButtons: List<SystemButton>?
    ): ServiceOrderPlannedService {

        val json = JsonParser.parseString(baseModule)

        // Name and payment type come from the same nested service object, so a record without it
        // leaves both empty.
        val service = if (json.contains("service")) {
            json.getSubModuleValue("service", "primaryValue")
        } else {
            ""
        }

        val servicePaymentType = if (json.contains("service")) {
            json.getSubModuleValue("service", "paymentTypeEnum")
        } else {
            ""
        }

        // duration is sent in seconds; only a positive value gets a display text
        val duration = if (json.contains("duration")) {
            val duration = json.getLong("duration")
            // The conversion runs for any present value, but only positive seconds keep its text;
            // 0 or -30 ends as "".
            val durationDetails = DurationUtil.secondsToDuration(duration)
            if (duration > 0L)
                // A null durationDisplayType also falls back to "", so duration is never null.
                durationDetails.durationDisplayType?.let { it }
                    ?: ""
            else
                ""
        } else {
            ""
        }

        // These numbers are read without a contains check, so a missing key gives whatever
        // getDouble and getLong return.
        val unitPrice = json.getDouble("unitPrice")
        val totalCost = json.getDouble("totalCost")
        val quantity = json.getDouble("quantity")
        val id = json.getLong("id")

        // The parsed id reaches FcModuleListItem through the constructor in place of the -1L
        // default.
        return ServiceOrderPlannedService(
            service = service,
            servicePaymentType = servicePaymentType,
            duration = duration,
            unitPrice = unitPrice,
            totalCost = totalCost,
            quantity = quantity,
            id = id
        )
    }
}
