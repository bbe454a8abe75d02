/*
 * Holds the settings of one view: its criteria, flags, names, sort fields and sharing entries,
 * with every numeric field stored as a Double.
 */
package com.cyvalix.mobile.cyvalixCore.model

/**
 * As a data class, its equality, hashing and copy cover all sixteen properties.
 */
data class View(
    val criteria: Criteria,
    val criteriaId: Double,
    val default: Boolean,
    val displayName: String,
    val hidden: Boolean,
    val id: Double,
    val includeParentCriteria: Boolean,
    val moduleId: Double,
    val moduleName: String,
    val name: String,
    val orgId: Double,
    val primary: Boolean,
    val sequenceNumber: Double,
    val sortFields: List<SortField>,
    val type: Double,
    val viewSharing: List<ViewSharing>
)
