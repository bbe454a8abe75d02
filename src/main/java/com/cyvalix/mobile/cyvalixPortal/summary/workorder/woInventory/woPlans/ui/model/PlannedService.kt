/*
 * Maps one JSON record from a BaseModule response to a planned-service list item, and gives items
 * identity by id alone. parse builds a new instance from the JSON instead of changing the
 * receiver. It reads subject, duration, quantity, unit price, total cost and id. equals and
 * hashCode then let a list match rows by id.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedService(
    val subject: String = "",
    var duration: String = "",
    val qty: Double = 0.0,
    val ratePerHr: Double = 0.0,
    val totalCost: Double = 0.0,
    override val id: Long = -1
) : BaseItem(), Parcelable {
    override fun parse(
        baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle
    ): BaseItem {
        // Only baseModule.response is read here; the extension getters below pull named fields out
        // of this parsed tree.
        val jsonObject = JsonParser.parseString(baseModule.response)
        return PlannedService(subject = when (primaryMeta.displayType) {
            // A LOOKUP_SIMPLE primary field holds an object, so the subject is its nested
            // primaryValue; every other display type reads the field as a plain string.
            Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> jsonObject.getSubModuleValue(primaryMeta.name, "primaryValue")
            else -> jsonObject.getString(primaryMeta.name)
        }, duration = if (jsonObject.contains("duration")) {
            val duration = jsonObject.getLong("duration")
            // Only positive durations are shown
            if (duration > 0) {
                // Positive seconds are formatted by DurationUtil; null or empty display text falls
                // back to "", so duration is always a non-null string.
                DurationUtil.secondsToDuration(duration).durationDisplayType
                    .takeUnless { it.isNullOrEmpty() } ?: ""
            } else ""
        } else "",
            qty = jsonObject.getDouble("quantity"),
            ratePerHr = jsonObject.getDouble("unitPrice"),
            totalCost = jsonObject.getDouble("totalCost"),
            id = jsonObject.getLong("id"))

    }

    // Items are equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlannedService) return false
        // Two items with the same id but different costs count as equal, which replaces the
        // data-class comparison of all fields.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes only id, so hashCode agrees with equals.
        return id.hashCode()
    }
}
