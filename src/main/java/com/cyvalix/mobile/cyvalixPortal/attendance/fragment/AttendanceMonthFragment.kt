/*
 * Shows the signed-in person's attendance on a month calendar and swaps it with a year view inside
 * one FrameLayout. The widget is built in onCreate and its month view is placed in onCreateView.
 * onViewCreated then starts coroutines that collect the calendar state flows and the view model's
 * month range result. A month change requests the range the widget reports, and a successful reply
 * is parsed with Gson into ShiftAttendance and handed back to the widget as its status list.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.attendance.model.AttendanceRangeDetails
import com.cyvalix.mobile.cyvalixPortal.attendance.model.ShiftAttendance
import com.cyvalix.mobile.cyvalixPortal.attendance.monthview.AttendanceWidget
import com.cyvalix.mobile.cyvalixPortal.attendance.viewmodel.AttendanceViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAttendanceMonthBinding
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseCalendarWidget
import com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel.CalendarStateViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AttendanceMonthFragment : Hilt_AttendanceMonthFragment() {

    lateinit var frameLayout: FrameLayout
    private lateinit var attendanceMonthBinding: FragmentAttendanceMonthBinding
    lateinit var attendanceWidget: AttendanceWidget

    @Inject
    lateinit var attendanceViewModel: AttendanceViewModel

    @Inject
    lateinit var calendarStateViewModel: CalendarStateViewModel

    val screenName: String? = "Attendance Month"

    /**
     * Read once, when the fragment object is constructed, and used as the person for every range
     * request.
     */
    private val currentUserId: Long = CyvalixUtil.getInstance().preference.peopleId

    companion object {

        @JvmStatic
        fun newInstance(): AttendanceMonthFragment {
            return AttendanceMonthFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The widget is created here, not in onCreateView, so it outlives view recreation;
        // onCreateView only re-adds its view.
        attendanceWidget = AttendanceWidget(this)
        attendanceWidget.initialize(
            BaseCalendarWidget.CalendarType.SQUARE,
            com.cyvalix.mobile.cyvalix_ui.R.layout.attendance_day_view
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        attendanceMonthBinding = DataBindingUtil.inflate(
            inflater,
            com.cyvalix.mobile.cyvalixPortal.R.layout.fragment_attendance_month,
            container,
            false
        )
        // On a recreated view, frameLayout still refers to the old container; clearing it detaches
        // any widget view that container holds before that view is added to the new container
        // below.
        if (::frameLayout.isInitialized) frameLayout.removeAllViews()
        frameLayout = attendanceMonthBinding.monthFlId
        frameLayout.removeAllViews()
        frameLayout.addView(attendanceWidget.getView())
        return attendanceMonthBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observer methods launch on viewLifecycleOwner's scope, so collection stops when the
        // view is destroyed and restarts with each new view.
        rangeObserver()
        attachObservers()
    }

    /**
     * Marks the year view active in the view model, then replaces the container's content with the
     * widget's year view.
     */
    fun gotoYearView() {
        attendanceViewModel.onYearViewClick(true)
        frameLayout.removeAllViews()
        frameLayout.addView(attendanceWidget.yearView)
    }

    /**
     * Only the first two entries are used, as the start and end of the range; an empty result
     * sends no request.
     */
    fun getMonthRangeData() {
        val pair = attendanceWidget.getMonthRanges()
        if (pair.isNotEmpty()) {
            attendanceViewModel.getMonthRangeData(currentUserId, pair[0], pair[1])
        }
    }

    fun attachObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Picking a year and month scrolls the calendar there, restores the month view and
            // clears the year-view flag.
            calendarStateViewModel.onYearAndMonthClick.collect {
                calendarStateViewModel.scrollMonth(it.year, it.month)
                frameLayout.removeAllViews()
                frameLayout.addView(attendanceWidget.getView())
                attendanceViewModel.onYearViewClick(false)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            calendarStateViewModel.onBackButtonPressed.collect {
                // Only true emissions act; false values are ignored, as in the two collectors
                // below.
                if (it) {
                    attendanceViewModel.onYearViewClick(false)
                    frameLayout.removeAllViews()
                    frameLayout.addView(attendanceWidget.getView())
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            calendarStateViewModel.isMonthChanged.collect {
                if (it) {
                    getMonthRangeData()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            calendarStateViewModel.onYearViewInvoked.collect {
                if (it) {
                    gotoYearView()
                }
            }
        }
    }

    private fun rangeObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            attendanceViewModel.monthRangeData.collect {
                if (it is ResponseWrapper.Success) {
                    // The success body is turned into a string and parsed as JSON.
                    val gson = getRangeData(it.body.toString())
                    gson.shifts?.let { _ ->
                        if (gson.attendance.size != 1) {
                            attendanceWidget.setStatusList(ArrayList(gson.attendance.reversed()))
                        } else {
                            attendanceWidget.setStatusList(gson.attendance as ArrayList<AttendanceRangeDetails>)
                        }
                    } ?: run {
                        attendanceWidget.setStatusList(gson.attendance as ArrayList<AttendanceRangeDetails>)
                    }
                }
                else if(it is ResponseWrapper.Error) {
                    // Errors appear only as a short toast; the widget's status list is left
                    // unchanged.
                    Toast.makeText(requireContext(),it.error.message,Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The TypeToken gives Gson the target type. Malformed JSON makes fromJson throw.
     */
    fun getRangeData(data: String): ShiftAttendance {
        val becomesType: Type = object : TypeToken<ShiftAttendance?>() {}.type
        return Gson().fromJson(data, becomesType)
    }

    /**
     * This fragment reports nothing to the analytics tracker.
     */
    override fun updateAnalyticsTracker() = Unit
}
