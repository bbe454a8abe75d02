package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model

/**
 * A module whose lookup field points at the record (the related lists of a summary): the lookup
 * field and the module that holds it.
 */
data class RelatedListModule(
    val field: Field,
    val module: ToModule,
) {
    data class Field(
        val id: Long = -1,
        val name: String = "",
        val displayName: String = "",
        val relatedListDisplayName: String? = null,
    )
}
