/*
 * Provides a calendar list panel that inflates its own layout, holding a title, a no-data label, a
 * refreshable list and a shimmer placeholder. Touches on the top strip go to a GestureDetector,
 * and vertical flings there are reported as chevron events: an upward fling asks for the week
 * calendar and a downward fling asks for the other mode. showShimmer and hideShimmer swap the list
 * and the placeholder while data loads. chevronClickListener is lateinit and must be set before a
 * fling on the top strip can arrive.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FrameLayout::class)
class CalendarListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CalendarListView(context, attrs, defStyleAttr), View.OnTouchListener {

    lateinit var topLayout: LinearLayout
    lateinit var listLayout: View
    lateinit var listView: RecyclerView
    lateinit var dateTitleTv: TextView
    lateinit var tvNoDataPlaceHolder: TextView
    lateinit var gestureDetector: GestureDetector
    lateinit var chevronClickListener: OnChevronClickListener
    /**
     * Both limits are in raw pixels and pixels per second, so they are not scaled for screen
     * density.
     */
    private val SWIPE_MIN_DISTANCE = 50
    private val SWIPE_THRESHOLD_VELOCITY = 50
    private lateinit var shimmer: ShimmerFrameLayout
    lateinit var swipeRefresh: SwipeRefreshLayout

    interface OnChevronClickListener {
        fun onChevronClick(isWeekCalendar: Boolean)
    }

    init {
        // The typed array has to be recycled once it is no longer needed, which the finally block
        // does even if inflation or a lookup throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CalendarView, 0, 0)
            .apply {
                try {
                    // Passing true attaches the inflated layout to this FrameLayout, so rootView
                    // is this view and the lookups below search its new children.
                    val rootView: View = LayoutInflater.from(context)
                        .inflate(com.cyvalix.mobile.cyvalixPortal.R.layout.calendar_list_view, this@CalendarListView, true)
                    gestureDetector = GestureDetector(this@CalendarListView.context, GestureListener())
                    listView = rootView.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.rvCalendarList)
                    dateTitleTv = rootView.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.tvDateTitle)
                    tvNoDataPlaceHolder = rootView.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.tvNoData)
                    topLayout = rootView.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.topView)
                    listLayout = rootView.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.list_layout)
                    shimmer = rootView.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.shimmer_calendar_list)
                    swipeRefresh = rootView.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.sr_calendar_list)
                    // Only the top strip feeds the gesture detector, so flings over the list
                    // itself do not switch modes.
                    topLayout.setOnTouchListener(this@CalendarListView)
                } finally {
                    recycle()
                    requestFocus()
                    invalidate()
                }
            }
    }

    fun showShimmer() {
        // Hiding the list while the placeholder animates keeps only one of them on screen.
        listView.hide()
        shimmer.show()
        shimmer.startShimmer()
    }

    fun hideShimmer() {
        shimmer.hide()
        // The shimmer is stopped as well as hidden, so it does not keep animating while out of
        // sight.
        shimmer.stopShimmer()
        listView.show()
    }

    override fun onTouch(v: View?, p1: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(p1)
        // Returning true consumes every touch, so the strip keeps getting the move and up events
        // the detector needs to recognise a fling.
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without a start event no distance can be measured, so the fling is ignored.
            if (e1 != null) {
                // Screen y grows downward, so e1.y minus e2.y is positive for an upward swipe. For
                // example, a start of 300 and an end of 200 gives 100, which is over 50, and with
                // enough speed it selects the week calendar.
                if (e1.y - e2.y > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    Log.i("TAG", "onFling: Bottom to top")
                    chevronClickListener.onChevronClick(isWeekCalendar = true)
                } else if (e2.y - e1.y > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    Log.i("TAG", "onFling: Top to bottom")
                    chevronClickListener.onChevronClick(false)
                }
            }
            // Returning false whether or not a chevron event fired leaves the fling reported as
            // unhandled.
            return false
        }
    }
}
