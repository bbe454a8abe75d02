/*
 * Shows a service task's title card (code, status, subject and description) as a widget on
 * FcWidget. The card's view is built once with the widget, and getComposeView embeds that same
 * instance in Compose. initialize turns the shimmer on and subscribes to cached summary data keyed
 * by the intent's extras. Each successful response is parsed as JSON and passed to setupView,
 * which fills the card and hides the shimmer; an error only hides the shimmer.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.domain

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskTitleView
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ServiceTaskTitleWidget(
    internal val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    private val data = getNavigator(intent)
    override val view = ServiceTaskTitleView(contextFA)

    /**
     * Falls back to a default Navigator when the intent has no NAVIGATOR extra, so the field is
     * never null.
     */
    private fun getNavigator(intent: Intent): Navigator =
        intent.getParcelableExtra("NAVIGATOR") ?: Navigator()

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // The factory returns the one shared title view, and an Android View can have only one
        // parent, so adding it while still attached elsewhere would throw.
        AndroidView(
            factory = {
                // Detach the title view from any previous parent before handing it to Compose
                (view.parent as? ViewGroup)?.removeView(view)
                view
            },
        )
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The shimmer stays on until a summary arrives and setupView finishes, or the request fails.
        view.showShimmer(true)
        titleCardActionObserver()
    }

    private fun titleCardActionObserver() {
        // Without extras no subscription is made, so the shimmer turned on in initialize stays
        // visible.
        val bundle = intent.extras ?: return

        cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { flow ->
            contextFA.lifecycleScope.launch {
                // Collection restarts each time the activity reaches STARTED and is cancelled
                // below it; collectLatest drops work on an older response once a newer one
                // arrives.
                contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collectLatest { response ->
                        if (response is CacheDataWrapper.Success) {
                            val json = JsonParser.parseString(response.body as String)
                            // Launched on the activity's lifecycleScope rather than inside the
                            // collector, so a newer response does not cancel a setupView already
                            // started.
                            contextFA.lifecycleScope.launch {
                                setupView(json)
                            }
                        } else if (response is CacheDataWrapper.Error) {
                            view.showShimmer(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * taskCode, name and description are read from the top level, while displayName and statusType
     * come from the nested status object.
     */
    internal fun setupView(summary: JsonElement) {
        view.setupCode(summary.getString("taskCode"))
        val status = summary.getSubModuleValue("status", "displayName")
        val statusType = summary.getSubModuleValue("status", "statusType")
        view.setupStatus(value = status, status = statusType)
        val subject = summary.getString("name")
        view.setupSubject(value = subject)
        val description = summary.getString("description")
        view.setupDescription(description)
        view.showShimmer(false)
    }

    /**
     * Updates arrive only through the summary flow subscribed in initialize; refresh does no work.
     */
    override fun refresh() {
    }
}
