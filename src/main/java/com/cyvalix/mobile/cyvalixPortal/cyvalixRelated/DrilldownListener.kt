package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule

interface DrilldownListener {
    /**
     * Item and filter fields may be null, so implementers must handle both.
     */
    fun invokeDrillDownList(item: RelatedRecordModule?, filterFields: MutableList<MetaFields>?, parentSummaryId: Long, position: Int)
}
