/*
 * Builds a service order summary card that shows a shimmer while loading, then fills in the id,
 * status, title, description and an SLA badge from cached summary JSON. It also embeds a field
 * list and system buttons that come from two child widgets. The Navigator parcelled in the intent
 * is passed on to the "show more" screen, and its moduleName is used for the SLA field meta
 * lookup. initialize wires the child views and then starts collecting the "SUMMARY_DATA" flow, and
 * each successful emission redraws the header and starts an SLA check. refresh turns the shimmer
 * back on, and only a later flow emission turns it off again.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.domain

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
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util.SummaryWidgetUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.ui.ServiceOrderSummaryView
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain.FsmSystemButtonWidget
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.MetaFieldVM
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getStringOrNull
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

class ServiceOrderSummaryWidget(
    internal val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    private fun getNavigator(intent: Intent): Navigator {
        // If the extra is missing, a default Navigator is used, so data is never null, but its
        // moduleName may not name a real module.
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    internal val data = getNavigator(intent)

    override val view = ServiceOrderSummaryView(contextFA)

    /**
     * Created during construction with the same intent, observer and handlers as this widget, plus
     * four fixed field keys from getHardcodedFields.
     */
    private val fcSummaryFieldsWidget =
        FcSummaryFieldsWidget(
            contextFA,
            intent,
            observer,
            actionHandler,
            cacheDataHandler,
            getHardcodedFields()
        )
    private val fcSystemButtonWidget =
        FsmSystemButtonWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)


    /**
     * The view model is scoped to this widget's viewModelStore and is used only by
     * checkForSlaStatus to fetch field meta.
     */
    internal val metaVm: MetaFieldVM =
        ViewModelProvider(viewModelStore, MetaFieldVM.MetaVMFactory()).get(MetaFieldVM::class.java)

    /**
     * Stays -1 unless setSummaryWidgetId finds a widgetDetail and a non-null id; the value is
     * passed as-is to openSummaryWidget.
     */
    internal var summaryWidgetId: Long = -1
    internal var widgetWrapperType: String = "DEFAULT"
    /**
     * This listener is attached only after the first successful summary emission, so "show more"
     * cannot open the full summary screen before data has loaded.
     */
    internal val showMoreClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            SummaryWidgetUtil.openSummaryWidget(
                contextFA,
                SummaryWidgetActivity(),
                data,
                summaryWidgetId,
                widgetWrapperType
            )
        }
    }




    /**
     * An Android View can have only one parent, so the AndroidView factory must detach it before
     * reuse. Otherwise a recomposition that creates a new host would fail when it tries to attach
     * the view.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = {
            // Detach from any previous parent before handing the view to Compose
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        // No content is set on the returned ComposeView; the widget's view appears through the
        // AndroidView emitted into the calling composition.
        return composeView
    }

    /**
     * The order matters: the shimmer goes on first, the id and wrapper type are captured before
     * the children initialize, and the child views are added only after they are initialized.
     * Observation starts last, so an early emission finds the views already in place.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.showShimmer(true)
        setSummaryWidgetId(widgetModifier)
        fcSummaryFieldsWidget.initialize(widgetModifier)
        fcSystemButtonWidget.initialize(widgetModifier)
        view.addFields(fcSummaryFieldsWidget.view)
        view.addSystemButtons(fcSystemButtonWidget.view)
        observeSummaryResponse()
    }


    /**
     * Nothing changes when widgetDetail is null. A null id keeps the earlier id, but a null
     * wrapper type resets the type to "DEFAULT".
     */
    private fun setSummaryWidgetId(widgetModifier: WidgetModifier) {
        if (widgetModifier.widgetDetail != null) {
            widgetModifier.id?.let { summaryWidgetId = it }
            widgetWrapperType = widgetModifier.widgetWrapperType ?: "DEFAULT"
        }
    }

    override fun refresh() {
        view.showShimmer(true)
        fcSummaryFieldsWidget.refresh()
        fcSystemButtonWidget.refresh()
    }


    /**
     * If the intent has no extras, nothing is collected and the shimmer never turns off.
     * collectLatest drops unfinished work from an older emission, but the SLA coroutines launched
     * from it run on their own.
     */
    private fun observeSummaryResponse() {
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { dataFlow ->
                contextFA.lifecycleScope.launch {
                    dataFlow.collectLatest {
                        when (it) {
                            is CacheDataWrapper.Success -> {
                                val responseObject = JsonParser.parseString(it.body)
                                view.setId("#" + responseObject.getString("id"))
                                val status: String
                                val statusColor: String
                                // The precedence is fixed: a moduleState with a displayName wins
                                // and always uses the information colour. Failing that, status is
                                // used only if it has both a displayName and a color. Otherwise
                                // both strings stay blank.
                                if (responseObject.contains("moduleState") && responseObject.get("moduleState")
                                        .contains("displayName")
                                ) {
                                    status =
                                        responseObject.getSubModuleValue(
                                            "moduleState",
                                            "displayName"
                                        )
                                    statusColor = Status.information.name
                                } else if (responseObject.contains("status") && responseObject.get("status")
                                        .contains("displayName") && responseObject.get("status").contains("color")
                                ) {
                                    status = responseObject.getSubModuleValue(
                                        "status",
                                        "displayName"
                                    )
                                    statusColor =
                                        responseObject.getSubModuleValue("status", "color")
                                } else {
                                    status = ""
                                    statusColor = ""
                                }
                                view.setupStatus(status, statusColor)
                                view.setupTitle(responseObject.getString("name"))
                                view.setupDescription(responseObject.getString("description"))
                                view.showShimmer(false)
                                view.setShowMoreListener(showMoreClickListener)
                                checkForSlaStatus(responseObject)
                            }
                            is CacheDataWrapper.Error -> {
                                view.showShimmer(false)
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
     * The raw resolutionDueStatus value is used as a key into the field's enumMap JSON. For
     * example, a raw "2" with the map {"1":"On Time","2":"Breached"} gives "Breached". The
     * comparison ignores case, so "breached" also counts.
     */
    internal fun checkForSlaStatus(responseObject: JsonElement) {

        contextFA.lifecycleScope.launch {

            var isResolutionBreached = false
            var isResolutionOntime = false
            val resolutionDueStatusFieldModel = if (responseObject.isNotEmptyOrNull("resolutionDueStatus")) {
                metaVm.getMeta(data.moduleName, "resolutionDueStatus")
            } else null

            val resolutionDueStatusFieldJsonEnumMap = resolutionDueStatusFieldModel?.enumMap
            // The map is parsed only when enumMap is a JSON object string. Otherwise the status
            // stays blank and the badge is shown with showSla(false, false).
            val resolutionDueStatusEnumMap = if (resolutionDueStatusFieldJsonEnumMap != null && JsonUtil.isJSONObject(resolutionDueStatusFieldJsonEnumMap)) {
                JSONObject(resolutionDueStatusFieldJsonEnumMap)
            } else null

            var resolutionDueStatus = ""
            resolutionDueStatusEnumMap?.let {
                resolutionDueStatus = it.getStringOrNull(responseObject.getString("resolutionDueStatus")) ?: ""
            }

            if (resolutionDueStatus.equals("Breached", true)) {
                isResolutionBreached = true
            }
            if (resolutionDueStatus.equals("On Time", true)) {
                isResolutionOntime = true
            }

            // Only a breach shows a duration. The due time is subtracted from the current time and
            // the difference is divided by 1000, so both are treated as milliseconds. For example,
            // now 1,000,000 minus due 400,000 gives 600,000, which becomes 600 seconds.
            if (isResolutionBreached) {
                val mills = responseObject.getLong("resolutionDueTime")
                val diff = DateFilterUtil.getCurrentTime() - mills
                val duration = DurationUtil.secondsToDuration(diff.div(1000))
                val displayText = duration.durationDisplayType
                view.showSla(true, slaOnTime = isResolutionOntime, duration = displayText ?: "")
            } else {
                // On Time, blank and any other status all call showSla(false, ...), and only the
                // On Time flag tells them apart.
                view.showSla(false, slaOnTime = isResolutionOntime)
            }
        }
    }


    /**
     * The list order is the order in which the keys reach FcSummaryFieldsWidget.
     */
    private fun getHardcodedFields(): MutableList<FcSummaryFieldsWidget.SummaryHardCodedField> {

        val hardFields = mutableListOf<FcSummaryFieldsWidget.SummaryHardCodedField>()

        val fieldListToShow = mutableListOf(
            "priority",
            "preferredStartTime",
            "preferredEndTime",
            "estimatedDuration",
        )

        fieldListToShow.forEach {
            hardFields.add(FcSummaryFieldsWidget.SummaryHardCodedField(it))
        }

        return hardFields
    }
}
