/*
 * Holds one sort setting: its ids, an ascending flag and a nested SortFieldX.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class SortField(
    val fieldId: Double,
    val id: Double,
    val isAscending: Boolean,
    val orgId: Double,
    val sortField: SortFieldX,
    val sortableFieldId: Double,
    val viewId: Double
)
