/*
 * Flags whether fields and field values are available, with an optional error message.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel

data class SWApiStatus (
    val isFieldsAvailable: Boolean = false,
    val isFieldValuesAvailable: Boolean = false,
    val errorMsg: String ?= ""
)
