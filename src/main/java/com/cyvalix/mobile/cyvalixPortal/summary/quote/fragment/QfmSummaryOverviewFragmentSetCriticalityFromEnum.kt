/*
 * Resolves criticalityValue from a raw enum key to its display name through the meta model's enum
 * map, using -- for a null model or a null, empty or -- value, then calls loadFromToData with the
 * response on each branch.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.google.gson.JsonElement
import org.json.JSONObject

internal fun QfmSummaryOverviewFragment.setCriticalityFromEnum(metaModel: MetaModel?, response: JsonElement) {

    metaModel?.let { model ->
        when (criticalityValue.isNullOrEmpty().or(criticalityValue == "--")) {
            true -> {
                criticalityValue = "--"
                loadFromToData(response)
            }

            false -> {
                criticalityValue = JSONObject(model.enumMap).getString(criticalityValue)
                loadFromToData(response)
            }
        }
    } ?: kotlin.run {
        criticalityValue = "--"
        loadFromToData(response)
    }
}
