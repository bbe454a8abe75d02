/*
 * Shows an actual-cost total by hosting an InventoryCostView inside Compose, with the navigator
 * taken from the launching intent. On initialize it registers a local broadcast receiver and
 * subscribes to the cached "SUMMARY_DATA" flow. Each successful emission is parsed as JSON and its
 * actualCost is pushed to the view. An "ACTUAL_COST_REFRESH" broadcast only turns the view's
 * shimmer on. The receiver registered in initialize is released in onDestroy.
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SAActualCostWidget(
  val contextFA: FragmentActivity,
  private val intent: Intent,
  private val observer: BaseLifecycleObserver,
  private val actionHandler: ActionHandler,
  private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

  private val data = getNavigator(intent)
  override val view = InventoryCostView(contextFA)
  /**
   * The receiver sets no cost itself, so after a refresh broadcast the shimmer stays until the
   * summary flow emits again.
   */
  private val refreshReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
      if (intent?.action == "ACTUAL_COST_REFRESH") {
        view.showShimmer(true)
      }
    }
  }

  private fun getNavigator(intent: Intent): Navigator {
    // Falls back to an empty Navigator when the intent carries no "NAVIGATOR" extra.
    return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
  }

  @Composable
  override fun getComposeView(): ComposeView {
    return ComposeView(contextFA).apply {
      // The view is a single field instance, so it is detached from any earlier parent before
      // AndroidView adopts it, since adding a view that already has a parent throws.
      AndroidView(factory = {
        (view.parent as? ViewGroup)?.removeView(view) // Safely remove view from parent
        view
      },
      )
    }
  }

  override fun initialize(widgetModifier: WidgetModifier) {
    super.initialize(widgetModifier)
    registerBroadcast()
    setSummaryObserver()
  }

  override fun refresh() {

  }

  private fun setSummaryObserver() {

    // Without intent extras no subscription is made and the total never updates.
    intent.extras?.let {
      cacheDataHandler.getDataAsFlow(
        "SUMMARY_DATA",
        it
      ) { widgetDataFlow ->
        contextFA.lifecycleScope.launch {
          // Collection runs only while the activity is at least STARTED and resumes on each
          // return; non-Success wrappers are ignored, so the last total stays shown.
          contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            widgetDataFlow.collectLatest { dataWrapper ->
              if (dataWrapper is CacheDataWrapper.Success) {
                getTotalCost(dataWrapper.body)
              }
            }
          }
        }
      }
    }

  }

  fun getTotalCost(moduleResponse: String) {
    // Expects a top-level actualCost, e.g. {"actualCost": 120.5} displays 120.5; malformed JSON
    // makes parseString throw.
    val summary = JsonParser.parseString(moduleResponse)
    view.setTotalCost(summary.getDouble("actualCost"))
  }

  private fun registerBroadcast() {
    val intentFilter = IntentFilter("ACTUAL_COST_REFRESH")
    LocalBroadcastManager.getInstance(contextFA).registerReceiver(refreshReceiver, intentFilter)
  }

  private fun unregisterBroadcast() {
    LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(refreshReceiver)
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterBroadcast()
  }

}
