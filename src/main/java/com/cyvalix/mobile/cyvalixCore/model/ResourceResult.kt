/*
 * Pairs an optional asset with an optional base space; either may be null.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class ResourceResult(
    val asset: Asset? = null,
    val basespace: Resources? = null
)
