/*
 * Shows a bottom sheet where the user picks a timeline filter (quick range or
 * Day/Week/Month/Quarter/Year period) and sends the chosen range back through the activity-scoped
 * FcTimeLineVM. The caller passes the intent and an optional default range; onViewCreated builds
 * the switch widget and the start/end widget, then waits for events that arrive on the view
 * model's parentAction flow. Period events rebuild the child widgets, range events store
 * selectedRange, and Apply or a quick range pushes an "EXECUTE_FILTER" action before dismissing.
 * Every dismissal runs clearData, which frees the widgets and cancels the collector.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.databinding.LayoutDashboardFilterSheetBinding
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickAction
import com.cyvalix.mobile.fc_dashboard.timelineFilter.timeLineSwitchFilter.TimeLineSwitchWidget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TimelineFilterSheet() : Hilt_TimelineFilterSheet() {

    private lateinit var timeLineIntent: Intent
    private var defaultRange: SelectedRange? = null

    /**
     * These values live only in fields, not in fragment arguments, so only an instance made
     * through this constructor has them.
     */
    constructor(timeLineIntent: Intent, defaultRange: SelectedRange?) : this() {
        this.timeLineIntent = timeLineIntent
        this.defaultRange = defaultRange
    }

    private var parentLayout: LinearLayout? = null
    private var titleLayout: TextView? = null
    private var applyButton: Button? = null
    private var childLayout: LinearLayout? = null
    private var progressBar: ProgressBar? = null

    private var parentActionJob: Job? = null

    private var viewBinding: LayoutDashboardFilterSheetBinding? = null

    private var timeLineSwitchWidget: TimeLineSwitchWidget? = null
    private var startEndDateSwitchWidget: FcWidget<*>? = null

    private var timelineWidgetBuilder: TimelineWidgetBuilder? = null

    private var selectedRange: SelectedRange? = null

    @Inject
    lateinit var context: FragmentActivity

    @Inject
    lateinit var observer: BaseLifecycleObserver

    /**
     * Each read asks the provider scoped to the injected activity, which returns that activity's
     * cached instance, so the state outlives this sheet.
     */
    private val fcTimeLineVM: FcTimeLineVM
        get() = ViewModelProvider(context, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no intent, so it closes.
        if (!::timeLineIntent.isInitialized) dismiss()
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fc_bottom_sheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = LayoutDashboardFilterSheetBinding.inflate(inflater)
        parentLayout = viewBinding?.parentLayout
        titleLayout = viewBinding?.timeLineTitle
        applyButton = viewBinding?.applyBtn
        childLayout = viewBinding?.childLayout
        progressBar = viewBinding?.progressBar
        setupSheet()
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickApply()
        attachObservers()
        // The collector is attached before the default range is written, and the builder must
        // exist before addTimeLineWidget, which reaches it only through safe calls and would
        // silently skip the start/end widget otherwise.
        fcTimeLineVM.selectedRange = defaultRange
        // The spinner stays visible until addChildWidget adds at least one child widget.
        progressBar?.let { it.show() }
        timelineWidgetBuilder = TimelineWidgetBuilder(requireActivity(), observer, timeLineIntent)
        setTitle()

        addTimeLineWidget()
    }

    private fun setupSheet() {
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val layout = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Sheet takes 90% of the window height and opens expanded
            val layoutParams = layout?.layoutParams
            // For example, a 2000 px tall window gives a 1800 px sheet.
            layoutParams?.height = (windowHeight.times(0.9)).toInt()
            layout?.layoutParams = layoutParams
            layout?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun attachObservers() {
        // Collection runs in the activity's scope, so it would outlive the sheet; clearData
        // cancels this job. With collectLatest, a new action cancels a handler still running for
        // the previous one.
        parentActionJob = context.lifecycleScope.launch {
            fcTimeLineVM.parentAction.collectLatest {
                executeParentAction(it.first, it.second)
            }
        }
    }

    private fun setTitle() {
        titleLayout?.text = getString(R.string.timeline)
    }

    private fun addTimeLineWidget() {
        addTimeLineSwitchWidget()
        addStartAndEndWidget()
    }

    private fun addStartAndEndWidget() {
        startEndDateSwitchWidget = timelineWidgetBuilder?.getWidget("START_END_DATE_WIDGET")

        startEndDateSwitchWidget?.initialize(
            WidgetModifier(
                widgetId = View.generateViewId().toLong(), widgetKey = "START_END_DATE_WIDGET",
                widgetType = "START_END_DATE_WIDGET",
            )
        )

        // Added after the switch widget, so it sits below it in the layout.
        parentLayout?.addView(startEndDateSwitchWidget?.view)
    }

    private fun addTimeLineSwitchWidget() {

        timeLineIntent.putExtra("NAVIGATOR", "TIME_LINE")

        // A quick range is preselected only when the default range's operator is not 0 and its
        // label passes the non-empty check; an operator of 0 leaves nothing preselected.
        if (defaultRange?.dateOperator != 0 && defaultRange?.dateLabel.isNotNullOrEmpty()) {
            timeLineIntent.putExtra("SELECTED_QUICK_RANGE", QuickAction(defaultRange?.dateLabel ?: "", true))
        }

        timeLineSwitchWidget = TimeLineSwitchWidget(requireActivity(), timeLineIntent, observer)

        timeLineSwitchWidget?.initialize(
            WidgetModifier(
                widgetId = View.generateViewId().toLong(), widgetKey = "TIMELINE_SWITCH_WIDGET",
                widgetType = "TIMELINE_SWITCH_WIDGET",
            )
        )

        // With no default range, an empty string is passed as the type.
        timeLineSwitchWidget?.setSelectedItem(defaultRange?.type.orEmpty())
        parentLayout?.addView(timeLineSwitchWidget?.view)
    }

    private fun addChildWidget(widgetList: List<String>) {
        // Switching period discards any range picked earlier, so Apply sends nothing until a child
        // widget reports "SELECTED_RANGE" again.
        selectedRange = null
        // The builder map and the views are cleared first, so the widgets of the previous period
        // are dropped before the new list is built.
        timelineWidgetBuilder?.clearWidgetMap()
        childLayout?.removeAllViews()
        widgetList.forEach {
            val widget = timelineWidgetBuilder?.getWidget(it)
            if (widget != null) {
                // Each child gets the original defaultRange, not the range picked in this sheet.
                setDefaultRange(widget)
                childLayout?.addView(widget.view)
                progressBar?.let {
                    it.hide()
                }
            }
        }
    }

    /**
     * Does nothing when no default range was given.
     */
    private fun setDefaultRange(widget: FcWidget<*>) {
        defaultRange?.let { selectedRange ->
            widget.executeAction(Bundle().apply {
                putParcelable("SELECTED_RANGE", selectedRange)
            })
        }
    }

    private fun setOnClickApply() {
        applyButton?.setOnClickListener {
            executeParent()
            dismiss()
        }
    }

    private fun executeParent() {
        // When selectedRange is null the bundle stays empty and carries no "SELECTED_RANGE" key.
        val selectedRangeParam = Bundle().apply {
            selectedRange?.let { selectedRange ->
                putParcelable("SELECTED_RANGE", selectedRange)
            }
        }
        // No branch of executeParentAction below matches "EXECUTE_FILTER", so this sheet ignores
        // that action if it comes back to it.
        fcTimeLineVM.executeParentAction(Pair("EXECUTE_FILTER", selectedRangeParam))
    }

    private fun clearData() {
        parentLayout?.run {
            removeAllViewsInLayout()
        }
        // Resetting the shared view model keeps the next sheet from seeing this sheet's default
        // range.
        fcTimeLineVM.selectedRange = null
        observer.clearWidget(timeLineSwitchWidget?.localWidgetId ?: -1)
        observer.clearWidget(startEndDateSwitchWidget?.localWidgetId ?: -1)
        timelineWidgetBuilder?.clearWidgetMap()
        timeLineSwitchWidget = null
        startEndDateSwitchWidget = null
        // Cancelled last, after the widgets are released.
        parentActionJob?.cancel()
    }

    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * Every close path goes through here, including the early dismiss in onCreate and onCancel, so
     * the cleanup runs before the fragment is removed.
     */
    override fun dismiss() {
        clearData()
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // dismiss is called first so the cleanup runs before the base class handles the cancel.
        dismiss()
        super.onCancel(dialog)
    }

    /**
     * Receives the (event, bundle) pairs collected from the view model; any event not listed here
     * is ignored.
     */
    fun executeParentAction(event: String, params: Bundle) {
        when(event) {
            "START_DATE" -> {
                startEndDateSwitchWidget?.executeAction(params)
            }
            "QUICK_RANGE" -> {
                // A quick range applies at once, without waiting for the Apply button.
                selectedRange = params.getParcelable("SELECTED_RANGE")
                executeParent()
                dismiss()
            }
            "SELECTED_RANGE" -> {
                // Only stores the range; it is sent when Apply is pressed.
                selectedRange = params.getParcelable("SELECTED_RANGE")
            }
            "Day" -> {
                addChildWidget(TimelineUtil.getDayWidget())
            }
            "Month" -> {
                addChildWidget(TimelineUtil.getMonthWidget())
            }
            "Week" -> {
                addChildWidget(TimelineUtil.getWeekWidget())
            }
            "Year" -> {
                addChildWidget(TimelineUtil.getYearWidget())
            }
            "Quarter" -> {
                addChildWidget(TimelineUtil.getQuarterWidget())
            }
        }
    }

    companion object {
        const val ARG_DISMISS = "dismiss"
    }
}
