/*
 * Shows a bottom sheet that hosts a grid-style attachment widget for one module record. onCreate
 * restores the Navigator from arguments and posts the screen name. onCreateView inflates the
 * layout and sizes the sheet when the dialog is shown. onViewCreated builds the widget from that
 * Navigator, so the Navigator must be set before the view exists. dismiss clears the widget's data
 * before closing, and cancelling the sheet also goes through dismiss.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui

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
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.attachmentWidget.FcAttachmentWidget
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects the FragmentActivity and the lifecycle observer before they are used in addWidget;
 * the generated base class sits between this class and BaseBottomSheetDialogFragment.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ServiceTaskAttachmentSheet : Hilt_ServiceTaskAttachmentSheet(), ActionHandler {

    /**
     * Starts as an empty Navigator and is replaced in onCreate; it supplies the module id and name
     * to the widget and to the tracker.
     */
    private var navigator = Navigator()

    lateinit var parentLayout: LinearLayout
    lateinit var titleLayout: LinearLayout

    @Inject
    lateinit var context: FragmentActivity

    @Inject
    lateinit var observer: BaseLifecycleObserver

    private var photoWidget: FcAttachmentWidget? = null

    lateinit var viewBinding: LayoutServiceTaskSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the bottom-sheet style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)

        // From API 33 the typed getParcelable overload is used, and older versions use the
        // deprecated untyped call; in both cases a missing argument falls back to a fresh
        // Navigator.
        navigator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_NAVIGATOR, Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable(ARG_NAVIGATOR) ?: Navigator()
        }
        updateAnalyticsTracker()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Service Task Attachment", navigator.moduleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = LayoutServiceTaskSheetBinding.inflate(inflater)
        parentLayout = viewBinding.parentLayout
        // Expand the bottom sheet to 90% of the window height once shown
        dialog?.setOnShowListener { dialog ->
            dialog as BottomSheetDialog
            // Looks up the Material sheet container inside the dialog; if it is not found, the
            // null-safe calls leave the default height unchanged.
            val bottomSheet: FrameLayout? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // Example: a window 2000 px tall gives a sheet height of 1800 px.
            val height = (getWindowHeight() * .90).toInt()
            val laParams = bottomSheet?.layoutParams
            laParams?.height = height
            bottomSheet?.layoutParams = laParams
        }
        return viewBinding.root
    }

    /**
     * Routing cancel through dismiss makes a back press or an outside tap also clear the widget
     * data.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismiss()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addWidget()
    }

    /**
     * A new widget is built each time the view is created, with the activity, the navigator intent
     * and the injected observer, then laid out as a grid for this module.
     */
    private fun addWidget() {
        photoWidget = FcAttachmentWidget(context, navigatorIntent, observer, null, null)
        photoWidget?.updateOrientation(FcListConstants.ListOrientation.GRID)
        photoWidget?.initialize(WidgetModifier(moduleId = navigator.id, moduleName = navigator.moduleName))
        // Clearing first keeps exactly one widget view in the container even if addWidget runs
        // again.
        parentLayout.removeAllViews()
        parentLayout.addView(photoWidget?.view)
    }

    /**
     * The widget's data is cleared before the fragment is dismissed.
     */
    override fun dismiss() {
        photoWidget?.clearData()
        super.dismiss()
    }

    /**
     * A new Intent is built on each access; it carries the current navigator under the key
     * NAVIGATOR.
     */
    private val navigatorIntent: Intent
        get() = Intent().apply {
            putExtra("NAVIGATOR", navigator)
        }

    /**
     * Uses the full display height in pixels from the activity's default display, so the 90
     * percent sheet height is based on the screen rather than on the dialog.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    companion object {
        /**
         * Key under which onCreate looks for the Navigator in the fragment arguments.
         */
        const val ARG_NAVIGATOR = "navigator"

        @JvmStatic
        fun newInstance (): ServiceTaskAttachmentSheet {
            return ServiceTaskAttachmentSheet()
        }
    }

}
