/*
 * Builds display rows for a record from its form fields. getSummaryFields drops hidden fields,
 * line items and caller-excluded fields. For each remaining field it takes the name, label, data
 * type and lookup module from the form field or else its nested field, and asks value to format
 * the record's entry. value chooses a format by the JSON shape first, then by display type, then
 * by data type.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.summaryFields

import com.cyvalix.mobile.cyvalixCore.Constants.FORM_DISPLAYTYPE
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.JsonElement

/**
 * The rows of a record's details: one per field of its form, in the form's order, with the
 * record's value as the summary shows it ("---" when the record has none).
 */
class SummaryDetailsUtil {

    /**
     * Keeps fields not hidden by either flag, not line items and not named in hiddenFieldNames.
     * Fields with no name on either level are dropped, so the result can be shorter than
     * formFields.
     */
    fun getSummaryFields(
        response: JsonElement,
        formFields: List<FormField>,
        hiddenFieldNames: List<String> = emptyList(),
    ): MutableList<SummaryItem> = formFields
        .filter { !it.hideField && !it.isHideField && !it.isLineItem && it.name !in hiddenFieldNames }
        .mapNotNull { field ->
            val name = field.name ?: field.field?.name ?: return@mapNotNull null
            val dataType = field.dataTypeEnum ?: field.field?.dataTypeEnum ?: ""
            SummaryItem(
                key = field.displayName ?: field.field?.displayName ?: name,
                value = value(response, name, dataType, field.displayTypeEnum),
                dataTypeEnum = dataType,
                moduleName = field.lookupModuleName ?: field.field?.lookupModule?.name ?: "",
                displayTypeEnum = field.displayTypeEnum?.name ?: "",
                fieldName = name,
            )
        }.toMutableList()

    private fun value(response: JsonElement, name: String, dataType: String, displayType: FORM_DISPLAYTYPE?): String {
        if (!response.isNotEmptyOrNull(name)) return EMPTY
        val value = response[name]
        return when {
            // Lookup objects fall back from primaryValue to name to displayName, and show --- when
            // all three are empty.
            value.isJsonObject -> value.getString("primaryValue").ifEmpty { value.getString("name") }
                .ifEmpty { value.getString("displayName") }.ifEmpty { EMPTY }
            // Array entries are joined with commas, so lookups A and B show as "A, B". An empty
            // array shows ---.
            value.isJsonArray -> value.asJsonArray.joinToString(", ") {
                if (it.isJsonObject) it.getString("primaryValue").ifEmpty { it.getString("name") } else it.asString
            }.ifEmpty { EMPTY }
            // A duration is read as a number of seconds and shown as a duration string.
            displayType == FORM_DISPLAYTYPE.DURATION -> DurationUtil.secondsToDuration(value.asNumber.toLong()).durationDisplayType
            // DATE_TIME and DATE values are read as longs and formatted the org's way, with --- as
            // the fallback.
            dataType == "DATE_TIME" -> DateFilterUtil.getOrgFormattedDateTime(value.asLong, EMPTY)
            dataType == "DATE" -> DateFilterUtil.getOrgFormattedDate(value.asLong, EMPTY)
            else -> value.asString.ifEmpty { EMPTY }
        }
    }

    companion object {
        private const val EMPTY = "---"
    }
}
