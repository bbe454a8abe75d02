/*
 * Composes a summary-fields widget and a system-button widget into one ServiceTaskFieldsView. Both
 * child widgets are built when this object is constructed, and the field list is fixed at three
 * entries. initialize sets up each child with the same modifier and then places the children's
 * views into this view. refresh only forwards to the two children. getComposeView exposes the
 * combined view to Compose through AndroidView.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.domain

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryIconModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskFieldsView
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.FsmSystemButtonWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.ui.theme.icon_bg

class ServiceTaskFieldsWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    private val data: Navigator = getNavigator(intent)
    override val view: ServiceTaskFieldsView = ServiceTaskFieldsView(contextFA)

    /**
     * getHardcodedFields runs during property initialization, which is acceptable because it reads
     * no other property of this class.
     */
    private val fcSummaryFieldsWidget = FcSummaryFieldsWidget(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler,
        getHardcodedFields()
    )

    private val fcSystemButtonWidget =
        FsmSystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)

    /**
     * A missing "NAVIGATOR" extra falls back to a default-constructed Navigator rather than null,
     * so the property is never null.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    /**
     * An Android View can have only one parent, and adding one that is still attached throws.
     * Removing it first lets the same view instance be handed to a new ComposeView.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // Detach the view from any previous parent before handing it to Compose
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        // The base initialization runs before the children are set up.
        super.initialize(widgetModifier)

        // Both children must be initialized before their views are added below, so they are
        // attached already configured.
        fcSummaryFieldsWidget.initialize(widgetModifier)
        fcSystemButtonWidget.initialize(widgetModifier)

        view.addFields(fcSummaryFieldsWidget.view)
        view.addSystemButtons(fcSystemButtonWidget.view)
    }

    /**
     * Refresh does not call the base implementation; it only asks each child to reload.
     */
    override fun refresh() {
        fcSummaryFieldsWidget.refresh()
        fcSystemButtonWidget.refresh()
    }

    /**
     * Builds a new mutable list on each call. The three fields are "estimatedDuration", "workType"
     * and "skills", each with its own drawable on the same circular icon_bg background with 8dp
     * padding.
     */
    private fun getHardcodedFields() = mutableListOf(
        FcSummaryFieldsWidget.SummaryHardCodedField(
            fieldName = "estimatedDuration",
            icon = SummaryIconModel(
                icon = R.drawable.ic_duration,
                modifier = Modifier
                    .background(icon_bg, CircleShape)
                    .padding(8.dp)
            )
        ),
        FcSummaryFieldsWidget.SummaryHardCodedField(
            fieldName = "workType",
            icon = SummaryIconModel(
                icon = R.drawable.ic_workplace,
                modifier = Modifier
                    .background(icon_bg, CircleShape)
                    .padding(8.dp)
            )
        ),
        FcSummaryFieldsWidget.SummaryHardCodedField(
            fieldName = "skills",
            icon = SummaryIconModel(
                icon = R.drawable.ic_spanner,
                modifier = Modifier
                    .background(icon_bg, CircleShape)
                    .padding(8.dp)
            )
        )
    )

}
