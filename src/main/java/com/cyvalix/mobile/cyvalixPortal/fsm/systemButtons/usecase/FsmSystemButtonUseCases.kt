/*
 * Routes system button clicks to one of five widgets, chosen by the button's identifier or by its
 * module name. The Navigator read from the launching intent supplies the module id and name for
 * one shared WidgetModifier. Each widget is created, and initialized with that modifier, only when
 * a click first reaches it. Widgets that never get a click are never built, and later clicks reuse
 * the same instance.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.usecase

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.domain.ServiceOrderSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.ServiceAppointmentSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.ServiceTaskSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.TimeSheetSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.TripSystemButtonWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton

class FsmSystemButtonUseCases(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
) {

    /**
     * Read once at construction. If the intent has no such extra, a default Navigator is used
     * instead of null, so later reads of data need no null check.
     */
    private val data = getNavigator(intent)

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
    }

    /**
     * Lazy, so it is built only when the first widget is initialized. All five widgets share this
     * one instance, carrying the Navigator's id and module name.
     */
    private val widgetModifier by lazy {
        WidgetModifier(
            moduleId = data.id,
            moduleName = data.moduleName,
        )
    }

    /**
     * Each widget below is constructed on first access and initialized at once inside apply, so
     * any caller gets a widget that is already initialized.
     */
    private val serviceAppointmentWidget by lazy {
        ServiceAppointmentSystemButtonWidget(
            contextFA,
            intent,
            observer,
            actionHandler,
        ).apply {
            initialize(widgetModifier)
        }
    }

    private val serviceTaskWidget by lazy {
        ServiceTaskSystemButtonWidget(
            contextFA,
            intent,
            observer,
            actionHandler,
        ).apply {
            initialize(widgetModifier)
        }
    }

    private val tripSystemButtonWidget by lazy {
        TripSystemButtonWidget(
            contextFA,
            intent,
            observer,
            actionHandler,
        ).apply {
            initialize(widgetModifier)
        }
    }

    private val timeSheetWidget by lazy {
        TimeSheetSystemButtonWidget(
            contextFA,
            intent,
            observer,
            actionHandler,
        ).apply {
            initialize(widgetModifier)
        }
    }

    private val serviceOrderWidget by lazy {
        ServiceOrderSystemButtonWidget(
            contextFA,
            intent,
            observer,
            actionHandler,
        ).apply {
            initialize(widgetModifier)
        }
    }

    /**
     * The identifier is checked before the module. For example, a startTrip button whose
     * moduleName is serviceTask still goes to the trip widget. Other buttons fall through to
     * routing by module. params defaults to an empty Bundle.
     */
    fun onSystemButtonClick(systemButton: SystemButton, params: Bundle = Bundle()) {
        when (systemButton.identifier) {
            // Trip start/end buttons go to the trip widget whatever their module is.
            "startTrip", "endTrip" -> tripSystemButtonWidget.onSystemButtonClick(systemButton, params)
            else -> handleDefaultCase(systemButton,params)
        }
    }


    /**
     * Dispatches on moduleName. A moduleName that matches none of these five strings takes no
     * branch, and the click is ignored with no error.
     */
    private fun handleDefaultCase(systemButton: SystemButton, params: Bundle = Bundle()) {
        when (systemButton.moduleName) {
            "serviceTask" -> {
                serviceTaskWidget.onSystemButtonClick(systemButton, params)
            }

            "serviceAppointment" -> {
                // Unlike the other branches, this call does not pass params on to the widget.
                serviceAppointmentWidget.onSystemButtonClick(systemButton)
            }

            "trip" -> {
                tripSystemButtonWidget.onSystemButtonClick(systemButton, params)
            }

            "timeSheet" -> {
                timeSheetWidget.onSystemButtonClick(systemButton, params)
            }

            "serviceOrder" -> {
                serviceOrderWidget.onSystemButtonClick(systemButton, params)
            }
        }
    }


}
