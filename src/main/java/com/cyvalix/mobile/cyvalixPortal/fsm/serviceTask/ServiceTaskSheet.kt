/*
 * Shows a service task summary widget inside a bottom sheet dialog that opens expanded at 90% of
 * the window height. The cache and action handlers come through the secondary constructor, while
 * context and observer are injected by Hilt. onCreate reads the navigator and parent module name
 * from the fragment arguments, and onViewCreated then builds the widget from them. Cancelling
 * reports a dismiss action to the parent through the action handler, and dismiss clears the
 * widget's data before closing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask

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
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.domain.ServiceTaskSummaryWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ServiceTaskSheet() :  Hilt_ServiceTaskSheet() {

    /**
     * Only the secondary constructor sets these, and addWidget and onCancel read them.
     */
    private lateinit var cacheDataHandler: CacheDataHandler
    private lateinit var actionHandler : ActionHandler

    constructor(cacheDataHandler: CacheDataHandler, actionHandler : ActionHandler) : this() {
        this.cacheDataHandler = cacheDataHandler
        this.actionHandler = actionHandler
    }

    /**
     * Given another JVM name because a getter named getContext would clash with
     * Fragment.getContext.
     */
    @Inject
    @get:JvmName("getContext_2")
    public lateinit var context: FragmentActivity
    @Inject
    public lateinit var observer: BaseLifecycleObserver
    private var navigator: Navigator = Navigator()
    private var parentModuleName = ""



    lateinit var viewBinding: LayoutServiceTaskSheetBinding
    lateinit var parentLayout: LinearLayout
    lateinit var titleLayout: LinearLayout

    private var serviceTaskSummary: ServiceTaskSummaryWidget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handlers, so it closes.
        if (!::actionHandler.isInitialized) dismiss()
        // The typed getParcelable overload exists from API 33; older versions fall back to the
        // deprecated untyped call, and a missing argument leaves an empty Navigator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            navigator = arguments?.getParcelable(ARG_NAVIGATOR, Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION")
            navigator = arguments?.getParcelable(ARG_NAVIGATOR) ?: Navigator()
        }
        parentModuleName = arguments?.getString("parentModuleName", "") ?: ""


        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, com.cyvalix.mobile.fc_module_list.R.style.fc_bottom_sheet)

        updateAnalyticsTracker()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = LayoutServiceTaskSheetBinding.inflate(inflater)

        parentLayout = viewBinding.parentLayout


        // The size is set once the dialog shows and the material sheet container exists; a
        // 2000-pixel window gives a 1800-pixel sheet, then the sheet is forced to expanded so it
        // does not open partly collapsed.
        this.dialog?.setOnShowListener { dialog ->
            val bSheetInternal = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val windowHeight = getWindowHeight()
            val layoutParams = bSheetInternal?.layoutParams
            layoutParams?.let { it.height = (windowHeight * 0.90).toInt() }
            if (bSheetInternal != null) {
                bSheetInternal.layoutParams = layoutParams
            }
            bSheetInternal?.let { BottomSheetBehavior.from(it) }?.state = BottomSheetBehavior.STATE_EXPANDED
        }


        return viewBinding.root

    }

    /**
     * Runs only when the dialog is cancelled, such as by back press or a tap outside, not on a
     * direct dismiss call; the parent receives ARG_DISMISS with a true flag first.
     */
    override fun onCancel(dialog: DialogInterface) {
        val bundle = Bundle()
        bundle.putBoolean(ServiceTaskSheet.ARG_DISMISS, true)
        actionHandler.executeParentAction(ServiceTaskSheet.ARG_DISMISS,bundle)
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addWidget()

    }


    /**
     * Builds a fresh summary widget and replaces whatever parentLayout holds, using the navigator
     * and parentModuleName already read in onCreate.
     */
    private fun addWidget(){
        serviceTaskSummary = ServiceTaskSummaryWidget(context, getNavigatorIntent(),observer,
            actionHandler,cacheDataHandler
        )
        serviceTaskSummary?.initialize(WidgetModifier( fragment = null, view = null, 1,"summary"))
        if (serviceTaskSummary != null) {
            parentLayout.removeAllViews()
            parentLayout.addView(serviceTaskSummary?.view)
        }
    }

    /**
     * Clears the widget data before the base dismiss, whether the sheet closes from code or from
     * the check in onCreate.
     */
    override fun dismiss() {
        serviceTaskSummary?.clearData()
        super.dismiss()

    }


    private fun getNavigatorIntent(): Intent {
        val intent = Intent()
        intent.putExtra("NAVIGATOR", navigator)
        intent.putExtra("parentModuleName", parentModuleName)
        return intent
    }

    private fun getWindowHeight(): Int {
        // Screen height in pixels
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun updateAnalyticsTracker() {

        trackerUtil.postScreenName( "Service Task summary", navigator.moduleName)

    }

    /**
     * Reloads the summary widget in place, and does nothing if addWidget has not run yet.
     */
    fun refreshAllSibling(){
        serviceTaskSummary?.refresh()
    }

    companion object {
        const val ARG_NAVIGATOR = "navigator"
        const val ARG_DISMISS = "dismiss"


        /**
         * Sets no arguments, so navigator and parentModuleName keep their defaults unless
         * arguments are attached to the returned sheet.
         */
        fun newInstance(cacheDataHandler: CacheDataHandler, actionHandler: ActionHandler) = ServiceTaskSheet(cacheDataHandler,actionHandler)
    }
}
