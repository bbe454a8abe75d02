/*
 * Shows the field agent, vendor and client names from cached summary JSON in a UserDetailsView
 * that is embedded into Compose. Initializing hides the panel and starts collecting a cache flow
 * keyed "SUMMARY_DATA" with the intent extras, but only while the activity is at least STARTED.
 * Each successful emission resets the view, parses the body and fills in each non-empty name. The
 * panel is shown only when at least one name was found.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.domain

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ui.UserDetailsView
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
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

class UserDetailsWidget(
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

) {

    /**
     * A single view instance is kept for the widget's lifetime and reused by every composition, so
     * the factory below must detach it before it is placed again.
     */
    override val view: UserDetailsView = UserDetailsView(context = contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView({
            // Detach the shared view from any previous parent before handing it to Compose
            val remove = view.parent as? ViewGroup
            // Android throws IllegalStateException when a view that already has a parent is added
            // to another one.
            remove?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The panel stays hidden until a summary with at least one name arrives.
        view.hideParent()
        setSummaryObserver()
    }

    private fun setSummaryObserver() {
        // Without intent extras no observer is registered, so the panel stays hidden.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { flow ->
                contextFA.lifecycleScope.launch {
                    // Collection is cancelled when the activity drops below STARTED and restarts
                    // when it is started again.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collectLatest {
                            when (it) {
                                is CacheDataWrapper.Error -> {

                                }

                                is CacheDataWrapper.Success<*> -> {
                                    // The setters below run only for non-empty names, so without
                                    // this reset names from an earlier summary would stay visible.
                                    view.reset()
                                    val data =
                                        JsonParser.parseString(it.body as String)

                                    // For {"fieldAgent":{"name":"A"}} this reads "A"; the result
                                    // is non-null, and an empty value leaves the agent unset.
                                    val agent = getSubModuleValue(data, "fieldAgent", "name")
                                    if (agent.isNotEmpty())
                                        view.setAgent(agent)

                                    val vendor = getSubModuleValue(data, "vendor", "name")
                                    if (vendor.isNotEmpty())
                                        view.setVendor(vendor)

                                    val client = getSubModuleValue(data, "client", "name")
                                    if (client.isNotEmpty())
                                        view.setClient(client)

                                    // For example, agent "", vendor "V" and client "" shows the
                                    // panel, while three empty names hide it again.
                                    if (agent.isNotNullOrEmpty() || vendor.isNotNullOrEmpty() || client.isNotNullOrEmpty())
                                        view.showParent()
                                    else
                                        view.hideParent()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun refresh() {}
}
