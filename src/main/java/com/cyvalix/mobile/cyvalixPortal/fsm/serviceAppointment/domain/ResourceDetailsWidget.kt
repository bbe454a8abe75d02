/*
 * Fills a resource-details view with the site, space and asset names taken from cached summary
 * JSON, and embeds that view in Compose. initialize hides the view first, then subscribes to the
 * cache flow under the "SUMMARY_DATA" key, using the intent extras. Each successful emission is
 * parsed again and only the non-empty names are set. The view is revealed only if at least one
 * name was found.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ui.ResourceDetailsView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ResourceDetailsWidget(
        val contextFA: FragmentActivity,
        private val intent: Intent,
        private val observer: BaseLifecycleObserver,
        private val actionHandler: ActionHandler,
        private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * This one view instance is the one handed to Compose, so every call to getComposeView reuses
     * it.
     */
    override val view = ResourceDetailsView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = {
            // Detach the view from any previous parent before handing it to Compose
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Hidden before observing, so nothing shows until a summary with at least one name
        // arrives.
        view.hideParent()
        setSummaryObserver()
    }

    /**
     * Left empty; the view changes only when the cache flow emits.
     */
    override fun refresh() {

    }

    private fun setSummaryObserver() {
        // Without intent extras no flow is requested, and the view stays hidden.
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { flow ->
                contextFA.lifecycleScope.launch {
                    // Collection runs only while the activity is at least STARTED and restarts
                    // when it returns to that state; collectLatest drops the handling of an older
                    // value once a newer one arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collectLatest {
                            when (it) {
                                is CacheDataWrapper.Success<*> -> {

                                    view.reset()
                                    // The cast assumes the success body is a String; any other
                                    // type throws here.
                                    val data = JsonParser.parseString(it.body as String)

                                    val site = data.getSubModuleValue("site", "name")
                                    // Setters are skipped for empty names, so the view keeps
                                    // whatever reset left for that field.
                                    if (site.isNotEmpty()) {
                                        view.setSite(site)
                                    }

                                    val space = data.getSubModuleValue("space", "name")
                                    if (space.isNotEmpty()) {
                                        view.setSpace(space)
                                    }

                                    val asset = data.getSubModuleValue("asset", "name")
                                    if (asset.isNotEmpty()) {
                                        view.setAsset(asset)
                                    }

                                    // For example, if site and space are empty but asset is "Pump
                                    // 1", only setAsset runs and the parent is shown.
                                    if (site.isNotNullOrEmpty() ||
                                            space.isNotNullOrEmpty() ||
                                            asset.isNotNullOrEmpty()
                                    ) {
                                        view.showParent()
                                    } else {
                                        view.hideParent()
                                    }
                                }

                                is CacheDataWrapper.Error<*> -> {

                                }
                            }
                        }
                    }
                }
            }

        }
    }


}
