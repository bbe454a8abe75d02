package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The announcement's block in the announcement summary layout; the layout's binding holds it.
 */
@AndroidEntryPoint(LinearLayout::class)
class CyvalixSummaryAnnouncementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CyvalixSummaryAnnouncementView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var activity: FragmentActivity
}
