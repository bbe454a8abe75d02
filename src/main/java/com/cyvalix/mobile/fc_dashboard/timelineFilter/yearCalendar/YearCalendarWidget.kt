/*
 * Shows a swipeable year calendar for the timeline filter. During construction it gets the cell
 * and calendar view models from a store keyed by the intent's NAVIGATOR extra. If FcTimeLineVM
 * holds a saved YEAR_WIDGET range, it restores that range as the start year, end year, starting
 * key and selected cells, then clears the saved range. initialize must run after construction: it
 * sends the dates to the parent, sets the adapter and fetches pages from the restored key.
 * clearData removes the tagged widgets, the shared store and the cell selection.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar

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
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell.FcYearCalendar
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell.YearCalendarType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell.YearCellVM

internal class YearCalendarWidget(private val contextFA: FragmentActivity, private val intent: Intent, private val observer: BaseLifecycleObserver) : FcCalendarSwipeWidget<FcYearCalendar, YearCalendarVM>(contextFA, intent, observer, null, null) {

    //region Declaration
    private var startYear = DateUtil.getCurrentYear()
    /**
     * Null unless a range was restored; END_DATE is sent only when it is set.
     */
    private var endYear: Int? = null
    /**
     * First and last year of the displayed span; while null, the title falls back to a span
     * computed from DateUtil.getYear(0).
     */
    private var currentYearRange: Pair<Int, Int>? = null
    /**
     * Stays 1 unless extractRange replaces it; initialize passes it to fetch.
     */
    private var startingKey = 1
    override var fcCalendarSwipeType: FcCalendarSwipeType<FcYearCalendar>
    override lateinit var calendarVM: YearCalendarVM
    private val yearCellVM: YearCellVM
    private val key: String

    /**
     * Each read resolves the instance scoped to the activity, so every widget in that activity
     * shares the same timeline state.
     */
    private val fcTimeLineVM: FcTimeLineVM
        get() = ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory()).get(FcTimeLineVM::class.java)

    private fun getWidgetKey(): String {
        // Returns an empty string when the extra is missing; the value keys the view model store
        // used here and in clearData.
        return intent.getStringExtra("NAVIGATOR") ?: ""
    }

    init {
        key = getWidgetKey()
        // Both view models come from the same store, so clearing that store in clearData disposes
        // of both.
        yearCellVM = ViewModelProvider(
            observer.getViewModelStore(ViewModelStoreData(key, 1, key)),
            YearCellVM.BaseVMFactory()
        ).get(YearCellVM::class.java)
        // Must be assigned before calendarVM, because the factory receives it.
        fcCalendarSwipeType = YearCalendarType(contextFA, intent, observer)
        calendarVM = ViewModelProvider(
            observer.getViewModelStore(ViewModelStoreData(key, 1, key)),
            YearCalendarVM.Factory(fcCalendarSwipeType)
        ).get(YearCalendarVM::class.java)

        // Restores only ranges tagged YEAR_WIDGET, which is the same tag clearData uses.
        if (fcTimeLineVM.selectedRange != null && fcTimeLineVM.selectedRange?.type == "YEAR_WIDGET") {
            extractRange(fcTimeLineVM.selectedRange!!)
        }
    }
    //endregion

    //region Private functions
    private fun setStartDateInSwitchWidget() {
        val bundle = Bundle()
        // START_DATE is always sent, even when no range was restored.
        bundle.putString("START_DATE", startYear.toString())

        if (endYear != null) {
            bundle.putString("END_DATE", endYear.toString())
        }

        fcTimeLineVM.executeParentAction(Pair("START_DATE", bundle))
    }

    override fun getInitialTitle(): String {
        val yearRange = currentYearRange ?: DashboardYearUtil.getCurrentYearRange(DateUtil.getYear(0).toInt())
        // A pair (2021, 2030) gives the title "2021 - 2030".
        return "${yearRange.first} - ${yearRange.second}"
    }

    private fun extractRange(selectedRange: SelectedRange) {
        // Years are derived from epoch times in the timeline's time zone, so the same instant can
        // map to a different year in another zone.
        startYear = DateUtil.getYearFromLong(selectedRange.startTime, fcTimeLineVM.timeZone)
        setStartingKey(startYear)
        endYear = DateUtil.getYearFromLong(selectedRange.endTime, fcTimeLineVM.timeZone)
        // Cells that carry only a year label, with -1 in the other fields, and are used only to
        // mark the selection.
        val startFcYearCalendar = FcYearCalendar(-1L, -1, -1, startYear.toString())
        val endFcYearCalendar = FcYearCalendar(-1L, -1, -1, endYear.toString())
        yearCellVM.setOnClickCell(startFcYearCalendar)

        // The end cell is clicked only when it differs from the start cell by FcYearCalendar
        // equality.
        if (startFcYearCalendar != endFcYearCalendar) {
            yearCellVM.setOnClickCell(endFcYearCalendar)
        }

        // Cleared so the saved range is applied only once and later widget instances do not apply
        // it again.
        fcTimeLineVM.selectedRange = null
    }

    private fun setStartingKey(startYear: Int) {
        // Must run before initialize, whose fetch reads startingKey.
        startingKey = DashboardYearUtil.getStartingKey(startYear)
        currentYearRange = DashboardYearUtil.getCurrentYearRange(startYear)
    }
    //endregion

    //region Override functions
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setStartDateInSwitchWidget()
        setAdapter(FcCalendarSwipeAdapter(fcCalendarSwipeType))
        calendarVM.fetch(startingKey)
    }

    override fun refresh() {

    }

    override fun clearData() {
        super.clearData()
        // Clears the widgets tagged YEAR_WIDGET before the store that holds both view models is
        // cleared.
        observer.clearWidgetsByTag("YEAR_WIDGET")
        observer.clearViewModelStore(ViewModelStoreData(key, 1, key))
        yearCellVM.clearSelectedItem()
    }
    //endregion
}
