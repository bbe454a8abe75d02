/*
 * Hosts an InvoiceHeaderView as a widget and fills it from cached summary data. initialize runs
 * the base setup and then starts observing the "SUMMARY_DATA" cache entry, keyed by the intent
 * extras. Each successful emission is parsed as JSON, and its local id, subject and status are
 * passed to the view. getComposeView wraps the same view instance for Compose hosting. refresh and
 * activity results are ignored.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.view.InvoiceHeaderView
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InvoiceHeaderWidget(
    val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener {

    override val view: InvoiceHeaderView = InvoiceHeaderView(contextFA)

    override fun refresh() = Unit

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) = Unit

    @Composable
    override fun getComposeView(): ComposeView = ComposeView(contextFA).apply {
        AndroidView({
            // Detach from any previous parent so the same view can be hosted again
            val root = (view.parent as? ViewGroup)
            root?.removeView(view)
            // Returning the field rather than a new view keeps values already set through
            // setInvoiceDetails visible after the view is rehosted.
            view
        })
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        titleCardActionObserver()
    }

    private fun titleCardActionObserver() {
        // Without intent extras no cache lookup is made, and the header is never filled here.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow(
                key = "SUMMARY_DATA",
                params = bundle,
                function = { flow ->
                    contextFA.lifecycleScope.launch {
                        // Collection stops when the activity falls below STARTED and starts again
                        // when it returns, so the flow is collected afresh after each restart.
                        contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            // collectLatest cancels handling of an older value when a newer one
                            // arrives; only Success updates the header, and other states leave it
                            // as it was.
                            flow.collectLatest {
                                when (it) {
                                    is CacheDataWrapper.Success -> {
                                        val invoice = JsonParser.parseString(it.body)
                                        val invoiceId = invoice.getLong("localId")
                                        val subject = invoice.getString("subject")
                                        val invoiceStatus = invoice.getString(key = "invoiceStatusEnum")
                                        // setupView is launched on the activity scope rather than
                                        // inside the collector, so it is not cancelled by a later
                                        // emission or by the STARTED block stopping.
                                        contextFA.lifecycleScope.launch {
                                            setupView(invoiceId, invoiceStatus, subject)
                                        }
                                    }

                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    private fun setupView(id: Long, status: String, subject: String) {
        view.setInvoiceDetails(id, status, subject)
    }
}
