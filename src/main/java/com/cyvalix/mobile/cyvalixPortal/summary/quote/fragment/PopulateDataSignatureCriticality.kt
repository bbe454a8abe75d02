package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.google.gson.JsonElement

/**
 * Shows the quote's criticality by its enum label from the criticality meta, then the from/to rows.
 */
class PopulateDataSignatureCriticality(
    private val fragment: QfmSummaryOverviewFragment,
    private val response: JsonElement,
) : suspend (MetaModel?) -> Unit {
    override suspend fun invoke(metaModel: MetaModel?) {
        fragment.setCriticalityFromEnum(metaModel, response)
    }
}
