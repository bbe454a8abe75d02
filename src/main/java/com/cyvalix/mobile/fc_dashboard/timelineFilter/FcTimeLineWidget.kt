/*
 * Shows a date label with previous and next buttons for a dashboard and keeps the current
 * SelectedRange in step with it. Tapping the label opens TimelineFilterSheet with the current
 * range. Previous and next shift the range by its own length in the unit named by its type string,
 * using the Dashboard*Util helpers. The shifted range is sent to the parent ActionHandler as
 * "NEXT_PREV_FILTER". Ranges chosen elsewhere arrive through the activity-scoped
 * FcTimeLineVM.parentAction flow, which initialize starts collecting and clearData stops.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.DashboardDayUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.FcDay
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.DashboardMonthUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.FcMonth
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardQuarterUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardWeekUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell.FcQuarter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.FcWeek
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.DashboardYearUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

open class FcTimeLineWidget<T : BaseWidgetData>(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null,
) : FcWidget<T>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActionHandler {

    override val view = FcTimelineView(contextFA)
    /**
     * Holds the flow collection started in attachObservers, so clearData can cancel it before the
     * widget is dropped.
     */
    private var parentActionJob: Job? = null
    /**
     * Starts null and is set by setDefaultDate, by incoming filter events and, as a side effect,
     * by every get*Range helper.
     */
    protected var selectedRange: SelectedRange? = null
    /**
     * Read once at construction from the shared view model. Every date calculation below uses it.
     */
    protected val timeZone: String = getFcTimeLineVM().timeZone

    /**
     * Routes clicks by view id: previous shifts by -1, next by +1. Any other id is ignored.
     */
    private val clickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            when (v?.id) {
                R.id.date_tv -> openTimeLineFilter()

                R.id.prev_btn -> updateTimeLine(-1)

                R.id.next_btn -> updateTimeLine(1)
            }
        }
    }

    init {
        view.setListener(clickListener)
    }

    /**
     * The provider is keyed on the activity, so each call returns the same FcTimeLineVM instance
     * while that activity lives, shared with anything else that asks for it there.
     */
    protected fun getFcTimeLineVM(): FcTimeLineVM {
        return ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).also {
            // Detach the timeline view from any previous parent before reusing it
            AndroidView({
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Observers are attached before the default date is set. An incoming filter event would
        // later replace that default through extractRange.
        attachObservers()
        setDefaultDate()
    }

    private fun attachObservers() {
        parentActionJob = contextFA.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer event arrives, so only the
            // latest parent action is applied.
            getFcTimeLineVM().parentAction.collectLatest { (event, params) ->
                executeParentAction(event, params)
            }
        }
    }

    /**
     * Each get*Range helper also assigns selectedRange, so by the time the bundle is built it
     * already holds the shifted range rather than the old one.
     */
    protected open fun updateTimeLine(offset: Int) {
        if (selectedRange != null) {
            var range: SelectedRange? = null
            val startTime = selectedRange!!.startTime
            val endTime = selectedRange!!.endTime

            // An unrecognised type leaves range null. Then nothing is sent and the label stays the
            // same.
            when (selectedRange!!.type) {
                "YEAR_WIDGET" -> range = getYearRange(offset, startTime, endTime)

                "MONTH_WIDGET" -> range = getMonthRange(offset, startTime, endTime)

                "DAY_WIDGET" -> range = getDayRange(offset, startTime, endTime)

                "QUARTER_WIDGET" -> range = getQuarterRange(offset, startTime, endTime)

                "WEEK_WIDGET" -> range = getWeekRange(offset, startTime, endTime)
            }

            if (range != null) {
                val bundle = Bundle()
                bundle.putParcelable("SELECTED_RANGE", selectedRange)
                actionHandler?.executeParentAction("NEXT_PREV_FILTER", bundle)

                view.setDate(range.label)
            }
        } else {
            // Reached only when no range has been set, either before initialize or after a null
            // was stored.
            Toast.makeText(contextFA, "Empty Range", Toast.LENGTH_SHORT).show()
        }
    }

    protected fun getWeekRange(
        offset: Int,
        startTime: Long,
        endTime: Long
    ): SelectedRange? {
        // Shifts by days first to get the new start and end instants. getDayRange also writes
        // selectedRange, but the week range below overwrites it.
        val daysBetween = getDayRange(offset, startTime, endTime)

        val startWeek =
            DashboardWeekUtil.getWeekFromLong(daysBetween?.startTime ?: -1, timeZone)
        
        val endWeek = DashboardWeekUtil.getWeekFromLong(daysBetween?.endTime ?: -1, timeZone)

        // The week number (second component) becomes the id and the "W" title. The first component
        // is passed through as it comes.
        val startFcWeek = FcWeek(startWeek.second.toLong(), "W${startWeek.second}", startWeek.first)
        // If both ends fall in the same week pair, no end week is given, which builds a
        // single-week range.
        val endFcWeek =
            if (startWeek == endWeek) null else FcWeek(
                endWeek.second.toLong(),
                "W${endWeek.second}",
                endWeek.first
            )

        selectedRange = DashboardWeekUtil.getWeekSelectedRange(startFcWeek, endFcWeek, timeZone).first
        return selectedRange
    }

    protected fun getQuarterRange(
        offset: Int,
        startTime: Long,
        endTime: Long
    ): SelectedRange? {
        // The month count sets how many months the new window spans. The same count is used in
        // both directions.
        val betweenHowMuchMonth = DashboardMonthUtil.monthsBetween(startTime, endTime, timeZone)
        var fcStartQuarter: FcQuarter? = null
        var fcEndQuarter: FcQuarter? = null

        when {
            offset > 0 -> {
                // Forward: the window starts the month after endTime and ends betweenHowMuchMonth
                // months after it, so it sits right after the current range.
                val fcMonthStart = DashboardMonthUtil.getNthMonth(endTime, 1, timeZone)
                val fcMonthEnd =
                    DashboardMonthUtil.getNthMonth(endTime, betweenHowMuchMonth, timeZone)

                val quarterStart = DashboardQuarterUtil.getQuarterFromMonth(fcMonthStart.month)
                val quarterEnd = DashboardQuarterUtil.getQuarterFromMonth(fcMonthEnd.month)

                fcStartQuarter =
                    FcQuarter(quarterStart.toLong(), "Q$quarterStart", fcMonthStart.year)
                // An end quarter is set only when the two months fall in different quarters or
                // different years. Otherwise the range is a single quarter.
                if (quarterStart != quarterEnd || fcMonthStart.year != fcMonthEnd.year) {
                    fcEndQuarter = FcQuarter(quarterEnd.toLong(), "Q$quarterEnd", fcMonthEnd.year)
                }

                selectedRange =
                    DashboardQuarterUtil.getQuarterSelectedRange(
                        fcStartQuarter,
                        fcEndQuarter,
                        timeZone
                    ).first
            }

            else -> {
                // Backward: the window ends the month before startTime and starts
                // betweenHowMuchMonth months before it, so it sits right before the current range.
                val fcMonthStart =
                    DashboardMonthUtil.getNthMonth(startTime, -betweenHowMuchMonth, timeZone)
                val fcMonthEnd = DashboardMonthUtil.getNthMonth(startTime, -1, timeZone)

                val quarterStart = DashboardQuarterUtil.getQuarterFromMonth(fcMonthStart.month)
                val quarterEnd = DashboardQuarterUtil.getQuarterFromMonth(fcMonthEnd.month)

                fcStartQuarter =
                    FcQuarter(quarterStart.toLong(), "Q$quarterStart", fcMonthStart.year)
                if (quarterStart != quarterEnd || fcMonthStart.year != fcMonthEnd.year) {
                    fcEndQuarter = FcQuarter(quarterEnd.toLong(), "Q$quarterEnd", fcMonthEnd.year)
                }

                selectedRange =
                    DashboardQuarterUtil.getQuarterSelectedRange(
                        fcStartQuarter,
                        fcEndQuarter,
                        timeZone
                    ).first
            }
        }

        return selectedRange
    }

    protected fun getDayRange(
        offset: Int,
        startTime: Long,
        endTime: Long
    ): SelectedRange? {
        // The day count is taken without timeZone, unlike the getNthDay calls that use it.
        val betweenDays = DashboardDayUtil.getDaysBetween(startTime, endTime)
        val dayStart: FcDay?
        val dayEnd: FcDay?

        when {
            offset > 0 -> {
                // Forward example: if getDaysBetween reports 2, the new range runs from the day
                // after endTime to two days after that. A count of 0 gives a single day with no
                // end.
                dayStart = DashboardDayUtil.getNthDay(endTime, 1, timeZone)
                dayEnd = if (betweenDays > 0) DashboardDayUtil.getNthDay(
                    dayStart.id,
                    betweenDays,
                    timeZone
                ) else null
                selectedRange = DashboardDayUtil.getDaySelectedRange(
                    dayStart,
                    dayEnd,
                    timeZone
                ).first
            }

            else -> {
                // Backward: dayStart is the day before startTime and dayEnd lies betweenDays
                // further back, so dayEnd is the earlier day.
                dayStart = DashboardDayUtil.getNthDay(startTime, -1, timeZone)
                dayEnd = DashboardDayUtil.getNthDay(dayStart?.id ?: -1, -betweenDays, timeZone)
                if (betweenDays <= 0) {
                    selectedRange = DashboardDayUtil.getDaySelectedRange(
                        dayStart,
                        null,
                        timeZone
                    ).first
                } else {
                    // The arguments are swapped so that the earlier day (dayEnd) is passed as the
                    // start.
                    selectedRange = DashboardDayUtil.getDaySelectedRange(
                        dayEnd,
                        dayStart,
                        timeZone
                    ).first
                }

            }
        }
        return selectedRange
    }

    protected fun getMonthRange(
        offset: Int,
        startTime: Long,
        endTime: Long
    ): SelectedRange? {
        // A count of 0 means the current range covers a single month. The window spans totalMonths
        // + 1 months.
        val totalMonths = DashboardMonthUtil.monthsBetween(startTime, endTime, timeZone)
        val startYear: FcMonth?
        val endYear: FcMonth?
        when {
            offset > 0 -> {
                // Forward example: a single month (0) gives only the following month, because the
                // end is passed as null when totalMonths + 1 equals 1.
                startYear = DashboardMonthUtil.getNthMonth(endTime, 1, timeZone)
                endYear = DashboardMonthUtil.getNthMonth(endTime, totalMonths + 1, timeZone)
                selectedRange = DashboardMonthUtil.getMonthSelectedRange(
                    startYear,
                    if ((totalMonths + 1) != 1) endYear else null,
                    timeZone
                ).first
            }

            else -> {
                // Backward example: a single month yields the month before startTime as the start
                // with no end. Wider ranges run from totalMonths + 1 months before startTime to
                // one month before it.
                startYear = DashboardMonthUtil.getNthMonth(startTime, -(totalMonths + 1), timeZone)
                endYear = DashboardMonthUtil.getNthMonth(startTime, -1, timeZone)
                selectedRange = DashboardMonthUtil.getMonthSelectedRange(
                    if ((totalMonths + 1) == 1) endYear else startYear,
                    if ((totalMonths + 1) == 1) null else endYear,
                    timeZone
                ).first
            }
        }
        return selectedRange
    }

    protected fun getYearRange(
        offset: Int,
        startTime: Long,
        endTime: Long
    ): SelectedRange? {
        // Only the year component of each instant is used. Month and day are dropped.
        var rStartYear = DateUtil.longToYearMonthAndDate(startTime, timeZone).first
        var rEndYear = DateUtil.longToYearMonthAndDate(endTime, timeZone).first

        // A result of zero or less is treated as a single-year range.
        val result = rEndYear - rStartYear


        if (offset > 0) {
            when {
                result <= 0 -> {
                    rStartYear += 1
                    selectedRange = DashboardYearUtil.getYearSelectedRange(
                        rStartYear,
                        null,
                        timeZone
                    )
                }

                else -> {
                    // Forward example: a span from year Y to Y+2 (result 2) becomes Y+3 to Y+5, so
                    // the width is kept and the new range starts right after the old end.
                    rEndYear += 1
                    rStartYear = rEndYear

                    rEndYear += result

                    selectedRange = DashboardYearUtil.getYearSelectedRange(
                        rStartYear,
                        rEndYear,
                        timeZone
                    )

                }
            }
        } else {
            when {
                result <= 0 -> {
                    rStartYear -= 1
                    selectedRange = DashboardYearUtil.getYearSelectedRange(
                        rStartYear,
                        null,
                        timeZone
                    )

                    rStartYear.toString()
                }

                else -> {
                    // Backward example: a span from Y to Y+2 becomes Y-3 to Y-1, ending the year
                    // before the old start.
                    rStartYear -= 1
                    rEndYear = rStartYear
                    rStartYear -= result

                    selectedRange = DashboardYearUtil.getYearSelectedRange(
                        rStartYear,
                        rEndYear,
                        timeZone
                    )
                }
            }
        }
        return selectedRange
    }

    protected fun setDefaultDate() {
        // Start and end both take this same value, and the type is "DAY_WIDGET", so previous and
        // next first step by single days from it.
        val epoch = DateUtil.getDateInLong(0, 0, 0, 0, timeZone)
        selectedRange =
            SelectedRange(
                epoch, epoch, TimelineUtil.QuickRangeOperator.DefaultOperator,
                "", "", "", "DAY_WIDGET"
            )

        val currentDay = DateUtil.getCurrentDay()
        val currentYear = DateUtil.getCurrentYear()
        // The label is built from the current day, month title and year, not from the range's own
        // empty label strings. It assumes getCurrentMonthInInt is a valid index into the list for
        // the current year.
        val title =
            "$currentDay ${
                DashboardMonthUtil.getFcMonthList(currentYear)[DateUtil.getCurrentMonthInInt()].title
            } $currentYear"

        view.setDate(title)
    }

    private fun openTimeLineFilter() {
        // The sheet receives the current range, which may still be null before initialize.
        TimelineFilterSheet(intent, selectedRange)
            .show(contextFA.supportFragmentManager, "")
    }

    /**
     * Only "EXECUTE_FILTER" events that carry a "SELECTED_RANGE" entry are handled. Any other
     * event or bundle is ignored.
     */
    override fun executeParentAction(event: String, params: Bundle) {
        if (event == "EXECUTE_FILTER" && params.containsKey("SELECTED_RANGE")) {
            extractRange(params)
        }
    }

    override fun refresh() {

    }

    /**
     * A missing or null parcelable leaves both the stored range and the label unchanged.
     * Subclasses may override this to react to new ranges.
     */
    protected open fun extractRange(params: Bundle) {
        val range: SelectedRange? = params.getParcelable("SELECTED_RANGE")
        if (range != null) {
            selectedRange = range
            view.setDate(range.label)
        }
    }

    override fun clearData() {
        // The collection is cancelled before the base class clears its data, so no late parent
        // action can write to a widget that has been cleared.
        parentActionJob?.cancel()
        super.clearData()
    }
}
