/*
 * System button widget for work permits that handles four checklist and review buttons. It reports
 * those four identifiers as supported, marks each of them as a primary button, and opens
 * WPCheckListActivity for the tapped one unless an approval status is available. When that
 * activity returns RESULT_OK, onActivityResult refreshes the parent, the PDF view and system
 * button siblings and this widget, then confirms with a toast.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.workpermit.view.WPCheckListActivity
import com.cyvalix.mobile.cyvalixPortal.workpermit.viewmodel.WorkPermitViewModel
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.FcModuleConstants
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.domain.SystemButtonWidget
import com.cyvalix.mobile.fc_module_android.systemButton.ui.SystemButtonListener
import com.cyvalix.mobile.fc_module_android.systemButton.ui.SystemButtonView

class WPSystemButtonWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : SystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener {

    /**
     * Built with this class's own listener, so button taps arrive at executeAction below.
     */
    override val view: SystemButtonView = SystemButtonView(getSystemBtnListener(), contextFA)

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        view.setPadding(40, 0, 40, 0)
    }

    /**
     * Each access resolves the same WorkPermitViewModel held in viewModelStore, so
     * isApprovalStatusAvailable reflects that shared instance.
     */
    private val workPermitVM: WorkPermitViewModel
        get() = ViewModelProvider(viewModelStore, WorkPermitViewModel.WorkPermitVMFactory())[WorkPermitViewModel::class.java]

    override suspend fun sortIdentifiers() = true

    override suspend fun filterIdentifiers() = true

    override suspend fun getSupportedIdentifiers(): List<String> = listOf(
        WPSysBtnIdentifiers.PRE_REQUISITES,
        WPSysBtnIdentifiers.POST_CHECKLIST,
        WPSysBtnIdentifiers.PRE_REVIEW,
        WPSysBtnIdentifiers.POST_REVIEW
    )

    /**
     * Sets the position of matching buttons in place and returns the same objects in their
     * original order; unmatched buttons keep their position, and a null list gives null.
     */
    override suspend fun getSortedButtons(values: List<SystemButton>?): List<SystemButton>? = values?.map {
        if (it.identifier == WPSysBtnIdentifiers.PRE_REQUISITES ||
            it.identifier == WPSysBtnIdentifiers.PRE_REVIEW ||
            it.identifier == WPSysBtnIdentifiers.POST_CHECKLIST ||
            it.identifier == WPSysBtnIdentifiers.POST_REVIEW
        ) {
            it.position = FcModuleConstants.SystemButtonPosition.PRIMARY
        }

        it
    }

    override fun getSystemBtnListener() = object : SystemButtonListener {
        override fun executeAction(systemButton: SystemButton) {
            when (systemButton.identifier) {
                WPSysBtnIdentifiers.PRE_REQUISITES, WPSysBtnIdentifiers.PRE_REVIEW, WPSysBtnIdentifiers.POST_CHECKLIST,
                WPSysBtnIdentifiers.POST_REVIEW -> {
                    // While an approval status is available the checklist is not opened; the toast
                    // formats "Approval" into the approval_pending string instead.
                    if (!workPermitVM.isApprovalStatusAvailable) {
                        with(Intent(contextFA, WPCheckListActivity::class.java)) {
                            // Forwards the inherited data under "NAVIGATOR", the key
                            // WPSummaryWidget reads, and the tapped identifier under "button-name"
                            // so the checklist screen knows which list to show.
                            this.putExtra("NAVIGATOR", data)
                            this.putExtra("button-name", systemButton.identifier)
                            // Passing this widget as the ActivityResultListener routes the
                            // checklist's result back to onActivityResult below.
                            observer.startActivity(this, -1, this@WPSystemButtonWidget)
                        }
                    } else {
                        Toast.makeText(
                            contextFA,
                            contextFA.getString(R.string.approval_pending, "Approval"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK triggers refreshes; any other result code is ignored silently. The parent is
     * refreshed first, then the siblings keyed "PDF_VIEW" and "SYSTEM_BUTTON", then this widget.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            actionHandler.refreshParent()
            actionHandler.refreshSibling(listOf("PDF_VIEW", "SYSTEM_BUTTON"))
            refresh()

            Toast.makeText(contextFA, "Checklist updated successfully", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * These values are compared with SystemButton.identifier; getSupportedIdentifiers,
     * getSortedButtons and executeAction all check the same four, so a new identifier must be
     * added to each.
     */
    object WPSysBtnIdentifiers {
        const val PRE_REQUISITES = "preRequisites_summary"
        const val POST_CHECKLIST = "postCheckList_summary"
        const val PRE_REVIEW = "preReview_summary"
        const val POST_REVIEW = "postReview_summary"
    }
}
