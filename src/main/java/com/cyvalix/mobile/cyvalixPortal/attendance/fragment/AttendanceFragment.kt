/*
 * Runs the attendance screen: a two-page pager with a week list and a month view, a row of buttons
 * that reflects the user's current attendance state, and a popup that confirms check-in,
 * check-out, break or resume. The fragment asks the view model for the allowed transitions, and a
 * collector on that flow sets the button state and then requests the break list, which fills the
 * popup's dropdown. A button press may first ask for location permission, then opens the popup,
 * and a confirmation posts the transaction. A successful post enqueues a session worker,
 * broadcasts a home refresh for check-in or check-out, and fetches the button state again. A local
 * "refresh" broadcast also fetches the button state; its receiver is registered in onCreate and
 * removed in onDestroy.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import androidx.work.OneTimeWorkRequest

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.attendance.adapter.AttendanceViewPagerAdapter
import com.cyvalix.mobile.cyvalixPortal.attendance.viewmodel.AttendanceViewModel
import com.cyvalix.mobile.cyvalixPortal.attendance.views.AttendanceButtonsView
import com.cyvalix.mobile.cyvalixPortal.attendance.views.AttendancePopupView
import com.cyvalix.mobile.cyvalixPortal.attendance.views.AttendanceToolbarView
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAttendanceBinding
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession.CheckInWorker
import com.cyvalix.mobile.cyvalixPortal.fsm.workers.locationSession.CheckOutWorker
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Implements the toolbar, popup and buttons listener interfaces, and onCreateView registers this
 * fragment with each of those views so their callbacks come back here.
 */
@AndroidEntryPoint(BaseFragment::class)
class AttendanceFragment : Hilt_AttendanceFragment(), AttendanceToolbarView.LayoutClickListener,
    AttendancePopupView.PopupListener, AttendanceButtonsView.ButtonStateListener {

    lateinit var attendanceButtonsView: AttendanceButtonsView
    lateinit var attendancePopupView: AttendancePopupView

    /**
     * Read only in onCreateView, so setNavigation must be called before the view is created for
     * the back arrow to appear.
     */
    private var isBackPressedAvail = false

    @Inject
    lateinit var attendanceViewModel: AttendanceViewModel

    @Inject
    lateinit var permissionObserver: BaseLifecycleObserver

    private lateinit var progressBar: FrameLayout
    private lateinit var toolbarView: Toolbar
    private var appBarLayout: AppBarLayout? = null
    /**
     * Pager indices that match the order of addFragment in onCreateView: week page at 0, month
     * page at 1.
     */
    private var WEEK_FRAGMENT = 0
    private val MONTH_FRAGMENT = 1
    /**
     * True only when the latest transitions offer RESUME_WORK but neither BREAK nor CHECK_IN; the
     * popup receives it.
     */
    internal var isInResumeState = false
    /**
     * Replaced as a whole on each successful button response whose transition list is not null.
     */
    internal val transitionButtons = ArrayList<String>()
    /**
     * Maps a break's value to its label; a later response with the same value overwrites the
     * label.
     */
    internal val breakValues = HashMap<Long, String>()
    private lateinit var attendanceToolbarView: AttendanceToolbarView
    private lateinit var viewPager: ViewPager2
    private lateinit var attendanceBinding: FragmentAttendanceBinding
    private val cyvalixUtil: CyvalixUtil = CyvalixUtil.getInstance()
    /**
     * Read once when the fragment is constructed and used both to fetch button status and to post
     * transactions.
     */
    private val currentUserId = cyvalixUtil.preference.peopleId
    val screenName = "Attendance"
    /**
     * Empty until breakId emits; getBreakList does nothing while it is empty, and a non-empty
     * value must parse as a Long.
     */
    internal var shiftId = ""

    /**
     * Any local broadcast with the ARG_REFRESH action fetches the button state again.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == ARG_REFRESH) getButtonStatus()
        }
    }

    companion object {
        const val ARG_REFRESH = "refresh"

        @JvmStatic
        fun newInstance() = AttendanceFragment()
    }

    fun setNavigation(isBackPressedAvail: Boolean) {
        this.isBackPressedAvail = isBackPressedAvail
    }

    /**
     * The popup is built once per fragment instance, so each onCreateView can register this
     * fragment on the same popup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBroadcast()
        setObserver()
        attendancePopupView = AttendancePopupView(requireContext())
    }

    private fun setObserver() {
        // Binds the permission observer to the fragment lifecycle; buttonChanged later uses it to
        // request location access.
        lifecycle.addObserver(permissionObserver)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(screenName, "My Attendance")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        attendanceBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attendance,
            container,
            false
        )
        appBarLayout = attendanceBinding.appbar
        toolbarView = attendanceBinding.toolbar
        attendanceToolbarView = attendanceBinding.attendanceToolbarViewId
        attendanceButtonsView = attendanceBinding.buttonsLayout
        viewPager = attendanceBinding.viewPagerId
        progressBar = attendanceBinding.pbAttendance

        val adapter = AttendanceViewPagerAdapter(requireActivity())
        adapter.addFragment(AttendanceWeekListFragment.newInstance())
        adapter.addFragment(AttendanceMonthFragment.newInstance())

        viewPager.adapter = adapter
        // Swiping is turned off, so only onLayoutChanged from the toolbar switches between the
        // week and month pages.
        viewPager.isUserInputEnabled = false
        attendanceToolbarView.registerLayoutClickListener(this)
        attendancePopupView.registerCheckBtnClickListener(this)
        attendanceButtonsView.registerListener(this)


        if (isBackPressedAvail) {
            toolbarView.navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white
            )
            toolbarView.setNavigationOnClickListener {
                // The cast assumes the host activity is an AppCompatActivity; the press goes
                // through its back dispatcher.
                val activity = this@AttendanceFragment.activity as AppCompatActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
        return attendanceBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All collectors start before getButtonStatus makes the first request.
        transitionButtonObserver()
        rangeObserver()
        breakListObserver()
        attachObserver()
        getButtonStatus()
    }

    private fun showPopupBox(text: String, isBreak: Boolean) {
        attendancePopupView.setHeader(text)
        attendancePopupView.showPopUpWindow(isBreak, isInResumeState, transitionButtons)
    }

    private fun transitionButtonObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            attendanceViewModel.attendanceButtons.collect {
                // Checks run in a fixed order: ["BREAK","CHECK_OUT"] gives the check-out state;
                // ["CHECK_IN"] gives the check-in state and also enqueues the CHECK_OUT session
                // event; ["RESUME_WORK"] gives the break state with isInResumeState true. An empty
                // list leaves the buttons unchanged.
                if (it is ResponseWrapper.Success) {
                    // The loader shown by postTransaction is hidden here, once the refetched
                    // button state arrives.
                    hideLoader()
                    if (it.body.data?.attendanceTransitions != null) {
                        transitionButtons.clear()
                        transitionButtons.addAll(it.body.data!!.attendanceTransitions!!)
                        if (transitionButtons.size > 0) {
                            if (transitionButtons.contains("BREAK")) {
                                attendanceButtonsView.inCheckOutState()
                                isInResumeState = false
                            } else if (transitionButtons.contains("CHECK_IN")) {
                                attendanceButtonsView.inCheckInState()
                                processTransaction("CHECK_OUT")
                                isInResumeState = false
                            } else if (transitionButtons.contains("RESUME_WORK")) {
                                attendanceButtonsView.inBreakState()
                                isInResumeState = true
                            }
                        }
                    }
                    // Runs on every successful response, even when the data or its transitions are
                    // null.
                    getBreakList()
                } else if (it is ResponseWrapper.Error) {
                    Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT).show()
                    hideLoader()
                }
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's. On success the loader stays visible
     * until the button status refetch reaches transitionButtonObserver.
     */
    private fun postTransaction(transactionType: String, notes: String, shiftBreak: Int) {
        lifecycleScope.launch {
            showLoader()
            // Sent with a fixed record type, a "MOBILE" source, and the current epoch time in
            // milliseconds.
            val attendanceTransactionResponse = attendanceViewModel.postAttendanceTransaction(
                "attendanceTransaction",
                "MOBILE",
                System.currentTimeMillis(),
                transactionType,
                currentUserId,
                notes,
                shiftBreak
            )
            if (attendanceTransactionResponse is ResponseWrapper.Success) {
                // Only check-in and check-out refresh the home page; break and resume posts do
                // not.
                if (transactionType == "CHECK_IN" || transactionType == "CHECK_OUT") refreshHomePage()
                processTransaction(transactionType)
                getButtonStatus()
            }
            if (attendanceTransactionResponse is ResponseWrapper.Error) {
                hideLoader()
                Toast.makeText(requireContext(), attendanceTransactionResponse.error.message, Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * CHECK_IN enqueues CheckInWorker only when geolocation tracking is on, with a five-minute
     * interval (300000 ms). CHECK_OUT enqueues CheckOutWorker whether tracking is on or not. Any
     * other type does nothing.
     */
    internal fun processTransaction(type: String) {
        if (type == "CHECK_IN") {
            if (cyvalixUtil.preference.trackGeoLocation) {
                val sessionNotification =
                    SessionNotification(
                        cyvalixUtil.preference.peopleId,
                        0,
                        "CHECK_IN",
                        TimeUnit.MINUTES.toMillis(5), 0
                    )
                attendanceViewModel.enqueueSessionEvent(
                    sessionNotification,
                    OneTimeWorkRequest.Builder(CheckInWorker::class.java)
                )
            }
        } else if (type == "CHECK_OUT") {
            val sessionNotification = SessionNotification(
                cyvalixUtil.preference.peopleId, 0, "CHECK_OUT",
                0, 0
            )
            attendanceViewModel.enqueueSessionEvent(
                sessionNotification,
                OneTimeWorkRequest.Builder(CheckOutWorker::class.java)
            )
        }
    }

    private fun refreshHomePage() {
        // The action is the literal string "ARG_HOME_PAGE_REFRESH", so a receiver must register
        // for exactly that text.
        val intent = Intent("ARG_HOME_PAGE_REFRESH")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Returns nothing; the result arrives through the attendanceButtons flow collected in
     * transitionButtonObserver.
     */
    private fun getButtonStatus() {
        attendanceViewModel.getAttendanceButton(currentUserId)
    }

    internal fun getBreakList() {
        if (shiftId != "") {
            // Asks for the breaks of the single current shift; toLong throws if shiftId is not
            // numeric.
            attendanceViewModel.getBreakList("break", mutableListOf(shiftId.toLong()), "")
        }
    }

    /**
     * Every label goes into the dropdown list in response order, but only entries with a non-null
     * value are added to breakValues.
     */
    private fun breakListObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            attendanceViewModel.breakList.collect {
                if (it is ResponseWrapper.Success) {
                    val str = ArrayList<String?>()
                    str.clear()
                    val itr = it.body.listIterator()
                    while (itr.hasNext()) {
                        val pickList = itr.next()
                        str.add(pickList.label.toString())
                        if (pickList.value != null) breakValues[pickList.value ?: -1L] =
                            pickList.label.toString()
                    }
                    // A new adapter is built for each response and replaces the dropdown's
                    // previous one.
                    val adapter = ArrayAdapter(
                        requireContext(),
                        R.layout.break_dropdown_item_layout, str
                    )
                    attendancePopupView.setBreakValues(breakValues, str)
                    attendancePopupView.getPopUpDropDownBox().setAdapter(adapter)
                }
            }
        }
    }

    private fun attachObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only stores the id; the break list is fetched later, when a button or week-range
            // response succeeds.
            attendanceViewModel.breakId.collect {
                shiftId = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The attendance buttons are hidden while the year view is selected and shown again
            // otherwise.
            attendanceViewModel.isYearClicked.collect {
                if (it) {
                    attendanceButtonsView.visibility = View.GONE
                } else {
                    attendanceButtonsView.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * A successful week-range load fetches the break list again; an error only shows a toast.
     */
    private fun rangeObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            attendanceViewModel.weekRangeData.collect {
                if (it is ResponseWrapper.Success) {
                    getBreakList()
                }
                if (it is ResponseWrapper.Error) {
                    Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Switches the pager with animation and reports the chosen page to analytics.
     */
    override fun onLayoutChanged(isWeek: Boolean) {
        if (isWeek) {
            viewPager.setCurrentItem(WEEK_FRAGMENT, true)
            trackerUtil.postScreenName("Week List", "My Attendance")
        } else {
            viewPager.setCurrentItem(MONTH_FRAGMENT, true)
            trackerUtil.postScreenName("Month List", "My Attendance")
        }
    }

    /**
     * Called by the popup when the user confirms; the arguments are passed to postTransaction
     * unchanged.
     */
    override fun onCheckBtnClicked(state: String, notes: String, shiftBreak: Int) {
        postTransaction(state, notes, shiftBreak)
    }

    override fun buttonChanged(text: String, isBreak: Boolean) {
        // Compared against the localized check-in string. When tracking is on, fine location is
        // requested first and the popup opens only if it is granted; otherwise the popup opens at
        // once.
        if (text == getString(R.string.check_in) && cyvalixUtil.preference.trackGeoLocation) {
            permissionObserver.checkAndRequestPermissions(
                arrayOf("android.permission.ACCESS_FINE_LOCATION")
            ) {
                if (it) showPopupBox(text, isBreak)
            }
        } else showPopupBox(text, isBreak)
    }

    private fun showLoader() {
        show(progressBar)
        // A clickable overlay takes touches, so the screen below cannot be used while a post is in
        // progress.
        progressBar.isClickable = true
    }

    internal fun hideLoader() {
        hide(progressBar)
        progressBar.isClickable = false
    }

    private fun registerBroadcast() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshReceiver, IntentFilter(ARG_REFRESH))
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
    }


    /**
     * Removes the receiver registered in onCreate, so broadcasts after destruction do not reach
     * this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterBroadcast()
    }
}
