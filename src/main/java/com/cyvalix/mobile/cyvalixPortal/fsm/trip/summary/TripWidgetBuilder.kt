/*
 * Builds page-builder widgets for trip pages. getFlexibleWidget maps three widget type strings to
 * concrete widgets and passes every other type to WidgetBuilder. Each of these widgets gets the
 * same activity, intent, lifecycle observer and handlers this builder received. The constructor
 * keeps those arguments as private properties and also passes them to the base class, so widgets
 * made here and in the base share the same dependencies.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.domain.TripSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.domain.FsmLocationWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.domain.FsmMapWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class TripWidgetBuilder constructor(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : WidgetBuilder(
        contextFA = contextFA,
        intent = intent,
        observer = observer,
        actionHandler = actionHandler,
        cacheDataHandler = cacheDataHandler
    ) {

    /**
     * Returns a new widget on each call. Any name not matched here, such as "ACTIVITY" from the
     * History tab in TripPageSource, goes to the base class, whose result may be null. The
     * location and map cases use shared Fsm widgets, while the summary-fields case uses a
     * trip-specific one.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            "SUMMARY_FIELDS_WIDGET" -> TripSummaryFieldsWidget(
                contextFA = contextFA,
                intent = intent,
                observer = observer,
                actionHandler = actionHandler,
                cacheDataHandler = cacheDataHandler
            )
            "LOCATION_WIDGET" -> FsmLocationWidget(
                contextFA = contextFA,
                intent = intent,
                observer = observer,
                actionHandler = actionHandler,
                cacheDataHandler = cacheDataHandler
            )
            "TRIP_MAP_WIDGET" -> FsmMapWidget(
                contextFA = contextFA,
                intent = intent,
                observer = observer,
                actionHandler = actionHandler,
                cacheDataHandler = cacheDataHandler,
            )
            else -> super.getFlexibleWidget(widgetType)
        }
    }
}
