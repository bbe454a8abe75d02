package com.cyvalix.mobile.cyvalixCore.model

/**
 * A service catalog group.
 */
data class CatalogView(val id: Long = -1, val name: String? = null)
