/*
 * Day-range calendar widget that restores a saved day range, sends the start and end dates to the
 * shared FcTimeLineVM, and pages months through CalendarDayVM. Construction takes its view models
 * from the observer's store keyed by the NAVIGATOR extra. When the timeline holds a DAY_WIDGET
 * range, construction turns it into date strings, a paging start key and cell selections.
 * initialize must run after that, because it sends the dates, installs the adapter and fetches
 * with the derived key.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.FcCalendarSwipeWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeAdapter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.DayCalendarType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.DayCellVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.FcDay
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.FcDayType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.DashboardMonthUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.FcMonth

class CalendarDayWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
) : FcCalendarSwipeWidget<FcMonth, CalendarDayVM>(
    contextFA, intent, observer, null, null
) {
    override lateinit var calendarVM: CalendarDayVM

    private var endDate: String? = null
    private var startDate: String? = null
    private var startingKey = 1

    /**
     * Default to today; extractRange overwrites these with the restored range's start.
     */
    private var currentDate: Int = DateUtil.getCurrentDay()
    private var currentYear: Int = DateUtil.getCurrentYear()
    private var currentMonth: String = ""

    /**
     * Used for every field of every ViewModelStoreData here, so all view models and clearData
     * address the same keyed store.
     */
    private val key = getWidgetKey()

    private val dayCellVM = ViewModelProvider(
        observer.getViewModelStore(
            ViewModelStoreData(key, 1, key)
        ),
        DayCellVM.BaseVMFactory()
    )[DayCellVM::class.java]

    override var fcCalendarSwipeType: FcCalendarSwipeType<FcMonth> =
        DayCalendarType(contextFA, intent, observer)

    /**
     * Requested with the same store data and class as dayCellVM. extractRange records selections
     * through this field, while clearData clears through dayCellVM.
     */
    private val viewModel = ViewModelProvider(
        observer.getViewModelStore(
            ViewModelStoreData(key, 1, key)
        ),
        DayCellVM.BaseVMFactory()
    )[DayCellVM::class.java]

    private fun getWidgetKey(): String {
        val key = intent.getStringExtra("NAVIGATOR")
        return key ?: "day"
    }

    /**
     * Scoped to the activity, so selectedRange and timeZone are shared with everything else that
     * uses this view model in the same activity.
     */
    private fun getFcTimeLineVM(): FcTimeLineVM {
        return ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]
    }

    /**
     * Runs after the property initializers above it, so fcCalendarSwipeType and viewModel already
     * exist when the factory and extractRange use them.
     */
    init {
        this@CalendarDayWidget.calendarVM = ViewModelProvider(
            observer.getViewModelStore(
                ViewModelStoreData(key, 1, key)
            ),
            CalendarDayVM.Factory(fcCalendarSwipeType)
        )[CalendarDayVM::class.java]
        // Only a range saved by the day widget is restored, and extractRange then sets
        // selectedRange to null, so it is applied once.
        if (getFcTimeLineVM().selectedRange != null && getFcTimeLineVM().selectedRange?.type == "DAY_WIDGET") {
            extractRange(getFcTimeLineVM().selectedRange!!)
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setStartDateInSwitchWidget()
        super.setAdapter(FcCalendarSwipeAdapter(fcCalendarSwipeType))
        // Fetch comes last so that it uses the startingKey that construction may have changed.
        calendarVM.fetch(startingKey)
    }

    private fun setStartDateInSwitchWidget() {
        if (startDate == null) {
            // Runs only when no range was restored; today's date is formatted as day, month title
            // and year, so day 5 with title T and year Y gives "5 T Y".
            currentMonth = DashboardMonthUtil.getFcMonthList(currentYear)[DateUtil.getCurrentMonthInInt()].title
            startDate = "$currentDate $currentMonth $currentYear"
        }
        val bundle = Bundle()
        bundle.putString("START_DATE", startDate)
        // END_DATE is added only when a range was restored; otherwise the bundle carries only
        // START_DATE.
        endDate?.let {
            bundle.putString("END_DATE", it)
        }
        getFcTimeLineVM().executeParentAction(Pair("START_DATE", bundle))
    }

    public override fun getInitialTitle(): String {
        // With the default startingKey of 1, this passes 0.
        return DateUtil.getMonthAndYear(startingKey - 1)
    }

    private fun extractRange(it: SelectedRange) {
        // Both ends are converted in the timeline's time zone, so they fall on the same calendar
        // days that the timeline uses.
        val startTime =
            DateUtil.longToYearMonthAndDate(it.startTime, getFcTimeLineVM().timeZone)
        val endTime =
            DateUtil.longToYearMonthAndDate(it.endTime, getFcTimeLineVM().timeZone)
        val startDay = FcDay(
            it.startTime,
            startTime.third.toString(),
            startTime.first,
            startTime.second - 1,
            -1,
            startTime.third,
            FcDayType.CURRENT
        )
        currentDate = startDay.day
        currentYear = startDay.year
        currentMonth = DashboardMonthUtil.getFcMonthList(startDay.year)[startDay.month].title
        startDate = "$currentDate $currentMonth $currentYear"

        val endDay = FcDay(
            it.endTime,
            endTime.third.toString(),
            endTime.first,
            endTime.second - 1,
            -1,
            endTime.third,
            FcDayType.CURRENT
        )
        val endMonth = DashboardMonthUtil.getFcMonthList(endDay.year)[endDay.month].title
        endDate = "${endDay.day} $endMonth ${endDay.year}"
        setStartingKey(startDay)
        viewModel.apply {
            setOnClickCell(startDay)
            // Comparing with != means a single-day range makes only one setOnClickCell call.
            if (startDay != endDay) {
                setOnClickCell(endDay)
            }
        }
        getFcTimeLineVM().selectedRange = null
    }

    private fun setStartingKey(startFcDay: FcDay) {
        startingKey = DashboardDayUtil.getStartingKey(startFcDay, getFcTimeLineVM().timeZone)
    }

    override fun clearData() {
        // This is the same tag that init checks against selectedRange.type.
        observer.clearWidgetsByTag("DAY_WIDGET")
        observer.clearViewModelStore(ViewModelStoreData(key, 1, key))
        dayCellVM.clearSelectedItem()
        super.clearData()
    }

    override fun refresh() {}
}
