/*
 * Has the same fields as Criteria, but its conditions are typed as ConditionsX.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class CriteriaValue(
    val conditions: ConditionsX,
    val criteriaId: Double,
    val empty: Boolean,
    val orgId: Double,
    val pattern: String
)
