/*
 * Pairs a group name with its list of SummaryItem entries, both non-null.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem

data class SummaryGroup (
    val groupName: String,
    val summaryItemList: List<SummaryItem>
)
