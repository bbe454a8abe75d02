/*
 * Turns widget-type strings from a service task page layout into concrete widget instances. Each
 * created widget gets the same five collaborators this builder was constructed with. There are two
 * lookup paths, getPreconfiguredWidget and getFlexibleWidget. Each path checks its own keys first
 * and hands any other key to the parent WidgetBuilder, so types this class does not list still
 * resolve through the parent. The keys live in the companion object, and matching uses their
 * string values, not the constant names.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderItemListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderServiceListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderToolListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedItemListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedServiceListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedToolListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.domain.ServiceTaskFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.domain.ServiceTaskRemarksWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.domain.ServiceTaskTitleWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.FsmSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.attachmentWidget.FcAttachmentWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * The constructor values are kept as private properties so they can be passed to every widget
 * created below, and they are also forwarded unchanged to the parent builder.
 */
class ServiceTaskWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : WidgetBuilder(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
) {

    /**
     * Only one type is handled here, and every other type goes to the parent implementation. The
     * nullable return means a type neither level knows can yield null.
     */
    override fun getPreconfiguredWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            // Each call builds a new widget instance; nothing is cached, so asking twice for the
            // same type gives two separate widgets.
            SERVICE_TASK_TITLE -> ServiceTaskTitleWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            else -> super.getPreconfiguredWidget(widgetType)
        }
    }

    /**
     * Flexible widgets cover the summary fields, remarks, system buttons, attachments and three
     * planned/actual pairs of lists; unmatched types fall through to the parent.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            SERVICE_TASK_FIELDS -> ServiceTaskFieldsWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            SERVICE_TASKS_REMARKS -> ServiceTaskRemarksWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            // The layout type "SYSTEM_BUTTON" produces the shared system button widget here, not a
            // widget specific to this page.
            SERVICE_PLAN_APPROVAL_BUTTON_WIDGET -> FsmSystemButtonWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            // The "MODULE_ATTACHMENTS" type reuses the general attachment widget from the shared
            // widgets package.
            SERVICE_ORDER_PLAN_ATTACHMENTS -> FcAttachmentWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler,
            )

            // Services, items and tools each come in a planned/actual pair. The planned widgets
            // come from the plans package and the actual widgets from the actuals package.
            SERVICE_ORDER_PLAN_SERVICE_LIST -> ServiceOrderPlannedServiceListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler,
            )

            SERVICE_ORDER_ACTUAL_SERVICE_LIST -> ServiceOrderServiceListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler,
            )

            SERVICE_ORDER_PLAN_ITEM_LIST -> ServiceOrderPlannedItemListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler,
            )

            SERVICE_ORDER_ACTUAL_ITEM_LIST -> ServiceOrderItemListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler,
            )

            SERVICE_ORDER_PLAN_TOOL_LIST -> ServiceOrderPlannedToolListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler,
            )

            SERVICE_ORDER_ACTUAL_TOOL_LIST -> ServiceOrderToolListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler,
            )

            else -> super.getFlexibleWidget(widgetType)
        }
    }

    /**
     * These strings must match the widget types in the page layout exactly. Inside a when the
     * first matching branch wins, so two constants with the same value would leave the later
     * branch unreachable.
     */
    companion object {
        private const val SERVICE_TASK_TITLE: String = "SERVICE_TASK_TITLE"
        private const val SERVICE_TASK_FIELDS: String = "SUMMARY_FIELDS_WIDGET"
        /**
         * Matching uses the value: a layout entry typed "OVERDUE_SERVICE_APPOINTMENTS" yields a
         * ServiceTaskRemarksWidget, whatever the constant's name suggests.
         */
        private const val SERVICE_TASKS_REMARKS: String = "OVERDUE_SERVICE_APPOINTMENTS"
        private const val SERVICE_PLAN_APPROVAL_BUTTON_WIDGET: String = "SYSTEM_BUTTON"
        private const val SERVICE_ORDER_PLAN_ATTACHMENTS: String = "MODULE_ATTACHMENTS"
        private const val SERVICE_ORDER_PLAN_SERVICE_LIST: String = "PLANNED_SERVICES_LIST"
        private const val SERVICE_ORDER_ACTUAL_SERVICE_LIST: String = "ACTUAL_SERVICES_LIST"
        private const val SERVICE_ORDER_PLAN_ITEM_LIST: String = "PLANNED_ITEMS_LIST"
        private const val SERVICE_ORDER_ACTUAL_ITEM_LIST: String = "ACTUAL_ITEMS_LIST"
        private const val SERVICE_ORDER_PLAN_TOOL_LIST: String = "PLANNED_TOOLS_LIST"
        private const val SERVICE_ORDER_ACTUAL_TOOL_LIST: String = "ACTUAL_TOOLS_LIST"
    }
}
