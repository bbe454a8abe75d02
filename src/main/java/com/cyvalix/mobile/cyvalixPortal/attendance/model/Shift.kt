/*
 * Pairs a shift name with a weekend string, both defaulting to empty strings.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

data class Shift(
    val name: String = "",
    val weekend: String = ""
)
