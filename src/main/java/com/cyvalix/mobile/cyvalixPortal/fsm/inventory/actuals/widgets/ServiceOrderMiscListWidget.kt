/*
 * Subclass of ServiceOrderBaseMiscListWidget that hands all five constructor arguments straight to
 * the base class and changes only the module name string.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util.ServiceOrderBaseMiscListWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler

class ServiceOrderMiscListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : ServiceOrderBaseMiscListWidget(contextFA, intent, observer, actionHandler, cacheDataHandler) {
    /**
     * The only override here: this string is the one difference from the base widget.
     */
    override var moduleName: String = "serviceOrderMiscCost"

}
