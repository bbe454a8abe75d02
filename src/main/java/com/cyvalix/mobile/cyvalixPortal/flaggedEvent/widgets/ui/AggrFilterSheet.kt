/*
 * Shows a bottom sheet with seven telemetry aggregation frequencies. A row is greyed out when its
 * name is in a hidden list, and the current frequency gets a tick. Callers must call setUpListener
 * before any row is tapped and setHidingTexts before the view is created, because onViewCreated
 * reads those values once through setTextsInSheet. onCreateView inflates the layout, caches its
 * views and registers a show listener that sizes the sheet. onViewCreated then wires each row to
 * report its TelemetryFrequency value to the listener and close the sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAggrFilterSheetBinding
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmUtil.TelemetryFrequency
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_dashboard.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_AggrFilterSheet as a BottomSheetDialogFragment subclass, so this class gets
 * dialog behaviour and injection through that base.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AggrFilterSheet : Hilt_AggrFilterSheet() {


    /**
     * Holds the binding so the cached row, label and tick views stay tied to the inflated layout.
     */
    private var viewBinding: LayoutAggrFilterSheetBinding? = null

    private var highResLl: ConstraintLayout? = null
    private var monthlyLl: ConstraintLayout? = null
    private var weeklyLl: ConstraintLayout? = null
    private var dailyLl: ConstraintLayout? = null
    private var hourlyLl: ConstraintLayout? = null
    private var quarterLl: ConstraintLayout? = null
    private var yearlyLl: ConstraintLayout? = null

    private var highResTv: TextView? = null
    private var monthlyTv: TextView? = null
    private var weeklyTv: TextView? = null
    private var dailyTv: TextView? = null
    private var hourlyTv: TextView? = null
    private var quarterlyTv: TextView? = null
    private var yearlyTv: TextView? = null


    private var highResTick: ImageView? = null
    private var monthlyTick: ImageView? = null
    private var weeklyTick: ImageView? = null
    private var dailyTick: ImageView? = null
    private var hourlyTick: ImageView? = null
    private var quarterlyTick: ImageView? = null
    private var yearlyTick: ImageView? = null


    /**
     * Holds names compared by exact, case-sensitive match against the companion constants, for
     * example "DAILY".
     */
    private var hideLists: ArrayList<String> = arrayListOf()
    /**
     * Stays -1 until setHidingTexts runs. A value that matches none of the TelemetryFrequency
     * cases shows no tick.
     */
    private var currentFrequency: Int = -1

    /**
     * Tapping a row before setUpListener has run throws UninitializedPropertyAccessException when
     * the click handler reads this.
     */
    private lateinit var listener: AggrSheetListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before DialogFragment builds its dialog, or it is not
        // applied to the sheet.
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the bottom sheet dialog supplies the container when the root
        // is attached.
        viewBinding = LayoutAggrFilterSheetBinding.inflate(inflater)

        viewBinding?.apply {
            highResTv = highResTextView
            dailyTv = dailyTextView
            hourlyTv = hourlyTextView
            monthlyTv = monthlyTextView
            yearlyTv = yearlyTextView
            weeklyTv = weeklyTextView
            quarterlyTv = quarterlyTextView
            highResLl = highResLayout
            dailyLl = dailyLayout
            hourlyLl = hourlyLayout
            monthlyLl = monthlyLayout
            yearlyLl = yearlyLayout
            weeklyLl = weeklyLayout
            quarterLl = quarterlyLayout
            highResTick = highTickIv
            dailyTick = dailyTickIv
            hourlyTick = hourlyTickIv
            monthlyTick = monthlyTickIv
            yearlyTick = yearlyTickIv
            weeklyTick = weeklyTickIv
            quarterlyTick = quarterlyTickIv
        }

        // DialogFragment creates its dialog before calling onCreateView, so dialog is non-null
        // here and the show listener can be attached.
        setupSheet()

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row reports its value first and then dismisses, so the listener runs while the
        // fragment is still attached.
        highResLl?.setOnClickListener {
            listener.onFilterSelected(TelemetryFrequency.HIGH_RES_VALUE)
            dismiss()
        }

        dailyLl?.setOnClickListener {
            listener.onFilterSelected(TelemetryFrequency.DAILY_VALUE)
            dismiss()
        }

        monthlyLl?.setOnClickListener {
            listener.onFilterSelected(TelemetryFrequency.MONTHLY_VALUE)
            dismiss()
        }

        weeklyLl?.setOnClickListener {
            listener.onFilterSelected(TelemetryFrequency.WEEKLY_VALUE)
            dismiss()
        }

        hourlyLl?.setOnClickListener {
            listener.onFilterSelected(TelemetryFrequency.HOURLY_VALUE)
            dismiss()
        }

        quarterLl?.setOnClickListener {
            listener.onFilterSelected(TelemetryFrequency.QUARTERLY_VALUE)
            dismiss()
        }

        yearlyLl?.setOnClickListener {
            listener.onFilterSelected(TelemetryFrequency.YEARLY_VALUE)
            dismiss()
        }

        // This runs after the click listeners are set, because setOnClickListener makes a view
        // clickable again. The posted isClickable = false then runs later and stays in effect.
        setTextsInSheet()
    }

    private fun setupSheet() {
        dialog?.setOnShowListener { dialog ->
            val dialogs = dialog as BottomSheetDialog
            // design_bottom_sheet is the container id that Material's BottomSheetDialog uses to
            // wrap this fragment's view.
            val bottomSheet = dialogs.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val height = windowHeight
            val params: ViewGroup.LayoutParams? = bottomSheet?.layoutParams

            // Sheet takes 40% of the window height
            params?.height = (height * 0.4).toInt()
            // For example, a 2400 px tall window gives a sheet height of 960 px.
            bottomSheet?.layoutParams = params

            bottomSheet?.apply {
                // BottomSheetBehavior.from throws if the view's layout params carry no
                // BottomSheetBehavior. Material's container provides one, so this call depends on
                // that container.
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
    }

    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            // Gives the full display height in pixels. requireActivity throws if the fragment is
            // no longer attached when the sheet is shown.
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    fun setUpListener(listener: AggrSheetListener) {
        this.listener = listener
    }

    /**
     * Stores the caller's list itself rather than a copy. It only affects the sheet if it is
     * called before onViewCreated runs setTextsInSheet.
     */
    fun setHidingTexts(hideLists: ArrayList<String>, currentFreq: Int) {
        this.hideLists = hideLists
        this.currentFrequency = currentFreq
    }

    /**
     * Each change is posted to its view, so it runs after the current layout pass rather than
     * right away.
     */
    fun setTextsInSheet() {


        // Every frequency is matched by name. Greying sets the row unclickable and the TextView
        // grey.
        hideLists.map {


          // For example, hideLists = ["DAILY", "YEARLY"] greys the daily and yearly rows and
          // leaves the other five tappable.
          when (it) {

                HIGH_RES -> highResTv?.post {
                    highResLl?.isClickable = false
                    highResTv?.setTextColor(Color.GRAY)
                }

                DAILY -> dailyTv?.post {
                    dailyLl?.isClickable = false
                    dailyTv?.setTextColor(Color.GRAY)
                }

                HOURLY -> hourlyTv?.post {
                    hourlyLl?.isClickable = false
                    hourlyTv?.setTextColor(Color.GRAY)
                }

                WEEKLY -> weeklyTv?.post {
                    weeklyLl?.isClickable = false
                    weeklyTv?.setTextColor(Color.GRAY)
                }

                MONTHLY -> monthlyTv?.post {
                    monthlyLl?.isClickable = false
                    monthlyTv?.setTextColor(Color.GRAY)
                }

                YEARLY -> yearlyTv?.post {
                    yearlyLl?.isClickable = false
                    yearlyTv?.setTextColor(Color.GRAY)
                }

                QUARTERLY -> quarterlyTv?.post {
                    quarterLl?.isClickable = false
                    quarterlyTv?.setTextColor(Color.GRAY)
                }

                else -> {
                    context?.let { ctx ->
                        weeklyTv?.setTextColor(ctx.getColor(com.cyvalix.mobile.cyvalixPortal.R.color.status_bg))
                    }
                }

            }

        }

        // Show the tick next to the currently selected frequency
        when (currentFrequency) {

            // Only the row matching currentFrequency gets its tick shown. The other ticks keep
            // whatever visibility the layout gives them.
            TelemetryFrequency.HOURLY_VALUE -> {
                hourlyTick?.post {
                    hourlyTick?.show()

                }
            }

            TelemetryFrequency.YEARLY_VALUE -> {
                yearlyTick?.post {
                    yearlyTick?.show()
                }
            }

            TelemetryFrequency.MONTHLY_VALUE -> {
                monthlyTick?.post {
                    monthlyTick?.show()
                }
            }

            TelemetryFrequency.QUARTERLY_VALUE -> {
                quarterlyTick?.post {
                    quarterlyTick?.show()
                }
            }

            TelemetryFrequency.WEEKLY_VALUE -> {
                weeklyTick?.post {
                    weeklyTick?.show()
                }
            }

            TelemetryFrequency.DAILY_VALUE -> {
                dailyTick?.post {
                    dailyTick?.show()
                }
            }

            TelemetryFrequency.HIGH_RES_VALUE -> {
                highResTick?.post {
                    highResTick?.show()
                }
            }

        }

    }


    /**
     * Receives the TelemetryFrequency value of the tapped row, just before the sheet dismisses
     * itself.
     */
    interface AggrSheetListener {
        fun onFilterSelected(value : Int)
    }

    /**
     * These are the names callers place in the list passed to setHidingTexts to grey out the
     * matching rows.
     */
    companion object {
        const val DAILY = "DAILY"
        const val HOURLY = "HOURLY"
        const val MONTHLY = "MONTHLY"
        const val YEARLY = "YEARLY"
        const val WEEKLY = "WEEKLY"
        const val QUARTERLY = "QUARTERLY"
        const val HIGH_RES = "HIGH_RES"
    }




}
