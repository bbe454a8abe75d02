/*
 * Shows a scrolling list of years in a RecyclerView, adds 25 more years as the user nears the end,
 * and passes month picks to a registered YearViewListener. The init block inflates the layout and
 * hands numberList to the adapter. initialize() then fills the first page, scrolls to the current
 * year and attaches the scroll and today handlers. getPage() appends years to numberList and
 * refreshes the adapter on the main thread shortly after, with isLoading blocking a second page in
 * between. registerListener() must run before initialize() or any month click, since those call
 * the listener without a check.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.calendar.adapter.YearListAdapter
import java.util.Calendar

class CyvalixYearlyCalendarView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), MonthOnClickListener {
    private val numberList: MutableList<String> = ArrayList()
    private var currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    private var currentMonthPos: Int = Calendar.getInstance().get(Calendar.MONTH)
    private var months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    var start = 1970
    // end starts 50 years ahead and getPage adds 25 before filling, so with currentYear 2025 the
    // first page is 1970..2100.
    var end = currentYear + 50
    var month: Int = 1
    var year: Int = 1
    lateinit var backBtn: ImageView
    private lateinit var headerYearTv: TextView
    private lateinit var yearRv: RecyclerView
    lateinit var todayButton: Button
    var isLoading: Boolean = false
    lateinit var layoutManager: LinearLayoutManager
    lateinit var yearListAdapter: YearListAdapter
    private lateinit var yearViewListener: YearViewListener

    interface YearViewListener {
        fun onBackButtonPressed()
        fun monthChangedTo(
                month: Int,
                year: Int,
        )
    }

    init {
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_yearly_calendar_view, this, true)
            backBtn = view.findViewById(R.id.ivBackBtn)

            backBtn.setOnClickListener {
                if (::yearViewListener.isInitialized) {
                    yearViewListener.onBackButtonPressed()
                }
            }

            headerYearTv = view.findViewById(R.id.tvYear)
            yearRv = view.findViewById(R.id.rvYear)

            todayButton = view.findViewById(R.id.todayBtn)

            layoutManager = LinearLayoutManager(context)

            // The adapter gets numberList, which getPage later appends to before calling
            // notifyDataSetChanged; this view is the adapter's month click callback.
            yearListAdapter = YearListAdapter(context, numberList, this)
            yearRv.layoutManager = layoutManager
            yearRv.adapter = yearListAdapter

            yearListAdapter.loadItems(currentYear.toString(), months[currentMonthPos])
        } finally {
            invalidate()
            requestLayout()
        }
    }

    fun initialize() {
        yearViewListener.monthChangedTo(1, 1)
        getPage()

        // Index currentYear - 1970 is the current year's row because the first page starts at
        // 1970.
        yearRv.layoutManager?.scrollToPosition(currentYear - 1970)

        yearRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
            ) {
                val childCount = layoutManager.childCount
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                val pos = layoutManager.findFirstVisibleItemPosition()
                headerYearTv.text = numberList[pos]
                val listSize = yearListAdapter.itemCount

                yearListAdapter.loadItems(currentYear.toString(), months[currentMonthPos])

                // Load the next page of years once the end of the list is reached
                if (!isLoading) {
                    // Fires when the rows on screen plus the first fully visible index reach the
                    // item count; the next page then starts the year after the last one, e.g. 2101
                    // after 2100.
                    if (childCount + first >= listSize) {
                        start = end + 1
                        getPage()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        todayButton.setOnClickListener {
            yearRv.adapter = yearListAdapter
            yearRv.layoutManager?.scrollToPosition(currentYear - 1970)
            yearListAdapter.loadItems(currentYear.toString(), months[currentMonthPos])
            yearListAdapter.today()
        }
    }

    fun getPage() {
        // isLoading stays true until the posted refresh runs, so scrolling within that 10 ms
        // window cannot request another page.
        isLoading = true
        end += 25
        var i = start
        while (i <= end) {
            numberList.add(i.toString())
            i += 1
        }

        Handler(Looper.getMainLooper())
                .postDelayed(
                        {
                            yearListAdapter.notifyDataSetChanged()
                            isLoading = false
                        },
                        10,
                )
    }

    fun registerListener(yearViewListener: YearViewListener) {
        this.yearViewListener = yearViewListener
    }

    // Keeps the picked month and year and forwards them to the registered listener.
    override fun onMonthClicked(
            month: Int,
            year: Int,
    ) {
        this.month = month
        this.year = year
        yearViewListener.monthChangedTo(month, year)
    }
}
