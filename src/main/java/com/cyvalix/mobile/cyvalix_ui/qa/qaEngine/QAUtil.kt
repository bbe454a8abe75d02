/*
 * Provides display helpers for answers. Emoji maps a scale from 0 to 9 to a drawable. getAnswer
 * turns a stored answer string into display text based on the field type name.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine

import com.cyvalix.mobile.cyvalixCore.model.EnumValue
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

import java.util.HashMap

object QAUtil {
    enum class Emoji(val scale: Int, val icon: Int) {
        EMOJI_SCALE_0(0, R.drawable.inspection_qa_emoji_0),
        EMOJI_SCALE_1(1, R.drawable.inspection_qa_emoji_1),
        EMOJI_SCALE_2(2, R.drawable.inspection_qa_emoji_2),
        EMOJI_SCALE_3(3, R.drawable.inspection_qa_emoji_3),
        EMOJI_SCALE_4(4, R.drawable.inspection_qa_emoji_4),
        EMOJI_SCALE_5(5, R.drawable.inspection_qa_emoji_5),
        EMOJI_SCALE_6(6, R.drawable.inspection_qa_emoji_6),
        EMOJI_SCALE_7(7, R.drawable.inspection_qa_emoji_7),
        EMOJI_SCALE_8(8, R.drawable.inspection_qa_emoji_8),
        EMOJI_SCALE_9(9, R.drawable.inspection_qa_emoji_9);

        companion object {
            /**
             * Filled once when the companion object initializes. getEmoji returns null for any
             * scale without an entry, for example 10 or -1.
             */
            private val typeMap: MutableMap<Int, Emoji> = HashMap()
            init {
                for (namingType in values()) {
                    typeMap[namingType.scale] = namingType
                }
            }
            fun getEmoji(scale: Int): Emoji? {
                return typeMap[scale]
            }
        }
    }

    /**
     * Returns the value unchanged for the plain types and a formatted date for DATE_TIME and DATE.
     * For ENUM it returns the label of the matching entry, and for any other type name an empty
     * string.
     */
    fun getAnswer(
        value: String,
        type: String,
        enumValues: List<EnumValue> = emptyList()
    ): String {
        return when (type) {
            "DECIMAL",
            "NUMBER",
            "STRING",
            "BOOLEAN",
            "BIG_STRING" -> value
            "DATE_TIME" -> {
                // The value must parse as a Long; otherwise toLong throws NumberFormatException.
                // The same holds for DATE.
                DateFilterUtil.getFormattedDateTimeText(
                    DateFilterUtil.dateTimePattern,
                    value.toLong()
                )
            }
            "DATE" -> {
                DateFilterUtil.getFormattedDateTimeText(
                    DateFilterUtil.datePattern,
                    value.toLong()
                )
            }
            "ENUM" -> {
                // Indexes are compared as integers whether they are Double or Int, so index 2.0
                // matches value "2", and a Double is truncated first. Any other index type never
                // matches. A non-numeric value throws NumberFormatException only when some entry
                // has a numeric index.
                val enumValue = enumValues.firstOrNull {
                    val index = it.index
                    if (index is Double) {
                        index.toInt() == value.toInt()
                    } else if (index is Int) {
                        index == value.toInt()
                    } else false
                }
                // Returns an empty string when no entry matches or the matched value fails
                // isNotNullOrEmpty.
                if (enumValue != null && enumValue.value.isNotNullOrEmpty()) {
                    enumValue.value.toString()
                } else ""

            }
            else -> ""
        }
    }
}
