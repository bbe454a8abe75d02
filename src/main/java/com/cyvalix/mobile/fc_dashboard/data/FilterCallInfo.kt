/*
 * Plain data class pairing a widget type with an id; equality and hashing use both fields.
 */
package com.cyvalix.mobile.fc_dashboard.data

data class FilterCallInfo(
    val widgetType: String,
    val id: Long
)
