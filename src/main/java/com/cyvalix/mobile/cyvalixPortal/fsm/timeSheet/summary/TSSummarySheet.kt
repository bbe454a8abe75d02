/*
 * Shows the time sheet summary in a bottom sheet that hosts one TSSummaryWidget. The handlers come
 * through newInstance and the navigator through the fragment arguments under ARG_NAVIGATOR, while
 * Hilt supplies the activity and the lifecycle observer. onCreate reads the navigator,
 * onCreateView inflates the layout and sizes the sheet when it is shown, and onViewCreated builds
 * the widget. Outside callers then forward progress and refresh calls to that widget. Both dismiss
 * and cancel clear the widget's data, and cancel also reports ARG_DISMISS to the parent.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutServiceTaskSheetBinding
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.R
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class TSSummarySheet() : Hilt_TSSummarySheet() {

    /**
     * Set only by the two-argument constructor, so reading it in a sheet built any other way
     * throws.
     */
    private lateinit var cacheDataHandler: CacheDataHandler

    private lateinit var actionHandler: ActionHandler

    /**
     * The handlers live in fields, not in arguments, so a fragment recreated through the
     * no-argument constructor does not have them.
     */
    constructor(cacheDataHandler: CacheDataHandler, actionHandler: ActionHandler) : this() {
        this.cacheDataHandler = cacheDataHandler
        this.actionHandler = actionHandler
    }

    @Inject
    lateinit var context: FragmentActivity

    @Inject
    lateinit var observer: BaseLifecycleObserver

    lateinit var parentLayout: LinearLayout

    lateinit var titleLayout: LinearLayout

    private var tsSummaryWidget: TSSummaryWidget? = null

    lateinit var viewBinding: LayoutServiceTaskSheetBinding

    /**
     * Stays a blank Navigator until onCreate reads the arguments.
     */
    private var navigator: Navigator = Navigator()

    companion object {
        const val ARG_NAVIGATOR = "navigator"

        // This sets no arguments. Unless the caller adds ARG_NAVIGATOR, onCreate falls back to a
        // blank Navigator.
        fun newInstance(
            cacheDataHandler: CacheDataHandler,
            actionHandler: ActionHandler
        ): TSSummarySheet = TSSummarySheet(cacheDataHandler, actionHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handlers, so it closes.
        if (!::actionHandler.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)
        // API 33 and later use the typed getParcelable, and older releases use the deprecated
        // form. Both fall back to a blank Navigator when the argument is missing.
        navigator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_NAVIGATOR, Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Navigator>(ARG_NAVIGATOR) ?: Navigator()
        }
        // Runs after the navigator is assigned, so the posted module name comes from the
        // arguments.
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = LayoutServiceTaskSheetBinding.inflate(inflater)
        parentLayout = viewBinding.parentLayout
        // Sizing waits for the show event, because the design_bottom_sheet frame exists only once
        // the dialog is shown. If that frame is not found, the sheet keeps its default size.
        dialog?.let { dialog ->
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                var sheet = bottomSheetDialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                val height = getWindowHeight()
                var layoutParamsfil = sheet?.layoutParams
                layoutParamsfil?.let {
                    // toInt truncates, so on a 2001 px display the sheet becomes 1900 px (from
                    // 1900.95).
                    it.height = (height * 0.95).toInt()
                }
                // The params are set again so the view lays itself out with the new height.
                sheet?.layoutParams = layoutParamsfil
            }
        }
        return viewBinding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        actionHandler.executeParentAction("ARG_DISMISS", Bundle())
        // Cancel does not go through dismiss(), so the widgets are released here as well.
        tsSummaryWidget?.clearData()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addWidget needs parentLayout, which onCreateView has already assigned.
        addWidget()
    }

    private fun addWidget() {
        // The navigator travels in an Intent under NAVIGATOR, the key TSSummaryWidget reads it
        // back from.
        tsSummaryWidget = TSSummaryWidget(
            context, getNavigatorIntent(), observer, actionHandler, cacheDataHandler
        )
        tsSummaryWidget?.let {
            it.initialize(
                WidgetModifier(id = 1, uniqueId = "summary")
            )
        }
        if (tsSummaryWidget != null) {
            parentLayout.apply {
                // Clearing first keeps exactly one widget view in the layout if the view is
                // created again.
                removeAllViews()
                addView(tsSummaryWidget?.view)
            }
        }
    }

    override fun dismiss() {
        // The widget's data is cleared before the dialog closes.
        tsSummaryWidget?.clearData()
        super.dismiss()
    }

    private fun getNavigatorIntent(): Intent {
        return Intent().apply {
            putExtra("NAVIGATOR", navigator)
        }
    }

    private fun getWindowHeight(): Int {
        // Height of the activity's display in pixels
        val displayMetrics = DisplayMetrics()
        (requireActivity().windowManager.defaultDisplay).getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Before onViewCreated the widget is null, so this and the next two methods do nothing.
     */
    fun showProgress() {
        tsSummaryWidget?.showProgress()
    }

    fun hideProgress() {
        tsSummaryWidget?.hideProgress()
    }

    fun refresh() {
        tsSummaryWidget?.refresh()
    }

    override fun updateAnalyticsTracker() {
        // The screen name is tagged with the module name of the navigator read in onCreate.
        trackerUtil.postScreenName("Time Sheet summary", navigator.moduleName)
    }
}
