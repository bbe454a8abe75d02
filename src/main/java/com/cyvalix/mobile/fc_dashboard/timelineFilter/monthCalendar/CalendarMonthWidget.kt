/*
 * Hosts the month-range calendar in the timeline filter. It keeps a CalendarMonthVM for paging and
 * a MonthCellVM for cell selection, both obtained with the same ViewModelStoreData built from the
 * NAVIGATOR intent extra, and reads the activity-scoped FcTimeLineVM. During construction, a
 * pending selected range of type MONTH_WIDGET sets the starting page, the start and end labels and
 * the selected cells, and is then cleared. initialize() then sends the start date to the parent,
 * sets the adapter and fetches pages from startingKey.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar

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
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.CalendarMonthType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.MonthCellVM

class CalendarMonthWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeWidget<FcYear, CalendarMonthVM>(context = contextFA, intent = intent,
    observer = observer) {

    /**
     * Page key passed to fetch; getStartingKey maps the current year to 1, so a restored range in
     * the previous year gives 0.
     */
    private var startingKey = 1

    private val key = getWidgetKey()

    override var fcCalendarSwipeType: FcCalendarSwipeType<FcYear> =
        CalendarMonthType(contextFA, intent, observer)

    override lateinit var calendarVM: CalendarMonthVM

    private val viewModel = ViewModelProvider(
        observer.getViewModelStore(ViewModelStoreData(key, 1, key))
        , MonthCellVM.BaseVMFactory()
    )[MonthCellVM::class.java]

    /**
     * Labels in the form "year title". startDate falls back to the current year and month when no
     * range was restored, and endDate stays null in that case.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * A getter, so every access asks ViewModelProvider again on the activity instead of keeping a
     * reference.
     */
    private val fcTimeLineVM: FcTimeLineVM
        get() = ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]

    init {
        // This relies on key and fcCalendarSwipeType, which are declared above, already being
        // initialized when the init block runs.
        calendarVM = ViewModelProvider(
            observer.getViewModelStore(ViewModelStoreData(key, 1, key))
            , CalendarMonthVM.Factory(fcCalendarSwipeType)
        )[CalendarMonthVM::class.java]
        // Only a range saved by this month widget is restored; ranges of any other type are left
        // in FcTimeLineVM.
        if (fcTimeLineVM.selectedRange != null
            && fcTimeLineVM.selectedRange?.type == "MONTH_WIDGET"
        ) {
            extractRange(fcTimeLineVM.selectedRange!!)
        }
    }

    private fun getWidgetKey() = intent.getStringExtra("NAVIGATOR") ?: ""

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Runs before fetch so the parent receives the start date that extractRange may have set
        // during construction.
        setStartDateInSwitchWidget()
        setAdapter(FcCalendarSwipeAdapter(fcCalendarSwipeType))
        calendarVM.fetch(startingKey)
    }

    private fun setStartDateInSwitchWidget() {
        val startYear = DateUtil.getCurrentYear().toString()
        // endYear holds the current month text, so the default label reads as year followed by
        // month.
        val endYear = DateUtil.getCurrentMonthInString()

        val dateArgs = Bundle()

        if (startDate == null) {
            startDate = "$startYear $endYear"
        }

        dateArgs.putString("START_DATE", startDate)
        endDate?.let {
            dateArgs.putString("END_DATE", it)
        }

        // The bundle always carries START_DATE and carries END_DATE only when a range was
        // restored.
        fcTimeLineVM.executeParentAction("START_DATE" to dateArgs)
    }

    override fun getInitialTitle(): String = DateUtil.getYear(startingKey - 1)


    /**
     * Turns the stored millis into start and end FcMonth values, moves the first page to the start
     * year, and marks the start cell. It marks the end cell only when it differs from the start,
     * as in a single-month range. The range is then cleared so it is applied once.
     */
    private fun extractRange(selectedRange: SelectedRange) {
        with(DashboardMonthUtil.extractSelectedRange(
            startTime = selectedRange.startTime,
            endTime = selectedRange.endTime,
            timeZone = fcTimeLineVM.timeZone
        )) {
            setStartingKey(first.year)
            startDate = "${first.year} ${first.title}"
            endDate = "${second.year} ${second.title}"
            viewModel.setOnClickCell(first)
            if (first != second) {
                viewModel.setOnClickCell(second)
            }
        }

        fcTimeLineVM.selectedRange = null
    }

    private fun setStartingKey(year: Int) {
        startingKey = DashboardMonthUtil.getStartingKey(year)
    }

    override fun clearData() {
        super.clearData()
        observer.clearWidgetsByTag("MONTH_WIDGET")
        // Uses the same ViewModelStoreData as both view model lookups, then clears the cell
        // selection.
        observer.clearViewModelStore(ViewModelStoreData(key, 1, key))
        viewModel.clearSelectedItem()
    }

    override fun refresh() {}
}
