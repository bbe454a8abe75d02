package com.cyvalix.mobile.cyvalixPortal.sr.widget

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.sr.view.SRDescriptionView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SRDescriptionWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) :
    FcWidget<Navigator>(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler
    ) {
    override val view = SRDescriptionView(contextFA)
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Starts observing only after the base initialization has run.
        observeSummaryResponse()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(
                factory = { view }
            )
        }
    }


    private fun observeSummaryResponse() {
        intent.extras?.let { extra ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", extra) { flow ->
                    contextFA.lifecycleScope.launch {
                        flow.let {
                            // collectLatest drops work on an older summary as soon as a newer
                            // cache emission arrives, so only the latest summary is rendered.
                            it.collectLatest { result ->
                                if (result is CacheDataWrapper.Success) {
                                    val summaryObject = JsonParser.parseString(result.body)
                                    // Prefers the email record's htmlContent, and falls back to
                                    // the plain description when that record or field is absent or
                                    // the HTML is an empty string.
                                    var description = if (summaryObject.contains("emailToModuleDataRecord") &&
                                        summaryObject["emailToModuleDataRecord"].contains("htmlContent")
                                    ) {
                                        summaryObject["emailToModuleDataRecord"].getString("htmlContent")
                                            .run {
                                                if (isEmpty()) {
                                                    summaryObject.getString("description")
                                                } else {
                                                    this
                                                }
                                            }
                                    } else {
                                        summaryObject.getString("description")
                                    }
                                    // An empty description hides the widget, so no blank section
                                    // is shown.
                                    if(description == ""){
                                        hide()
                                    }else{
                                        view.setDescription(description)
                                    }


                                } else if (result is CacheDataWrapper.Error) {
                                    // A failed load hides the widget in the same way as an empty
                                    // description.
                                    hide()
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun refresh() {
    }

    override fun hide() {
        super.hide()
        // Hides the view's parent as well, not just the widget.
        view.showParent(false)
    }
}
