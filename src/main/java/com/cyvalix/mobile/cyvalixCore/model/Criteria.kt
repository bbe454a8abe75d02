/*
 * Holds a criteria record with its conditions, ids, empty flag and pattern.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class Criteria(
    val conditions: Conditions,
    val criteriaId: Double,
    val empty: Boolean,
    val orgId: Double,
    val pattern: String
)
