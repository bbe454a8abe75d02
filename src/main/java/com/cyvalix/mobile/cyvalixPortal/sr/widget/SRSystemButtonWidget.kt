package com.cyvalix.mobile.cyvalixPortal.sr.widget

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.systemButton.domain.SystemButtonWidget

/**
 * The system buttons of a service request's summary card (SRSummaryWidget, its one caller): the
 * record's buttons and transitions as SystemButtonWidget gives them.
 */
class SRSystemButtonWidget(
    contextFA: FragmentActivity,
    intent: Intent,
    observer: BaseLifecycleObserver,
    actionHandler: ActionHandler,
    cacheDataHandler: CacheDataHandler
) : SystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
