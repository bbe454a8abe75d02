/*
 * Adapts the summary's system-button widget to flagged alarms. Only six identifiers are offered,
 * and the button listener sends each tap one of three ways. Three identifiers run a suspend
 * view-model call with the record id under a progress dialog. Inhibit starts InhibitActivity
 * through the lifecycle observer and waits for its result. Every other identifier falls through to
 * the base listener. A successful call, or an OK result from inhibit, ends in onActionDone.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.FlaggedAlarmUtil.FlaggedAlarmSysBtnIdentifiers
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.activity.InhibitActivity
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.viewmodel.FlaggedAlarmSystemButtonVM
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.domain.SystemButtonWidget
import com.cyvalix.mobile.fc_module_android.systemButton.ui.SystemButtonListener
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.launch

/**
 * A flagged alarm's system buttons: those of the alarm's buttons the app knows (FlaggedAlarmSysBtnIdentifiers).
 * Take custody, pass to the next bureau and create a work order are the alarm's own calls
 * (FlaggedAlarmSystemButtonVM); inhibit opens InhibitActivity for its reason; the others go as the record's
 * transition, as any summary button. Once an action is done the summary and its widgets reload.
 */
class FlaggedAlarmSystemButtonWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : SystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener {

    /**
     * Built on the first tap that needs it, in the widget's viewModelStore, so it lives as long as
     * that store.
     */
    private val flaggedAlarmVM by lazy {
        ViewModelProvider(viewModelStore, FlaggedAlarmSystemButtonVM.Factory())[FlaggedAlarmSystemButtonVM::class.java]
    }

    /**
     * TAKE_ACTION and CLOSE_BUTTON are offered here, but only the base listener handles them.
     */
    override suspend fun getSupportedIdentifiers() = with(FlaggedAlarmSysBtnIdentifiers) {
        listOf(TAKE_CUSTODY, TAKE_ACTION, FORWARD, CREATE_WORK_ORDER, INHIBIT, CLOSE_BUTTON)
    }

    override fun getSystemBtnListener(): SystemButtonListener {
        // Takes the base listener once, when this listener is built. It serves every identifier
        // not handled below.
        val transition = super.getSystemBtnListener()
        return object : SystemButtonListener {
            override fun executeAction(systemButton: SystemButton) {
                // Maps the three view-model calls by function reference. Any other identifier
                // gives null and moves on to the checks below.
                val call: (suspend (Long) -> ResultWrapper<Any, Error>?)? = when (systemButton.identifier) {
                    FlaggedAlarmSysBtnIdentifiers.TAKE_CUSTODY -> flaggedAlarmVM::takeCustody
                    FlaggedAlarmSysBtnIdentifiers.FORWARD -> flaggedAlarmVM::forwardFlaggedEvent
                    FlaggedAlarmSysBtnIdentifiers.CREATE_WORK_ORDER -> flaggedAlarmVM::createWorkorder
                    else -> null
                }
                when {
                    // This branch is checked first, so the INHIBIT check and the fallback are
                    // reached only when no view-model call matched.
                    call != null -> {
                        progressDialog.show()
                        // Runs in the activity's lifecycle scope. The dialog is cancelled after
                        // success, error or a null result alike, and an error without a message
                        // shows nothing.
                        contextFA.lifecycleScope.launch {
                            when (val result = call(data.id)) {
                                is ResultWrapper.Success -> onActionDone()
                                is ResultWrapper.Error -> result.error.message?.let { showError(it) }
                                null -> Unit
                            }
                            progressDialog.cancel()
                        }
                    }

                    // Passes the widget's local id and this widget with the request, so the result
                    // can come back to onActivityResult below.
                    systemButton.identifier == FlaggedAlarmSysBtnIdentifiers.INHIBIT -> observer.startActivity(
                        Intent(contextFA, InhibitActivity::class.java)
                            .putExtra(InhibitActivity.ARG_DATA_ID, data.id)
                            .putExtra(InhibitActivity.ARG_MODULE_NAME, data.moduleName),
                        localWidgetId,
                        this@FlaggedAlarmSystemButtonWidget
                    )

                    else -> transition.executeAction(systemButton)
                }
            }
        }
    }

    /**
     * Any OK result counts as done, whatever the request code. The parameter data hides the
     * widget's own data field here and is not read.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) onActionDone()
    }

    /**
     * Order of steps: sibling widgets refresh first, then SUMMARY_DATA in the cache is updated
     * from the launching intent's extras (only when it has extras), then this widget reloads.
     */
    private fun onActionDone() {
        actionHandler.refreshAllSibling()
        intent.extras?.let { cacheDataHandler.updateData("SUMMARY_DATA", it) {} }
        refresh()
    }
}
