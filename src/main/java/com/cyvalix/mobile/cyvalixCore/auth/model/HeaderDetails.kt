/*
 * Holds two header flags: no custom header and tab id required by default.
 */
package com.cyvalix.mobile.cyvalixCore.auth.model

data class HeaderDetails(
    val isCustomHeader: Boolean = false,
    val isTabIdRequired: Boolean = true
)
