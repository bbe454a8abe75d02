/*
 * Builds the summary card for a service request from the Navigator carried by the launching
 * intent. It combines a fields widget and a system-button widget inside one SRSummaryView.
 * initialize sets up both children and attaches their views and a show-more listener. It then
 * starts collecting cached "SUMMARY_DATA" on the activity's lifecycleScope, which fills the header
 * id, status and name. refresh only passes the call on to the two children.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.widget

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
import com.cyvalix.mobile.cyvalixPortal.sr.view.SRSummaryView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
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

class SRSummaryWidget(
    val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Falls back to an empty Navigator when the intent has no "NAVIGATOR" extra, so data is never
     * null when show-more passes it on.
     */
    private val data: Navigator = getNavigator(intent)

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
    }

    /**
     * The fields widget receives the three fixed field keys from getHardcodedFields along with the
     * same context, intent and handlers as this widget.
     */
    private val fcSummaryFieldsWidget =
        FcSummaryFieldsWidget(contextFA, intent, observer, actionHandler, cacheDataHandler, getHardcodedFields())

    private val fcSystemButtonWidget = SRSystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)

    /**
     * Each click opens the summary screen through SummaryWidgetUtil with this widget's Navigator.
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

    override val view = SRSummaryView(contextFA)

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Each child is initialized before its view is attached to the summary view below.
        fcSummaryFieldsWidget.initialize(widgetModifier)
        fcSystemButtonWidget.initialize(widgetModifier)
        view.apply {
            setShowMoreListener(showMoreClickListener)
            addChild(fcSummaryFieldsWidget.view)
            addSystemButtons(fcSystemButtonWidget.view)
        }
        // Every call to initialize launches another collector, so header updates begin only after
        // this call.
        observeSummaryResponse()
    }

    // The summary view is emitted into the current composition; the returned ComposeView stays empty.
    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = { view })
        return composeView
    }

    /**
     * The header is not reloaded here; it changes only when the cached flow emits.
     */
    override fun refresh() {
        fcSummaryFieldsWidget.refresh()
        fcSystemButtonWidget.refresh()
    }

    private fun observeSummaryResponse() {
        // With no intent extras, nothing is observed and the header keeps its initial values.
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { flows ->
                contextFA.lifecycleScope.launch {
                    // collectLatest cancels the handling of an older emission when a newer one
                    // arrives. The coroutine ends with the activity's lifecycleScope.
                    flows.collectLatest { response ->
                        when(response) {
                            is CacheDataWrapper.Success -> {
                                val jsonResponse = JsonParser.parseString(response.body)
                                // For {"moduleState":{"status":"Open"}} this gives "Open". If
                                // either key is missing, it gives "".
                                val moduleState = if (jsonResponse.contains("moduleState") && jsonResponse["moduleState"].contains("status")) jsonResponse["moduleState"].getString("status") else ""
                                val name = if (jsonResponse.contains("subject")) jsonResponse.getString("subject") else ""
                                with(view) {
                                    // Unlike status and subject, the id is read without a contains
                                    // check.
                                    setId(jsonResponse.getLong("id"))
                                    setStatus(moduleState)
                                    setName(name)
                                }
                            }
                            is CacheDataWrapper.Error -> {
                                // An error shows a short toast with the error text and leaves the
                                // header as it was.
                                Toast.makeText(contextFA, response.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new list of the three field keys, in this order, each time it is called.
     */
    private fun getHardcodedFields(): List<FcSummaryFieldsWidget.SummaryHardCodedField> {
        return arrayListOf<FcSummaryFieldsWidget.SummaryHardCodedField>().apply {
            add(FcSummaryFieldsWidget.SummaryHardCodedField("asset_serviceRequest"))
            add(FcSummaryFieldsWidget.SummaryHardCodedField("classificationType"))
            add(FcSummaryFieldsWidget.SummaryHardCodedField("sysCreatedBy"))
        }
    }
}
