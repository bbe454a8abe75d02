/*
 * Turns a module record's JSON response into a fault list row: parser reads the subject, id,
 * resource name, severity label and colour, and last-occurred time into a new FaultListItem, which
 * @Parcelize makes Parcelable.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.model

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaultListItem(
    var subject: String? = "",
    var assetName: String? = "",
    var severity: String? = "",
    var severityColorCode: String = "",
    var lastOccurredTime: String? = "",
    override val id: Long = -1,
    override val optionalList: List<String>? = null
) : BaseItem(), Parcelable {

    /**
     * The signature is set by BaseItem; only baseModule.response is read here, and the metas and
     * state-flow flag are unused.
     */
    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        val jsonObject: JsonElement = JsonParser.parseString(baseModule.response)
        subject = jsonObject.getString("subject")
        // This local id shadows the property, so the parsed value reaches only the returned item,
        // not this instance.
        val id = jsonObject.getLong("id")
        assetName = jsonObject.getSubModuleValue("resource", "name")
        severity = jsonObject.getSubModuleValue("severity", "primaryValue")
        severityColorCode = jsonObject.getSubModuleValue("severity", "color")

        val lastOccurredData = jsonObject.getLong("lastOccurredTime")
        // Formats the lastOccurredTime value as day, short month name and four-digit year, with no
        // time of day.
        lastOccurredTime = DateFilterUtil.getFormattedDateTimeText(
            "dd MMM yyyy",
            lastOccurredData
        )
        // Copies the fields set above into a fresh item; optionalList is not passed, so it keeps
        // its null default.
        return FaultListItem(
            subject,
            assetName,
            severity,
            severityColorCode,
            lastOccurredTime,
            id
        )
    }
}
