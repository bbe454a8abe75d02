/*
 * Shows one day's attendance summary in a bottom sheet dialog and loads that day's activity log
 * into a list. The fragment arguments carry a BottomSheetData parcel. onViewCreated first starts
 * collecting the shared AttendanceViewModel's activityLog stream, then fillSummaryDetails fills
 * the day, shift, status and duration fields and asks the view model for that day's log.
 * onCreateView binds the views and registers a show listener. Once the dialog appears, that
 * listener takes the sheet's behavior and switches the header between the toolbar app bar and the
 * plain day label as the sheet's state changes.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.attendance.adapter.ActivityLogAdapter
import com.cyvalix.mobile.cyvalixPortal.attendance.model.ActivityLogDetails
import com.cyvalix.mobile.cyvalixPortal.attendance.model.AttendanceTransaction
import com.cyvalix.mobile.cyvalixPortal.attendance.model.BottomSheetData
import com.cyvalix.mobile.cyvalixPortal.attendance.viewmodel.AttendanceViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAttendenceSummaryBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment; the annotation names BaseBottomSheetDialogFragment as the class that
 * Hilt_AttendanceBottomSheetFragment extends.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AttendanceBottomSheetFragment : Hilt_AttendanceBottomSheetFragment() {


    private lateinit var toolbar: Toolbar
    /**
     * Assigned only inside the dialog's show listener, so it must not be read before the dialog is
     * shown; the toolbar's navigation click relies on that.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var appBarLayout: AppBarLayout
    private lateinit var appBarDay: TextView
    private lateinit var workingHrs: TextView
    private lateinit var shift: TextView
    private lateinit var paidBreak: TextView
    private lateinit var unPaidBreak: TextView
    private lateinit var status: TextView
    lateinit var tvDay: TextView


    /**
     * Scoped to the hosting activity rather than this fragment, so other fragments of the same
     * activity share this view model and its activityLog stream.
     */
    private val attendanceViewModel: AttendanceViewModel by viewModels(ownerProducer = {
        requireActivity()
    })

    val screenName = "Attendance BottomSheet"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is in place before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
        // Posts the screen name once each time the fragment is created.
        updateAnalyticsTracker()
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen
        val displayMetrics = DisplayMetrics()
        // Reads the display's full height in pixels, later used as the sheet height once it
        // expands.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The listener runs only when the dialog is shown, which is when the Material
        // design_bottom_sheet FrameLayout can be found and its behavior taken.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            val layoutParams = bottomSheet.layoutParams
            val windowHeight = getWindowHeight()
            bottomSheet.layoutParams = layoutParams

            // Opens the sheet in the behavior state numbered 6.
            bottomSheetBehavior.state = 6

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Checks the behavior's own state rather than newState. In state 3 the app bar
                    // with its toolbar replaces the day label, and any other state shows the label
                    // instead.
                    if (bottomSheetBehavior.state == 3) {
                        // Writes to the same params object that was set on the sheet above.
                        layoutParams.height = windowHeight
                        appBarLayout.visibility = View.VISIBLE
                        tvDay.visibility = View.GONE
                    } else {
                        appBarLayout.visibility = View.GONE
                        tvDay.visibility = View.VISIBLE
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<LayoutAttendenceSummaryBinding>(
            inflater,
            R.layout.layout_attendence_summary,
            container,
            false
        )
        // Keeps the binding in a field so the view references below all come from one instance.
        binding.also { fragmentSummaryBinding = it }
        appBarLayout = fragmentSummaryBinding.appbar
        appBarDay = fragmentSummaryBinding.appBarDayDisplay
        toolbar = fragmentSummaryBinding.toolbarId
        tvDay = fragmentSummaryBinding.dayTv
        status = fragmentSummaryBinding.tvStatus
        workingHrs = fragmentSummaryBinding.tvWorkingHours
        shift = fragmentSummaryBinding.tvShift
        paidBreak = fragmentSummaryBinding.tvPaidBreak
        unPaidBreak = fragmentSummaryBinding.tvUnPaidBreak
        activityLogRv = fragmentSummaryBinding.activityLogRecyclerView
        progressBar=fragmentSummaryBinding.progressBarId
        activityLogRv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is created with the fragment, so items loaded later by the observer reach
        // this list.
        activityLogRv.adapter = logAdapter

        progressBar.progress
        // Stays visible until a Success response arrives; an Error only shows a toast.
        progressBar.visibility = View.VISIBLE

        return fragmentSummaryBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before fillSummaryDetails sends the request, so the collector is
        // running when the response arrives.
        attachObservers()
        toolbar.setNavigationOnClickListener {
            // Hiding the sheet is how the toolbar's navigation button closes it.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // With no arguments or no bottomSheetData parcel, nothing is filled and no log request is
        // made, so the progress bar stays shown.
        if (arguments != null) {
            val bottomSheetData: BottomSheetData? =
                requireArguments().getParcelable("bottomSheetData")

            bottomSheetData?.let {
                fillSummaryDetails(it)
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(screenName, "My Attendance")
    }

    /**
     * Read once when the fragment instance is built; this peopleId is the user whose log is
     * requested.
     */
    private val currentUserId = CyvalixUtil.getInstance().getPreference().peopleId
    lateinit var activityLogList: List<ActivityLogDetails?>
    private val logAdapter = ActivityLogAdapter()
    private lateinit var fragmentSummaryBinding: LayoutAttendenceSummaryBinding
    lateinit var activityLogRv: RecyclerView
    lateinit var progressBar: ProgressBar

    private fun attachObservers() {
        lifecycleScope.launch {
            // Launched on the fragment's lifecycleScope, so collection lasts until the fragment is
            // destroyed, not just its view.
            attendanceViewModel.activityLog.collect { response ->
                when (response) {
                    is ResponseWrapper.Success -> {
                        val responseBody: AttendanceTransaction = response.body
                        progressBar.visibility = View.GONE
                        // An empty transaction list hides the list with INVISIBLE, which keeps its
                        // space in the layout.
                        if (responseBody.attendanceTransaction.isNotEmpty()) {
                            activityLogRv.visibility = View.VISIBLE
                            activityLogList = responseBody.attendanceTransaction
                            logAdapter.loadItems(activityLogList as ArrayList<ActivityLogDetails>)
                        } else {
                            activityLogRv.visibility = View.INVISIBLE
                        }
                    }

                    is ResponseWrapper.Error -> {
                        Toast.makeText(requireContext(), response.error.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Turns the parcel's string fields into header text, status and three durations, and sends the
     * log request for that day.
     */
    private fun fillSummaryDetails(data: BottomSheetData) {

        val calendar = Calendar.getInstance()
        // The month value goes to Calendar as given, so it is zero-based: month "0" is January,
        // and the same value indexes months below, giving "Jan".
        calendar.set(data.year.toInt(), data.month.toInt(), data.date.toInt(), 0, 0, 0)
        // Sends the day's timestamp with currentUserId; the result comes back through the
        // activityLog stream collected in attachObservers.
        attendanceViewModel.getLogDetails(currentUserId, calendar.timeInMillis)

        val calendar1 = Calendar.getInstance()
        calendar1.set(data.year.toInt(), data.month.toInt(), data.date.toInt(), 0, 0, 0)
        // Get the day of the week (1 = Sunday, 2 = Monday, ..., 7 = Saturday)
        val dayOfWeekInt = calendar1.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs 1 to 7 starting at Sunday, so subtracting 1 indexes daysOfWeek: Sunday
        // gives 1, index 0, "Sunday".
        tvDay.text = getString(
            R.string.selected_day,
            daysOfWeek[dayOfWeekInt - 1],
            data.date,
            months[data.month.toInt()],
            data.year
        )
        appBarDay.text = tvDay.text
        shift.text = data.shift
        val tempStatus = data.status
        // A status equal to Weekly_Off in any letter case shows the week_off text. Any other
        // status is lowercased and given a title-case first letter, so "PRESENT" becomes
        // "Present".
        if (tempStatus != "null" && tempStatus.equals("Weekly_Off", ignoreCase = true)) {
            status.text = resources.getText(R.string.week_off)
        } else {
            val finalStatus = tempStatus.lowercase()
            status.text = finalStatus.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }


        var minutes: String
        var hours: String
        var workingMilli = data.workingHrs
        // DateFilterUtil returns minutes and hours as strings; they are parsed to Int only for the
        // checks below.
        minutes = getMinutesFromMillis(workingMilli)
        hours = getHoursFromMillis(workingMilli)

        // When both parts are zero the field keeps its layout text. Hours of 0 or 1 use
        // working_hrs_details_0_1, while higher hours, such as 2 hours with 30 minutes, use
        // working_hrs_details.
        if (minutes.toInt() != 0 || hours.toInt() != 0) {
            if (hours.toInt() == 0 || hours.toInt() == 1) {
                workingHrs.text =
                    getString(R.string.working_hrs_details_0_1, hours, minutes).toString()
            } else {
                workingHrs.text = getString(R.string.working_hrs_details, hours, minutes).toString()
            }
        }

        var paidMilli = data.paidBrkHrs
        minutes = getMinutesFromMillis(paidMilli)
        hours = getHoursFromMillis(paidMilli)

        // Applies the same zero check and format choice as working hours to the paid break.
        if (minutes.toInt() != 0 || hours.toInt() != 0) {
            if (hours.toInt() == 0 || hours.toInt() == 1) {
                paidBreak.text =
                    getString(R.string.working_hrs_details_0_1, hours, minutes).toString()
            } else {
                paidBreak.text = getString(R.string.working_hrs_details, hours, minutes).toString()
            }
        }

        var notpaidMilli = data.unPaidBrkHrs
        minutes = getMinutesFromMillis(notpaidMilli)
        hours = getHoursFromMillis(notpaidMilli)

        // Applies the same rule to the unpaid break duration.
        if (minutes.toInt() != 0 || hours.toInt() != 0) {
            if (hours.toInt() == 0 || hours.toInt() == 1) {
                unPaidBreak.text =
                    getString(R.string.working_hrs_details_0_1, hours, minutes).toString()
            } else {
                unPaidBreak.text = getString(R.string.working_hrs_details, hours, minutes).toString()
            }
        }

    }

    private fun getMinutesFromMillis(milliseconds: Long): String {
        return DateFilterUtil.convertMsToMinutes(milliseconds)
    }

    private fun getHoursFromMillis(milliseconds: Long): String {
        return DateFilterUtil.convertMsToHours(milliseconds)
    }

    /**
     * Indexed directly by the zero-based month from BottomSheetData.
     */
    private val months = arrayOf(
        "Jan",
        "Feb",
        "Mar",
        "Apr",
        "May",
        "Jun",
        "Jul",
        "Aug",
        "Sep",
        "Oct",
        "Nov",
        "Dec"
    )
    /**
     * Ordered to match Calendar.DAY_OF_WEEK minus one.
     */
    private val daysOfWeek = arrayOf(
        "Sunday",
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday"
    )

    companion object {

        // Returns a new AttendanceWeekListFragment with no arguments set.
        @JvmStatic
        fun newInstance(): AttendanceWeekListFragment {
            return AttendanceWeekListFragment()
        }
    }

}
