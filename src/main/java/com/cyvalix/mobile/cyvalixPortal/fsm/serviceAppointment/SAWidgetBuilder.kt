/*
 * Maps the widget type strings that SAPageDataSource emits to concrete widget objects for the
 * service appointment screen, and reports which list-style widget types the page supports.
 * getFlexibleWidget is a single when over the type: each known string constructs a fresh widget
 * that receives the same five collaborators held by this builder, and any other string is passed
 * to the base WidgetBuilder. supportedListWidget extends the base class's list by one entry. The
 * builder keeps no state beyond its constructor arguments, so its methods may be called in any
 * order.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderItemListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderMiscListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderServiceListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets.ServiceOrderToolListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.cost.widgets.domain.SAActualCostWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.cost.widgets.domain.SAPlannedCostWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedItemListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedMiscListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedServiceListWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain.ServiceOrderPlannedToolListWidget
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
 * The five constructor values are stored privately and also handed to WidgetBuilder, so the
 * subclass can pass the same instances on to every widget it creates.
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
     * Each call builds a new widget instance and nothing is reused, so asking twice for
     * "TRIP_LIST" yields two separate SATripListWidget objects sharing one activity, intent,
     * observer and pair of handlers. Matching is exact and case-sensitive: "trip_list" would miss
     * every case and go to the base class.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        // The inventory cases come in pairs: ACTUAL_ types map to widgets from the
        // inventory.actuals package and PLANNED_ types to inventory.plans, so a new inventory kind
        // shown in both tabs needs a case of each kind here plus a sub-tab in each
        // SAPageDataSource group.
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
                // SUMMARY_FIELDS_WIDGET is the first widget of the summary tab in
                // SAPageDataSource, which also places RESOURCE_WIDGET, LOCATION_WIDGET and
                // USER_WIDGET there.
                ServiceAppointmentSummaryWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "ACTUALS_COST" -> {
                // The two cost types do not share a naming pattern, ACTUALS_COST here and
                // PLANS_COST_WIDGET below, and each must equal the string SAPageDataSource puts
                // first in its tab.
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

            "ACTUAL_ITEMS_LIST" -> {
                ServiceOrderItemListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "PLANNED_ITEMS_LIST" -> {
                ServiceOrderPlannedItemListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "ACTUAL_TOOLS_LIST" -> {
                ServiceOrderToolListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "PLANNED_TOOLS_LIST" -> {
                ServiceOrderPlannedToolListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "ACTUAL_SERVICES_LIST" -> {
                ServiceOrderServiceListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "PLANNED_SERVICES_LIST" -> {
                ServiceOrderPlannedServiceListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "ACTUAL_MISC_COST" -> {
                // The misc types end in _COST rather than _LIST yet map to list widgets; the
                // strings must stay as they are to match the Misc sub-tabs in SAPageDataSource.
                ServiceOrderMiscListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "PLANNED_MISC_COST" -> {
                ServiceOrderPlannedMiscListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "LOCATION_WIDGET" -> {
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
                // The two trip types match the Trip tab's overview and list widgets, indices 34
                // and 35 in SAPageDataSource.
                TripOverviewWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "TRIP_LIST" -> {
                SATripListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "TIME_SHEET_OVERVIEW" -> {
                // Time sheet types follow the same overview-and-list pairing used for the trip.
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
                // ServiceTaskListWidget comes from the shared pagebuilder package rather than fsm,
                // and its type is the one supportedListWidget adds to the list.
                ServiceTaskListWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }

            "SYSTEM_BUTTON" -> {
                // SYSTEM_BUTTON builds FsmSystemButtonWidget from the fsm.systemButtons package
                // with the same five collaborators.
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
     * Returns a new mutable list holding the base class's entries in their order, followed by
     * SERVICE_TASK_LIST_WIDGET. For a base list ["A", "B"] the result is ["A", "B",
     * "SERVICE_TASK_LIST_WIDGET"]; for an empty base list it is just ["SERVICE_TASK_LIST_WIDGET"].
     * No duplicate check is made, so a base list that already holds that type yields it twice.
     */
    override fun supportedListWidget(): List<String> {
        val supportedList = mutableListOf<String>()
        // An empty base list skips the copy; a non-empty one is copied, so the append below never
        // touches the base list itself.
        super.supportedListWidget().takeIf { it.isNotEmpty() }?.let {
            supportedList.addAll(it)
        }
        supportedList.add("SERVICE_TASK_LIST_WIDGET")
        return supportedList
    }

}
