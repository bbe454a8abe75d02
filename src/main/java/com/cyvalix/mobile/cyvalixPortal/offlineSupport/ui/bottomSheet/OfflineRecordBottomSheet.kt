/*
 * Shows a bottom sheet of offline options for one record. onCreate reads the module name and
 * record ids from the arguments. onCreateView arranges for the sheet to open expanded once shown.
 * onViewCreated builds an OfflineRecordOptionsWidget and puts its view in the parent layout. The
 * handler can only come through newInstance or the one-argument constructor, because the
 * no-argument constructor leaves it unset. Hilt injects the activity and result observer that the
 * widget needs.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineRecordInterface
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineRecordNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineRecordOptionsWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class OfflineRecordBottomSheet() : Hilt_OfflineRecordBottomSheet() {

    private lateinit var offlineRecordInterface: OfflineRecordInterface

    /**
     * The handler is held only in this field and not in the arguments, so a sheet the framework
     * recreates does not have it.
     */
    constructor(offlineRecordInterface: OfflineRecordInterface) : this() {
        this.offlineRecordInterface = offlineRecordInterface
    }

    @Inject
    lateinit var context: FragmentActivity
    var moduleName: String? = null
    var recordId: Long? = null
    /**
     * Stays null unless the arguments contain RECORD_DISPLAY_ID; it is passed on as the
     * navigator's displayId.
     */
    var recordDisplayId: Long? = null

    @Inject
    lateinit var observer: LifeCycleResultObserver
    lateinit var widgetsParentLayout: LinearLayout
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(
            "OfflineRecord",
            moduleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handler, so it closes.
        if (!::offlineRecordInterface.isInitialized) dismiss()
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        moduleName = arguments?.getString("moduleName")
        // Bundle.getLong gives 0 for a missing key, so recordId is null only when there are no
        // arguments at all.
        recordId = arguments?.getLong("recordId")
        // The key check keeps a missing display id as null rather than 0.
        if (arguments?.containsKey(RECORD_DISPLAY_ID) == true) {
            recordDisplayId = arguments?.getLong(RECORD_DISPLAY_ID)
        }
        // Runs after moduleName is read, because the tracker posts it.
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The listener runs once the dialog is shown and its design_bottom_sheet frame exists.
        // Setting STATE_EXPANDED there opens the sheet fully instead of at the peek height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetBehavior = bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet)
            }
            bottomSheetBehavior?.run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetBehavior?.setDraggable(true)
            bottomSheetBehavior?.setFitToContents(true)
        }
        return inflater.inflate(R.layout.offline_record_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        widgetsParentLayout = view.findViewById(R.id.parent_layout)
        getOtherWidgets()
    }

    /**
     * A widget is built only when moduleName and recordId are both non-null. Otherwise the parent
     * layout keeps what the layout file inflated.
     */
    private fun getOtherWidgets() {
        val module = moduleName?.let {
            if (recordId != null) {
                OfflineRecordNavigator(
                    moduleName = it,
                    displayId = recordDisplayId,
                    id = recordId!!
                )
            } else {
                null
            }
        }
        val widget = module?.run {
            OfflineRecordOptionsWidget(
                listener = offlineRecordInterface,
                context = context,
                data = this,
                observer = observer
            )
        }
        if (widget != null) {
            widgetsParentLayout.run {
                // Clearing first means a second call replaces the widget's view instead of
                // stacking another copy.
                removeAllViews()
                addView(widget.getView())
            }
            // initialize runs only after the widget's view is in the layout.
            widget?.initialize()
        }
    }

    companion object {

        const val RECORD_DISPLAY_ID = "record_display_id"
        /**
         * Sets no arguments. The caller has to supply moduleName, recordId and, if wanted,
         * RECORD_DISPLAY_ID, or no widget is shown.
         */
        @JvmStatic
        fun newInstance(offlineRecordInterface: OfflineRecordInterface) =
            OfflineRecordBottomSheet(offlineRecordInterface)
    }
}
