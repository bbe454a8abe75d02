/*
 * Maps one JSON record from a BaseModule response to a planned-tool list item and gives items
 * identity by id alone. Besides the service-like fields, it carries the store room, the
 * reservation flag and whether the list is in multi-select mode. parse builds a new instance from
 * the JSON and from the Bundle the list passes in. The rate is read from the "rate" key.
 * isSelected sits outside the constructor, so parcelling, copy() and equality all ignore it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.facilioframework.list.Constants.ListSelectionMode
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedTools(
    val subject: String = "",
    val isReserved: Boolean = false,
    var duration: String = "",
    val qty: Double = 0.0,
    val ratePrHr: Double = 0.0,
    val totalCost: Double = 0.0,
    val multiSelect: Boolean = false,
    val storeRoom: String = "",
    override val id: Long = -1
) : BaseItem(), Parcelable {
    /** Whether the row is ticked in multi-select mode; a recycled row is bound from it. */
    @IgnoredOnParcel
    var isSelected = false

    override fun parse(
        baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle
    ): BaseItem {
        // Only baseModule.response is read here; the extension getters below pull named fields
        // from this parsed tree.
        val jsonObject = JsonParser.parseString(baseModule.response)
        return PlannedTools(
            subject = when (primaryMeta.displayType) {
                // A LOOKUP_SIMPLE primary field holds an object, so its nested primaryValue
                // becomes the subject; other display types read a plain string.
                Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> jsonObject.getSubModuleValue(
                    primaryMeta.name, "primaryValue"
                )
                else -> jsonObject.getString(primaryMeta.name)
            },
            duration = if (jsonObject.contains("duration")) {
                val duration = jsonObject.getLong("duration")
                // Only positive durations are shown
                if (duration > 0) {
                    // Positive seconds are formatted by DurationUtil; null or empty text falls
                    // back to "", so duration is never null.
                    DurationUtil.secondsToDuration(duration).durationDisplayType.takeUnless { it.isNullOrEmpty() }
                        ?: ""
                } else ""
            } else "",
            qty = jsonObject.getDouble("quantity"),
            ratePrHr = jsonObject.getDouble("rate"),
            storeRoom = if (jsonObject.contains("storeRoom")) {
                // When present, the store room's nested primaryValue is used; a missing key shows
                // the placeholder "---".
                jsonObject.getSubModuleValue(
                    "storeRoom", "primaryValue"
                )
            } else "---",
            multiSelect = bundle.containsKey("selectionMode") && bundle.getInt(
                "selectionMode"
            ) == ListSelectionMode.MULTI_SELECT.value,
            totalCost = jsonObject.getDouble("totalCost"),
            isReserved = jsonObject.getBoolean("isReserved"),
            id = jsonObject.getLong("id")
        )
    }

    // Items are equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlannedTools) return false
        // Only id is compared, so a changed reservation or cost still matches the same row.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes only id, so hashCode agrees with equals.
        return id.hashCode()
    }
}
