/*
 * A calendar day cell that wraps the one Button from layout_day_cell and restyles it for each
 * selection state. Each styling method sets the text colour, background and alpha together. Each
 * one resets alpha to 1 first, so a cell dimmed as disabled earlier regains full opacity.
 * highlightAsDisabled dims only after calling transparentValue.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_dashboard.R

class DayCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var titleTv: Button

    init {
        val ty = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashboardFolderView, 0, 0
        )
        // The finally block recycles the styled attributes even if inflation or findViewById
        // throws.
        try {
            val a = inflate(context, R.layout.layout_day_cell, this)
            titleTv = a.findViewById(R.id.title_tv)
        } finally {
            invalidate()
            requestLayout()
            ty.recycle()
        }
    }

    fun setValue(value: String) {
        titleTv.setContent(value)
    }

    /**
     * Start and end styling differ only in the drawable: first_selected_cell here,
     * last_selected_cell for the end.
     */
    fun highlightStartValue() {
        titleTv.alpha = 1f
        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_base.R.color.white))
        titleTv.background = ResourcesCompat.getDrawable(resources, R.drawable.first_selected_cell, null)
    }

    fun highlightEndValue() {
        titleTv.alpha = 1f
        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_base.R.color.white))
        titleTv.background = ResourcesCompat.getDrawable(resources, R.drawable.last_selected_cell, null)
    }

    fun highlightAsLabel() {
        titleTv.alpha = 1f
        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.neutral0160))
        titleTv.setBackgroundColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.transparent))
    }

    fun highlightAsDisabled() {
        transparentValue()
        titleTv.alpha = 0.4f
    }


    fun transparentValue() {
        titleTv.alpha = 1f
        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.textMain))
        titleTv.setBackgroundColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.transparent))
    }

    /**
     * backgroundColor is a colour resource id, resolved here through resources.getColor.
     */
    fun selectedValue(@ColorRes backgroundColor: Int) {
        titleTv.alpha = 1f
        titleTv.setTextColor(resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.textMain))
        titleTv.setBackgroundColor(resources.getColor(backgroundColor))
    }
}
