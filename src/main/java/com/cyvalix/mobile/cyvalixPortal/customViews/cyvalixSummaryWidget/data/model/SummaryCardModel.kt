/*
 * Holds one summary card's status, labelled subject and items; unset text defaults to "---",
 * statusId to -1.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

data class SummaryCardModel(
    val statusId: Long = -1,
    val status: String = "---",
    val subjectLabel: String = "---",
    val subjectValue: String = "---",
    val summaryItemList: List<SummaryItem> = listOf()
)
