package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

/**
 * Shows the quote's category by its enum label from the category meta.
 */
class PopulateDataSignatureCategory(
    private val fragment: QfmSummaryOverviewFragment
) : suspend (MetaModel?) -> Unit {
    override suspend fun invoke(metaModel: MetaModel?) {
        fragment.setCategoryFromEnum(metaModel)
    }
}
