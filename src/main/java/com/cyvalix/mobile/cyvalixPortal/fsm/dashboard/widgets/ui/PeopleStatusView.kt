/*
 * A compound card view that inflates the check-in/check-out layout into itself and gives its host
 * setters for the welcome line, the last check-in or check-out label with its time, which action
 * button is shown, a location-sharing icon, and a shimmer placeholder that takes the place of the
 * content. Taps on either action button go to the one listener passed to setListener, so the host
 * tells them apart by the clicked view. startTimer makes the chronometer rewrite its own text as
 * hours, minutes and seconds since a given base, and showCheckIn stops and resets it. Child views
 * are looked up once in init, and every setter uses safe calls, so an id missing from the layout
 * makes that setter do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

import java.util.concurrent.TimeUnit

class PeopleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    private var checkInTv: TextView? = null
    private var checkOutTv: TextView? = null
    private var welcomeMsgTv: TextView? = null
    private var lastStatusTv: TextView? = null
    private var lastStatusTimeTv: TextView? = null
    private var locationSharingStatusIv: ImageView? = null
    private var checkInTimer: Chronometer? = null
    private var contentLayout: ConstraintLayout? = null
    private var shimmerLayout: ShimmerFrameLayout? = null

    /**
     * Stays null until setListener is called, so taps made before then are dropped.
     */
    private var listener: OnClickListener? = null

    init {
        // The styled-attribute array is held only for the try block, and finally recycles it even
        // if inflation throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PeopleStatusView, 0, 0).apply {
            try {

                // With attachToRoot true, inflate adds the layout's children to this view and
                // returns this view, so the lookups below search this card.
                LayoutInflater.from(context).inflate(R.layout.layout_people_status_card, this@PeopleStatusView, true).apply {
                    checkInTv = findViewById(R.id.check_in_tv)
                    checkOutTv = findViewById(R.id.checkout_tv)
                    welcomeMsgTv = findViewById(R.id.welcome_msg_tv)
                    lastStatusTv = findViewById(R.id.last_check_in_tv)
                    lastStatusTimeTv = findViewById(R.id.dateTime_tv)
                    locationSharingStatusIv = findViewById(R.id.location_sharing_status)
                    checkInTimer = findViewById(R.id.checked_in_timer)
                    contentLayout = findViewById(R.id.content_layout)
                    shimmerLayout = findViewById(R.id.people_status_shimmer)

                    // Must run after the lookups, because it attaches handlers to checkInTv and
                    // checkOutTv and would find them null if called earlier.
                    setupListeners()
                }
            } finally {
                recycle()
                invalidate()
                requestLayout()
            }
        }
    }

    private fun setupListeners() {
        checkInTv?.setOnClickListener {
            listener?.onClick(it)
        }

        checkOutTv?.setOnClickListener {
            listener?.onClick(it)
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setWelcomeMsg(name: String) {
        welcomeMsgTv?.text = context.getString(R.string.welcome_msg, name)
    }

    fun setCheckedInTime(time: String) {
        lastStatusTv?.text = context.getString(R.string.last_checked_in)
        lastStatusTimeTv?.text = time
        showLastStatus()
    }

    fun setCheckedOutTime(time: String) {
        lastStatusTv?.text = context.getString(R.string.last_checked_out)
        lastStatusTimeTv?.text = time
        showLastStatus()
    }

    private fun showLastStatus() {
        lastStatusTv?.show()
        lastStatusTimeTv?.show()
    }

    /**
     * Public counterpart of showLastStatus, for hosts that have no previous transaction to show.
     */
    fun hideLastStatus() {
        lastStatusTimeTv?.hide()
        lastStatusTv?.hide()
    }

    /**
     * Leaves the chronometer alone, so the caller starts it separately with startTimer.
     */
    fun showCheckout() {
        checkOutTv?.show()
        checkInTv?.hide()
    }

    fun showCheckIn() {
        // Stopping first halts the ticks and restores the default text before the check-in button
        // returns.
        stopTimer()
        checkInTv?.show()
        checkOutTv?.hide()
    }

    /**
     * A denied permission wins over isSharing: (true, false) gives the denied icon, and only a
     * granted permission picks between the normal and struck-through icon.
     */
    fun setLocationSharingStatus(isSharing: Boolean, permissionGranted : Boolean = true) {
        locationSharingStatusIv?.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (!permissionGranted)
                    R.drawable.ic_location_permission_denied
                else {
                    if (isSharing)
                        R.drawable.ic_location
                    else
                        R.drawable.ic_striked_location
                },
                null
            )
        )
    }

    fun showProgress() {
        shimmerLayout?.show()
        contentLayout?.hide()
    }

    fun hideProgress() {
        contentLayout?.show()
        shimmerLayout?.hide()
    }

    fun startTimer(lastCheckedInTime: Long) {
        // Default text shown until the first tick replaces it.
        checkInTimer?.text = resources?.getString(R.string.default_timer)
        checkInTimer?.setTextColor(ContextCompat.getColor(context, R.color.darkBlue))
        // The base holds the check-in time, and the tick listener subtracts it from
        // DateFilterUtil.getCurrentTime(), so the formatter reads the difference as milliseconds.
        checkInTimer?.base = lastCheckedInTime
        checkInTimer?.setOnChronometerTickListener {
            // Each tick overwrites the text the chronometer would otherwise draw.
            it.text = getStringTimerText(DateFilterUtil.getCurrentTime() - it.base)
        }
        checkInTimer?.start()
    }

    private fun stopTimer() {
        checkInTimer?.stop()
        checkInTimer?.text = resources?.getString(R.string.default_timer)
    }

    /**
     * Each field keeps only the remainder below the next unit: 3,725,000 ms gives 1 hour, 62 - 60
     * = 2 minutes and 3725 - 3720 = 5 seconds, so "01 : 02 : 05".
     */
    private fun getStringTimerText(interval: Long): String {

        return String.format(
            "%02d : %02d : %02d",
            TimeUnit.MILLISECONDS.toHours(interval),
            TimeUnit.MILLISECONDS.toMinutes(interval) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(interval)
            ),
            TimeUnit.MILLISECONDS.toSeconds(interval) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(interval)
            )
        )

    }


}
