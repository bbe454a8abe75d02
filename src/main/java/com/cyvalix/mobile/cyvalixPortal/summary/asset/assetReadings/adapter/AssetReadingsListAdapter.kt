/*
 * Renders asset readings as list rows showing the field name, the formatted value with its unit,
 * and the time since the reading, built from ttime. Values are read from item.value and formatted
 * by data type in setActualValue; decimals keep two places. With the custom size flag on, at most
 * five rows are shown.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter

class AssetReadingsListAdapter : SimpleListAdapter<AssetReadingsData> {

    private var customSize: Boolean = false

    constructor(context: Context) : super(context, R.layout.asset_readings_list_items)

    fun getCustomSize(): Boolean {
        return customSize
    }

    fun setCustomSize(customSize: Boolean) {
        this.customSize = customSize
    }

    override fun bindData(itemView: View, item: AssetReadingsData) {
        itemView.findViewById<TextView>(R.id.nameTxt).text = item.field?.displayName
        itemView.findViewById<TextView>(R.id.valueTxt).text = "${setActualValue(item)} ${item.field?.unit}"
        itemView.findViewById<TextView>(R.id.timeTxt).text = CyvalixListUtil.dateDiffFormatter(item.ttime)
    }

    /**
     * customSize caps the list at five, so 8 readings show 5.
     */
    override fun getItemCount(): Int {
        return if (customSize && getDataList().size > 5)
            5
        else
            getDataList().size
    }

    // Formats the reading value according to the field's data type
    private fun setActualValue(item: AssetReadingsData): String {
        val trueVal = item.field?.trueVal
        val falseVal = item.field?.falseVal
        // A value of "true" in any case shows trueVal, and anything else shows falseVal, when that
        // label is non-empty and is not the word "null". Without a label, a value of "true" falls
        // through to the raw-value branch at the end and shows as "true".
        if (item.field?.dataTypeEnum == Constants.DataTypeEnum.BOOLEAN.name) {
            when {
                item.value.toBoolean() && !trueVal.isNullOrEmpty() && !trueVal.equals("null", ignoreCase = true) -> return "" + trueVal
                !item.value.toBoolean() && !falseVal.isNullOrEmpty() && !falseVal.equals("null", ignoreCase = true) -> return "" + falseVal
            }

            // Only the literal string "null" returns here, and since it is not "true", the result
            // is 0.
            if (item.value.equals("null", ignoreCase = true)) {
                return if (item.value.toBoolean()) "1"
                else "0"
            }
        }

        // Two decimal places in the default locale, so "23.456" becomes 23.46. An empty value
        // gives an empty string.
        if (item.field?.dataTypeEnum.equals(Constants.DataTypeEnum.DECIMAL.name, ignoreCase = true))
        return when {
            (item.value.isNullOrEmpty()) -> ""
            else -> String.format("%.2f", item.value!!.toDouble())
        }

        // The value is parsed as a Long timestamp and shown as day, short month and year.
        if (item.field?.dataTypeEnum.equals(Constants.DataTypeEnum.DATE_TIME.name, ignoreCase = true))
        return when {
            (item.value.isNullOrEmpty()) -> ""
            else -> CyvalixListUtil.DateFormatter(item.value!!.toLong(), "dd MMM yyyy")
        }

        if (item.field?.dataTypeEnum == Constants.DataTypeEnum.ENUM.name) {
            return "${item.value}"
        }

        // Null, "-1", or values starting with "-1.0" show as "---"; anything else is shown
        // unchanged.
        val value = item.value
        return if (value != null && !value.equals("-1", ignoreCase = true) && !value.startsWith("-1.0"))
            value
        else
            "---"
    }
}
