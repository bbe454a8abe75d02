/*
 * Shows a summary card for time sheets, with a total duration section and a time sheet count
 * section split by a divider, plus a shimmer placeholder for loading. The init block inflates the
 * layout into this view, binds the child views and starts with the whole card hidden.
 * setTotalDuration and setTimeSheetCount each reveal their own section and show the divider only
 * when the other section is already visible. The card stays hidden until checkAndUpdateNoData or
 * showParent(true) is called, so one of these should follow the setters.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.durationCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class TSDurationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {


    private lateinit var timeSheetDurationView : CardView
    private lateinit var shimmerView                : ShimmerFrameLayout
    private lateinit var totalDurationTv            : TextView
    private lateinit var timeSheetCountTv           : TextView
    private lateinit var divider                    : View

    private lateinit var parent_duration            : ConstraintLayout
    private lateinit var parent_timesheet           : ConstraintLayout
    private lateinit var parent_layout              : ConstraintLayout

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TimeSheetDurationCardView, 0, 0
        )

        // The finally block recycles the typed array and requests a redraw and relayout even if
        // inflation throws.
        try {
            LayoutInflater.from(context).inflate(R.layout.layout_time_sheet_duration_card, this, true).also {

                timeSheetDurationView = it.findViewById(R.id.duration_overview)
                shimmerView                 = it.findViewById(R.id.overview_shimmer)
                totalDurationTv             = it.findViewById(R.id.duration_value_tv)
                timeSheetCountTv            = it.findViewById(R.id.timesheet_value_tv)
                divider                     = it.findViewById(R.id.divider)
                parent_duration             = it.findViewById(R.id.duration_ll)
                parent_timesheet            = it.findViewById(R.id.timesheet_ll)
                parent_layout               = it.findViewById(R.id.content_cl)
                showParent(false)
            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun setTotalDuration(duration: String) {
        totalDurationTv.setContent(duration)
        showDuration(true)
    }

    fun setTimeSheetCount(count: Int) {
        // For a count of 3 this reads "3 Time Sheet".
        timeSheetCountTv.text = "$count Time Sheet"
        showTimeSheetCount(true)
    }

    /**
     * Swaps the content layout for the shimmer placeholder and back, and stops the shimmer
     * animation whenever the placeholder is hidden.
     */
    fun showShimmer(show : Boolean) {
        if (show) {
            parent_layout.visibility = GONE
            shimmerView.visibility = VISIBLE
            shimmerView.startShimmer()
        } else {
            parent_layout.visibility = VISIBLE
            shimmerView.visibility = GONE
            shimmerView.stopShimmer()
        }
    }

    fun showParent(show: Boolean) {
        if (show) {
            timeSheetDurationView.visibility = VISIBLE
        } else {
            timeSheetDurationView.visibility = GONE
        }
    }

    fun showDuration(show: Boolean) {
        if (show) {
            // The other section is checked before this one becomes visible, so the divider appears
            // only when both sections show. For example, with the count already visible, setting a
            // duration also shows the divider.
            showDivider(parent_timesheet.visibility == VISIBLE)
            parent_duration.visibility = VISIBLE
        } else {
            // Hiding either section hides the divider, whatever state the other section is in.
            showDivider(false)
            parent_duration.visibility = GONE
        }
    }

    fun showTimeSheetCount(show: Boolean) {
        if (show) {
            showDivider(parent_duration.visibility == VISIBLE)
            parent_timesheet.visibility = VISIBLE
        } else {
            showDivider(false)
            parent_timesheet.visibility = GONE
        }
    }

    fun showDivider(show: Boolean) {
        if (show) {
            divider.visibility = VISIBLE
        } else {
            divider.visibility = GONE
        }
    }


    /**
     * Shows the card when at least one section is visible, and hides it when both are gone or
     * invisible.
     */
    fun checkAndUpdateNoData() {
        showParent(
            !(
                parent_duration.visibility != VISIBLE &&
                parent_timesheet.visibility != VISIBLE
            )
        )
    }
}
