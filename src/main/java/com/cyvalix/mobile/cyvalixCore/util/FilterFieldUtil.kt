/*
 * Builds filter MetaFields and turns a list of them into a JSON-shaped string by joining text
 * pieces by hand. constructFilter wraps a ModuleFilter in MetaFields, and both getFilter overloads
 * call it with the operator name "is". constructFilterParams first checks whether any filter has a
 * valueString, because that decides whether entries get an "id" key. It then adds one key per
 * filter and closes the outer object after the last filter.
 */
package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.ModuleFilter
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

object FilterFieldUtil {

    fun constructFilter(
            fieldDisplayName: String,
            fieldName: String,
            operatorId: Int,
            operatorName: String,
            values: List<String>,
            displayValues: List<String>,
            valueString: String? = null,
            fieldId: Int? = null,
            relatedOperatorId: Int? = null,
            relatedFieldName: String? = null,
            filterFieldName: String? = null
    ): MetaFields =
            MetaFields().getMetaFields(fieldDisplayName, fieldName, ModuleFilter(fieldName, operatorId, operatorName, values, displayValues, valueString, fieldId, relatedOperatorId, relatedFieldName, filterFieldName))


    fun constructFilterParams(filterFields: List<MetaFields>): String {

        var filterParams = ""

        if (filterFields.isNotEmpty()) {
            // Flagging if id should be inserted in filterCriteria
            var flag = false
            // The flag is set if even one filter has a non-empty valueString. It then makes every
            // entry that has no valueString carry an "id" key.
            for (filterCriteria in filterFields) {
                if (filterCriteria.appliedFilter?.valueString.isNotNullOrEmpty()) {
                    flag = true
                    break
                }
            }
            // Iterating over the criteria fields to construct the param data
            var appliedFiltersCount = 0
            for ((count, appliedCriteriaField) in filterFields.withIndex()) {
                // If fieldId is missing, the written id is -1.
                val id = appliedCriteriaField.appliedFilter?.fieldId ?: -1
                // Builds a quoted list without the closing bracket. ["a","b"] becomes ["a","b",
                // and the next step adds the ]. A null or empty list leaves "", so the value key
                // is left out.
                var values = appliedCriteriaField.appliedFilter?.values?.fold("") { acc, elem ->
                    val prefix = if (acc.isEmpty()) "[\"$elem\"" else ",\"$elem\""
                    "$acc$prefix"
                } ?: ""
                values = if (values.isEmpty()) values else "$values]"

                // The first entry opens the outer object with "{", and each later entry starts
                // with a comma.
                filterParams += if (filterParams.isNotEmpty()) {
                    if (appliedCriteriaField.appliedFilter != null && appliedCriteriaField.appliedFilter?.valueString != null) {
                        ",\"${appliedCriteriaField.appliedFilter?.fieldName}\":\"${appliedCriteriaField.appliedFilter!!.valueString}\""
                    } else if (values.isNotEmpty()) {
                        ",\"${appliedCriteriaField.appliedFilter?.fieldName}\":{\"operatorId\":${appliedCriteriaField.appliedFilter?.operatorId},\"value\":${values}"
                    } else {
                        ",\"${appliedCriteriaField.appliedFilter?.fieldName}\":{\"operatorId\":${appliedCriteriaField.appliedFilter?.operatorId}"
                    }
                } else {
                    // A filter with a valueString is written as a plain string pair,
                    // "field":"text", rather than as an operator object.
                    if (appliedCriteriaField.appliedFilter?.valueString != null) {
                        "{\"${appliedCriteriaField.appliedFilter?.fieldName}\":\"${appliedCriteriaField.appliedFilter!!.valueString}\""
                    } else if (values.isNotEmpty()) {
                        "{\"${appliedCriteriaField.appliedFilter?.fieldName}\":{\"operatorId\":${appliedCriteriaField.appliedFilter?.operatorId},\"value\":${values}"
                    } else {
                        "{\"${appliedCriteriaField.appliedFilter?.fieldName}\":{\"operatorId\":${appliedCriteriaField.appliedFilter?.operatorId}"
                    }
                }
                if (appliedCriteriaField.appliedFilter?.relatedFieldName.isNotNullOrEmpty()) {
                    filterParams += ",\"relatedFieldName\":\"${appliedCriteriaField.appliedFilter?.relatedFieldName}\""
                }
                if (appliedCriteriaField.appliedFilter?.relatedOperatorId != null) {
                    filterParams += ",\"relatedOperatorId\":${appliedCriteriaField.appliedFilter?.relatedOperatorId}"
                }
                if (appliedCriteriaField.appliedFilter?.filterFieldName.isNotNullOrEmpty()) {
                    filterParams += ",\"filterFieldName\":\"${appliedCriteriaField.appliedFilter?.filterFieldName}\""
                }

                // Only operator objects are closed here, because valueString entries never opened
                // one.
                if (appliedCriteriaField.appliedFilter?.valueString == null)
                    filterParams += if (flag) ",\"id\":$id}" else "}"

                appliedFiltersCount++

                if (appliedFiltersCount == filterFields.size)
                    // After the last filter the outer object is closed. One filter named status
                    // with operatorId 36, values ["1"], no valueString and the flag off gives
                    // {"status":{"operatorId":36,"value":["1"]}}.
                    filterParams += "}"
            }
        }
        // An empty list returns the empty string.
        return filterParams
    }

    /**
     * The single id is used both as the value and as the display value.
     */
    fun getFilter(id: String, fieldName: String, fieldDisplayName: String, operatorId: Int): MetaFields =
        constructFilter(fieldDisplayName, fieldName, operatorId, "is", listOf(id), listOf(id))

    fun getFilter(values: List<String>, fieldName: String, fieldDisplayName: String, operatorId: Int): MetaFields =
        constructFilter(fieldDisplayName, fieldName, operatorId, "is", values, values)
}
