/*
 * Provides a week/month toggle toolbar: the layout is inflated into this view, and each of the two
 * tappable sections reports the chosen mode to an optional listener and then restyles both
 * sections. The tapped section gets a black icon tint and a curved border background. The other
 * section gets a white tint and a transparent background. Register the listener with
 * registerLayoutClickListener; until then, taps still restyle the toggle but report nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixPortal.R

class AttendanceToolbarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var weekLayout: LinearLayout
    private lateinit var monthLayout: LinearLayout
    private lateinit var ivMonthView: ImageView
    private lateinit var ivWeekView: ImageView
    /**
     * This is nullable, so a tap before registration simply skips the callback.
     */
    private var layoutClickListener: LayoutClickListener? = null


    interface LayoutClickListener {
        fun onLayoutChanged(isWeek: Boolean)
    }

    init {
        try {
            val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_attendance_toolbar, this, true)
            weekLayout = view.findViewById(R.id.calendarWeekListLayout)
            monthLayout = view.findViewById(R.id.calendarMonthLayout)
            ivMonthView = view.findViewById(R.id.ivCalendarMonth)
            ivWeekView = view.findViewById(R.id.ivCalendarWeek)
            monthLayout.setOnClickListener {
                // false means month view, and the listener is called before the restyling below.
                layoutClickListener?.onLayoutChanged(false)
                ivWeekView.setColorFilter(ContextCompat.getColor(context, R.color.white))
                ivMonthView.setColorFilter(ContextCompat.getColor(context, R.color.black))
                monthLayout.background = AppCompatResources.getDrawable(
                        context,
                        R.drawable.right_curved_border_each
                )
                // Loading a color resource as a drawable gives a plain fill, which replaces the
                // curved border on the week section.
                weekLayout.background = AppCompatResources.getDrawable(
                        context, R.color.transparent
                )
            }

            weekLayout.setOnClickListener {
                layoutClickListener?.onLayoutChanged(true)
                ivWeekView.setColorFilter(ContextCompat.getColor(context, R.color.black))
                ivMonthView.setColorFilter(ContextCompat.getColor(context, R.color.white))

                monthLayout.background = AppCompatResources.getDrawable(
                        context, R.color.transparent
                )
                // The left curved border marks the week section, mirroring the right curved border
                // used for the month section.
                weekLayout.background = AppCompatResources.getDrawable(
                        context, R.drawable.left_curved_border_each
                )
            }

        } finally {
            invalidate()
            requestLayout()
        }
    }

    /**
     * Replaces any earlier listener, so only one is kept.
     */
    fun registerLayoutClickListener(listener: LayoutClickListener) {
        layoutClickListener = listener
    }


}
