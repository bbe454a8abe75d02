package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The work order overview's block in the overview layout; the layout's binding holds it.
 */
@AndroidEntryPoint(LinearLayout::class)
class CyvalixWOOverviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CyvalixWOOverviewView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var activity: FragmentActivity
}
