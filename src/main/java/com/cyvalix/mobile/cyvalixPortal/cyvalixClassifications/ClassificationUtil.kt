/*
 * Turns a list of attributes into summary rows of name and display text, keeping the input order.
 * A null or empty value becomes "---", and otherwise the text is chosen by fieldType. Any
 * fieldType without a branch also shows "---".
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications

import com.cyvalix.mobile.cyvalixCore.model.Attribute
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

object ClassificationUtil {

    fun getAttributesMap(attributes: List<Attribute>): List<SummaryItem> {
        val attributesMap = ArrayList<SummaryItem>()
        attributes.forEach { attribute ->
            val key = attribute.name!!
            val value: String = if (attribute.value.isNullOrEmpty()) "---" else {
                when (attribute.fieldType) {
                    // boolean field
                    4 -> {
                        // Only the exact lowercase "true" gives "Yes"; anything else, such as
                        // "TRUE" or "1", gives "No".
                        if (attribute.value == "true") "Yes" else "No"
                    }
                    1 -> {
                        attribute.value.toString()
                    }
                    // numeric fields, shown with their unit symbol if any
                    2, 3 -> {
                        // Example: value "12" with symbol "kg" gives "12 kg", while a null or
                        // empty symbol gives just "12".
                        if (attribute.unit?.symbol.isNullOrEmpty().not()) {
                            attribute.value + " " + attribute.unit?.symbol
                        } else attribute.value.toString()
                    }
                    // date-time field holding epoch millis
                    6 -> {
                        DateFilterUtil.getFormattedDateTimeText(
                            DateFilterUtil.dateTimePattern,
                            attribute.value.toLong()
                        )
                    }
                    else -> "---"
                }
            }
            attributesMap.add(SummaryItem(key, value))
        }
        return attributesMap
    }
}
