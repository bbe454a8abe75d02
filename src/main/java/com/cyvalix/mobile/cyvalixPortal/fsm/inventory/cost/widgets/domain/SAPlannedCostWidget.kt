/*
 * Shows a planned-cost total in an InventoryCostView built from the hosting activity. The
 * navigator is read from the launching intent when the widget is constructed. initialize() wires
 * two inputs. A local broadcast with action "PLANNED_COST_REFRESH" turns the view's shimmer on.
 * Cached "SUMMARY_DATA" JSON, collected while the activity is started, supplies the
 * "estimatedCost" shown as the total. onDestroy() unregisters the receiver that initialize()
 * registered.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.cost.widgets.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.cost.widgets.ui.InventoryCostView
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SAPlannedCostWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Falls back to a default Navigator when the intent carries no "NAVIGATOR" extra.
     */
    private val data = getNavigator(intent)
    /**
     * One view instance is reused by every getComposeView() call, which is why the factory
     * detaches it from any earlier parent.
     */
    override val view: InventoryCostView = InventoryCostView(contextFA)

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(contextFA)
        AndroidView(
            factory = {
                // Detach the shared view from any previous parent before reusing it
                (this@SAPlannedCostWidget.view.parent as? ViewGroup)?.removeView(
                    this@SAPlannedCostWidget.view
                )
                this@SAPlannedCostWidget.view
            }
        )
        return view
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        registerBroadcast()
        setSummaryObserver()
    }

    private fun setSummaryObserver() {
        // With no intent extras, no flow is requested and the total is never set.
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow(
                "SUMMARY_DATA",
                it
            ) { flow: Flow<CacheDataWrapper<String, String>> ->
                contextFA.lifecycleScope.launch {
                    // Collection is cancelled when the activity drops below STARTED and restarted
                    // when it is started again. collectLatest abandons handling of a value once a
                    // newer one arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collectLatest {
                            when (it) {
                                is CacheDataWrapper.Success -> {
                                    getTotalCost(it.body)
                                }

                                is CacheDataWrapper.Error -> {}
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * For example, a body of {"estimatedCost": 250.5} passes 250.5 to setTotalCost. Malformed JSON
     * makes Gson's parseString throw.
     */
    fun getTotalCost(moduleResponse: String) {
        val serverResponse = JsonParser.parseString(moduleResponse)
        val totalPlannedCost = serverResponse!!.getDouble("estimatedCost")
        view.setTotalCost(totalPlannedCost)
    }

    /**
     * Refreshing is driven by the broadcast receiver and the cached-data flow rather than this
     * method.
     */
    override fun refresh() {}

    private fun registerBroadcast() {
        val intentFilter = IntentFilter("PLANNED_COST_REFRESH")
        LocalBroadcastManager.getInstance(contextFA).registerReceiver(refreshReceiver, intentFilter)
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(refreshReceiver)
    }

    /**
     * Only turns the shimmer on. The new total arrives separately through the summary flow.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "PLANNED_COST_REFRESH") {
                view.showShimmer(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps the receiver from touching the view after the widget is
        // destroyed.
        unregisterBroadcast()
    }
}
