/*
 * Builds a flagged-alarm summary card: it holds a field-summary child widget and a system-button
 * child widget inside one view, and fills the card header from cached summary data. The navigator
 * read from the launching intent is passed on when "show more" opens the full summary screen.
 * initialize attaches the children and the click listener, then starts observing the cache;
 * refresh is forwarded to both children. Both children are built at construction with the same
 * intent, observer and handlers as this widget.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity.SummaryWidgetActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget.SummaryHardCodedField
import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui.FlaggedAlarmSummaryView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import com.google.gson.JsonParser

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FlaggedAlarmSummaryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Declared before showMoreClickListener, so the listener captures an already-resolved
     * navigator, which getNavigator's fallback keeps non-null.
     */
    private val data = getNavigator(intent)
    /**
     * getHardcodedFields runs during construction; this works because it reads no instance state.
     */
    private val fcSummaryFieldsWidget = FcSummaryFieldsWidget(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler,
        getHardcodedFields()
    )
    private val fcSystemButtonWidget = FlaggedAlarmSystemButtonWidget(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler,
    )

    /**
     * Opens SummaryWidgetActivity with the navigator resolved once at construction.
     */
    private val showMoreClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            SummaryWidgetUtil.openSummaryWidget(
                contextFA,
                SummaryWidgetActivity(),
                data
            )
        }
    }

    override val view: FlaggedAlarmSummaryView = FlaggedAlarmSummaryView(contextFA)

    // Falls back to an empty navigator when the intent carries none
    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
    }

    /**
     * The children are initialized before their views are added, and observation starts last, so
     * cache emissions update a card whose layout is already assembled.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        fcSummaryFieldsWidget.initialize(widgetModifier)
        fcSystemButtonWidget.initialize(widgetModifier)

        view.setShowMoreListener(showMoreClickListener)

        view.addChild(fcSummaryFieldsWidget.view)
        view.addSystemButtons(fcSystemButtonWidget.view)

        observeSummaryResponse()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)

        AndroidView({ view })

        return composeView
    }

    /**
     * Only the children are refreshed; the card's id, status and name are updated only through the
     * cache flow.
     */
    override fun refresh() {
        fcSummaryFieldsWidget.refresh()
        fcSystemButtonWidget.refresh()
    }

    private fun observeSummaryResponse() {
        // With no extras, no flow is requested, so the header is never filled from cached data.
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow(
                "SUMMARY_DATA",
                it
            ) { responseFlow ->
                contextFA.lifecycleScope.launch {
                    // collectLatest cancels handling of an older emission when a newer one
                    // arrives; because it runs in the activity's lifecycleScope, collection ends
                    // when that scope is cancelled.
                    responseFlow.collectLatest { data ->
                        if (data is CacheDataWrapper.Success) {
                            val dataJson = JsonParser.parseString(data.body)
                            // A missing key becomes an empty string. For example, the body
                            // {"id":7,"name":"Pump"} gives status "" and name "Pump".
                            val status =
                                if (dataJson.contains("statusDisplayName")) dataJson.getString("statusDisplayName") else ""
                            val name = if (dataJson.contains("name")) dataJson.getString("name") else ""
                            view.setId(dataJson.getLong("id"))
                            view.setStatus(status)
                            view.setName(name, "")
                        } else if (data is CacheDataWrapper.Error) {
                            // An error only shows a toast, so the header keeps whatever a previous
                            // success set.
                            Toast.makeText(contextFA, data.error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the field names asset, controller, site and sysCreatedTime, in that order, for
     * FcSummaryFieldsWidget.
     */
    private fun getHardcodedFields(): List<SummaryHardCodedField> {
        return arrayListOf<SummaryHardCodedField>().apply {
            add(
                SummaryHardCodedField(
                    fieldName = "asset"
                )
            )
            add(
                SummaryHardCodedField(
                    fieldName = "controller",
                )
            )
            add(
                SummaryHardCodedField(
                    fieldName = "site"
                )
            )
            add(
                SummaryHardCodedField(
                    fieldName = "sysCreatedTime"
                )
            )
        }
    }
}
