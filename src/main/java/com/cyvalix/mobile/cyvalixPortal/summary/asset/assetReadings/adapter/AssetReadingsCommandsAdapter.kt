/*
 * Renders asset readings as command grid items, each showing the field's display name and its
 * formatted actual value followed by the unit. SimpleListAdapter calls bindData for each row,
 * which formats the value through setActualValue by data type and hands taps on the row's set
 * layout to the registered listener. When the custom size flag is on, only the first six rows are
 * shown. registerListener must run before any row can be tapped.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalix_ui.customViews.SimpleListAdapter
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

class AssetReadingsCommandsAdapter : SimpleListAdapter<AssetReadingsData> {

    /**
     * Lateinit, so a tap before registerListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setBtnClickListener: SetBtnClickListener
    private var customSize: Boolean = false

    constructor(context: Context) : super(context, R.layout.layout_asset_command_grid_item)

    fun getCustomSize(): Boolean {
        return customSize
    }

    fun setCustomSize(customSize: Boolean) {
        this.customSize = customSize
    }

    override fun bindData(itemView: View, item: AssetReadingsData) {
        itemView.findViewById<TextView>(R.id.cmdTxt).text = item.field?.displayName
        itemView.findViewById<TextView>(R.id.valueTxt).text = "${setActualValue(item)} ${item.field?.unit}"

        // The click passes this row's own item, so the listener knows which reading's command was
        // chosen.
        itemView.findViewById<LinearLayout>(R.id.setCmdLayout).setOnClickListener {
            setBtnClickListener.onSetBtnClicked(item)
        }
    }

    /**
     * With customSize set, 10 readings show as 6; with it unset, or with 6 or fewer readings, all
     * of them are shown.
     */
    override fun getItemCount(): Int {
        return if (customSize && getDataList().size > 6)
            6
        else
            getDataList().size
    }

    // Formats the actual value according to the field's data type
    private fun setActualValue(item: AssetReadingsData): String {
        val trueVal = item.field?.trueVal
        val falseVal = item.field?.falseVal
        // toBoolean is true only for "true" in any letter case, so "TRUE" picks trueVal while "1",
        // null or anything else picks falseVal. A label spelled "null" is skipped, and the result
        // falls back to 1 or 0.
        if (item.field?.dataTypeEnum == Constants.DataTypeEnum.BOOLEAN.name) {
            when {
                item.actualValue.toBoolean() && trueVal.isNotNullOrEmpty() && !trueVal.equals("null", ignoreCase = true) -> return "" + trueVal
                !item.actualValue.toBoolean() && falseVal.isNotNullOrEmpty() && !falseVal.equals("null", ignoreCase = true) -> return "" + falseVal
            }

            return if (item.actualValue.toBoolean()) "1"
            else "0"
        }

        // Keeps one digit after the point in the default locale, so "23.456" shows as 23.5. A null
        // or empty value gives an empty string, and any other value must parse as a Double.
        if (item.field?.dataTypeEnum.equals(Constants.DataTypeEnum.DECIMAL.name, ignoreCase = true))
        return when {
            (item.actualValue.isNullOrEmpty()) -> ""
            else -> String.format("%.1f", item.actualValue!!.toDouble())
        }

        // The value is parsed as a Long timestamp and shown as day, short month and year.
        if (item.field?.dataTypeEnum.equals(Constants.DataTypeEnum.DATE_TIME.name, ignoreCase = true))
        return when {
            (item.actualValue.isNullOrEmpty()) -> ""
            else -> CyvalixListUtil.DateFormatter(item.actualValue!!.toLong(), "dd MMM yyyy")
        }

        // Enum readings are shown exactly as stored, with no label lookup.
        if (item.field?.dataTypeEnum == Constants.DataTypeEnum.ENUM.name) {
            return "${item.actualValue}"
        }

        // For any other type the raw value is shown, but null, "-1", or anything starting with
        // "-1.0" (such as "-1.00") becomes "---".
        val actualValue = item.actualValue
        return if (actualValue != null && !actualValue.equals("-1", ignoreCase = true) && !actualValue.startsWith("-1.0"))
            actualValue
        else
            "---"
    }

    fun registerListener(listener: SetBtnClickListener) {
        setBtnClickListener = listener
    }

    interface SetBtnClickListener {
        fun onSetBtnClicked(item: AssetReadingsData)
    }
}
