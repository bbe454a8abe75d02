package com.cyvalix.mobile.cyvalixCore.model

/**
 * A record's classification with its attribute values; a default instance stands for none.
 */
data class Classification(
    val id: Long = -1,
    val name: String? = null,
    val attributes: List<Attribute> = emptyList()
)
