/*
 * Shows a service appointment's code and status on a timesheet summary. The constructor reads the
 * summary type from the intent. initialize picks the card style, starts a shimmer and subscribes
 * to cached "SUMMARY_DATA" keyed by the intent's extras. Each Success emission's JSON body either
 * fills the view or hides it, and every emission ends the shimmer.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceAppointment

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TSServiceAppointmentWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) :
    FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    private var data = Navigator()
    private var summaryType = ""

    /**
     * This init block runs before the view property below is initialized, so getIntent must not
     * touch view.
     */
    init {
        getIntent(intent)
    }

    override val view: TSServiceAppointmentView = TSServiceAppointmentView(contextFA)

    private fun getIntent(intent: Intent) {
        data = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        // A missing summary type falls back to "FRAGMENT_SUMMARY", so the card style is shown by
        // default.
        summaryType = intent.getStringExtra("SUMMARY_TYPE") ?: "FRAGMENT_SUMMARY"
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(
                factory = {
                    // Detach the shared view from any previous parent before handing it to Compose
                    val viewGroup = view.parent as? ViewGroup
                    viewGroup?.removeView(view)
                    view
                }
            )
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.showCardView(summaryType == "FRAGMENT_SUMMARY")
        view.showShimmer(true)
        setSummaryObserver()
    }

    private fun setSummaryObserver() {
        // Without intent extras no flow is requested, so nothing turns off the shimmer started in
        // initialize.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { flow -> observeSummaryData(flow) }
        }
    }

    private fun observeSummaryData(flow: Flow<CacheDataWrapper<String, String>>) {
        contextFA.lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // drops below STARTED. collectLatest abandons work on an older value once a newer one
            // arrives.
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest { dataWrapper ->
                    when (dataWrapper) {
                        is CacheDataWrapper.Success -> {
                            setUpServiceAppointment(dataWrapper.body)
                            view.showShimmer(false)
                        }

                        is CacheDataWrapper.Error -> view.showShimmer(false)
                        else -> view.showShimmer(false)
                    }
                }
            }
        }
    }

    /**
     * refresh only restores the shimmer. The next value from the collected flow hides it again.
     */
    override fun refresh() {
        view.showShimmer(true)
    }

    private fun setUpServiceAppointment(response: String) {
        val jsonElement = JsonParser.parseString(response)
        // For a body like
        // {"serviceAppointment":{"code":"SA-1","status":{"displayName":"Open","statusType":"OPEN"}}}
        // the view gets "SA-1", "Open" and "OPEN". A body without serviceAppointment hides the
        // view.
        if (jsonElement.isNotEmptyOrNull("serviceAppointment")) {
            val serviceAppointmentElement = jsonElement.get("serviceAppointment")
            val code = serviceAppointmentElement.getString("code")
            val statusName = serviceAppointmentElement.getSubModuleValue("status", "displayName")
            val statusType = serviceAppointmentElement.getSubModuleValue("status", "statusType")

            // The view is hidden only when both the code and the status name are empty. Either one
            // alone is enough to show it.
            if (statusName.isEmpty() && code.isEmpty())
                view.hideParent()
            else
                view.setUpView(code, statusName, statusType)
        } else
            view.hideParent()
    }
}
