package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
// [out until fsm ServiceOrderItemListWidget builds] import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderItemListWidget
// [out until fsm ServiceOrderMiscListWidget builds] import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderMiscListWidget
// [out until fsm ServiceOrderServiceListWidget builds] import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderServiceListWidget
// [out until fsm ServiceOrderToolListWidget builds] import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderToolListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.cost.widgets.domain.SAActualCostWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.cost.widgets.domain.SAPlannedCostWidget
// [out until fsm ServiceOrderPlannedItemListWidget builds] import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedItemListWidget
// [out until fsm ServiceOrderPlannedMiscListWidget builds] import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedMiscListWidget
// [out until fsm ServiceOrderPlannedServiceListWidget builds] import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedServiceListWidget
// [out until fsm ServiceOrderPlannedToolListWidget builds] import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedToolListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.domain.ResourceDetailsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.domain.ServiceAppointmentSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.domain.UserDetailsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.FsmSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.durationCard.TSDurationCardWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.list.TSListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.SATripListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.domain.TripOverviewWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.domain.FsmLocationWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.domain.FsmMapWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.serviceTask.list.ServiceTaskListWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * Maps widget type strings to service appointment widgets. Every widget gets the same activity,
 * intent, observer, action handler and cache handler that this builder holds.
 */
class SAWidgetBuilder constructor(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) :
    WidgetBuilder(
        contextFA = contextFA,
        intent = intent,
        observer = observer,
        actionHandler = actionHandler,
        cacheDataHandler = cacheDataHandler
    ) {

    /**
     * Each call constructs a new widget, so asking twice for one type gives two separate
     * instances. Any type not listed here is passed to the base builder, which decides what to
     * return, including null.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            "USER_WIDGET" -> {
                UserDetailsWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "RESOURCE_WIDGET" -> {
                ResourceDetailsWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "SUMMARY_FIELDS_WIDGET" -> {
                ServiceAppointmentSummaryWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "ACTUALS_COST" -> {
                // The keys are not symmetric: actuals use "ACTUALS_COST" and plans use
                // "PLANS_COST_WIDGET". Each must equal the type string in SAPageDataSource
                // exactly.
                SAActualCostWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "PLANS_COST_WIDGET" -> {
                SAPlannedCostWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            // [out until fsm ServiceOrderItemListWidget builds] "ACTUAL_ITEMS_LIST" -> {
                // [out until fsm ServiceOrderItemListWidget builds] // ACTUAL_ keys resolve to widgets from the inventory actuals package. PLANNED_
                // [out until fsm ServiceOrderItemListWidget builds] // keys resolve to the ServiceOrderPlanned widgets from the plans package.
                // [out until fsm ServiceOrderItemListWidget builds] ServiceOrderItemListWidget(
                    // [out until fsm ServiceOrderItemListWidget builds] contextFA = contextFA,
                    // [out until fsm ServiceOrderItemListWidget builds] intent = intent,
                    // [out until fsm ServiceOrderItemListWidget builds] observer = observer,
                    // [out until fsm ServiceOrderItemListWidget builds] actionHandler = actionHandler,
                    // [out until fsm ServiceOrderItemListWidget builds] cacheDataHandler = cacheDataHandler
                // [out until fsm ServiceOrderItemListWidget builds] )
            // [out until fsm ServiceOrderItemListWidget builds] }

            // [out until fsm ServiceOrderPlannedItemListWidget builds] "PLANNED_ITEMS_LIST" -> {
                // [out until fsm ServiceOrderPlannedItemListWidget builds] ServiceOrderPlannedItemListWidget(
                    // [out until fsm ServiceOrderPlannedItemListWidget builds] contextFA = contextFA,
                    // [out until fsm ServiceOrderPlannedItemListWidget builds] intent = intent,
                    // [out until fsm ServiceOrderPlannedItemListWidget builds] observer = observer,
                    // [out until fsm ServiceOrderPlannedItemListWidget builds] actionHandler = actionHandler,
                    // [out until fsm ServiceOrderPlannedItemListWidget builds] cacheDataHandler = cacheDataHandler
                // [out until fsm ServiceOrderPlannedItemListWidget builds] )
            // [out until fsm ServiceOrderPlannedItemListWidget builds] }

            // [out until fsm ServiceOrderToolListWidget builds] "ACTUAL_TOOLS_LIST" -> {
                // [out until fsm ServiceOrderToolListWidget builds] ServiceOrderToolListWidget(
                    // [out until fsm ServiceOrderToolListWidget builds] contextFA = contextFA,
                    // [out until fsm ServiceOrderToolListWidget builds] intent = intent,
                    // [out until fsm ServiceOrderToolListWidget builds] observer = observer,
                    // [out until fsm ServiceOrderToolListWidget builds] actionHandler = actionHandler,
                    // [out until fsm ServiceOrderToolListWidget builds] cacheDataHandler = cacheDataHandler
                // [out until fsm ServiceOrderToolListWidget builds] )
            // [out until fsm ServiceOrderToolListWidget builds] }

            // [out until fsm ServiceOrderPlannedToolListWidget builds] "PLANNED_TOOLS_LIST" -> {
                // [out until fsm ServiceOrderPlannedToolListWidget builds] ServiceOrderPlannedToolListWidget(
                    // [out until fsm ServiceOrderPlannedToolListWidget builds] contextFA = contextFA,
                    // [out until fsm ServiceOrderPlannedToolListWidget builds] intent = intent,
                    // [out until fsm ServiceOrderPlannedToolListWidget builds] observer = observer,
                    // [out until fsm ServiceOrderPlannedToolListWidget builds] actionHandler = actionHandler,
                    // [out until fsm ServiceOrderPlannedToolListWidget builds] cacheDataHandler = cacheDataHandler
                // [out until fsm ServiceOrderPlannedToolListWidget builds] )
            // [out until fsm ServiceOrderPlannedToolListWidget builds] }

            // [out until fsm ServiceOrderServiceListWidget builds] "ACTUAL_SERVICES_LIST" -> {
                // [out until fsm ServiceOrderServiceListWidget builds] ServiceOrderServiceListWidget(
                    // [out until fsm ServiceOrderServiceListWidget builds] contextFA = contextFA,
                    // [out until fsm ServiceOrderServiceListWidget builds] intent = intent,
                    // [out until fsm ServiceOrderServiceListWidget builds] observer = observer,
                    // [out until fsm ServiceOrderServiceListWidget builds] actionHandler = actionHandler,
                    // [out until fsm ServiceOrderServiceListWidget builds] cacheDataHandler = cacheDataHandler
                // [out until fsm ServiceOrderServiceListWidget builds] )
            // [out until fsm ServiceOrderServiceListWidget builds] }

            // [out until fsm ServiceOrderPlannedServiceListWidget builds] "PLANNED_SERVICES_LIST" -> {
                // [out until fsm ServiceOrderPlannedServiceListWidget builds] ServiceOrderPlannedServiceListWidget(
                    // [out until fsm ServiceOrderPlannedServiceListWidget builds] contextFA = contextFA,
                    // [out until fsm ServiceOrderPlannedServiceListWidget builds] intent = intent,
                    // [out until fsm ServiceOrderPlannedServiceListWidget builds] observer = observer,
                    // [out until fsm ServiceOrderPlannedServiceListWidget builds] actionHandler = actionHandler,
                    // [out until fsm ServiceOrderPlannedServiceListWidget builds] cacheDataHandler = cacheDataHandler
                // [out until fsm ServiceOrderPlannedServiceListWidget builds] )
            // [out until fsm ServiceOrderPlannedServiceListWidget builds] }

            // [out until fsm ServiceOrderMiscListWidget builds] "ACTUAL_MISC_COST" -> {
                // [out until fsm ServiceOrderMiscListWidget builds] // "ACTUAL_MISC_COST" resolves to a list widget, not a cost summary widget, despite
                // [out until fsm ServiceOrderMiscListWidget builds] // the COST suffix. "PLANNED_MISC_COST" does the same for plans.
                // [out until fsm ServiceOrderMiscListWidget builds] ServiceOrderMiscListWidget(
                    // [out until fsm ServiceOrderMiscListWidget builds] contextFA = contextFA,
                    // [out until fsm ServiceOrderMiscListWidget builds] intent = intent,
                    // [out until fsm ServiceOrderMiscListWidget builds] observer = observer,
                    // [out until fsm ServiceOrderMiscListWidget builds] actionHandler = actionHandler,
                    // [out until fsm ServiceOrderMiscListWidget builds] cacheDataHandler = cacheDataHandler
                // [out until fsm ServiceOrderMiscListWidget builds] )
            // [out until fsm ServiceOrderMiscListWidget builds] }

            // [out until fsm ServiceOrderPlannedMiscListWidget builds] "PLANNED_MISC_COST" -> {
                // [out until fsm ServiceOrderPlannedMiscListWidget builds] ServiceOrderPlannedMiscListWidget(
                    // [out until fsm ServiceOrderPlannedMiscListWidget builds] contextFA = contextFA,
                    // [out until fsm ServiceOrderPlannedMiscListWidget builds] intent = intent,
                    // [out until fsm ServiceOrderPlannedMiscListWidget builds] observer = observer,
                    // [out until fsm ServiceOrderPlannedMiscListWidget builds] actionHandler = actionHandler,
                    // [out until fsm ServiceOrderPlannedMiscListWidget builds] cacheDataHandler = cacheDataHandler
                // [out until fsm ServiceOrderPlannedMiscListWidget builds] )
            // [out until fsm ServiceOrderPlannedMiscListWidget builds] }

            "LOCATION_WIDGET" -> {
                // The location widget and the trip map widget are separate classes with separate
                // keys. Changing one does not change the other.
                FsmLocationWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "TRIP_MAP_WIDGET" -> {
                FsmMapWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "TRIP_OVERVIEW" -> {
                TripOverviewWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "TRIP_LIST" -> {
                // "TRIP_LIST" resolves to the service appointment trip list, while "TRIP_OVERVIEW"
                // uses the trip summary overview widget.
                SATripListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "TIME_SHEET_OVERVIEW" -> {
                // The time sheet overview is drawn by the duration card widget, not by a separate
                // overview class.
                TSDurationCardWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "TIME_SHEET_LIST" -> {
                TSListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "SERVICE_TASK_LIST_WIDGET" -> {
                // This widget comes from the shared page builder package rather than the FSM
                // packages. Its type is also appended in supportedListWidget.
                ServiceTaskListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "SYSTEM_BUTTON" -> {
                FsmSystemButtonWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            else -> super.getFlexibleWidget(widgetType)
        }
    }

    /**
     * Returns a new list, so the base builder's list is never mutated here. If the base list is
     * empty, the result is only SERVICE_TASK_LIST_WIDGET. If the base already contains it, the
     * result holds it twice.
     */
    override fun supportedListWidget(): List<String> {
        val supportedList = mutableListOf<String>()
        // Skipping addAll on an empty list gives the same result as calling it.
        super.supportedListWidget().takeIf { it.isNotEmpty() }?.let {
            supportedList.addAll(it)
        }
        // Appended last, so it always follows every entry inherited from the base builder.
        supportedList.add("SERVICE_TASK_LIST_WIDGET")
        return supportedList
    }

}
