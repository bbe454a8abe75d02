/*
 * Shows a trip summary in a bottom-sheet dialog that hosts one TripSummaryWidget. It is created
 * through newInstance with a cache handler and an action handler. onCreate reads an optional
 * Navigator from the arguments. onCreateView inflates the layout and, once the dialog shows,
 * stretches the sheet to 95% of the window height. onViewCreated builds the widget with that
 * navigator wrapped in an Intent and puts its view into parentLayout. Cancelling reports
 * "ARG_DISMISS" to the action handler, dismiss clears the widget's data, and the progress and
 * refresh methods forward to the widget, doing nothing until it exists.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutTripSummarySheetBinding
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.domain.TripSummaryWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class TripSummarySheet() : Hilt_TripSummarySheet() {

    /**
     * These two are set only by the secondary constructor. The no-argument constructor leaves them
     * unset, which onCreate checks.
     */
    private lateinit var cacheDataHandler: CacheDataHandler
    private lateinit var actionHandler: ActionHandler

    constructor(cacheDataHandler: CacheDataHandler, actionHandler: ActionHandler) : this() {
        this.cacheDataHandler = cacheDataHandler
        this.actionHandler = actionHandler
    }

    @Inject
    lateinit var observer: BaseLifecycleObserver

    @Inject
    lateinit var context: FragmentActivity

    /**
     * Starts as an empty Navigator and is replaced in onCreate when the arguments carry one.
     */
    private var navigator: Navigator = Navigator()

    /**
     * Stays null until onViewCreated, so the public forwarding methods do nothing before then.
     */
    private var tripSummaryWidget: TripSummaryWidget? = null

    lateinit var parentLayout: LinearLayout
    lateinit var viewBinding: LayoutTripSummarySheetBinding
    lateinit var titleLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handlers, so it closes.
        if (!::actionHandler.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)
        // API 33 and later use the typed getParcelable; older versions use the deprecated untyped
        // call. Both fall back to a new Navigator when there are no arguments or no entry under
        // ARG_NAVIGATOR.
        navigator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_NAVIGATOR, Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION")
            (arguments?.getParcelable<Navigator>(ARG_NAVIGATOR) ?: Navigator())
        }
        // Runs after the navigator is read, because the tracked module name comes from it.
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = LayoutTripSummarySheetBinding.inflate(inflater)
        parentLayout = viewBinding.parentLayout

        // The sheet is sized when the dialog shows, by finding the Material bottom-sheet container
        // inside it. For example, a window height of 2000 px gives a sheet of 1900 px.
        dialog?.setOnShowListener {
            val bsd = it as BottomSheetDialog
            val bottomSheet =
                bsd.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            val windowHeight = getWindowHeight()

            bottomSheet?.layoutParams?.apply {
                height = (windowHeight * .95).toInt()
                bottomSheet.layoutParams = this
            }
        }
        return viewBinding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // The parent is told before the base cancel handling runs. Only cancelling (back press or
        // touch outside) sends this; direct dismiss() calls do not.
        actionHandler.executeParentAction("ARG_DISMISS", bundleOf())
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addWidget()
    }

    private fun addWidget() {
        // The widget gets the injected activity rather than this fragment, plus the navigator
        // wrapped in an Intent.
        tripSummaryWidget =
            TripSummaryWidget(
                context,
                getNavigatorIntent(),
                observer,
                actionHandler,
                cacheDataHandler
            )
        // The modifier values are fixed and do not depend on the navigator.
        tripSummaryWidget?.initialize(
            WidgetModifier(
                recordId = 1,
                moduleName = "summary"
            )
        )
        if (tripSummaryWidget != null) {
            // Removing existing views first leaves exactly one widget view if the view is created
            // again.
            parentLayout.removeAllViews()
            parentLayout.addView(tripSummaryWidget?.view)
        }
    }

    override fun dismiss() {
        // Widget data is cleared before the base dismiss. When onCreate calls dismiss, the widget
        // is still null and the ?. call skips this.
        tripSummaryWidget?.clearData()
        super.dismiss()
    }

    /**
     * The navigator goes in under "NAVIGATOR", a different key from ARG_NAVIGATOR.
     */
    private fun getNavigatorIntent() = Intent().apply {
        putExtra("NAVIGATOR", navigator as Parcelable)
    }

    /**
     * Returns the full display height in pixels from the default display's metrics.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(
            screenName = "Trip summary",
            moduleName = navigator.moduleName
        )
    }

    fun showProgress() {
        tripSummaryWidget?.showProgress()
    }

    fun hideProgress() {
        tripSummaryWidget?.hideProgress()
    }

    fun refresh() {
        tripSummaryWidget?.refresh()
    }

    companion object {

        /**
         * newInstance sets no arguments, so the navigator stays at its default unless a caller
         * sets arguments under this key.
         */
        const val ARG_NAVIGATOR = "navigator"

        fun newInstance(
            cacheDataHandler: CacheDataHandler,
            actionHandler: ActionHandler
        ): TripSummarySheet =
            TripSummarySheet(
                cacheDataHandler,
                actionHandler
            )
    }
}
