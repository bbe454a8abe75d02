/*
 * Shows one week of the signed-in person's attendance as a list, one row per day of the week
 * strip. The week view supplies the days; getWeekRangeData turns the first and last day into a
 * millisecond range and asks the view model for that range. rangeObserver collects the result,
 * picks today's shift, and calls refresh, which matches attendance entries to week days and fills
 * the adapter. Moving to another week or a successful attendance-button action repeats the
 * request. The list and statusList fields are filled in step, so a row position also indexes its
 * status when a day is tapped.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.attendance.WeekItemClickListener
import com.cyvalix.mobile.cyvalixPortal.attendance.adapter.AttendanceWeekListAdapter
import com.cyvalix.mobile.cyvalixPortal.attendance.model.BottomSheetData
import com.cyvalix.mobile.cyvalixPortal.attendance.model.ShiftAttendance
import com.cyvalix.mobile.cyvalixPortal.attendance.model.WeekListDetails
import com.cyvalix.mobile.cyvalixPortal.attendance.viewmodel.AttendanceViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAttendanceWeekListBinding
import com.cyvalix.mobile.cyvalix_ui.attendance.CyvalixCalendarWeekView
import com.cyvalix.mobile.cyvalix_ui.calendar.model.DateAndMonth
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AttendanceWeekListFragment : Hilt_AttendanceWeekListFragment(), WeekItemClickListener,
    CyvalixCalendarWeekView.OnRangeChangedListener {

    /**
     * Hilt injects this field during attach, so it is ready before onCreate and every later
     * callback here.
     */
    @Inject
    lateinit var attendanceViewModel: AttendanceViewModel

    /**
     * The days currently shown by the week view; replaced whenever the user pages to another week.
     */
    private lateinit var weekDetails: ArrayList<DateAndMonth>
    private lateinit var weekListBinding: FragmentAttendanceWeekListBinding
    private lateinit var rvCalendarWeek: RecyclerView
    private lateinit var weekView: CyvalixCalendarWeekView
    private lateinit var weekListAdapter: AttendanceWeekListAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var swipeToRefreshLayout: SwipeRefreshLayout

    companion object {
        @JvmStatic
        fun newInstance() = AttendanceWeekListFragment()
    }

    private val attendanceBottomSheetFragment = AttendanceBottomSheetFragment()
    /**
     * Row models for the adapter, rebuilt from scratch on each refresh.
     */
    private var list = ArrayList<WeekListDetails>()
    /**
     * Read once, when the fragment object is built, and sent with every range request.
     */
    private val currentUserId = CyvalixUtil.getInstance().preference.peopleId
    /**
     * Stay at -1 until the first range request computes them.
     */
    private var fromMillis: Long = -1
    private var toMillis: Long = -1
    var rangeDataResponse: ShiftAttendance? = null
    var shift = ""
    var shiftId = ""
    /**
     * Holds one display status per row of list, in the same order, so onDayClicked can look one up
     * by adapter position.
     */
    private var statusList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is made once per fragment instance, so it outlives view recreation; this
        // fragment receives its day clicks.
        weekListAdapter = AttendanceWeekListAdapter(this)
    }

    val screenName: String = "Attendance Week"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        weekListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attendance_week_list,
            container,
            false
        )
        rvCalendarWeek = weekListBinding.rvCalendarWeekId
        weekView = weekListBinding.fcWeekView
        progressBar = weekListBinding.progressBarId
        swipeToRefreshLayout = weekListBinding.swipeRefreshLayoutId
        // The listener is registered before the first week is read, so later week changes reach
        // onNextWeekInvoked and onPreviousWeekInvoked.
        weekView.registerListener(this)
        initRecyclerView()
        weekDetails = weekView.getWeekDetails()
        return weekListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rangeObserver()
        // Binds the week strip again, rereads its days and starts the first data request.
        getWeekDetails()
        swipeToRefreshLayout.setOnRefreshListener {
            getWeekRangeData()
            // The spinner is dismissed at once; the progress bar stands in as the loading
            // indicator until refresh runs.
            swipeToRefreshLayout.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        rvCalendarWeek.layoutManager = LinearLayoutManager(requireContext())
        rvCalendarWeek.adapter = weekListAdapter
    }

    fun refresh() {
        list.clear()
        statusList.clear()
        progressBar.visibility = View.GONE
        rvCalendarWeek.visibility = View.VISIBLE
        // The attendance is reversed here so that it runs in the same day order as weekDetails.
        val allAttendanceDetails = rangeDataResponse?.attendance?.reversed()
        val weekDetailsListSize = weekDetails.size
        var index = 0
        // Walks the week with a cursor into the attendance that moves only on a match. For a week
        // of days 2 to 8 and entries for days 3 and 5, day 2 gets "---", day 3 takes entry 0, day
        // 4 gets "---", day 5 takes entry 1, and days 6 to 8 fall past the end and get "---". An
        // entry whose day is not in the week holds the cursor for the rest of the loop.
        for (weekDetailsListPos in 0 until weekDetailsListSize) {
            if (allAttendanceDetails?.size!! > index) {
                if (!allAttendanceDetails.isNullOrEmpty()) {
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = allAttendanceDetails[index].day
                    val attendanceDay = cal[Calendar.DAY_OF_MONTH]
                    val weekDetailsDay = weekDetails[weekDetailsListPos].date
                    // Only day of month is compared, so month and year of the entry play no part
                    // in the match.
                    if (weekDetailsDay != null && attendanceDay == weekDetailsDay.toInt()) {
                        val attendanceStatus = allAttendanceDetails[index].status
                        // A status such as "PRESENT" becomes "Present"; a null status is shown as
                        // "Week Off".
                        statusList.add(
                            attendanceStatus?.lowercase()?.replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            } ?: "Week Off"
                        )
                        // Present days show working hours split into hours and minutes by the
                        // DateFilterUtil helpers; any other status shows the raw status text.
                        val attendanceDetails = if (attendanceStatus.equals("PRESENT", true)) {
                            val totalWorkingHour =
                                allAttendanceDetails[index].workingHours
                            val mins =
                                DateFilterUtil.convertMsToMinutes(totalWorkingHour)
                            val hours =
                                DateFilterUtil.convertMsToHours(totalWorkingHour)
                            "Working hours : ${hours}hrs ${mins}min"
                        } else {
                            attendanceStatus ?: ""
                        }
                        list.add(
                            WeekListDetails(
                                weekDetails[weekDetailsListPos].day,
                                weekDetails[weekDetailsListPos].date,
                                weekDetails[weekDetailsListPos].month,
                                weekDetails[weekDetailsListPos].year,
                                attendanceDetails,
                                attendanceStatus
                            )
                        )
                        index++
                    } else {
                        list.add(
                            WeekListDetails(
                                weekDetails[weekDetailsListPos].day,
                                weekDetails[weekDetailsListPos].date,
                                weekDetails[weekDetailsListPos].month,
                                weekDetails[weekDetailsListPos].year,
                                "",
                                ""
                            )
                        )
                        statusList.add("---")
                    }
                }
            } else {
                list.add(
                    WeekListDetails(
                        weekDetails[weekDetailsListPos].day,
                        weekDetails[weekDetailsListPos].date,
                        weekDetails[weekDetailsListPos].month,
                        weekDetails[weekDetailsListPos].year,
                        "",
                        ""
                    )
                )
                statusList.add("---")
            }
        }
        // Today's day, full month name and year go to the adapter along with the rows.
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        val monthFormated = SimpleDateFormat("MMMM", Locale.getDefault())
        val currentMonth = monthFormated.format(Calendar.getInstance().time)
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()

        weekListAdapter.loadItems(list, currentDay, currentMonth, year)
    }

    private fun getWeekDetails() {
        weekView.bindData()
        weekDetails = weekView.getWeekDetails()
        getWeekRangeData()
    }

    fun getWeekRangeData() {
        // The list is hidden while loading and shown again by refresh.
        progressBar.visibility = View.VISIBLE
        progressBar.progress
        rvCalendarWeek.visibility = View.GONE
        // Month names are parsed with the "MMMM" pattern in the default locale, only to recover
        // the month number.
        val month = weekDetails[0].month?.uppercase()
        val calendarFrom: Calendar = Calendar.getInstance()
        if (month != null) {
            val monthFormated = SimpleDateFormat("MMMM", Locale.getDefault())
            val date = monthFormated.parse(month)
            if (date != null) {
                val cal2: Calendar = Calendar.getInstance()
                cal2.timeInMillis = date.time
                val year = weekDetails[0].year
                if (year != null) {
                    val date1 = weekDetails[0].date
                    if (date1 != null) {
                        // set() leaves the millisecond field as it was, so it is cleared separately.
                        calendarFrom.set(year.toInt(), cal2[Calendar.MONTH], date1.toInt(), 0, 0, 0)
                        calendarFrom.set(Calendar.MILLISECOND, 0)
                    }
                }
            }
        }
        // The start must be read here, before the same calendar is moved to the end of the week
        // below.
        fromMillis = calendarFrom.timeInMillis
        val toMonth = weekDetails[weekDetails.size - 1].month?.uppercase()
        // The end of the range is set on the same calendar, so it keeps the start date if it can't be resolved
        val calendarTo: Calendar = calendarFrom
        if (toMonth != null) {
            val toMonthFormated = SimpleDateFormat("MMMM", Locale.getDefault())
            val toDate = toMonthFormated.parse(toMonth)
            if (toDate != null) {
                val cal2: Calendar = Calendar.getInstance()
                cal2.timeInMillis = toDate.time
                val year = weekDetails[weekDetails.size - 1].year
                if (year != null) {
                    val date1 = weekDetails[weekDetails.size - 1].date
                    if (date1 != null) {
                        // The end keeps the cleared millisecond from the start, so a week from day
                        // 28 to day 4 runs from 00:00:00.000 on day 28 to 23:59:59.000 on day 4.
                        calendarTo.set(year.toInt(), cal2[Calendar.MONTH], date1.toInt(), 23, 59, 59)
                    }
                }
            }
        }
        toMillis = calendarTo.timeInMillis
        attendanceViewModel.getWeekRangeData(
            currentUserId,
            fromMillis,
            toMillis
        )
    }

    /**
     * Both collectors run in the view lifecycle scope, so they stop when the view is destroyed and
     * start again with the next view.
     */
    private fun rangeObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            attendanceViewModel.weekRangeData.collect {
                when (it) {
                    is ResponseWrapper.Error -> {
                        Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    is ResponseWrapper.Success -> {
                        // The response body is turned back into text and parsed as ShiftAttendance
                        // by getRangeData.
                        rangeDataResponse = getRangeData(it.body.toString())
                        // Cleared on each response, so a week without an entry for today sends no
                        // break request.
                        shiftId = ""
                        if (rangeDataResponse?.shifts != null) {
                            if (rangeDataResponse?.attendance?.isNotEmpty() == true) {
                                // Sets shiftId from today's attendance entry, if one exists.
                                getShiftId(rangeDataResponse!!)
                                if (shiftId != "") {
                                    shift =
                                        (rangeDataResponse?.shifts?.get(shiftId.toInt())?.name).toString() + ""
                                }
                            }
                        }
                        // The break request and the list rebuild both run for each successful
                        // range response.
                        getBreakList()
                        refresh()
                    }

                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            attendanceViewModel.attendanceButtons.collect {
                when (it) {
                    is ResponseWrapper.Error -> {
                    }

                    is ResponseWrapper.Success -> {
                        // After a successful attendance action the current week is loaded again to
                        // show the new state.
                        getWeekRangeData()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the bottom sheet for the tapped row. Defaults come from the row's status with shift
     * "---" and zero hours; any attendance entry with the same day of month replaces them, and
     * when several match, the last one wins.
     */
    override fun onDayClicked(day: String, month: String, year: String, position: Int) {
        var data: BottomSheetData = BottomSheetData(
            date = day,
            month = SimpleDateFormat(
                "MMMM",
                Locale.getDefault()
            ).parse(month)?.month.toString(),
            year = year,
            shift = "---",
            status = statusList[position],
            workingHrs = 0,
            paidBrkHrs = 0,
            unPaidBrkHrs = 0
        )
        rangeDataResponse?.attendance?.forEach {
            val dateFormat = SimpleDateFormat("dd")
            val attendanceDate = dateFormat.format(Date(it.day))
            if (attendanceDate.toInt() == day.toInt()) {
                if (rangeDataResponse?.attendance?.isNotEmpty() == true) {
                    val shiftName = rangeDataResponse?.shifts?.get(it.shift.id)?.name.toString()
                    val status = if (it.status.isNotNullOrEmpty()) it.status else "---"
                    val workingHour: Long = it.workingHours
                    val breakTime = it.totalPaidBreakHrs
                    val negativeCutOFf = it.totalUnpaidBreakHrs
                    data = BottomSheetData(
                        date = day,
                        month = SimpleDateFormat(
                            "MMMM",
                            Locale.getDefault()
                        ).parse(month)?.month.toString(),
                        year = year,
                        shift = shiftName + "",
                        status = status,
                        workingHrs = workingHour,
                        paidBrkHrs = breakTime,
                        unPaidBrkHrs = negativeCutOFf
                    )
                }
            }
        }
        val bundle = Bundle()
        bundle.putParcelable("bottomSheetData", data)
        // One sheet instance is reused; a tap while it is showing, or after state is saved, is
        // dropped because showNow would not be allowed.
        if (attendanceBottomSheetFragment.isAdded || childFragmentManager.isStateSaved) return
        attendanceBottomSheetFragment.arguments = bundle
        attendanceBottomSheetFragment.showNow(
            childFragmentManager,
            attendanceBottomSheetFragment.tag
        )
    }

    /**
     * Parses the JSON text with Gson into a ShiftAttendance, using a TypeToken for the target
     * type.
     */
    fun getRangeData(data: String): ShiftAttendance {
        val attendance: Type = object : TypeToken<ShiftAttendance>() {}.type
        return Gson().fromJson(data, attendance)
    }

    fun getBreakList() {
        // Only asks for breaks once today's shift is known, passing it as a one-item id list.
        if (shiftId != "")
            attendanceViewModel.getBreakList("break", mutableListOf(shiftId.toLong()), "")
    }

    /**
     * Finds the first entry whose day of month equals today's, stores its shift id and hands it to
     * the view model.
     */
    fun getShiftId(rangeDataResponse: ShiftAttendance) {
        for (it in rangeDataResponse.attendance) {
            val calendar1 = Calendar.getInstance()
            calendar1.timeInMillis = it.day
            val dayCal = calendar1.get(Calendar.DAY_OF_MONTH)
            val today = Calendar.getInstance()
            val dayToday = today.get(Calendar.DAY_OF_MONTH)
            if (dayCal == dayToday) {
                shiftId = it.shift.id.toString()
                attendanceViewModel.getShiftId(shiftId)
                break
            }
        }
    }

    /**
     * Both paging callbacks take the new week from the view and request its data, which ends in
     * refresh.
     */
    override fun onNextWeekInvoked(currentWeekDetails: ArrayList<DateAndMonth>) {
        weekDetails = currentWeekDetails
        getWeekRangeData()
    }

    override fun onPreviousWeekInvoked(currentWeekDetails: ArrayList<DateAndMonth>) {
        weekDetails = currentWeekDetails
        getWeekRangeData()
    }

    override fun updateAnalyticsTracker() {}
}
