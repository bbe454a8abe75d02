/*
 * Holds one special-availability record as a parcelable list item, whose parse method builds a
 * fresh instance from the raw JSON response of a BaseModule.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.facility

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialAvailabilityItem(
    var remarks: String = "",

    var startDate: Long = -1,

    var startTime: String = "",

    var endTime: String = "",

    var cost: Int = 0,

    var specialType: Int = 0,

    override val id: Long = -1
) : BaseItem(), Parcelable {

    /**
     * Nothing is read from the receiver, primaryMeta, metaModel or bundle; six fields are copied
     * from the JSON into a new item, and id keeps its default of -1.
     */
    override fun parse(baseModule: BaseModule, primaryMeta: MetaModel, metaModel: List<MetaModel>, bundle: Bundle): BaseItem {
        // Malformed JSON makes Gson throw here, and the exception propagates to the caller.
        val element: JsonElement = JsonParser.parseString(baseModule.response)

        return SpecialAvailabilityItem(
            remarks = element.getString("remarks"),
            startDate = element.getLong("startDate"),
            startTime = element.getString("startTime"),
            endTime = element.getString("endTime"),
            cost = element.getInt("cost"),
            specialType = element.getInt("specialType"),
        )
    }
}
