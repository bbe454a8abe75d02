/*
 * Shows calendar events for one module and view, switching between a month grid, a week strip and
 * a year view. Every mode shares a single LinearLayout with an event list. onViewCreated reads the
 * names and ViewDetail from the arguments, builds all widgets, shows the month view plus list, and
 * then starts collectors on CalendarStateViewModel and the toolbar's filters. The widgets must
 * exist before the first layout and before any collector runs, because every one of them is
 * lateinit. Month or week changes fetch events for the visible date range, using the filters
 * currently held by the matching widget.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.commonviewModel.ToolbarViewModel
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseCalendarWidget
import com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel.CalendarStateViewModel
import com.cyvalix.mobile.cyvalix_ui.calendar.weekcalendar.WeekCalendarWidget
import com.cyvalix.mobile.cyvalix_ui.util.DateUtil.convertFromLocateDate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.cyvalix.mobile.cyvalix_ui.R as CalendarR

@AndroidEntryPoint(BaseFragment::class)
class CalendarFragment : Hilt_CalendarFragment() {

    /**
     * The single host whose children decide which mode is on screen; refresh() inspects it to tell
     * month mode from the others.
     */
    lateinit var container: LinearLayout

    var moduleName = ""
    var viewName = ""

    /**
     * Scoped to the parent fragment, so this fragment observes the same filter state that the
     * toolbar edits.
     */
    private val toolbarViewModel: ToolbarViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    lateinit var calendarWidget: CalendarWidget

    @Inject
    lateinit var calendarViewModel: CalendarStateViewModel

    lateinit var calendarListWidget: CalendarListWidget

    lateinit var weekCalendarWidget: WeekCalendarWidget

    lateinit var viewDetail: ViewDetail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.fragment_calendar, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The double-bang operators make these arguments mandatory. newInstance always supplies
        // both names and the ViewDetail, and initCalendar reads viewDetail unconditionally.
        moduleName = arguments?.getString("ModuleName")!!
        viewName = arguments?.getString("ViewName")!!
        if(arguments?.containsKey(ARG_VIEW_DETAIL) == true){
            viewDetail = arguments?.getParcelable<ViewDetail>(ARG_VIEW_DETAIL)!!
        }


        container = view.findViewById(R.id.calendarContainer)

        // Both calendars are built before the list and before the first layout, because
        // addMonthCalendarView and the collectors dereference them.
        initCalendar()
        initList()

        addMonthCalendarView()

        attachObservers()

    }

    private fun initList() {
        calendarListWidget = CalendarListWidget(this, moduleName, viewName)
        calendarListWidget.initialize()
    }

    private fun initCalendar() {
        calendarWidget = CalendarWidget(this, moduleName, viewName, viewDetail)

        calendarWidget.initialize(BaseCalendarWidget.CalendarType.SEVENWIDTH, CalendarR.layout.calendar_day_view)

        weekCalendarWidget = WeekCalendarWidget(this, moduleName, viewName, viewDetail)

        weekCalendarWidget.initialize()

    }

    fun addMonthCalendarView() {
        container.removeAllViews()
        container.addView(calendarWidget.getView())
        container.addView(calendarListWidget.view)
    }

    private fun attachObservers() {

        // These collectors are tied to the view's lifecycle, not the fragment's.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and restarted by the next onViewCreated.
        lifecycleScope.launch {
            calendarViewModel.onDayClick.collect {
                calendarListWidget.setLoader(true)
                calendarListWidget.updateList(it)

                // The week header's month text is only updated while the week widget's view
                // reports VISIBLE.
                if (weekCalendarWidget.getView().visibility == View.VISIBLE)
                    weekCalendarWidget.updateMonthString(it)
            }
        }

        lifecycleScope.launch {
            calendarViewModel.onYearViewInvoked.collect {
                // The year view replaces the list as well. It stays until a back press or a
                // year/month pick puts the month view back.
                if (it) setYearView()
            }
        }

        lifecycleScope.launch {
            calendarViewModel.onListItemClick.collect {

                // Record id and module travel in a nested Bundle stored under the "Bundle" extra.
                // Its keys are lowercase, unlike this fragment's own argument keys.
                val intent = Intent(requireActivity(), DrillDownActivity::class.java)
                val bundle = Bundle()
                bundle.putString("moduleName", moduleName)
                bundle.putString("navigate", "summary")
                bundle.putLong("recordId", it)
                intent.putExtra("Bundle", bundle)
                startActivity(intent)
            }
        }

        lifecycleScope.launch {
            calendarViewModel.onBackButtonPressed.collect {
                if (it) {

                    addMonthCalendarView()
                }
            }
        }

        lifecycleScope.launch {
            calendarViewModel.isMonthChanged.collect {

                if (it) {
                    // The fetch covers the first through last visible day of the grid, not only
                    // days of the month itself.
                    calendarWidget.setLoader(true)
                    calendarListWidget.setLoader(true)
                    calendarViewModel.getCalendarEvents(
                        calendarWidget.widgetId,
                        moduleName,
                        viewName,
                        calendarWidget.getFirstVisibleDayOfMonth(),
                        calendarWidget.getLastVisibleDayOfMonth(),
                        calendarWidget.filters,
                        viewDetail
                    )
                    // The month start is selected before its date is copied to the week widget, so
                    // both calendars agree on the selected day.
                    calendarWidget.makeStartDateOfMonthSelected()
                    weekCalendarWidget.selectedDate = calendarWidget.selectedDate

                    // The list is only refreshed for the new selection on API 26 or later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        calendarListWidget.updateList(calendarWidget.selectedDate)
                    }
                }
            }
        }

        lifecycleScope.launch {
            calendarViewModel.onYearAndMonthClick.collect {
                // The month is scrolled before the view is shown, so the grid appears already
                // positioned on the picked year and month.
                calendarViewModel.scrollMonth(it.year, it.month)
                addMonthCalendarView()
            }
        }

        // A swipe switches between the week view and the month view, keeping the selected day
        lifecycleScope.launch {
            calendarViewModel.onSwipeAction.collect {
                if (it) {
                    // true shows the week view seeded from the month's selected date. false shows
                    // the month view seeded from the week's selected date.
                    addWeekCalendarView()

                    weekCalendarWidget.makeWeekSelectedDay(calendarWidget.selectedDate)
                } else {
                    addMonthCalendarView()

                    calendarWidget.makeDateSelected(weekCalendarWidget.selectedLocalDate)
                }
            }
        }


        lifecycleScope.launch {
            toolbarViewModel.filterFields.collect {
                // New filters are only stored here. The week widget receives the list directly,
                // and the next month, week or refresh fetch applies them.
                calendarWidget.setFilters(it)
                weekCalendarWidget.filters = it
                calendarListWidget.setFilters(it)
            }
        }

        lifecycleScope.launch {
            calendarViewModel.isWeekChanged.collect {
                weekCalendarWidget.setLoader(true)
                // The range is the week containing the emitted date. For example, any day of a
                // given week yields that week's start and end dates from DateFilterUtil.
                calendarViewModel.getCalendarEvents(
                    weekCalendarWidget.widgetId,
                    moduleName,
                    viewName,
                    DateFilterUtil.getWeekStartDate(convertFromLocateDate(it)),
                    DateFilterUtil.getWeekEndDate(convertFromLocateDate(it)),
                    weekCalendarWidget.filters.toMutableList(),
                    viewDetail
                )

                calendarListWidget.setLoader(true)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    calendarListWidget.updateList(it)

            }
        }

    }

    fun addWeekCalendarView() {
        container.removeAllViews()
        container.addView(weekCalendarWidget.getView())
        container.addView(calendarListWidget.view)
    }

    /**
     * Only the year view is attached, so the list is hidden while it shows.
     */
    fun setYearView() {
        container.removeAllViews()
        container.addView(calendarWidget.yearView)
    }

    override fun updateAnalyticsTracker() {
    }


    companion object {
        /**
         * Only the ViewDetail key is a constant; the two name keys are literals that must match
         * those read in onViewCreated.
         */
        private const val ARG_VIEW_DETAIL = "viewDetails"

        @JvmStatic
        fun newInstance(moduleName: String, viewName: String, viewDetail: ViewDetail): CalendarFragment {
            val fragment = CalendarFragment()
            val args = Bundle()
            args.apply {
                putString("ViewName", viewName)
                putString("ModuleName", moduleName)
                putParcelable(ARG_VIEW_DETAIL,viewDetail)
            }
            fragment.arguments = args
            return fragment
        }
    }

    // Reloads events for whichever calendar (month or week) is currently shown, then the list
    fun refresh() {

        // The month widget counts as shown only while its view is a child of the container. With
        // the year view up, that test fails and the week range is reloaded.
        if (container.indexOfChild(calendarWidget.getView()) != -1) {
            calendarWidget.setLoader(true)
            calendarViewModel.getCalendarEvents(
                calendarWidget.widgetId,
                moduleName,
                viewName,
                calendarWidget.getFirstVisibleDayOfMonth(),
                calendarWidget.getLastVisibleDayOfMonth(),
                calendarWidget.filters,
                viewDetail
            )
        } else {
            weekCalendarWidget.setLoader(true)

            calendarViewModel.getCalendarEvents(
                weekCalendarWidget.widgetId,
                moduleName,
                viewName,
                weekCalendarWidget.getFromDate(),
                weekCalendarWidget.getToDate(),
                weekCalendarWidget.filters.toMutableList(),
                viewDetail
            )
        }

        // The list reloads on its own after either calendar's fetch has been started.
        calendarListWidget.refresh()
    }

}
