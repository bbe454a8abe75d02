/*
 * Shows a horizontal strip of calendar pages with a title and previous and next buttons. The init
 * block inflates the layout and looks up the child views, so they exist before any other call.
 * setAdapter must then run before the buttons or swipes do anything. Button clicks and swipe
 * callbacks both read the first or last visible position from the shared layout manager, fetch
 * that item's title from the adapter and show it.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeAdapter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar
import com.cyvalix.mobile.fc_dsm_android.swipeRecyclerView.SwipeRecyclerview

class FcCalendarSwipeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    // Attached to the list only in setAdapter; the visible-position helpers read this field
    // directly.
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private lateinit var swipeRecyclerView: SwipeRecyclerview
    private lateinit var titleTv: TextView
    private lateinit var prevItemIv: ImageButton
    private lateinit var nextItemIv: ImageButton

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.DashboardFolderView, 0, 0).apply {
            try {
                // Inflating inside try means the styled attributes are still recycled if inflation
                // throws.
                val view = inflate(context, R.layout.layout_calendar_swipe, this@FcCalendarSwipeView)

                swipeRecyclerView = view.findViewById(R.id.content_rv)
                titleTv = view.findViewById(R.id.title_tv)
                prevItemIv = view.findViewById(R.id.prev_item_iv)
                nextItemIv = view.findViewById(R.id.next_item_iv)
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    fun <T: FcCalendar, VH: FcCalendarSwipeVH<T>> setAdapter(value: FcCalendarSwipeAdapter<T, VH>) {
        swipeRecyclerView.layoutManager = layoutManager
        swipeRecyclerView.adapter = value
        prevItemIv.setOnClickListener {
            // With the first visible item at 3 this moves to 2; at 0, or -1 when nothing is shown,
            // the click does nothing.
            if (findFirstVisiblePosition() - 1 >= 0) {
                val item = findFirstVisiblePosition() - 1
                setTitle(value.getTitle(item))
                scrollToPosition(item)
            }
        }

        nextItemIv.setOnClickListener {
            // With 10 items and the last visible at 9 the click does nothing; at 4 it moves to 5.
            if (findLastVisiblePosition() + 1 < value.itemCount) {
                val item = findLastVisiblePosition() + 1
                setTitle(value.getTitle(item))
                scrollToPosition(item)
            }
        }

        // Sync the title with the page that was swiped into view
        swipeRecyclerView.setScrollPagedCallBack { _, ints ->
            when {
                // A positive first value titles the page from the last visible item, a negative
                // one from the first; zero changes nothing.
                ints[0] > 0 -> setTitle(value.getTitle(findLastVisiblePosition()))
                ints[0] < 0 -> setTitle(value.getTitle(findFirstVisiblePosition()))
            }
        }
    }

    fun scrollToPosition(position: Int) {
        this.swipeRecyclerView.layoutManager?.scrollToPosition(position)
    }

    private fun findFirstVisiblePosition(): Int = layoutManager.findFirstVisibleItemPosition()

    private fun findLastVisiblePosition(): Int = layoutManager.findLastVisibleItemPosition()

    fun setTitle(value: String?) = titleTv.setContent(value)

}
