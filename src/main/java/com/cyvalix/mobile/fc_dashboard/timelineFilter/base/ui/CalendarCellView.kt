/*
 * Custom LinearLayout that inflates a single Button and restyles it for each selection state of a
 * calendar cell. The constructor inflates the layout and binds titleTv, and setValue writes the
 * label. Each of the four styling methods sets both the text colour and the background, so any of
 * them fully replaces the state the cell showed before.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_dashboard.R

class CalendarCellView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bound in init from R.id.title_tv, and every other method reads it, so it must not be used
     * before construction finishes.
     */
    lateinit var titleTv: Button

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DashboardFolderView, 0, 0)
        try {
            // Inflating with this as the root attaches the layout to this view, so findViewById
            // searches the newly added children.
            inflate(context, R.layout.layout_month_cell, this).run {
                titleTv = findViewById(R.id.title_tv)
            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun setValue(value: String) {
        titleTv.setContent(value)
    }

    /**
     * Start and end highlights differ only in the drawable they apply; both switch the text to
     * white.
     */
    fun highlightStartValue() {
        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_base.R.color.white))
        titleTv.background =
            ResourcesCompat.getDrawable(resources, R.drawable.first_selected_cell, null)
    }

    fun highlightEndValue() {

        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_base.R.color.white))
        titleTv.background =
            ResourcesCompat.getDrawable(resources, R.drawable.last_selected_cell, null)
    }

    fun transparentValue() {
        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.textMain))

        titleTv.setBackgroundColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.transparent))
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through resources before
     * applying it.
     */
    fun selectedValue(@ColorRes color: Int) {
        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.textMain))
        titleTv.setBackgroundColor(resources.getColor(color))
    }
}
