/*
 * Extends the portal widget builder with eight CHOOSE_* flexible widget types. Only flexible
 * lookup is overridden. The CHOOSE_* names are matched first, and any other name is passed to
 * WidgetBuilder.getFlexibleWidget, so the base types still resolve and unknown names still yield
 * null. Preconfigured, fixed and list-support answers are inherited unchanged.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.addInventory

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain.ChooseIssuedItemWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain.ChooseIssuedToolWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain.ChooseItemTypeWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain.ChooseItemWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain.ChooseReservedItemWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain.ChooseServiceWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain.ChooseToolTypeWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain.ChooseToolWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * Keeps its own private copies of the five dependencies because the base class holds them
 * privately. The same values also go to the superclass, so widgets built by inherited lookups
 * receive the same activity, intent, observer and handlers.
 */
class AddInventoryWidgetBuilder constructor(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : WidgetBuilder(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * The inventory names are checked before the base names. A CHOOSE_* key that also existed in
     * WidgetBuilder would therefore resolve to the widget mapped here, not the base one.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        // For example, ATTACHMENT matches no case here, reaches the superclass method and comes
        // back as an AttachmentWidget. A name that neither class knows returns null from the base
        // method.
        return when (widgetType) {

            "CHOOSE_ISSUED_ITEM_LIST" -> {
                ChooseIssuedItemWidget(
                    contextFA,
                    intent,
                    observer,
                    actionHandler,
                    cacheDataHandler
                )
            }
            "CHOOSE_TOOL_TYPE_LIST" -> {
                ChooseToolTypeWidget(
                    contextFA,
                    intent,
                    observer,
                    actionHandler,
                    cacheDataHandler
                )
            }
            "CHOOSE_RESERVED_ITEM_LIST" -> {
                ChooseReservedItemWidget(
                    contextFA,
                    intent,
                    observer,
                    actionHandler,
                    cacheDataHandler
                )
            }
            "CHOOSE_ITEM_TYPE_LIST" -> {
                ChooseItemTypeWidget(
                    contextFA,
                    intent,
                    observer,
                    actionHandler,
                    cacheDataHandler
                )
            }
            "CHOOSE_SERVICE_TYPE_LIST" -> ChooseServiceWidget(
                contextFA, intent, observer, actionHandler, cacheDataHandler
            )
            "CHOOSE_ISSUED_TOOL_LIST" -> {
                // Issued tools use their own key, separate from CHOOSE_TOOL_LIST handled below,
                // and each key maps to a distinct widget class.
                ChooseIssuedToolWidget(
                    contextFA, intent, observer, actionHandler, cacheDataHandler
                )
            }
            "CHOOSE_ITEM_LIST" -> {
                // Plain items are also keyed separately from the issued, reserved and item-type
                // lists above.
                ChooseItemWidget(
                    contextFA,
                    intent,
                    observer,
                    actionHandler,
                    cacheDataHandler
                )
            }
            "CHOOSE_TOOL_LIST" -> {
                ChooseToolWidget(
                    contextFA,
                    intent,
                    observer,
                    actionHandler,
                    cacheDataHandler
                )
            }
            else -> super.getFlexibleWidget(widgetType)
        }
    }

}
