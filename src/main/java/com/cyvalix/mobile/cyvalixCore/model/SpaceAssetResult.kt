/*
 * Wraps an optional ResourceResult that stays null unless supplied.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class SpaceAssetResult(
    val result: ResourceResult? = null
)
