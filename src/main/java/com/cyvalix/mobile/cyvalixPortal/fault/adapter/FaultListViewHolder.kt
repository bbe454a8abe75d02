/*
 * Shows one fault in a list row by copying the item's subject, asset name, severity, date and id
 * into the row's text views. It also tints the severity indicator's background from the item's
 * color code.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fault.model.FaultListItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder

class FaultListViewHolder(view: View) : BaseViewHolder<FaultListItem>(view) {

    val tvSubject: TextView = view.findViewById(R.id.tvSubject)
    val tvId: TextView = view.findViewById(R.id.tvId)
    /**
     * Bound to the view with id tvSiteName, which shows the asset name.
     */
    val tvAssetName: TextView = view.findViewById(R.id.tvSiteName)
    val tvSeverity: TextView = view.findViewById(R.id.tvSeverity)
    val tvDate: TextView = view.findViewById(R.id.tvDate)
    val imgSeverityIndicator: ImageView = view.findViewById(R.id.imgSeverityIndicator)

    /**
     * Runs the base class mapping first, then fills each view from the item and sets the indicator
     * tint.
     */
    override fun map(item: FaultListItem) {
        super.map(item)

        // The subject is trimmed of outer whitespace, and a null subject leaves the text empty.
        tvSubject.text = item.subject?.trim()
        tvAssetName.text = item.assetName
        tvSeverity.text = item.severity
        tvDate.text = item.lastOccurredTime
        // The id gets a "#" prefix, so id 42 shows as "#42".
        tvId.text = "#" + item.id

        // An empty code clears the indicator's tint. Any other value must be a
        // color that `Color.parseColor` accepts, such as "#RRGGBB", or it throws.
        if (item.severityColorCode.isNotEmpty()) {
            imgSeverityIndicator.background.setTint(Color.parseColor(item.severityColorCode))
        } else {
            imgSeverityIndicator.background.setTintList(null)
        }
    }
}
