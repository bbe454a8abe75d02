/*
 * Turns widget type strings into concrete widget instances for the service-order page.
 * getFlexibleWidget matches a string to one of the summary, resource, user, location, service
 * task, appointment, planned, actual or system-button widgets and constructs it with the same five
 * dependencies the builder received; any string it does not recognise goes to WidgetBuilder's own
 * lookup. supportedListWidget extends the superclass list with the two list types this page adds.
 * The builder holds only those five references and creates a new widget on each lookup, so nothing
 * is cached here.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderItemListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderMiscListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderServiceListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderToolListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedItemListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedMiscListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedServiceListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedToolListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.domain.ResourceDetailsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.domain.UserDetailsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.domain.SOServiceAppointmentListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.domain.ServiceOrderSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.inventory.cost.SOActualsCostWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.inventory.cost.SOPlannedCostWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.FsmSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.domain.FsmLocationWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.serviceTask.list.ServiceTaskListWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * Each parameter is both stored privately and forwarded to WidgetBuilder, so the branches below
 * can hand the same activity, intent, observer and handlers to every widget they create.
 */
class SOWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : WidgetBuilder(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Every branch constructs a non-null widget, so a null result can only come from the
     * superclass for an unrecognised type. Matching is exact and case-sensitive, so
     * "summary_fields_widget" would not hit the first branch.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        // Keys here must match the third string of each WidgetInfo in SOPageDataSource. For
        // example, PLANNED_MISC_COST from the Plans group builds
        // ServiceOrderPlannedMiscListWidget, while SYSTEM_BUTTON has no entry in that tab tree.
        return when (widgetType) {
            "SUMMARY_FIELDS_WIDGET" -> ServiceOrderSummaryWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "SERVICE_APPOINTMENT_LIST" -> {
                // This is the appointment list for a service order; its type is also one of the
                // two that supportedListWidget appends.
                SOServiceAppointmentListWidget(
                    contextFA,
                    intent,
                    observer,
                    actionHandler,
                    cacheDataHandler
                )
            }

            "RESOURCE_WIDGET" -> ResourceDetailsWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "USER_WIDGET" -> UserDetailsWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "SERVICE_TASK_LIST_WIDGET" -> {
                // ServiceTaskListWidget comes from the shared page-builder widgets rather than the
                // fsm packages, but it is constructed with the same five arguments.
                ServiceTaskListWidget(
                    contextFA,
                    intent,
                    observer,
                    actionHandler,
                    cacheDataHandler
                )
            }
            "PLANS_COST_WIDGET" -> SOPlannedCostWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )
            "PLANNED_ITEMS_LIST" -> ServiceOrderPlannedItemListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )
            "PLANNED_TOOLS_LIST" -> ServiceOrderPlannedToolListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )
            "PLANNED_SERVICES_LIST" -> ServiceOrderPlannedServiceListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )
            "PLANNED_MISC_COST" -> ServiceOrderPlannedMiscListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "ACTUALS_COST" -> SOActualsCostWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "ACTUAL_ITEMS_LIST" -> ServiceOrderItemListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "ACTUAL_TOOLS_LIST" -> ServiceOrderToolListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "ACTUAL_SERVICES_LIST" -> ServiceOrderServiceListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "ACTUAL_MISC_COST" -> ServiceOrderMiscListWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            "SYSTEM_BUTTON" -> FsmSystemButtonWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )
            "LOCATION_WIDGET" -> FsmLocationWidget(
                contextFA, intent, observer, actionHandler, cacheDataHandler
            )
            else -> super.getFlexibleWidget(widgetType)
        }
    }

    /**
     * Starts from a copy of the superclass list and appends two types. Nothing removes duplicates,
     * so if the superclass already lists one of them, it appears twice.
     */
    override fun supportedListWidget(): List<String> {
        val supportedListWidget = arrayListOf<String>()
        supportedListWidget.addAll(super.supportedListWidget())
        supportedListWidget.add("SERVICE_TASK_LIST_WIDGET")
        supportedListWidget.add("SERVICE_APPOINTMENT_LIST")
        return supportedListWidget
    }
}
