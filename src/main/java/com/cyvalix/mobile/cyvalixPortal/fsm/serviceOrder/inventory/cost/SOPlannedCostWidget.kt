/*
 * Shows a service order's total planned cost. It reads a Navigator from the intent and gets a
 * ServiceOrderCostVM scoped by module name, id and "Plans". It asks that view model for
 * PLANS-source costs tagged with this widget's localWidgetId, and collects its costList flow while
 * the activity is started. Matching successful responses are summed and shown in
 * InventoryCostView. A local "PLANNED_COST_REFRESH" broadcast, registered in initialize and
 * unregistered in onDestroy, triggers a reload; clearData cancels the collecting coroutine.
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

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SOPlannedCostWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler,
) {
    /**
     * Read once at construction; an intent without a "NAVIGATOR" extra yields a default Navigator,
     * so moduleName and id come from its defaults.
     */
    private val data: Navigator = getNavigator(intent)

    override val view = InventoryCostView(contextFA)

    @Suppress("DEPRECATION")
    private fun getNavigator(intent: Intent)= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("NAVIGATOR", Navigator::class.java)?:Navigator()
    } else {
        intent.getParcelableExtra<Navigator>("NAVIGATOR")?:Navigator()
    }

    /**
     * ViewModelProvider returns the existing instance held in the store, so repeated calls with
     * the same moduleName, id and "Plans" key share one view model and its costList flow.
     */
    internal fun getViewModel() : ServiceOrderCostVM {
        return ViewModelProvider(
            observer.getViewModelStore(
                viewModelStoreData = ViewModelStoreData(
                    name = data.moduleName,
                    id = data.id,
                    key = "Plans",
                ),
            ),
            ServiceOrderCostVM.BaseFactory(),
        ).get(ServiceOrderCostVM::class.java)
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // Detach the cost view from any previous parent before handing it to AndroidView
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        registerBroadcast()
        view.showShimmer(true)
        getCostData()
    }


    /**
     * Starts as soon as the widget is constructed, before initialize, so the collector is already
     * running when getCostData emits.
     */
    private var costListJob = contextFA.lifecycleScope.launch {
        onCostListObserver()
    }

    private suspend fun onCostListObserver() {
        coroutineScope {
            // Collection stops while the activity is below STARTED and restarts from scratch each
            // time it returns to STARTED.
            contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().costList.collect {
                    // Other widgets can share this view model, so only emissions tagged with this
                    // widget's id are handled.
                    if (it.widgetId == localWidgetId) {
                        when (it.data) {
                            is ResultWrapper.Success -> {
                                setTotalCost(it.data.body.string())
                            }

                            is ResultWrapper.Error -> {
                                view.showShimmer(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums the cost of every entry in data.serviceOrderCost. For example, entries with costs 10.5
     * and 4.5 give 15.0. A missing "data" key, a missing list or a non-array value leaves the
     * total at 0.0, which is still pushed to the view.
     */
    internal fun setTotalCost(moduleResponse: String) {
        var totalCost = 0.0
        val jsonElement = JsonParser.parseString(moduleResponse)
        if (jsonElement.isNotEmptyOrNull("data")) {
            with(jsonElement.get("data")) {
                if (this.isNotEmptyOrNull("serviceOrderCost") && this["serviceOrderCost"].isJsonArray) {
                    val gson = Gson()
                    val jsonArray = this["serviceOrderCost"]
                    val dataList = mutableListOf<SOCost>()

                    for (jsonObj in jsonArray.asJsonArray) {
                        val data = gson.fromJson(jsonObj, SOCost::class.java)
                        dataList.add(data)
                    }

                    // An empty array skips the loop and keeps the total at 0.0.
                    if (dataList.isNotEmpty()) {
                        for (data in dataList) {
                            totalCost += data.cost
                        }
                    }
                }
            }
        }

        view.setTotalCost(totalCost)
    }

    private fun getCostData() {
        // The widget id is passed along so the result comes back tagged and passes the filter in
        // onCostListObserver.
        getViewModel().getCostData(data.id, FsmInventoryUtil.InventorySource.PLANS.value, localWidgetId)
    }

    override fun refresh() {
        // Shimmer is shown again until the new result or an error arrives.
        view.showShimmer(true)
        getCostData()
    }

    override fun clearData() {
        super.clearData()
        // The job is not relaunched here, so costList results are no longer collected after this
        // call.
        costListJob.cancel()
    }

    private fun registerBroadcast() {
        val filter = IntentFilter("PLANNED_COST_REFRESH")
        LocalBroadcastManager.getInstance(contextFA).registerReceiver(refreshReceiver, filter)
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(refreshReceiver)
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is checked even though the filter already limits the receiver to this
            // action.
            if (intent?.action == "PLANNED_COST_REFRESH") {
                refresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops broadcasts from calling refresh on a destroyed widget.
        unregisterBroadcast()
    }
}
