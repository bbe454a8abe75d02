package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent

/**
 * The deal's block in the deals summary layout (DealsOverviewFragment fills it): title,
 * description, the neighbourhood it belongs to and its expiry date.
 */
class CyvalixSummaryDealsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_deals_summary_view, this, true)
    }

    fun setDeal(title: String, description: String, location: String, expiry: String) {
        findViewById<TextView>(R.id.tvDealTitle).setContent(title)
        findViewById<TextView>(R.id.tvDealDescription).setContent(description)
        findViewById<TextView>(R.id.tvDealLocation).setContent(location)
        findViewById<TextView>(R.id.tvDealExpiry).setContent(expiry)
    }
}
