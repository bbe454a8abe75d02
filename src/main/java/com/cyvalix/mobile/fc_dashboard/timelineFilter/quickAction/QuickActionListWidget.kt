/*
 * Shows a fixed list of preset date ranges (days, weeks, months, years, quarters) in an expandable
 * list, and turns a tapped entry into a start and end timestamp that it sends to the parent
 * widget. initialize builds the ordered label map, then setAdapter hands it to the adapter and
 * attaches the click handlers. Group and child clicks both go through onClickItem, which matches
 * the tapped label against the same string resources used to build the map and calls one range
 * helper. Every helper ends in setSelectedRange, which wraps the range in a SelectedRange and
 * sends it as a "QUICK_RANGE" parent action. The adapter field and the time zone read at
 * construction are shared by all these steps, so clicks only work after initialize has set the
 * adapter.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardWeekUtil

/**
 * Widget that owns the quick range list; it listens for group clicks itself, while child clicks
 * are handled by a lambda set in setAdapter.
 */
class QuickActionListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null
) : FcWidget<FcYear>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
), ExpandableListView.OnGroupClickListener {

    /**
     * Each read asks a ViewModelProvider scoped to the activity, so every read returns the same
     * FcTimeLineVM that other widgets of that activity share.
     */
    private val fcTimeLineVM: FcTimeLineVM
        get() {
            return ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory()).get(FcTimeLineVM::class.java)
        }
    private var adapter: QuickActionExpandableListAdapter? = null
    /**
     * Read once when the widget is built, so every range computed later uses this time zone even
     * if the view model's value changes afterwards.
     */
    private val timeZone = fcTimeLineVM.timeZone

    /**
     * Reads the range passed in through the intent extra "SELECTED_QUICK_RANGE"; it gives null
     * when the extra is absent.
     */
    private val quickAction: QuickAction?
        get(){
            return intent.getParcelableExtra("SELECTED_QUICK_RANGE")
        }

    /**
     * Snapshot of the intent extra taken at construction; the adapter gets it in setAdapter to
     * mark the entry that starts out selected.
     */
    private val selectedQuickAction: QuickAction? = quickAction

    override val view: QuickActionView = QuickActionView(contextFA)

    @SuppressLint("ComposableNaming")
    @Composable
    override fun getComposeView(): ComposeView {
        // Removing the view from its old parent first matters because a View can have only one
        // parent, and adding one that still has a parent throws IllegalStateException.
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                // Detach from any previous parent before handing the view to Compose
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    /**
     * The adapter is created here, so nothing can be clicked before this call; the base class
     * initialize runs first.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setAdapter(getQuickActionMap())
    }

    /**
     * A LinkedHashMap keeps insertion order, so the groups appear exactly in the order written
     * below. Only the three "more in" groups have children; the rest map to empty lists and act as
     * direct choices. Keys are built from localized labels, and onClickItem matches on those same
     * labels, so two resources with the same text would collapse into one key and route to the
     * first matching branch.
     */
    private fun getQuickActionMap(): LinkedHashMap<QuickAction, List<QuickAction>> {
        val hashMap = LinkedHashMap<QuickAction, List<QuickAction>>()
        hashMap[QuickAction(contextFA.getString(R.string.today))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.yesterday))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.today_upto_now))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.more_in_day))] = getMoreDay()
        hashMap[QuickAction(contextFA.getString(R.string.this_week))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.last_week))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.this_week_until_now))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.more_in_week))] = getMoreWeek()
        hashMap[QuickAction(contextFA.getString(R.string.this_month))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.last_month))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.this_month_until_now))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.more_in_month))] = getMoreMonth()
        hashMap[QuickAction(contextFA.getString(R.string.this_year))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.last_year))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.this_year_upto_now))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.this_quarter))] = listOf()
        hashMap[QuickAction(contextFA.getString(R.string.last_quarter))] = listOf()
        return hashMap
    }

    /**
     * Child entries under the "more in month" group, shown in the order added.
     */
    private fun getMoreMonth(): List<QuickAction> {
        val list = mutableListOf<QuickAction>()
        list.add(QuickAction(contextFA.getString(R.string.last_2_months)))
        list.add(QuickAction(contextFA.getString(R.string.last_4_months)))
        return list
    }

    /**
     * Child entries under the "more in week" group; the counts 2, 4 and 8 match the week counts
     * passed to setLastNWeeks.
     */
    private fun getMoreWeek(): List<QuickAction> {
        val list = mutableListOf<QuickAction>()
        list.add(QuickAction(contextFA.getString(R.string.last_2_weeks)))
        list.add(QuickAction(contextFA.getString(R.string.last_4_weeks)))
        list.add(QuickAction(contextFA.getString(R.string.last_8_weeks)))
        return list
    }

    /**
     * Child entries under the "more in day" group; each label matches a setDays branch in
     * onClickItem.
     */
    private fun getMoreDay(): List<QuickAction> {
        val list = mutableListOf<QuickAction>()
        list.add(QuickAction(contextFA.getString(R.string.last_2_days)))
        list.add(QuickAction(contextFA.getString(R.string.last_7_days)))
        list.add(QuickAction(contextFA.getString(R.string.last_15_days)))
        list.add(QuickAction(contextFA.getString(R.string.last_30_days)))
        return list
    }

    /**
     * Builds the adapter from the map plus the initial selection, attaches it to the view and
     * expands every group so the children show without a tap.
     */
    private fun setAdapter(hashMap: LinkedHashMap<QuickAction, List<QuickAction>>) {
        adapter = QuickActionExpandableListAdapter(contextFA, hashMap, selectedQuickAction)
        view.setAdapter(adapter!!)
        for (index in 0 until adapter!!.groupCount)
            view.expandGroup(index)
        view.setGroupListener(this)
        // Child taps send the label to onClickItem, record both positions as the selection and
        // redraw the list; returning true marks the click as handled.
        view.expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val quickAction = adapter?.getChild(groupPosition, childPosition) as QuickAction
            onClickItem(quickAction.label)
            adapter?.setSelectedPositions(groupPosition, childPosition)
            adapter?.notifyDataSetChanged()
            true
        }
    }

    /**
     * Called for taps on group rows. A group label with no range branch, such as a "more in"
     * header, falls to the empty else branch in onClickItem, so no range is sent, but -1 is still
     * stored as the selected child position.
     */
    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long
    ): Boolean {
        val quickAction = adapter?.getGroup(groupPosition) as QuickAction
        onClickItem(quickAction.label)
        adapter?.setSelectedPositions(groupPosition, -1)
        return adapter?.getGroup(groupPosition) == false
    }

    /**
     * Common exit for every range helper. The same label fills both label slots, and the range is
     * also sent as the text "start,end". If actionHandler is null the bundle is built but nothing
     * receives it.
     */
    private fun setSelectedRange(
        dateLabel: String,
        startLong: Long,
        endLong: Long,
        operatorId: Int,
        type: String
    ){
        val selectedRange = SelectedRange(
            startLong,
            endLong,
            operatorId,
            "$startLong,$endLong",
            dateLabel,
            dateLabel,
            type
        )
        val bundle = Bundle()
        bundle.putParcelable("SELECTED_RANGE", selectedRange)
        actionHandler?.executeParentAction("QUICK_RANGE", bundle)
    }

    /**
     * Dispatch is by displayed text, not by position, so each label must stay unique. Labels that
     * match no branch are ignored.
     */
    private fun onClickItem(label: String) {
       when (label) {
           contextFA.getString(R.string.today) -> setDays(0,0,QuickRangeOperator.Today, label)
           contextFA.getString(R.string.yesterday) -> setDays(-1,-1,QuickRangeOperator.Yesterday, label)
           contextFA.getString(R.string.today_upto_now) -> setTodayUpToNow(label, QuickRangeOperator.TodayUpToNow)
           contextFA.getString(R.string.last_2_days) -> setDays(-2,-1,QuickRangeOperator.LastDays, label)
           contextFA.getString(R.string.last_7_days) -> setDays(-7,-1, QuickRangeOperator.LastDays, label)
           contextFA.getString(R.string.last_15_days) -> setDays(-15,-1, QuickRangeOperator.LastDays, label)
           contextFA.getString(R.string.last_30_days) -> setDays(-30,-1, QuickRangeOperator.LastDays, label)
           contextFA.getString(R.string.this_week) -> setThisWeek(label, QuickRangeOperator.ThisWeek)
           contextFA.getString(R.string.last_week) -> setLastWeek(label, QuickRangeOperator.LastWeek)
           contextFA.getString(R.string.this_week_until_now) -> setThisWeekTillNow(label, QuickRangeOperator.ThisWeekUntilNow)
           contextFA.getString(R.string.last_2_weeks) -> setLastNWeeks(label, 2, QuickRangeOperator.PastWeeks)
           contextFA.getString(R.string.last_4_weeks) -> setLastNWeeks(label, 4, QuickRangeOperator.PastWeeks)
           contextFA.getString(R.string.last_8_weeks) -> setLastNWeeks(label, 8, QuickRangeOperator.PastWeeks)
           contextFA.getString(R.string.this_month) -> setMonth(label, 1, QuickRangeOperator.ThisMonth)
           contextFA.getString(R.string.last_month) -> setMonth(label, 0, QuickRangeOperator.LastMonth)
           contextFA.getString(R.string.this_month_until_now) -> setThisMonthUntilNow(label, QuickRangeOperator.ThisMonthUntilNow)
           contextFA.getString(R.string.last_2_months) -> setLastNMonths(label, 2, QuickRangeOperator.PastMonths)
           contextFA.getString(R.string.last_4_months) -> setLastNMonths(label, 4, QuickRangeOperator.PastMonths)
           contextFA.getString(R.string.this_year) -> setYear(label, QuickRangeOperator.ThisYear,0)
           contextFA.getString(R.string.last_year) -> setYear(label, QuickRangeOperator.LastYear,1)
           contextFA.getString(R.string.this_year_upto_now) -> setThisYearUpToNow(label, QuickRangeOperator.ThisYearUpToNow)
           contextFA.getString(R.string.this_quarter) -> setQuarter(label, QuickRangeOperator.ThisQuarter,0)
           contextFA.getString(R.string.last_quarter) -> setQuarter(label, QuickRangeOperator.LastQuarter,1)
           else -> {}
       }
    }

    /**
     * The two day counts are offsets from today: the start is set to 00:00:00 of the first day and
     * the end to 23:59:59 of the last. For "last 7 days", -7 to -1 covers the seven full days
     * before today and leaves today out; "yesterday" uses -1 for both ends.
     */
    private fun setDays(startDays: Int,endDays: Int, operatorId: Int, label: String){
        setSelectedRange(label,
            DateUtil.getDateInLong(startDays,0,0,0,timeZone),
            DateUtil.getDateInLong(endDays,23,59,59,timeZone), operatorId, "DAY_WIDGET")
    }

    /**
     * The start and end both come from one DateUtil call that returns a pair for today.
     */
    private fun setTodayUpToNow(label: String, operatorId: Int){
        val pair = DateUtil.getTodayStartAndEndInLong(timeZone)
        setSelectedRange(label, pair.first, pair.second, operatorId, "DAY_WIDGET")
    }

    /**
     * Goes back lastWeeks weeks for the start and ends at the week before the current one. When
     * subtracting crosses into the previous year, the week count of that year is added back.
     * Example: current week 3 and lastWeeks 4 give -1; with a 52-week previous year the start
     * becomes week 51 of that year, and the end is week 2 of the current year.
     */
    private fun setLastNWeeks(label: String, lastWeeks: Int,operatorId: Int){
        val currentDate = DateUtil.getCurrentDate(timeZone)
        val (currentYear, currentWeek) = DashboardWeekUtil.getWeekFromLong(currentDate, timeZone)
        var targetYear = currentYear
        var targetWeek = currentWeek - lastWeeks

        if (targetWeek <= 0) {
            targetYear--
            targetWeek += DashboardWeekUtil.getWeekInYear(targetYear, timeZone)
        }
        val (startOfWeek,_) = DashboardWeekUtil.getStartAndEndDateOfWeek(targetYear,targetWeek,timeZone)

        // The end is always the week just before the current one, so the current week is never
        // included.
        var endYear = currentYear
        var endWeek = currentWeek -1

        if (endWeek <= 0) {
            endYear--
            endWeek += DashboardWeekUtil.getWeekInYear(targetYear, timeZone)
        }

        val (_,endOfWeek) = DashboardWeekUtil.getStartAndEndDateOfWeek(endYear,endWeek,timeZone)

        // If a date string cannot be parsed, -1 is used for all three components and passed on to
        // convertComponentsToLong as they are.
        val startComponents = DateUtil.parseDateComponents(startOfWeek, timeZone) ?: Triple(-1, -1, -1)

        // The start is pinned to midnight and the end below to 23:59:59, so both boundary days are
        // fully covered.
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)

        val endComponents = DateUtil.parseDateComponents(endOfWeek, timeZone) ?: Triple(-1, -1, -1)

        val endDateInLong = DateUtil.convertComponentsToLong(endComponents.first, endComponents.second, endComponents.third,23,59,59,timeZone)

        setSelectedRange(label, startDateInLong,endDateInLong,operatorId, "WEEK_WIDGET")

    }

    /**
     * In week 1 the previous week is the last week of the previous year, so targetWeek becomes
     * that year's week count instead of zero.
     */
    private fun setLastWeek(label: String, operatorId: Int){
        val currentDate = DateUtil.getCurrentDate(timeZone)
        val (currentYear, currentWeek) = DashboardWeekUtil.getWeekFromLong(currentDate, timeZone)
        var targetYear = currentYear
        var targetWeek = currentWeek -1

        if (targetWeek <= 0) {
            targetYear--
            targetWeek = DashboardWeekUtil.getWeekInYear(targetYear, timeZone)
        }
        val (startOfWeek,endOfWeek) = DashboardWeekUtil.getStartAndEndDateOfWeek(targetYear,targetWeek,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfWeek, timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val endComponents = DateUtil.parseDateComponents(endOfWeek, timeZone) ?: Triple(-1, -1, -1)
        val endDateInLong = DateUtil.convertComponentsToLong(endComponents.first, endComponents.second, endComponents.third,23,59,59,timeZone)
        setSelectedRange(label, startDateInLong, endDateInLong,operatorId, "WEEK_WIDGET")
    }

    /**
     * The start is the first day of the current week at midnight; the end is the value
     * DateUtil.getDateInLong(0, timeZone) returns for today.
     */
    private fun setThisWeekTillNow(label: String, operatorId: Int){
        val currentDate = DateUtil.getCurrentDate(timeZone)
        val (currentYear, currentWeek) = DashboardWeekUtil.getWeekFromLong(currentDate, timeZone)
        val (startOfWeek,_) = DashboardWeekUtil.getStartAndEndDateOfWeek(currentYear,currentWeek,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfWeek, timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val todayUpToNow = DateUtil.getDateInLong(0,timeZone)
        setSelectedRange(label, startDateInLong, todayUpToNow,operatorId, "WEEK_WIDGET")
    }

    /**
     * Uses the full current week, from its first day at 00:00:00 to its last day at 23:59:59.
     */
    private fun setThisWeek(label: String, operatorId: Int){
        val currentDate = DateUtil.getCurrentDate(timeZone)
        val (currentYear, currentWeek) = DashboardWeekUtil.getWeekFromLong(currentDate, timeZone)
        val (startOfWeek,endOfWeek) = DashboardWeekUtil.getStartAndEndDateOfWeek(currentYear,currentWeek,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfWeek, timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val endComponents = DateUtil.parseDateComponents(endOfWeek, timeZone) ?: Triple(-1, -1, -1)
        val endDateInLong = DateUtil.convertComponentsToLong(endComponents.first, endComponents.second, endComponents.third,23,59,59,timeZone)
        setSelectedRange(label, startDateInLong, endDateInLong,operatorId, "WEEK_WIDGET")
    }

    /**
     * The month number sent to getStartAndEndDateOfMonth is getCurrentMonthInInt plus monthFactor:
     * "this month" passes 1 and "last month" passes 0. So the current month is
     * getCurrentMonthInInt plus 1, the same offset the other month helpers add.
     */
    private fun setMonth(label: String,monthFactor: Int, operatorId: Int){
        val currentYear = DateUtil.getCurrentYear(timeZone)
        val month = DateUtil.getCurrentMonthInInt(timeZone) + monthFactor
        val (startOfMonth, endOfMonth) = DateUtil.getStartAndEndDateOfMonth(currentYear,month,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfMonth,timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val endComponents = DateUtil.parseDateComponents(endOfMonth,timeZone) ?: Triple(-1, -1, -1)
        val endDateInLong = DateUtil.convertComponentsToLong(endComponents.first,endComponents.second,endComponents.third,23,59,59,timeZone)
        setSelectedRange(label, startDateInLong,endDateInLong,operatorId,"MONTH_WIDGET")
    }

    /**
     * Uses the same plus 1 month offset as setMonth for the current month; only the month's start
     * is used, and the end comes from getDateInLong for today.
     */
    private fun setThisMonthUntilNow(label: String, operatorId: Int){
        val currentYear = DateUtil.getCurrentYear(timeZone)
        val currentMonth = DateUtil.getCurrentMonthInInt(timeZone) + 1
        val (startOfMonth, _) = DateUtil.getStartAndEndDateOfMonth(currentYear,currentMonth,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfMonth,timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val todayUpToNow = DateUtil.getDateInLong(0,timeZone)
        setSelectedRange(label, startDateInLong,todayUpToNow,operatorId,"MONTH_WIDGET")
    }

    /**
     * Runs from the start of the month lastMonths back to the end of the previous month, so the
     * current month is left out. Both months are passed with the current year, and the month
     * number is subtracted as it stands. Example: current month 6 with lastMonths 4 gives months 2
     * to 5.
     */
    private fun setLastNMonths(label: String, lastMonths: Int, operatorId: Int){
        val currentYear = DateUtil.getCurrentYear(timeZone)
        val currentMonth = DateUtil.getCurrentMonthInInt(timeZone) + 1
        val (startOfMonth, _) = DateUtil.getStartAndEndDateOfMonth(currentYear,currentMonth - lastMonths,timeZone)
        val (_,endOfMonth) = DateUtil.getStartAndEndDateOfMonth(currentYear,currentMonth-1,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfMonth,timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val endComponents = DateUtil.parseDateComponents(endOfMonth,timeZone) ?: Triple(-1, -1, -1)
        val endDateInLong = DateUtil.convertComponentsToLong(endComponents.first,endComponents.second,endComponents.third,23,59,59,timeZone)
        setSelectedRange(label, startDateInLong,endDateInLong,operatorId,"MONTH_WIDGET")
    }

    /**
     * lastYear is the number of years to subtract: 0 for this year, 1 for last year. The range
     * spans from the year's first day at midnight to its last day at 23:59:59.
     */
    private fun setYear(label: String, operatorId: Int, lastYear: Int){
        val currentYear = DateUtil.getCurrentYear(timeZone) - lastYear
        val (startOfYear, endOfYear) = DateUtil.getStartAndEndDateOfYear(currentYear,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfYear,timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val endComponents = DateUtil.parseDateComponents(endOfYear,timeZone) ?: Triple(-1, -1, -1)
        val endDateInLong = DateUtil.convertComponentsToLong(endComponents.first,endComponents.second,endComponents.third,23,59,59,timeZone)
        setSelectedRange(label, startDateInLong,endDateInLong,operatorId, "YEAR_WIDGET")
    }

    /**
     * Starts at the first day of the current year at midnight and ends at the value getDateInLong
     * gives for today.
     */
    private fun setThisYearUpToNow(label: String, operatorId: Int){
        val currentYear = DateUtil.getCurrentYear(timeZone)
        val (startOfYear, _) = DateUtil.getStartAndEndDateOfYear(currentYear,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfYear,timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val todayUpToNow = DateUtil.getDateInLong(0,timeZone)
        setSelectedRange(label,startDateInLong,todayUpToNow,operatorId,"YEAR_WIDGET")
    }

    /**
     * lastQuarter is 0 or 1. If the quarter drops to zero or below it wraps to quarter 4 of the
     * previous year. Example: in quarter 1, "last quarter" gives 0, which becomes quarter 4 of
     * last year. The range runs from the start of the quarter's first month to the end of its last
     * month.
     */
    private fun setQuarter(label: String, operatorId: Int, lastQuarter: Int){
        var currentYear = DateUtil.getCurrentYear(timeZone)
        var currentQuarter = DateUtil.getCurrentQuarter(timeZone) - lastQuarter
        if(currentQuarter <= 0){
            currentQuarter = 4
            currentYear--
        }
        val monthRange = DateUtil.getStartAndEndMonthOfQuarter(currentQuarter)
        val (startOfMonth,_) = DateUtil.getStartAndEndDateOfMonth(currentYear,monthRange.first,timeZone)
        val (_,endOfMonth) = DateUtil.getStartAndEndDateOfMonth(currentYear,monthRange.second,timeZone)
        val startComponents = DateUtil.parseDateComponents(startOfMonth,timeZone) ?: Triple(-1, -1, -1)
        val startDateInLong = DateUtil.convertComponentsToLong(startComponents.first,startComponents.second,startComponents.third,0,0,0,timeZone)
        val endComponents = DateUtil.parseDateComponents(endOfMonth,timeZone) ?: Triple(-1, -1, -1)
        val endDateInLong = DateUtil.convertComponentsToLong(endComponents.first,endComponents.second,endComponents.third,23,59,59,timeZone)
        setSelectedRange(label,startDateInLong,endDateInLong,operatorId,"QUARTER_WIDGET")
    }

    /**
     * Has no body, so a refresh leaves the list and its selection as they were set up in
     * initialize.
     */
    override fun refresh() {

    }
}
