/*
 * Holds one condition of a criteria as immutable values: the column and field it targets, an
 * operator with its numeric id, a value, computed values and a where-clause string, plus ids tying
 * it to a criteria value and a parent criteria and a sequence number. The data class supplies
 * equality, hashing and copy, and only the text form is overridden.
 */
package com.cyvalix.mobile.cyvalixCore.model

/**
 * Computed criteria condition model.
 */
data class ComputedCriteriaCondition(
    val columnName : String,
    val computedValues : List<String>,
    val computedWhereClause : String,
    val conditionId : Double,
    val criteriaValueId : Double,
    val expressionValue : Boolean,
    val fieldName : String,
    val operator : String,
    val operatorId : Double,
    val parentCriteriaId : Double,
    val sequence : Double,
    val value : String,
) {
    // Text form keeps the "X1X" label.
    override fun toString(): String {
        // Lists all twelve properties in declaration order, formatted like the default data class
        // text but under the fixed label.
        return "X1X(columnName=$columnName, computedValues=$computedValues, " +
            "computedWhereClause=$computedWhereClause, conditionId=$conditionId, " +
            "criteriaValueId=$criteriaValueId, expressionValue=$expressionValue, fieldName=$fieldName, " +
            "operator=$operator, operatorId=$operatorId, parentCriteriaId=$parentCriteriaId, " +
            "sequence=$sequence, value=$value)"
    }
}
