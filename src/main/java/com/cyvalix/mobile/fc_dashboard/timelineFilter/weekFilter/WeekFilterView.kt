/*
 * Custom LinearLayout that inflates a title, a grid of week cells and a switch, and keeps the
 * grid's visibility tied to the switch. It applies the switch's inflated state once, then listens
 * for changes, while setSwitchState lets callers set the switch and the grid from code.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekFilter

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.WeekAdapter

class WeekFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because they are looked up after inflation; every use is a safe call, so a missing
     * id makes that call do nothing.
     */
    private var titleTv: TextView? = null
    private var gridView: GridView? = null
    private var toggleButton : SwitchCompat? = null

    init {
      val ta: TypedArray =  context.theme.obtainStyledAttributes(attrs, R.styleable.TimeFilterView, 0 , 0)
        try {
            LayoutInflater.from(context).inflate(R.layout.layout_week_filter, this, true).apply {
                titleTv = findViewById(R.id.title)
                gridView = findViewById(R.id.week_grid_view)
                toggleButton = findViewById(R.id.toggle_btn)
                // Runs before the listener is attached, so the grid starts in step with the
                // switch's inflated default.
                toggleButton?.isChecked?.run {
                    showRangeView(this)
                }
                toggleButton?.setOnCheckedChangeListener { buttonView, isChecked ->
                    showRangeView(isChecked)
                }
            }
        } finally {
            invalidate()
            requestLayout()
            ta.recycle()
        }
    }

    fun setTitle(value: String) {
        titleTv?.setContent(value)
    }

    fun setUpWeekView(adapter: WeekAdapter) {
        gridView?.adapter = adapter
    }

    fun showRangeView(show: Boolean) {
        if(show) {
            gridView?.show()
        } else {
            gridView?.hide()
        }
    }

    fun setSwitchState(isOn: Boolean) {
        // Setting isChecked only notifies the listener when the value changes, so the explicit
        // call below keeps the grid in step even when the switch already had this state.
        toggleButton?.isChecked = isOn
        showRangeView(isOn)
    }

}
