package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The deal's block in the deals summary layout; the layout's binding holds it.
 */
class CyvalixSummaryDealsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
