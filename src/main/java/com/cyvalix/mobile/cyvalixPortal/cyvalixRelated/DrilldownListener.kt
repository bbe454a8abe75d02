/*
 * Callback for opening a drill-down list from a related record, with its filter fields, parent
 * summary id and position.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule

interface DrilldownListener {
    fun invokeDrillDownList(item: RelatedRecordModule, filterFields: List<MetaFields>, parentSummaryId: Long, position: Int)
}
