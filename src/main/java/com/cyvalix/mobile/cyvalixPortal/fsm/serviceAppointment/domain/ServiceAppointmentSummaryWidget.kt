/*
 * Builds the service appointment summary card, filling in the code, status, title, description and
 * an SLA indicator from cached summary JSON, and embeds two child widgets for fixed fields and
 * system buttons. Nothing shows until initialize runs. It shows the shimmer, records the widget id
 * and wrapper type, initializes both children, adds their views, then subscribes to the
 * "SUMMARY_DATA" cache flow. Each successful emission parses the body, fills the header, enables
 * show-more and launches an SLA check that resolves enum labels through the meta view model.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.domain

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity.SummaryWidgetActivity
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ui.ServiceAppointmentSummaryView
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.FsmSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.MetaFieldVM
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getStringOrNull
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.util.ArrayList

class ServiceAppointmentSummaryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler : ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Read once at construction. It supplies the module name for the SLA metadata lookup and is
     * passed unchanged to the show-more screen.
     */
    private val data: Navigator = getNavigator(intent)

    override val view = ServiceAppointmentSummaryView(contextFA)
    /**
     * Receives the four field names from getHardcodedFields, so those fields appear whatever the
     * summary response contains.
     */
    private val fcSummaryFieldsWidget = FcSummaryFieldsWidget(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler,
        getHardcodedFields()
    )
    private val fcSystemButtonWidget = FsmSystemButtonWidget(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler
    )
    /**
     * Scoped to this widget's own viewModelStore, so repeated lookups during one widget's life go
     * through the same MetaFieldVM instance.
     */
    private val metaVm: MetaFieldVM =
        ViewModelProvider(viewModelStore, MetaFieldVM.MetaVMFactory()).get(MetaFieldVM::class.java)
    /**
     * Stays -1 until initialize receives a widget detail with a non-null id; whatever value it
     * holds at click time goes to the show-more screen.
     */
    private var summaryWidgetId: Long = -1
    private var widgetWrapperType: String = "DEFAULT"

    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(contextFA)
        // The summary view is emitted into the calling composition rather than into the returned
        // ComposeView. Detaching first matters because addView throws IllegalStateException when
        // the child still has a parent, for example after recomposition recreates the host.
        AndroidView({
            // Detach the summary view from any previous parent before handing it to Compose
            (this@ServiceAppointmentSummaryWidget.view.parent as? ViewGroup)
                ?.removeView(this@ServiceAppointmentSummaryWidget.view)
            this@ServiceAppointmentSummaryWidget.view
        })
        return view
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The shimmer stays on until the cache flow reports success or failure, or a result of
        // another kind.
        view.showShimmer(true)
        setSummaryWidgetId(widgetModifier)
        fcSummaryFieldsWidget.initialize(widgetModifier)
        fcSystemButtonWidget.initialize(widgetModifier)
        // Child views are added only after their widgets are initialized. The subscription comes
        // last, so the first emission fills a layout that already holds the fields and buttons.
        view.addFields(fcSummaryFieldsWidget.view)
        view.addSystemButtons(fcSystemButtonWidget.view)
        observeSummaryResponse()
    }

    private fun setSummaryWidgetId(widgetModifier: WidgetModifier) {
        // Without a widget detail, both values keep their previous state. A null id leaves
        // summaryWidgetId unchanged while the wrapper type is still replaced, defaulting to
        // "DEFAULT".
        if (widgetModifier.widgetDetail != null) {
            widgetModifier.id?.let { summaryWidgetId = it }
            widgetWrapperType = widgetModifier.widgetWrapperType ?: "DEFAULT"
        }
    }

    /**
     * Only the child widgets are refreshed. The header is not re-subscribed and changes only when
     * the existing cache flow emits again.
     */
    override fun refresh() {
        view.showShimmer(true)
        fcSummaryFieldsWidget.refresh()
        fcSystemButtonWidget.refresh()
    }

    /**
     * Reads summaryWidgetId and widgetWrapperType when clicked, not at construction, so values set
     * by initialize are used.
     */
    private val showMoreClickListener = object : FcViewClickListener(){
        override fun onViewClick(v: View) {
            SummaryWidgetUtil.openSummaryWidget(contextFA,SummaryWidgetActivity(),
                data,summaryWidgetId,widgetWrapperType)
        }
    }

    private fun observeSummaryResponse() {
        // With no intent extras there is no subscription, and the shimmer shown by initialize is
        // never hidden.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { dataFlow ->
                contextFA.lifecycleScope.launch {
                    // A newer emission cancels handling of an older one. The SLA check is launched
                    // separately on the lifecycle scope, so it is not cancelled with it.
                    dataFlow.collectLatest { result ->
                        when (result) {
                            is CacheDataWrapper.Error -> {
                                view.showShimmer(false)
                            }

                            is CacheDataWrapper.Success<*> -> {
                                // The success body is expected to be a JSON string. Any other type
                                // fails this cast.
                                val responseObject = JsonParser.parseString(result.body as String)
                                view.setCode(responseObject.getString("code"))
                                var title = ""
                                var color = ""
                                // moduleState takes precedence and always uses the information
                                // status colour. For example, moduleState
                                // {"displayName":"Scheduled"} yields "Scheduled" even if status is
                                // also present. A status object is used only when it has both
                                // displayName and color; if neither case matches, empty title and
                                // colour are passed.
                                if (responseObject.contains("moduleState") && responseObject["moduleState"].contains("displayName")) {
                                    title = responseObject.getSubModuleValue("moduleState", "displayName")
                                    color = Status.information.name
                                }
                                else if(responseObject.contains("status") && responseObject["status"].contains("displayName") && responseObject["status"].contains("color")){
                                    title = responseObject.getSubModuleValue("status", "displayName")
                                    color = responseObject.getSubModuleValue("status", "color")
                                }
                                view.setupStatus(title, color)

                                view.setupTitle(responseObject.getString("name"))
                                view.setupDescription(responseObject.getString("description"))
                                view.showShimmer(false)
                                // Show-more is wired only after a successful response, so it
                                // cannot open before data has loaded.
                                view.setShowMoreListener(showMoreClickListener)
                                checkForSlaStatus(responseObject)
                            }

                            else -> {
                                view.showShimmer(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the raw resolutionDueStatus through the metadata enumMap, a JSON object keyed by raw
     * value. A missing meta entry, a non-object enumMap or a missing key leaves the label empty,
     * so no SLA flags are set. "Breached", in any letter case, shows elapsed time. "On Time" only
     * sets the status flag.
     */
    private fun checkForSlaStatus(responseObject: JsonElement) {

        contextFA.lifecycleScope.launch {
            var isSLAStatus = false
            var slaTime = ""
            var isBreached = false
            if (responseObject.isNotEmptyOrNull("resolutionDueStatus")) {
                val statusValue = metaVm.getMeta(data.moduleName, "resolutionDueStatus")?.let {
                    val enumMap = it.enumMap
                    if (enumMap != null && JsonUtil.isJSONObject(enumMap)) {
                        JSONObject(
                            enumMap
                        ).getStringOrNull(responseObject.getString("resolutionDueStatus"))
                    } else null
                } ?: ""
                if (statusValue.equals("Breached", ignoreCase = true)) isBreached = true
                if (statusValue.equals("On Time", ignoreCase = true)) isSLAStatus = true
            }
            if (isBreached) {
                val time = responseObject.getLong("resolutionDueTime")
                // The difference is treated as milliseconds. For example, a due time of 1,000,000
                // and a current time of 4,600,000 give 3,600,000, which becomes 3600 seconds for
                // the duration display.
                val currentTime = DateFilterUtil.getCurrentTime() - time
                slaTime = DurationUtil.secondsToDuration(currentTime / 1000).durationDisplayType.orEmpty()
                view.showSla(true, isSLAStatus,slaTime)
            }else{
                view.showSla(false,isSLAStatus)
            }
        }
    }

    /**
     * The order of this list is the order in which the names are passed to the field widget.
     */
    private fun getHardcodedFields(): List<FcSummaryFieldsWidget.SummaryHardCodedField> {
        val fields = ArrayList<FcSummaryFieldsWidget.SummaryHardCodedField>()
        fields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "priority"
            )
        )
        fields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "scheduledStartTime"
            )
        )
        fields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "scheduledEndTime"
            )
        )
        fields.add(
            FcSummaryFieldsWidget.SummaryHardCodedField(
                "estimatedDuration"
            )
        )
        return fields
    }

    /**
     * Falls back to an empty Navigator when the extra is absent, so data is never null.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra<Navigator?>("NAVIGATOR") ?: Navigator()
    }
}
