/*
 * Shows a work permit's id, name and state name in a widget, fed by cached summary data. On
 * initialize and on each refresh, it asks the cache handler for a flow under the "SUMMARY_DATA"
 * key with the intent's extras. That flow is collected in the activity's lifecycle scope. Each
 * successful body is parsed as JSON and its fields are pushed into one shared WPSummaryOverView,
 * and each error is shown as a short toast.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget

import android.content.Intent
import android.widget.Toast
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class WPSummaryOverViewWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Created once per widget, so every Compose call and every data update works on the same view
     * instance.
     */
    private val summaryView = WPSummaryOverView(contextFA)

    override val view: WPSummaryOverView
        get() = summaryView

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(
                factory = {
                    // Detach the view from any previous parent before handing it to Compose
                    view.parent?.let { if (it is ViewGroup) it.removeView(view) }
                    view
                }
            )
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Observation starts only after the base initialization has run.
        observeSummaryResponse()
    }

    private fun observeSummaryResponse() {
        // With no intent extras, no flow is requested and the view keeps its initial content.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) {
                contextFA.lifecycleScope.launch {
                    // collectLatest cancels handling of an older emission when a newer one
                    // arrives, so the view ends with the latest data.
                    it.collectLatest { response ->
                        when (response) {
                            is CacheDataWrapper.Success -> {
                                val json = JsonParser.parseString(response.body)
                                // A missing "moduleState" or "name" key yields an empty string
                                // rather than failing.
                                val state = if (json.contains("moduleState")) {
                                    json["moduleState"].getString("displayName")
                                } else {
                                    ""
                                }
                                val subject = if (json.contains("name")) {
                                    json.getString("name")
                                } else {
                                    ""
                                }
                                // The id is read without a presence check, unlike the name and
                                // state.
                                view.setOverViewData(json.getLong("id"), subject, state)
                            }
                            is CacheDataWrapper.Error -> {
                                Toast.makeText(contextFA, response.error, Toast.LENGTH_SHORT).show()
                            }
                        }

                    }
                }
            }
        }
    }

    override fun refresh() {
        // Each refresh requests the flow again and launches another collector in the activity's
        // scope.
        observeSummaryResponse()
    }
}
