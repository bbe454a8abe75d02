/*
 * A quarter-range picker built on the swipe calendar base. It takes its two view models from the
 * observer's store under the NAVIGATOR key. At construction it turns a pending QUARTER_WIDGET
 * range in the activity-wide timeline view model into start and end labels, a starting key and
 * selected cells. initialize then sends those labels to the parent, installs the adapter and
 * fetches data for the starting key. clearData removes the tagged widgets, the store and the
 * selection.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar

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
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.CalendarMonthVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.DashboardMonthUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell.FcCalendarQuarterType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell.FcQuarter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell.QuarterCellVM

class CalendarQuarterWidget(private val contextFA:FragmentActivity ,private val intent:Intent,private val observer: BaseLifecycleObserver):FcCalendarSwipeWidget<FcYear, CalendarMonthVM>(contextFA,intent,observer){
    /**
     * Falls back to an empty string when the intent has no NAVIGATOR extra, so every such widget
     * shares one store key.
     */
    private val key = getWidgetKey()
    override var fcCalendarSwipeType:FcCalendarSwipeType<FcYear> =
        FcCalendarQuarterType(contextFA,intent,observer)
    override lateinit var calendarVM: CalendarMonthVM
    /**
     * The default of 1 is used unless a restored range sets it; getInitialTitle passes startingKey
     * - 1 to DateUtil.getYear.
     */
    private var startingKey=1
    private var startDate :String?=null
    private var endDate : String?=null

    /**
     * This uses the same store and key as calendarVM, so clearing that store in clearData affects
     * both view models.
     */
    private val viewModel = ViewModelProvider(observer.getViewModelStore(ViewModelStoreData(key, 1L, key)),QuarterCellVM.BaseVMFactory()).get(QuarterCellVM::class.java)

    init {
        calendarVM=ViewModelProvider(observer.getViewModelStore(ViewModelStoreData(key, 1L, key)),CalendarMonthVM.Factory(fcCalendarSwipeType)).get(CalendarMonthVM::class.java)
        // Only a range saved by this quarter widget is restored; ranges of any other type are left
        // untouched.
        if(getFcTimeLineVM().selectedRange!=null && getFcTimeLineVM().selectedRange?.type == "QUARTER_WIDGET"){
            getFcTimeLineVM().selectedRange?.let { extractRange(it) }
        }
    }


    private fun getWidgetKey():String{
        return intent.getStringExtra("NAVIGATOR")?:""
    }

    /**
     * The view model is scoped to the activity, so every widget in it reads and writes the same
     * selectedRange.
     */
    private fun getFcTimeLineVM() = ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory()).get(FcTimeLineVM::class.java)

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // When no range was restored, this defaults the start label before the adapter is set and
        // the first fetch runs.
        setStartDateInSwitchWidget()
        setAdapter(FcCalendarSwipeAdapter(fcCalendarSwipeType))
        calendarVM.fetch(startingKey)
    }

    private fun setStartDateInSwitchWidget(){
            val currentYear=DateUtil.getCurrentYear()
            val quarter = DateUtil.getCurrentQuarter()

            val bundle = Bundle()
            // A restored range has already set startDate; otherwise the current quarter is used,
            // in the form "Q3 <current year>".
            if(startDate == null)
            startDate = "Q$quarter $currentYear"
            bundle.putString("START_DATE",startDate)
            // END_DATE is sent only when extractRange has run; a default start has no end.
            endDate?.let {
                bundle.putString("END_DATE",it)
            }
            getFcTimeLineVM().executeParentAction("START_DATE" to bundle)
    }

    override fun getInitialTitle(): String {
        return DateUtil.getYear(startingKey - 1)
    }

    override fun refresh() {
    }

    private fun extractRange(selectedRange: SelectedRange){
        val (startQtr,endQtr) = DashboardQuarterUtil.extractSelectedRange(selectedRange.startTime,selectedRange.endTime,getFcTimeLineVM().timeZone)
        startDate = "${startQtr.title} ${startQtr.year}"
        endDate = "${endQtr.title} ${endQtr.year }"
        setStartingKey(startQtr.year)
        viewModel.setOnClickCell(startQtr)
        // A range inside a single quarter marks just one cell.
        if(startQtr != endQtr){
            viewModel.setOnClickCell(endQtr)
        }
        // Clearing the pending range means a widget built later will not restore it again.
        getFcTimeLineVM().selectedRange = null
    }

    private fun setStartingKey(year:Int){
        startingKey = DashboardMonthUtil.getStartingKey(year)
    }

    override fun clearData() {
        super.clearData()
        observer.clearWidgetsByTag("QUARTER_WIDGET")
        observer.clearViewModelStore(ViewModelStoreData(key, 1L, key))
        viewModel.clearSelectedItem()
    }

}
