/*
 * Shows a bottom sheet listing the view folders of one module, built from a FcModuleListData
 * parcelable read from the fragment arguments. In onCreate the data and its module name are read
 * and analytics is posted. onViewCreated then places a ViewFoldersListWidget in the sheet, and
 * this sheet serves as the widget's listener, action handler and cache data handler. When the
 * dialog shows, the sheet is sized to 95% of the display height and expanded. A view selection is
 * passed to the listener given at construction, and the sheet closes when the selection asks for
 * it.
 */
package com.cyvalix.mobile.fc_module_list.widget.ui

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

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_list.R
import com.cyvalix.mobile.fc_module_list.databinding.LayoutViewFolderSheetBinding
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.ViewFoldersListWidget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class FcViewFolderSheet() : Hilt_FcViewFolderSheet(), FcViewListener,
    ActionHandler, CacheDataHandler {

    /**
     * Set only by the listener constructor; onCreate checks whether it was initialized to detect a
     * sheet recreated without one.
     */
    lateinit var listener: FcViewListener

    constructor(listener: FcViewListener) : this() {
        this.listener = listener
    }

    companion object {

        /**
         * Argument key onCreate reads the module data from; without a parcelable under it,
         * moduleListData stays null and no widget is added.
         */
        const val ARG_MODULE_LIST_DATA = "moduleListData"

        @JvmStatic
        fun newInstance(listener: FcViewListener) = FcViewFolderSheet(listener)
    }

    @Inject
    lateinit var context: FragmentActivity

    @Inject
    lateinit var observer: BaseLifecycleObserver

    lateinit var parentLayout: LinearLayout

    lateinit var titleLayout: LinearLayout

    lateinit var viewBinding: LayoutViewFolderSheetBinding

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    var moduleName: String? = null

    private var moduleListData: FcModuleListData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no listener, so it closes.
        if (!::listener.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)
        // API 33 and above use the typed lookup, older versions the untyped one; both give null
        // when there are no arguments or no value under the key.
        moduleListData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_MODULE_LIST_DATA, FcModuleListData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_MODULE_LIST_DATA)
        }
        // May be null, in which case analytics is posted with a null module name.
        moduleName = moduleListData?.params?.moduleName
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = LayoutViewFolderSheetBinding.inflate(inflater)
        parentLayout = viewBinding.parentLayout
        titleLayout = viewBinding.viewsTitle
        // Runs once the dialog is shown and the Material sheet container exists, so its height can
        // be set here; e.g. a display 2000 px high gives a sheet 1900 px high.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // Shadows the parentLayout field: this is Material's sheet container, not the
            // binding's layout.
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val window = windowHeight
            val params = parentLayout?.layoutParams
            params?.height = (window * 0.95).toInt()
            parentLayout?.layoutParams = params
            bottomSheetBehavior = parentLayout?.let { layout -> BottomSheetBehavior.from(layout) }
            // Expanding opens the sheet at its full 95% height instead of its peek height.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView because the widget is added to parentLayout, which only exists
        // once the binding is inflated.
        getViewFolderListWidget()
    }

    private fun getViewFolderListWidget() {
        moduleListData?.let {
            val viewFolderListWidget = ViewFoldersListWidget(
                listener = this,
                intent = getFcModuleListData(it),
                context = context,
                observer = observer,
                actionHandler = this,
                cacheDataHandler = this,
            )
            // Clearing first keeps a single widget in the layout if this runs again.
            parentLayout.removeAllViews()
            parentLayout.addView(viewFolderListWidget.view)
        }
    }

    private fun getFcModuleListData(moduleListData: FcModuleListData): Intent {
        val intent = Intent().apply {
            // Uses the extra key "FcModuleListData", not ARG_MODULE_LIST_DATA; this intent is what
            // the widget receives.
            putExtra("FcModuleListData", moduleListData)
        }
        return intent
    }

    /**
     * Recomputed on each access from the activity's default display, in pixels.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("ViewFolder", moduleName)
    }

    /**
     * The listener hears of the selection before the sheet closes.
     */
    override fun onViewSelected(fcView: FcView, dismiss: Boolean) {
        listener.onViewSelected(fcView, dismiss)
        if (dismiss) {
            dismiss()
        }
    }
}
