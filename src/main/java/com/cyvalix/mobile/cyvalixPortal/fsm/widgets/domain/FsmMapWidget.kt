/*
 * Shows a journey map inside a widget, loaded from cached summary data, and opens an attachment
 * action sheet when the map is tapped. The constructor reads the navigator and summary type from
 * the intent. initialize then sets up the FsmMapView, hides it, registers this widget as its click
 * listener and starts collecting the cached "SUMMARY_DATA" flow. Each successful emission with a
 * non-empty journey URL loads the map, stores it as mapAttachment and reveals the view, while any
 * other emission hides it. onClick acts only once that flow has set mapAttachment.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.widgets.domain

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui.FsmMapView
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FsmMapWidget(
    val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    View.OnClickListener {

    /**
     * Set only by the summary flow on a success with a non-empty journey URL and null until then,
     * so taps before that open nothing.
     */
    var mapAttachment: Attachment? = null

    private var data: Navigator = Navigator()

    /**
     * Becomes "FRAGMENT_SUMMARY" when the intent carries no summary type, which makes initialize
     * show the card view.
     */
    private var summaryType: String = ""

    init {
        getIntent(intent)
    }

    private fun getIntent(intent: Intent) {
        // Falls back to an empty Navigator so data is never null when the extra is missing.
        data = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        summaryType = intent.getStringExtra("SUMMARY_TYPE") ?: "FRAGMENT_SUMMARY"
    }

    /**
     * One FsmMapView instance is returned by every ComposeView this widget builds.
     */
    override val view = FsmMapView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(
                factory = {
                    // Detach the map view from any previous parent before reusing it
                    (view.parent as? ViewGroup)?.run {
                        this.removeView(view)
                    }
                    view
                })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.showCardView(summaryType == "FRAGMENT_SUMMARY")
        // Stays hidden until the summary flow finds a map URL to show.
        view.hideParent()
        view.setListener(this)
        getSummary()
    }

    private fun getSummary() {
        intent.extras?.let {
            // Does nothing when the intent has no extras, and the whole extras bundle is passed
            // along with the "SUMMARY_DATA" key.
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { data ->
                contextFA.lifecycleScope.launch {
                    // Collection runs only while the activity is at least STARTED and restarts
                    // each time it returns to that state, and collectLatest drops work on an older
                    // emission when a newer one arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        data.collectLatest { dataWrapper ->
                            when (dataWrapper) {
                                is CacheDataWrapper.Success -> {
                                    val response =
                                        JsonParser.parseString(dataWrapper.body)
                                    // The "journeyUrl" field alone decides whether the map is
                                    // shown, and its value feeds both setMap and the attachment's
                                    // originalUrl.
                                    val journeyId = response.getString("journeyId")
                                    val journeyFileName = response.getString("journeyFileName")
                                    val journeylUrl = response.getString("journeyDownloadUrl")
                                    val journeyContentType = response.getString("journeyContentType")
                                    val journeyDownloadUrl = response.getString("journeyUrl")
                                    if (journeyDownloadUrl.isNotNullOrEmpty()) {
                                        view.setMap(journeyDownloadUrl)
                                        mapAttachment = Attachment(
                                            fileName = journeyFileName,
                                            previewUrl = journeylUrl,
                                            originalUrl = journeyDownloadUrl,
                                            contentType = journeyContentType,
                                            fileId = journeyId
                                        )

                                        view.showParent()
                                    } else
                                        view.hideParent()
                                }

                                else -> view.hideParent()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing, so the view changes only through the flow started in initialize.
     */
    override fun refresh() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mapView -> {
                mapAttachment.takeIf { mapAttachment != null }?.let {
                    val actionSheet = ActionBottomSheet()
                    val bundle = Bundle().apply {
                        // The tapped map's attachment reaches the sheet only through its arguments
                        // bundle, under this key.
                        putParcelable("AttachmentItem", it)
                    }
                    actionSheet.arguments = bundle
                    actionSheet.show(contextFA.supportFragmentManager, actionSheet.tag)
                }
            }
        }
    }
}
