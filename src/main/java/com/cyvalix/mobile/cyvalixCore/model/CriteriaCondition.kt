/*
 * Holds one criteria condition as immutable values, like the computed variant, but it embeds the
 * whole CriteriaValue object beside its id and has no where-clause or plain value. Equality,
 * hashing and copy come from the data class, with only toString overridden.
 */
package com.cyvalix.mobile.cyvalixCore.model

/**
 * Criteria condition model class.
 */
data class CriteriaCondition(
    val columnName: String,
    val computedValues: List<String>,
    val conditionId: Double,
    val criteriaValue: CriteriaValue,
    val criteriaValueId: Double,
    val expressionValue: Boolean,
    val fieldName: String,
    val operator: String,
    val operatorId: Double,
    val parentCriteriaId: Double,
    val sequence: Double,
) {
    // Text form keeps the "X1" label.
    override fun toString(): String {
        // Lists all eleven properties in declaration order, and criteriaValue appears through its
        // own toString.
        return "X1(columnName=$columnName, computedValues=$computedValues, conditionId=$conditionId, " +
            "criteriaValue=$criteriaValue, criteriaValueId=$criteriaValueId, expressionValue=$expressionValue, " +
            "fieldName=$fieldName, operator=$operator, operatorId=$operatorId, " +
            "parentCriteriaId=$parentCriteriaId, sequence=$sequence)"
    }
}
