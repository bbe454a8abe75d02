/*
 * Shows an invoice summary card: it wraps a generic summary-fields widget inside its own view and
 * fills a header with the invoice id, status and name from cached summary JSON. The navigator read
 * from the launching intent is what the "show more" action opens a fuller summary screen with. The
 * inner widget is built when this object is, using the same dependencies plus three fixed field
 * keys. Nothing reaches the screen until initialize runs, which starts the cache observer, wires
 * the listener and attaches and initializes the child; refresh is passed straight to the child.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity.SummaryWidgetActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.view.InvoiceSummaryFieldsView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import com.google.gson.JsonParser

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InvoiceSummaryFieldsWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
), ActivityResultListener {

    /**
     * Read once at construction; when the intent has no "NAVIGATOR" extra, an empty Navigator is
     * used instead.
     */
    private val data = getNavigator(intent)
    /**
     * Shares this widget's activity, intent, observer and handlers, so both react to the same
     * cached data source.
     */
    private val fcSummaryFieldsWidget = FcSummaryFieldsWidget(
        contextFA,
        intent, observer, actionHandler, cacheDataHandler,
        hardCodedFields = getHardcodedFields(),
    )
    override val view = InvoiceSummaryFieldsView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // Hosts the existing classic view in the current composition through AndroidView.
        AndroidView({
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        // Base setup runs first so the observer and child below are wired on an initialized
        // widget.
        super.initialize(widgetModifier)
        setSummaryObserver()
        view.setShowMoreListener(showMoreClickListener)
        // The child's view is added to this card before the child initializes, so its fields
        // render inside the card.
        view.addChild(fcSummaryFieldsWidget.view)
        fcSummaryFieldsWidget.initialize(widgetModifier)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    }

    override fun refresh() {
        fcSummaryFieldsWidget.refresh()
    }

    /**
     * Opens SummaryWidgetActivity with the navigator taken from the intent at construction.
     */
    private val showMoreClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            SummaryWidgetUtil.openSummaryWidget(
                contextFA, SummaryWidgetActivity(), data
            )
        }
    }

    /**
     * Used to set the summary data
     */
    private fun setSummaryObserver() {
        // Without extras no observer is registered and the header is never filled.
        intent.extras?.let { extras ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", extras) { listener ->
                contextFA.lifecycleScope.launch {
                    // Collection runs only while the activity is at least STARTED and restarts on
                    // each start; collectLatest drops handling of an older value when a newer one
                    // arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        listener.collectLatest { value ->

                            when (value) {
                                is CacheDataWrapper.Success -> {
                                    val body = JsonParser.parseString(
                                        value.body
                                    )
                                    val description = body.getString("description")
                                    // A missing status or name becomes an empty string;
                                    // description and localId are read without a presence check.
                                    val status = if (body.contains("invoiceStatusEnum")) {
                                        body.getString("invoiceStatusEnum")
                                    } else {
                                        ""
                                    }
                                    val invoiceName = if (body.contains("name")) body.getString("name") else ""
                                    view.setId(body.getLong("localId"))
                                    view.setStatus(status)
                                    view.setName(invoiceName, description)
                                }

                                is CacheDataWrapper.Error -> {
                                    // Errors only show a short toast, leaving the header as it
                                    // was; other wrapper states are ignored.
                                    Toast.makeText(contextFA, value.error, Toast.LENGTH_SHORT).show()
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the inner widget the keys totalCost, localId and billToAddress in that order; the list
     * is never null even though the type allows it.
     */
    private fun getHardcodedFields(): List<FcSummaryFieldsWidget.SummaryHardCodedField>? {
        return mutableListOf<FcSummaryFieldsWidget.SummaryHardCodedField>().apply {
            add(FcSummaryFieldsWidget.SummaryHardCodedField("totalCost"))
            add(FcSummaryFieldsWidget.SummaryHardCodedField("localId"))
            add(FcSummaryFieldsWidget.SummaryHardCodedField("billToAddress"))
        }
    }

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }
}
