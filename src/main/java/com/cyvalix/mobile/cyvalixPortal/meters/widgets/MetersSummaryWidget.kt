/*
 * Shows a meter's name, description, id and type status, with a summary-fields child widget nested
 * inside it. Construction reads a Navigator from the launching intent and builds the child widget
 * with one hardcoded field. initialize wires the child view and the show-more listener into
 * MeterSummaryView, then starts collecting cached summary JSON. Each successful emission is parsed
 * and pushed into the view, while an error shows a short toast. refresh only calls the child
 * widget's refresh.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.widgets

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity.SummaryWidgetActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget.SummaryHardCodedField
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalixPortal.meters.view.MeterSummaryView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class MetersSummaryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer : BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {
    private val data = getNavigator(intent) as Navigator

    private fun getNavigator(intent: Intent): Navigator {
        val parcelableExtra = intent.getParcelableExtra<Navigator>("NAVIGATOR")
        // A missing "NAVIGATOR" extra gives an empty Navigator, so the show-more action still has
        // a value to pass.
        return parcelableExtra ?: Navigator()
    }

    /**
     * The child gets the same intent, observer and handlers as this widget, and getHardcodedFields
     * runs during construction.
     */
    private val fcSummaryFieldsWidget = FcSummaryFieldsWidget(contextFA,intent,observer,actionHandler,cacheDataHandler,getHardcodedFields())

    private val showMoreClickListener: FcViewClickListener = object : FcViewClickListener() {
        // Opens SummaryWidgetActivity with the Navigator read at construction, so every click
        // passes the same data.
        override fun onViewClick(view: View) {
            SummaryWidgetUtil.openSummaryWidget(
                contextFA,
                SummaryWidgetActivity(),
                data
            )
        }
    }

    override val view = MeterSummaryView(contextFA)

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The child must be initialized before its view is attached to the meter view below.
        fcSummaryFieldsWidget.initialize(widgetModifier)
        view.setShowMoreListener(showMoreClickListener)
        view.addChild(fcSummaryFieldsWidget.view)
        // Collection starts last, so the listener and child view are already in place before data
        // is pushed into the view.
        observeSummaryResponse()
    }

    override fun refresh() {
        fcSummaryFieldsWidget.refresh()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // The factory returns the existing meter view instead of creating a new one, so the
        // composition hosts the same view that initialize set up.
        AndroidView(
            factory = { view }
        )
        return composeView
    }

    /**
     * name and desc keep their values across emissions, so a later response without "name" leaves
     * the earlier name shown.
     */
    private var name:String=""
    private var desc:String=""
    lateinit var responseObject: JsonElement

    private fun observeSummaryResponse() {
        // Without intent extras, no collection starts and the header stays empty.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { flow ->
                contextFA.lifecycleScope.launch {
                    // collectLatest cancels handling of an older emission when a newer one
                    // arrives, and lifecycleScope stops collection when the activity is destroyed.
                    flow.collectLatest { data ->
                        when (data) {
                            is CacheDataWrapper.Success -> {
                                responseObject=JsonParser.parseString(data.body)
                                if(responseObject.contains("name")){
                                    name=responseObject.getString("name")
                                }
                                if(responseObject.contains("description")){
                                    desc=responseObject.getString("description")
                                }
                                view.setName(name,desc)
                                // The id is set only when present, so a response without "id"
                                // leaves any earlier id in the view.
                                if(responseObject.contains("id")){
                                    view.setId(responseObject.getLong("id"))
                                }
                                if(responseObject.contains("meterTypeEnum")){
                                    // Lowercasing with Locale.ROOT avoids locale-specific case
                                    // rules before the first letter is capitalized, so
                                    // "WATER_METER" becomes "Water_meter".
                                    view.setStatus(responseObject.getString("meterTypeEnum").lowercase(
                                        Locale.ROOT).capitalize(androidx.compose.ui.text.intl.Locale.current)
                                    )
                                }
                            }
                            is CacheDataWrapper.Error -> {
                                // Errors only show a toast and leave the values already in the
                                // view unchanged.
                                Toast.makeText(contextFA, data.error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getHardcodedFields(): MutableList<SummaryHardCodedField> {
        // Returns a new list holding the single "utilityType" field, which the child summary
        // widget receives.
        val hardcodedFields = mutableListOf<SummaryHardCodedField>()
        hardcodedFields.add(SummaryHardCodedField("utilityType"))
        return hardcodedFields
    }
}
