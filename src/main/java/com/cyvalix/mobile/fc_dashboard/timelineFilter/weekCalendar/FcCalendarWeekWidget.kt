/*
 * Builds the week view of the timeline filter and connects it to the activity-wide `FcTimeLineVM`.
 * The init block reads a store key from the intent and obtains a cell-selection VM and a paging VM
 * from the observer's store under that key. It copies the time zone into the cell VM and restores
 * a saved range if one exists. `initialize` then publishes the start and end labels to the
 * timeline VM, sets the adapter and fetches pages from `startingKey`. `clearData` drops that store
 * and the cell selection.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar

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
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.DashboardMonthUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardWeekUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.FcCalendarWeekType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.FcWeek
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.WeekCellVM

class FcCalendarWeekWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver
) : FcCalendarSwipeWidget<FcWeek, FcCalendarWeekVM>(contextFA, intent, observer, null, null) {
    override var fcCalendarSwipeType: FcCalendarSwipeType<FcWeek>
    override lateinit var calendarVM: FcCalendarWeekVM
    /**
     * Cell-level state, which holds the time zone and the clicked weeks.
     */
    private val viewModel: WeekCellVM
    private val key: String

    /**
     * Default key for the pager; `extractRange` replaces it with a key derived from the restored
     * start year.
     */
    private var startingKey: Int = 1

    /**
     * Labels in "title year" form, set only when a range is restored, and otherwise filled in by
     * `setStartDateInSwitchWidget`.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    init {
        // Must be assigned before the store lookups below, because both use it.
        key = getWidgetKey()
        fcCalendarSwipeType = FcCalendarWeekType(contextFA, intent, observer)

        viewModel = ViewModelProvider(
            observer.getViewModelStore(
                ViewModelStoreData(
                    key,
                    1L,
                    key
                )
            ),
            WeekCellVM.BaseVMFactory()
        )[WeekCellVM::class.java]

        // Kept in the same store as viewModel, so clearData clears it too.
        calendarVM = ViewModelProvider(
            observer.getViewModelStore(ViewModelStoreData(key, 1L, key)),
            FcCalendarWeekVM.Factory(fcCalendarSwipeType)
        )[FcCalendarWeekVM::class.java]
        viewModel.setTimeZone(getFcTimeLineVM().timeZone)

        // Restores only a range saved by a week widget. `extractRange` then sets it to null, so
        // the range is used once.
        if (getFcTimeLineVM().selectedRange != null && getFcTimeLineVM().selectedRange?.type == "WEEK_WIDGET") {
            extractRange(getFcTimeLineVM().selectedRange!!)
        }
    }

    private fun getWidgetKey() = intent.getStringExtra("NAVIGATOR").orEmpty()

    /**
     * Scoped to the activity, so each call returns the same instance, and a change here, such as
     * clearing `selectedRange`, is shared with other widgets.
     */
    private fun getFcTimeLineVM(): FcTimeLineVM =
        ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Runs before `fetch`, so the labels from any restored range are already set.
        setStartDateInSwitchWidget()
        setAdapter(
            FcCalendarSwipeAdapter(fcCalendarSwipeType)
        )
        // Called after `setAdapter`; it uses the `startingKey` that `extractRange` may have
        // changed during init.
        calendarVM.fetch(startingKey)
    }

    private fun setStartDateInSwitchWidget() {
        val currentDate = DateUtil.getCurrentDate(getFcTimeLineVM().timeZone)
        val (i, weekNumber) = DashboardWeekUtil.getWeekFromLong(currentDate, getFcTimeLineVM().timeZone)
        val bundle = Bundle()
        if (startDate == null) {
            // Falls back to the current week, built as "W" plus `weekNumber`, a space, then the
            // first value of the pair.
            startDate = "W${weekNumber} $i"
        }
        bundle.putString("START_DATE", startDate)
        // The bundle carries `END_DATE` only when a range was restored.
        if (endDate != null) {
            bundle.putString("END_DATE", endDate)
        }
        getFcTimeLineVM().executeParentAction(
            Pair(
                "START_DATE",
                bundle
            )
        )
    }

    private fun setStartingKey(year: Int) {
        startingKey = DashboardMonthUtil.getStartingKey(year)
    }

    private fun extractRange(selectedRange: SelectedRange) {
        val (startDate, endDate) = DashboardWeekUtil.extractSelectedRange(
            selectedRange.startTime,
            selectedRange.endTime,
            getFcTimeLineVM().timeZone
        )
        this.startDate = "" + startDate.title + " " + startDate.year
        this.endDate = "" + endDate.title + " " + endDate.year

        // Makes paging start at the year of the restored start week.
        setStartingKey(startDate.year)

        viewModel.setOnClickCell(startDate)
        // When a range covers one week, the cell is clicked once instead of twice.
        if (startDate != endDate) viewModel.setOnClickCell(endDate)
        getFcTimeLineVM().selectedRange = null
    }

    override fun refresh() {
    }

    override fun getInitialTitle(): String {
        // The title comes from `startingKey - 1`, so the default key of 1 passes 0.
        return DateUtil.getYear(startingKey - 1)
    }

    override fun clearData() {
        super.clearData()
        observer.clearWidgetsByTag("WEEK_WIDGET")
        // This store holds both `viewModel` and `calendarVM`, so clearing it drops both. The field
        // still references the old cell VM, which is why its selection is cleared next.
        observer.clearViewModelStore(ViewModelStoreData(key, 1L, key))
        viewModel.clearSelectedItem()
    }
}
