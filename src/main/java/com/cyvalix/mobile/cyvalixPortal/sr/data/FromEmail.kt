/*
 * Pairs a sender's display name with an email address as a plain value type.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.data

data class FromEmail(
    val name: String = "",
    val email: String = ""
)
