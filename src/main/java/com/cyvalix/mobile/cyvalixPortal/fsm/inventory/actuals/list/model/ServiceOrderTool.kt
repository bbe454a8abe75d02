/*
 * Holds one tool line of a service order for a list screen. parse builds it from a JSON record,
 * and writeToParcel and CREATOR carry it through an Android Parcel. The tool and store room names
 * are read from their own nested objects by the "primaryValue" key, and the duration in seconds
 * becomes a display label. Parcel writes and reads follow the constructor order and must change
 * together.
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

data class ServiceOrderTool(
    var tool: String = "",
    var storeRoom: String = "",
    var duration: String = "",
    var rate: Double = 0.0,
    var totalCost: Double = 0.0,
    var quantity: Double = 0.0,
    override val id: Long = -1
) : FcModuleListItem<ServiceOrderTool>(id), Parcelable {

    /**
     * Builds a separate instance from the JSON text. Tool and storeRoom are each checked on their
     * own key, so either one alone can fall back to an empty string.
     */
    override suspend fun parse(baseModule: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): ServiceOrderTool {
        val parsed = JsonParser.parseString(baseModule)

        val tool = if (parsed.contains("tool")) parsed.getSubModuleValue("tool", "primaryValue") else ""
        val storeRoom = if (parsed.contains("storeRoom")) parsed.getSubModuleValue("storeRoom", "primaryValue") else ""
        // Seconds above zero with a non-empty display type give that label. Any other case,
        // including zero, negative or missing seconds, gives an empty string.
        val duration = if (parsed.contains("duration")) parsed.getLong("duration").let {
            var durationDisplayType = ""
            val duration = DurationUtil.secondsToDuration(it)
            if (it > 0 && !duration.durationDisplayType.isNullOrEmpty()) {
                durationDisplayType = duration.durationDisplayType ?: ""
            }
            durationDisplayType
        } else ""
        val rate = parsed.getDouble("rate")
        val totalCost = parsed.getDouble("totalCost")
        val quanity = parsed.getDouble("quantity")
        val id = parsed.getLong("id")

        return ServiceOrderTool(tool, storeRoom, duration, rate, totalCost, quanity, id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is tool, storeRoom, duration, rate, totalCost, quantity, id, and it must
     * match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(tool)
            writeString(storeRoom)
            writeString(duration)
            writeDouble(rate)
            writeDouble(totalCost)
            writeDouble(quantity)
            writeLong(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceOrderTool> {
            // Reads the three strings, then three doubles, then the id, in the exact order
            // writeToParcel used.
            override fun createFromParcel(source: Parcel): ServiceOrderTool = ServiceOrderTool(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                source.readLong()
            )

            override fun newArray(size: Int): Array<ServiceOrderTool?> =
                arrayOfNulls(size)
        }
    }
}
