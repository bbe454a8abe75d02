/*
 * Binds a MultiAssetItem to a row's three text views and shows placeholder text when the sequence
 * or the description is missing.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import java.text.DecimalFormat

internal class MultiAssetItemVH(view: View) : BaseModuleListViewHolder<MultiAssetItem>(view) {

    private val sequenceTv: TextView = view.findViewById(R.id.sequencetv)
    private val resourceTv: TextView = view.findViewById(R.id.resource_tv)
    private val descriptionTv: TextView = view.findViewById(R.id.descriptionTv)

    override fun map(item: MultiAssetItem) {

        // An Int's string form is never empty, so only -1 leads to N/A. A default item's 0 shows
        // as 00.
        if (!TextUtils.isEmpty(item.sequence.toString()) && item.sequence != -1) {
            // Pads to at least two digits, so 7 shows as 07 and 123 stays 123.
            val formatter = DecimalFormat("00")
            sequenceTv.text = formatter.format(item.sequence)
        } else
            sequenceTv.text = "N/A"

        if (!TextUtils.isEmpty(item.resource))
            resourceTv.text = item.resource.toString()
        else
            resourceTv.text = ""

        // A present description is shown bare, without the "Description:" prefix that the
        // placeholder carries.
        if (TextUtils.isEmpty(item.description))
            descriptionTv.text = "Description: N/A"
        else
            descriptionTv.text = item.description.toString()
    }
}
