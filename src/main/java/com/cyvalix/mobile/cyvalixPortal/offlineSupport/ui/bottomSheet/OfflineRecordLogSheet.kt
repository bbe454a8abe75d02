/*
 * Shows a bottom sheet of offline sync logs for a single record. onCreate reads the module name,
 * record id and optional display id from the fragment arguments. onCreateView makes the sheet open
 * fully expanded and keeps its behavior for later use. onViewCreated binds the views, fills the
 * sheet with an OfflineLogsWidget, sets the title and wires the link to the full log screen. The
 * arguments must be set before onCreate, because every later step reads the fields it fills.
 * Dismissing hides the sheet through the stored behavior.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.bottomSheet

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.custombutton.BottomSheetListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineLogsActivity
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineLogsWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class OfflineRecordLogSheet : Hilt_OfflineRecordLogSheet(), BottomSheetListener {

    lateinit var viewAllLogsTv: TextView
    lateinit var titleTv: TextView

    @Inject
    lateinit var context: FragmentActivity

    @Inject
    lateinit var observer: LifeCycleResultObserver

    var moduleName: String? = null
    /**
     * Set from the arguments. getLong yields 0 when the key is absent, so this stays null only
     * when no arguments were supplied.
     */
    var recordId: Long? = null
    /**
     * Stays null unless record_display_id is passed, which leaves the title as inflated.
     */
    var displayId: Long? = null
    /**
     * Captured when the dialog is shown and used by dismiss to hide the sheet.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    lateinit var widgetsParentLayout: LinearLayout

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Offline_record_log", moduleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.apply {
            moduleName = getString("moduleName")
            recordId = getLong("recordId")
            if (containsKey("record_display_id")) {
                displayId = getLong("record_display_id")
            }
        }

        // Runs after the arguments are read, so the screen name is posted together with the module
        // name.
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        // expand the sheet to its full height once shown
        this.dialog?.setOnShowListener { dialog ->
            val dialogC = dialog as BottomSheetDialog
            // Looks up Material's sheet container inside the dialog. The behavior is taken from it
            // only if the container is found.
            val bottomSheet =
                dialogC.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.isDraggable = true
            bottomSheetBehavior?.isFitToContents = true
        }
        return inflater.inflate(R.layout.offline_record_log_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        widgetsParentLayout = view.findViewById(R.id.parent_layout)
        titleTv = view.findViewById(R.id.log_title)
        viewAllLogsTv = view.findViewById(R.id.view_all_logs)
        getOtherWidgets()
        setTitle()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        viewAllLogsTv.setOnClickListener {
            val intent = Intent(requireActivity(), OfflineLogsActivity::class.java)
            // Null when no module name was given. The extra is still put, so the logs screen
            // receives null.
            val moduleSyncItem = moduleName?.let { moduleName ->
                ModuleSyncItem(
                    displayName = Constants.ModuleDisplayNames.getDisplayNames(moduleName),
                    moduleName = moduleName,
                )
            }
            intent.putExtra("moduleSyncItem", moduleSyncItem)
            requireActivity().startActivity(intent)
            // Hides this sheet once the logs screen has been launched.
            this.dismiss()
        }
    }

    private fun setTitle() {
        displayId?.apply {
            titleTv.text = getString(R.string.log_id, displayId)
        }
    }

    private fun getOtherWidgets() {
        lifecycleScope.launch {
            // The widget is built only when both the module name and the record id are known.
            // Otherwise the layout keeps its inflated content.
            val widget = moduleName?.let { moduleName ->
                recordId?.let { recordId ->
                    OfflineLogsWidget(
                        null,
                        requireActivity(),
                        WidgetNavigator(moduleName, recordId),
                        observer,
                    )
                }
            }
            // show the log widget in the sheet
            widget?.also {
                // Clearing first keeps a single widget in the layout if the view is created again.
                widgetsParentLayout.removeAllViews()
                widgetsParentLayout.addView(it.getView())
                // Initialized only after its view has been attached to the layout.
                it.initialize()
            }
        }
    }

    override fun dismiss() {
        // Hides the sheet through the behavior rather than the base dismissal. Before the sheet
        // has been shown the behavior is null, so this call does nothing.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }



    companion object {
        @JvmStatic
        fun newInstance(): OfflineRecordLogSheet {
            return OfflineRecordLogSheet()
        }
    }
}
