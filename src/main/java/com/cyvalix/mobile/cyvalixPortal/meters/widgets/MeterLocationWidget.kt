/*
 * A widget that feeds a MeterLocationView from cached summary JSON. initialize runs the base setup
 * and then starts observing. The observer asks the cache handler for a flow keyed by
 * "SUMMARY_DATA" and the intent extras, and collects it on the activity's lifecycle scope. On each
 * success it parses the body and pushes the derived location and site into the view. Virtual and
 * physical meters read their location from different JSON objects, and errors show a short toast.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.widgets

import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.meters.view.MeterLocationView
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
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

class MeterLocationWidget (
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler) :
    FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * A single view instance is created with the activity. Both getComposeView and the observer
     * use this same instance.
     */
    override val view = MeterLocationView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(  factory = {
                    view
                }
            )
        }
    }

    /**
     * Base setup runs before observation starts.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        observeSummaryResponse()
    }

    override fun refresh() {

    }

    private fun observeSummaryResponse() {
        // Without intent extras, no flow is requested and the view keeps its inflated defaults.
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA",it) { flow ->
                contextFA.lifecycleScope.launch {
                    flow.collectLatest {
                        when(it) {
                            is CacheDataWrapper.Success -> {
                                
                                val jsonResponse = JsonParser.parseString(it.body)
                                
                                // A response without a meterLocation object leaves the view
                                // unchanged, even for a virtual meter.
                                if (jsonResponse.contains("meterLocation")) {
                                    val meterLocation = jsonResponse.get("meterLocation")
                                    // The site name falls back to "" when either site or its name
                                    // is missing. For example, {"meterLocation":{}} yields "".
                                    val siteName = if (meterLocation.contains("site")) {
                                        if (meterLocation.get("site").contains("name"))
                                            meterLocation.get("site").getString("name") else ""
                                    } else
                                        ""

                                    // meterTypeEnum is compared case-insensitively below, so
                                    // "VIRTUAL" and "virtual" both take the virtual branch.
                                    val meterType = jsonResponse.getString("meterTypeEnum")
                                    // Virtual meters take their location from the virtual meter template
                                    if (meterType.equals("virtual",true)) {
                                       // A virtual meter without virtualMeterTemplate leaves the
                                       // view unchanged. Otherwise the template's primaryValue is
                                       // used when present, and its name when not.
                                       if (jsonResponse.contains("virtualMeterTemplate")) {
                                           val virtualMeter = jsonResponse.get("virtualMeterTemplate")
                                           val location = if (virtualMeter.contains("primaryValue"))
                                               virtualMeter.getString("primaryValue")
                                           else virtualMeter.getString("name")

                                           view.setLocationAndSite(
                                               location, siteName, true)
                                       }
                                    } else {
                                        // For a physical meter, an empty primaryValue falls back
                                        // to the location's name. For example, primaryValue ""
                                        // with name "Floor 2" shows "Floor 2".
                                        val location = if (meterLocation.getString("primaryValue").length > 0)
                                            meterLocation.getString("primaryValue")
                                        else
                                            meterLocation.getString("name")

                                        view.setLocationAndSite(location, siteName, false)
                                    }


                                }
                            }
                            is CacheDataWrapper.Error -> {
                                // The error text appears as a short toast, and the view keeps its
                                // last values.
                                Toast.makeText(contextFA, it.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }
}
