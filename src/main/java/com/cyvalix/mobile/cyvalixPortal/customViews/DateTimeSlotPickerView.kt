/*
 * Compound view for picking a date and a time slot. It inflates a layout from the UI module, keeps
 * references to a date button, start and end time texts and their surrounding areas, and mirrors
 * string properties into those texts. Click handling is left to the caller, who attaches one
 * listener to the whole date row and another to the whole time row. The view does no date or time
 * parsing; it only displays the strings it is given.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R

class DateTimeSlotPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val TAG: String = DateTimeSlotPickerView::class.java.simpleName

    private lateinit var dateBtn: TextView
    private lateinit var dateBtnImg: ImageView
    private lateinit var dateLayout: View
    private lateinit var startTimeTxt: TextView
    private lateinit var endTimeTxt: TextView
    private lateinit var durationBtn: View
    private lateinit var timeBtnImg: ImageView

    var date: String = ""
        set(value) {
            dateBtn.text = value
            dateBtn.invalidate()
            dateBtn.requestLayout()
            field = value
        }

    /**
     * startTime and startTimeVal write to the same TextView, as do endTime and endTimeVal, so the
     * text shown is whichever of each pair was set last.
     */
    var startTime: String = ""
        set(value) {
            startTimeTxt.text = value
            startTimeTxt.invalidate()
            startTimeTxt.requestLayout()
            field = value
        }

    var endTime: String = ""
        set(value) {
            endTimeTxt.text = value
            endTimeTxt.invalidate()
            endTimeTxt.requestLayout()
            field = value
        }

    /**
     * Plain stored value with no view behind it; setting it changes nothing on screen.
     */
    var duration: String = ""

    var startTimeVal: String = ""
        set(value) {
            startTimeTxt.text = value
            startTimeTxt.invalidate()
            startTimeTxt.requestLayout()
            field = value
        }

    var endTimeVal: String = ""
        set(value) {
            endTimeTxt.text = value
            endTimeTxt.invalidate()
            endTimeTxt.requestLayout()
            field = value
        }

    init {

        // The styled attributes are obtained before inflation and recycled in the finally block,
        // so they are released even if inflating or looking up a child view throws.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CyvalixSummaryView, 0, 0
        )

        try {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(com.cyvalix.mobile.cyvalix_ui.R.layout.date_time_slot_picker, this, true)
            initDatePickerViews(view)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    private fun initDatePickerViews(summaryView: View) {
        dateBtn = summaryView.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.dateBtn)
        dateBtnImg = summaryView.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.dateImgBtn)
        dateLayout = summaryView.findViewById(R.id.dateLayout)
        startTimeTxt = summaryView.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.starttimeBtn)
        endTimeTxt = summaryView.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.endtimeBtn)
        durationBtn = summaryView.findViewById(R.id.timeLayout)
        timeBtnImg = summaryView.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.timeImgBtn)
    }

    /**
     * One listener covers the date text, its icon and the enclosing layout, so a tap anywhere in
     * the date area reaches the same handler. A later call replaces the earlier listener on all
     * three views.
     */
    fun setDateListener(listener: OnClickListener) {
        dateBtn.setOnClickListener(listener)
        dateBtnImg.setOnClickListener(listener)
        dateLayout.setOnClickListener(listener)
    }

    /**
     * The time slot works the same way: the enclosing layout, both time texts and the icon share
     * one listener.
     */
    fun setDurationListener(listener: OnClickListener) {
        durationBtn.setOnClickListener(listener)
        startTimeTxt.setOnClickListener(listener)
        endTimeTxt.setOnClickListener(listener)
        timeBtnImg.setOnClickListener(listener)
    }

}
