/*
 * Shows a service order's total actual cost in an InventoryCostView, using a ServiceOrderCostVM
 * taken from the observer's view-model store. Building the widget starts a coroutine that collects
 * the view model's cost flow. initialize registers a local refresh broadcast, shows the shimmer
 * and requests cost data tagged with localWidgetId. Only responses carrying that id reach the
 * view: a success is parsed and summed, and an error hides the shimmer. The "ACTUAL_COST_REFRESH"
 * broadcast and refresh both repeat the request, clearData cancels the collector, and onDestroy
 * unregisters the receiver.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.inventory.cost

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.cost.widgets.ui.InventoryCostView
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.model.SOCost
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util.FsmInventoryUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels.ServiceOrderCostVM
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SOActualsCostWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Read once at construction. A missing "NAVIGATOR" extra yields a default Navigator, so later
     * id and module lookups use its defaults instead of failing.
     */
    private val data = getNavigator(intent)
    override val view = InventoryCostView(contextFA)

    /**
     * Launched from a property initializer, so collection is set up as soon as the widget is
     * built, before initialize sends the first request.
     */
    private var costListJob: Job = contextFA.lifecycleScope.launch {
        onCostListObserver()
    }

    /**
     * API 33 and later use the typed getParcelableExtra overload. Older versions fall back to the
     * deprecated untyped one.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("NAVIGATOR", Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        }
    }

    /**
     * Resolved on every access. The key combines module name, record id and "Actuals", and
     * ViewModelProvider returns the instance already held in that store under the same class.
     */
    private val viewModel: ServiceOrderCostVM
        get() {
            val vmData = ViewModelStoreData(data.moduleName, data.id, "Actuals")
            return ViewModelProvider(
                observer.getViewModelStore(vmData), ServiceOrderCostVM.BaseFactory()
            )[ServiceOrderCostVM::class.java]
        }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = {
            // Detach the shared view from any previous parent before reusing it
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    /**
     * The receiver is registered before the first request, so a refresh broadcast sent while
     * loading is still handled.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        registerBroadcast()
        view.showShimmer(true)
        getCostData()
    }

    private suspend fun onCostListObserver() {
        coroutineScope {
            // repeatOnLifecycle starts collecting each time the activity reaches STARTED and
            // cancels it when the activity drops below STARTED. It suspends until the lifecycle is
            // destroyed or costListJob is cancelled.
            contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.costList.collect {
                    // The cost flow can carry responses for other widgets, so only results tagged
                    // with this widget's localWidgetId update this view. Errors hide the
                    // shimmer.
                    if (it.widgetId == localWidgetId) {
                        when (val response = it.data) {
                            is ResultWrapper.Success -> setTotalCost(response.body.string())
                            is ResultWrapper.Error -> view.showShimmer(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums the cost of every entry in data.serviceOrderCost. For example, entries with cost 12.5
     * and 7.5 give 20.0. If data or serviceOrderCost is missing, empty or not an array, the view
     * is set to 0.0.
     */
    private fun setTotalCost(moduleResponse: String) {
        val moduleData = JsonParser.parseString(moduleResponse)
        var totalCost = 0.0
        if (moduleData.isNotEmptyOrNull("data") && moduleData.get("data")
                .isNotEmptyOrNull("serviceOrderCost") && moduleData.get("data").get("serviceOrderCost").isJsonArray
        ) {
            val gson = Gson()
            val inventoryCosts: MutableList<SOCost> = mutableListOf()
            for (element in moduleData.get("data").get("serviceOrderCost").asJsonArray) {
                inventoryCosts.add(gson.fromJson(element, SOCost::class.java))
            }
            if (inventoryCosts.isNotEmpty()) {
                for (inventory in inventoryCosts) {
                    totalCost += inventory.cost
                }
            }
        }

        view.setTotalCost(totalCost)
    }

    private fun getCostData() {
        // Passes the ACTUALS inventory source and this widget's localWidgetId, so the response
        // comes back tagged for the collector's filter.
        viewModel.getCostData(data.id, FsmInventoryUtil.InventorySource.ACTUALS.value, localWidgetId)
    }

    override fun refresh() {
        view.showShimmer(true)
        getCostData()
    }

    /**
     * Cancelling the job stops cost collection. The broadcast receiver stays registered until
     * onDestroy.
     */
    override fun clearData() {
        super.clearData()
        costListJob.cancel()
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Repeats the filter's action check before reloading, so refresh runs only for intents
            // with that action.
            if (intent?.action == "ACTUAL_COST_REFRESH") {
                refresh()
            }
        }
    }

    private fun registerBroadcast() {
        val actionFilter = IntentFilter("ACTUAL_COST_REFRESH")
        // Register refresh broadcast
        LocalBroadcastManager.getInstance(contextFA).registerReceiver(refreshReceiver, actionFilter)
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(refreshReceiver)
    }

    /**
     * Balances the registration made in initialize, so the manager holds no reference to this
     * widget after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterBroadcast()
    }

}
