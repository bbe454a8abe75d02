package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.google.gson.JsonElement
import org.json.JSONObject

internal fun QfmSummaryOverviewFragment.setCriticalityFromEnum(metaModel: MetaModel?, response: JsonElement) {

    // loadFromToData runs on every path, always after the criticality has been set, including when
    // metaModel is null.
    metaModel?.let { model ->
        when (getCriticalityValue().isNullOrEmpty().or(getCriticalityValue() == "--")) {
            true -> {
                setCriticalityValue("--")
                loadFromToData(response)
            }

            false -> {
                // getString throws if the key is absent from the enum map.
                setCriticalityValue(JSONObject(model.getEnumMap()).getString(getCriticalityValue()!!))
                loadFromToData(response)
            }
        }
    } ?: kotlin.run {
        setCriticalityValue("--")
        loadFromToData(response)
    }
}
