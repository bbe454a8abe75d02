/*
 * Builds a compound time picker: the constructor inflates a layout into this LinearLayout, fills
 * the hour, minute and AM/PM spinners from fixed string lists, and keeps a handle on the title
 * text. Nothing here reads the spinner selections back, and setTitle is the only public method
 * called after construction.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.timeFilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_dashboard.R

class TimeFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from the inflated layout, and nullable so that setTitle goes through a safe
     * call.
     */
    private var titleTv: TextView? = null


    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TimeFilterView, 0, 0)
        try {
            // attachToRoot is true, so the layout's children become children of this LinearLayout
            // and the returned view is this view itself, which the lookups below search.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_time_filter, this, true)
            // Position 0 of each list is a placeholder, so hour positions 1..12 equal their value
            // and minute positions 1..60 hold 00..59; hour position 5 reads "05".
            val hour = (0..12).map { if (it == 0) "HH" else "%02d".format(it) }
            val minute = listOf("MM") + (0..59).map { "%02d".format(it) }
            // Unlike the hour and minute lists, AM/PM has no placeholder, so position 0 is AM and
            // position 1 is PM.
            val amPm = listOf("AM","PM")
            val hourSpinner = view.findViewById<Spinner>(R.id.hourSpinner)
            val minuteSpinner = view.findViewById<Spinner>(R.id.minuteSpinner)
            val amPmSpinner = view.findViewById<Spinner>(R.id.amPmSpinner)
            titleTv = view.findViewById(R.id.title)
            val hourAdapter = ArrayAdapter(context, R.layout.layout_spinner_item, hour)
            val minuteAdapter = ArrayAdapter(context, R.layout.layout_spinner_item, minute)
            val amPmAdapter = ArrayAdapter(context, R.layout.layout_spinner_item, amPm)
            hourSpinner.adapter = hourAdapter
            minuteSpinner.adapter = minuteAdapter
            amPmSpinner.adapter = amPmAdapter
        } finally {
            // The finally block runs even if inflation or a lookup throws, so the TypedArray is
            // recycled and a layout pass is still requested.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun setTitle(value: String) {
        titleTv?.setContent(value)
    }
}
