/*
 * Shows one day's calendar events in a paged list inside a CalendarListView, using a
 * CalendarStateViewModel obtained through a Hilt entry point on the host fragment. initialize
 * wires up the adapter, scroll pagination and swipe-to-refresh, then starts collecting the view
 * model's dayEventList and requests page 1 for today. Date changes, filter changes and refreshes
 * request page 1 for the stored localDate, and scrolling requests later pages. Every emission
 * hides the shimmer, toggles the empty placeholder and clears the loading and refreshing flags.
 * initialize must run before setFilters or refresh, because both use lateinit state it sets.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar

import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.PaginationScrollListener
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseMonthViewWidget
import com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel.CalendarStateViewModel
import com.cyvalix.mobile.cyvalix_ui.util.DateUtil
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarListWidget @Inject constructor(
    private val context: Fragment,
    var moduleName: String,
    var viewName: String
) :
    CalendarListAdapter.OnTaskClickListener, CalendarListView.OnChevronClickListener {

    /**
     * Created in initialize; the collector pushes each emitted page into it.
     */
    lateinit var calendarListAdapter: CalendarListAdapter
    /**
     * The day whose events are shown. It is set in initialize only on API 26 and above and
     * replaced by updateList, and pagination, filtering and refresh all read it.
     */
    lateinit var localDate: LocalDate
    val view: CalendarListView = CalendarListView(context.requireContext())
    /**
     * Filters sent with every request; setFilters replaces its contents in place rather than
     * swapping the list.
     */
    val filters = mutableListOf<MetaFields>()
    /**
     * True from loadMoreItems until the next emission, so the scroll listener does not ask for
     * another page while one is pending.
     */
    internal var isLoading = false
    private lateinit var listener: PaginationScrollListener


    /**
     * Resolved through the fragment's Hilt entry point on every access rather than cached, using
     * the entry point declared on BaseMonthViewWidget.
     */
    val viewModel: CalendarStateViewModel
        get() {
            val hiltEntryPoint =
                EntryPointAccessors.fromFragment(context, BaseMonthViewWidget.CalendarEntryPoint::class.java)
            return hiltEntryPoint.calendarVM()
        }

    interface CalendarEntryPoint {
        fun calendarVM(): CalendarStateViewModel
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun attachListObservers(date: LocalDate) {
        // Collection is tied to the fragment's view lifecycle, so it stops when that view is
        // destroyed.
        context.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dayEventList.collect { it ->
                setLoader(false)
                // setLoader(false) has just hidden the placeholder, so it is shown again only when
                // this page is empty.
                if (it.dayEventsList.isEmpty()) {
                    view.tvNoDataPlaceHolder.show()
                } else {
                    view.tvNoDataPlaceHolder.hide()
                }
                val pageNo = it.pageNo
                // The page number carried in the result picks the adapter call: above 1 uses
                // updateList, otherwise addListItems.
                if (pageNo > 1) {
                    calendarListAdapter.updateList(it.dayEventsList.toMutableList())
                } else {
                    calendarListAdapter.addListItems(it.dayEventsList.toMutableList())
                }
                isLoading = false
                if (view.swipeRefresh.isRefreshing) {
                    view.swipeRefresh.isRefreshing = false
                }
            }
        }
        // Sent after the collector is launched, so the result is observed. The request covers the
        // given day from its start to its end in milliseconds.
        viewModel.getDayEventList(
            moduleName,
            viewName,
            DateFilterUtil.getStartOfDayInMillis(DateUtil.convertFromLocateDate(date).time),
            DateFilterUtil.getEndOfDayInMillis(DateUtil.convertFromLocateDate(date).time),
            filters,
            1
        )
    }

    /**
     * Always hides the placeholder first; the collector decides again whether to show it once data
     * arrives.
     */
    fun setLoader(show: Boolean) {
        view.tvNoDataPlaceHolder.hide()
        if (show) {
            view.showShimmer()
        } else {
            view.hideShimmer()
        }
    }

    fun initialize() {
        calendarListAdapter = CalendarListAdapter(this)
        view.listView.layoutManager = LinearLayoutManager(context.requireContext())
        view.listView.adapter = calendarListAdapter
        // LocalDate needs API 26, so on older versions no date is set and no observer or first
        // request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localDate = LocalDate.now()
            view.dateTitleTv.text = getTitleDate(LocalDate.now())
            attachListObservers(LocalDate.now())
        }
        view.chevronClickListener = this

        listener = object :
            PaginationScrollListener(view.listView.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                // Assumes full pages of 20, so a size that is not a multiple of 20 means the last
                // page came back short. For example, 40 items means more may follow, while 35
                // means this was the last page. An empty list counts as not last.
                return calendarListAdapter.list.size % 20 != 0
            }

            override fun isLoading(): Boolean {
                return this@CalendarListWidget.isLoading
            }

            // pageNo is supplied by PaginationScrollListener. The shimmer shown here is hidden by
            // the collector when the page arrives.
            override fun loadMoreItems(pageNo: Int) {
                isLoading = true
                setLoader(true)
                viewModel.getDayEventList(
                    moduleName,
                    viewName,
                    DateFilterUtil.getStartOfDayInMillis(DateUtil.convertFromLocateDate(localDate).time),
                    DateFilterUtil.getEndOfDayInMillis(DateUtil.convertFromLocateDate(localDate).time),
                    filters,
                    pageNo
                )
            }

            override fun getPerPageCount(): Int = 20

        }
        view.listView.addOnScrollListener(listener)
        view.swipeRefresh.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                context.requireContext(),
                R.color.colorPrimary
            )
        )

        view.swipeRefresh.setColorSchemeColors(Color.WHITE)
        // Resets pagination so that paging restarts for the reloaded page 1.
        view.swipeRefresh.setOnRefreshListener {
            listener.reset()
            refresh()
        }
    }

    /**
     * Does not reset the scroll listener or show the loader; the result arrives through the
     * collector as page 1.
     */
    fun updateList(localDate: LocalDate) {
        this.localDate = localDate
        view.dateTitleTv.text = getTitleDate(localDate)
        viewModel.getDayEventList(
            moduleName,
            viewName,
            DateFilterUtil.getStartOfDayInMillis(DateUtil.convertFromLocateDate(localDate).time),
            DateFilterUtil.getEndOfDayInMillis(DateUtil.convertFromLocateDate(localDate).time),
            filters,
            1
        )
    }

    override fun onClick(id: Long) {
        viewModel.performListItemClick(id)
    }
    override fun onChevronClick(isWeekCalendar: Boolean) {
        viewModel.performChevronClick(isWeekCalendar)
    }

    fun setFilters(filters: List<MetaFields>) {
        // Copied before clearing, so a caller that passes this same filters list does not end up
        // with an empty one.
        val newFilters = filters.toList()
        this.filters.clear()
        this.filters.addAll(newFilters)
        // Pagination restarts because the filtered result is requested from page 1.
        listener.reset()
        viewModel.getDayEventList(
            moduleName,
            viewName,
            DateFilterUtil.getStartOfDayInMillis(DateUtil.convertFromLocateDate(localDate).time),
            DateFilterUtil.getEndOfDayInMillis(DateUtil.convertFromLocateDate(localDate).time),
            this.filters,
            1
        )
    }

    fun refresh() {
        setLoader(true)
        listener.reset()
        viewModel.getDayEventList(
            moduleName,
            viewName,
            DateFilterUtil.getStartOfDayInMillis(DateUtil.convertFromLocateDate(localDate).time),
            DateFilterUtil.getEndOfDayInMillis(DateUtil.convertFromLocateDate(localDate).time),
            filters,
            1
        )
    }

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd, which the first format parses back into a Date. The
     * second format prints the two-digit day of month followed by the full weekday name, in the
     * default locale.
     */
    private fun getTitleDate(date: LocalDate): String {
        val useDateFormat = SimpleDateFormat(
            "yyyy-MM-dd"
        )
        val printDateFormat = SimpleDateFormat("dd EEEE")
        return printDateFormat.format(
            useDateFormat.parse(date.toString())
        )
    }
}
