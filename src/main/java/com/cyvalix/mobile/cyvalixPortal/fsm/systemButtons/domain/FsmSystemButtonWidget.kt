package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.FsmSystemButtonConstants
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.usecase.FsmSystemButtonUseCases
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.domain.SystemButtonWidget
import com.cyvalix.mobile.fc_module_android.systemButton.ui.SystemButtonListener

/**
 * The system buttons of the field-service records (service appointments, tasks, trips, time sheets, service
 * orders): every button the server gives the record is shown, and a tap goes to that module's own handling
 * through FsmSystemButtonUseCases, as a button of the record's summary.
 */
class FsmSystemButtonWidget(
    contextFA: FragmentActivity,
    intent: Intent,
    observer: BaseLifecycleObserver,
    actionHandler: ActionHandler,
    cacheDataHandler: CacheDataHandler
) : SystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    private val useCases by lazy { FsmSystemButtonUseCases(contextFA, intent, observer, actionHandler) }

    override suspend fun filterIdentifiers() = false

    override fun getSystemBtnListener() = object : SystemButtonListener {
        override fun executeAction(systemButton: SystemButton) {
            useCases.onSystemButtonClick(
                systemButton,
                bundleOf(FsmSystemButtonConstants.ParamsConstants.ARG_POSITION_TYPE to FsmSystemButtonConstants.SystemButtonPositionTypes.SUMMARY.name)
            )
        }
    }
}
