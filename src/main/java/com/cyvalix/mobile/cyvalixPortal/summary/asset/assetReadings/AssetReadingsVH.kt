/*
 * Binds one asset reading to a row of three text views: the field's display name, the formatted
 * value with its unit, and the reading time. map decides which views are shown. setActualValue
 * turns the raw value string into display text using the field's data type, its boolean labels and
 * a -1 fallback.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.Constants.DataTypeEnum
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

class AssetReadingsVH(view: View) : BaseModuleListViewHolder<AssetReadingsData>(view) {
    private val tvName = view.findViewById<TextView>(R.id.nameTxt)
    private val tvValue = view.findViewById<TextView>(R.id.valueTxt)
    private val tvTime = view.findViewById<TextView>(R.id.timeTxt)

    override fun map(item: AssetReadingsData) {
        if (item.field?.displayName != null) {
            tvName.show()
            tvName.text = item.field?.displayName
        } else {
            tvName.hide()
        }
        // The value line needs both a unit and a non-empty value, so a reading whose field has no
        // unit shows no value at all.
        if (item.field?.unit == null || !item.value.isNotNullOrEmpty()) {
            tvValue.hide()
        } else {
            tvValue.show()
            // Value and unit are joined by one space, e.g. a DECIMAL value "21.5" with unit "kWh"
            // shows as "21.50 kWh".
            tvValue.text = """${setActualValue(item)} ${item.field?.unit}"""
        }
        // -1 marks a reading with no timestamp, so the time line is hidden.
        if (item.ttime == -1L) {
            tvTime.hide()
        } else {
            tvTime.show()
            tvTime.text = CyvalixListUtil.dateDiffFormatter(item.ttime)
        }
    }

    // Formats the raw reading according to the field's data type
    private fun setActualValue(item: AssetReadingsData): String {
        val trueVal = item.field?.trueVal
        val falseVal = item.field?.falseVal

        val isBoolean = item.field?.dataTypeEnum == DataTypeEnum.BOOLEAN.name
        val itemValue = item.value

        if (isBoolean) {
            // toBoolean is true only for "true" in any case, so "1", "null" or a null value all
            // count as false.
            val parseBoolean = itemValue.toBoolean()
            when {
                parseBoolean && trueVal.isNotNullOrEmpty() -> {
                    // A true label spelled "null" is skipped without returning, so control falls
                    // through to the checks below.
                    if (!trueVal.equals("null", true)) {
                        return "$trueVal"
                    }
                }
                !parseBoolean && falseVal.isNotNullOrEmpty() && !falseVal.equals("null", true) -> {
                    return "$falseVal"
                }
            }

            // A "null" value parses as false, so this returns "0" when no false label was returned
            // above.
            if (itemValue.equals("null", true)) {
                return if (parseBoolean) "1" else "0"
            }
            // With no labels at all, a boolean value is returned as stored, e.g. "true". With only
            // one label that did not match, it falls through to the shared fallback.
            if (trueVal.isNullOrEmpty() && falseVal.isNullOrEmpty()) {
                return itemValue.toString()
            }
        }

        when {
            (item.field?.dataTypeEnum).equals(DataTypeEnum.DECIMAL.name, true) -> {
                return if (!itemValue.isNullOrEmpty()) {
                    val parseDouble = itemValue.toDouble()
                    "%.2f".format(parseDouble)
                } else ""
            }
            (item.field?.dataTypeEnum).equals(DataTypeEnum.DATE_TIME.name, true) -> {
                return if (!itemValue.isNullOrEmpty()) {
                    val parseLong = itemValue.toLong()
                    CyvalixListUtil.DateFormatter(parseLong, "dd MMM yyyy")
                } else ""
            }
            item.field?.dataTypeEnum == DataTypeEnum.ENUM.name -> {
                // Only codes 1 to 3 have labels. Any other enum value drops to the fallback below.
                when (itemValue) {
                    "1" -> return "Low"
                    "2" -> return "Medium"
                    "3" -> return "High"
                }
            }
        }
        // Fallback: null, "-1" or anything starting with "-1.0" (so also "-1.05") gives empty
        // text; any other value is shown as it is.
        return if (itemValue == null || itemValue.equals("-1", true) || itemValue.startsWith("-1.0")) "" else itemValue
    }
}
