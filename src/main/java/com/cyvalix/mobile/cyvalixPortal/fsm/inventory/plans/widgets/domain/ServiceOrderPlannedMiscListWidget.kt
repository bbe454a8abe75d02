/*
 * Ties the shared misc-cost list widget from ServiceOrderBaseMiscListWidget to the planned misc
 * cost module by fixing its module name; every constructor argument passes straight through to the
 * base class.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util.ServiceOrderBaseMiscListWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler

class ServiceOrderPlannedMiscListWidget(
    contextFA: FragmentActivity, intent: Intent, observer: BaseLifecycleObserver,
    actionHandler: ActionHandler, cacheDataHandler: CacheDataHandler
) :
    ServiceOrderBaseMiscListWidget(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    override var moduleName: String

    init {
        // The overridden property has no initializer, so this init block is what gives it its
        // value.
        moduleName = "serviceOrderPlannedMiscCost"
    }

}
