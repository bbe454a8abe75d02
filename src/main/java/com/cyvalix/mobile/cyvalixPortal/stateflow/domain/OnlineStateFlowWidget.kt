/*
 * Shows the state-flow panel for one record and runs a chosen transition as a queue of steps
 * before sending it to the server. Once the module's state flow is reported enabled, it reads the
 * record's cached summary: with no approval flow it loads the states and shows the panel,
 * otherwise it hides it. Choosing a transition builds an ordered step list, and the step at the
 * head goes to its child widget. Each child reports back through executeParentAction, which drops
 * that step, keeps its data and dispatches the new head. An empty list triggers the patch request,
 * whose result parsePatchResponse handles.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.stateflow.TransitionAction
import com.cyvalix.mobile.cyvalixPortal.stateflow.TransitionActionType
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowUseCaseData
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateTransitionAction
import com.cyvalix.mobile.cyvalixPortal.stateflow.ui.StateFlowListener
import com.cyvalix.mobile.cyvalixPortal.stateflow.ui.StateFlowView
import com.cyvalix.mobile.cyvalixPortal.stateflow.useCases.StateFlowVMUseCasesGeneral
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.facilioutil.utilities.asJSONObject
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.GlobalIntent
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import dagger.hilt.android.EntryPointAccessors
import java.util.LinkedList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Acts as its own ActionHandler, so the child widgets created below send their results back into
 * executeParentAction on this instance.
 */
class OnlineStateFlowWidget(
    val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(
    context, intent, observer, actionHandler, cacheDataHandler
),
    StateFlowListener, ActionHandler {

    /**
     * Hilt entry point used to reach the application-wide GlobalIntent. Child widgets leave
     * "updateFieldsData" and "createRecordData" there for this widget to read and then clear.
     */
    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
    interface IntentEntryPoint {
        fun intentData(): GlobalIntent
    }

    /**
     * Falls back to a default Navigator when the intent has no "NAVIGATOR" extra, so data is never
     * null.
     */
    private val data = getNavigator(intent)

    /**
     * Base patch body built by the use cases for the current transition. executeTransition
     * replaces it each time, and patchStateTransition adds the QR and location values to it.
     */
    private var requestPayLoad = JSONObject()
    /**
     * Transition in progress. executeParentAction needs it to continue the queue, and the patch
     * falls back to an empty StateFlowState when it is null.
     */
    private var stateFlowState: StateFlowState? = null
    /**
     * Steps still to run for the current transition, kept sorted by order. The head is dispatched,
     * and each step is removed only when its child reports back.
     */
    private val transitionActionOrder = LinkedList<TransitionAction>()
    /**
     * Accumulates the JSON returned by the field-update, create-record and comment steps. It is
     * merged into the patch and then reset.
     */
    private var requestPayloadData = JSONObject()
    private var locationResult: String? = null
    private var qrScanResult: String? = null
    /**
     * Taken from the summary data and passed to the comment dialog. It stays -1 until a summary
     * has been read.
     */
    var moduleId: Long = -1

    /**
     * Looks the entry point up again on every call rather than caching it.
     */
    private fun getGlobalIntent(): GlobalIntent {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            IntentEntryPoint::class.java
        )
        return hiltEntryPoint.intentData()
    }

    /**
     * Shared by all child widgets so they act on the same record id and module name as this
     * widget.
     */
    private val childWidgetModifier by lazy {
        WidgetModifier(null, null, data.id, data.moduleName)
    }

    /**
     * Each child is lazy, so the first isEnabled check in getTransitionOrder creates and
     * initializes it.
     */
    private val stateFlowQRWidget by lazy {
        StateFlowQRWidget(
            context,
            intent,
            observer,
            this,
            cacheDataHandler
        ).apply {
            initialize(childWidgetModifier)
        }
    }

    private val stateFlowCreateWidget by lazy {
        StateFlowCreateWidget(
            context,
            intent,
            observer,
            this,
            cacheDataHandler
        ).apply {
            initialize(childWidgetModifier)
        }
    }

    private val stateFlowUpdateWidget by lazy {
        StateFlowUpdateWidget(
            context,
            intent,
            observer,
            this,
            cacheDataHandler
        ).apply {
            initialize(childWidgetModifier)
        }
    }

    private val stateFlowCommentWidget by lazy {
        StateFlowCommentWidget(
            context,
            intent,
            observer,
            this,
            cacheDataHandler
        ).apply {
            initialize(childWidgetModifier)
        }
    }

    private val stateFlowConfirmationDialogsWidget by lazy {
        StateFlowConfirmationDialogsWidget(
            context,
            intent,
            observer,
            this,
            cacheDataHandler
        ).apply {
            initialize(childWidgetModifier)
        }
    }

    private val stateflowLocationWidget by lazy {
        StateflowLocationWidget(
            context,
            intent,
            observer,
            this,
            cacheDataHandler
        ).apply {
            initialize(childWidgetModifier)
        }
    }


    override val view = StateFlowView(this, context)

    /**
     * Same "NAVIGATOR" key that attachObservers puts into the summary-data params.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }
    /**
     * Each call builds a new use-case wrapper over the view model store keyed by module name,
     * record id and "stateFlow".
     */
    private fun getStateFlowVMUseCases(): StateFlowVMUseCasesGeneral {
        return StateFlowVMUseCasesGeneral(
            StateFlowUseCaseData(
                data, observer.getViewModelStore(
                    ViewModelStoreData(
                        data.moduleName,
                        data.id,
                        "stateFlow"
                    )
                )
            )
        )
    }

    fun getViewModel(): StateFlowVM {
        return getStateFlowVMUseCases().getStateFlowVM(false)
    }

    /**
     * Hosts the StateFlowView inside the composition through AndroidView and returns a newly
     * created ComposeView.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(context)

        AndroidView(factory = {
            this@OnlineStateFlowWidget.view
        })

        return view
    }

    /**
     * Observers are attached only for emissions equal to true. A false or null emission from the
     * meta check leaves the panel untouched.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        context.lifecycleScope.launch {
            MetaUseCase.isStateFlowEnabled(data.moduleName).collect {
                if (it == true)
                    attachObservers()
            }
        }
    }

    /**
     * The local widget id is passed along so the data observer below can skip results that belong
     * to other widgets sharing the view model.
     */
    fun getStates() {
        getViewModel().getStates(this.localWidgetId, data.moduleName, data.id, null)
    }

    /**
     * Registers three listeners: the cached summary flow, the view model's states LiveData and the
     * patch-response flow.
     */
    fun attachObservers() {
        val params = Bundle().also {
            it.putParcelable(
                "NAVIGATOR",
                Navigator(data.moduleName, data.id)
            )
        }
        // collectLatest drops the handling of an older summary when a newer one arrives. Each
        // success both reloads the states and toggles the panel.
        cacheDataHandler.getDataAsFlow("SUMMARY_DATA", params) {
            context.lifecycleScope.launch {
                it.collectLatest {
                    if (it is CacheDataWrapper.Success) {
                        val jsonElement = JsonParser.parseString(it.body)
                        // approval state or not - cannot proceed
                        if (jsonElement.getLong("approvalFlowId") != -1L) {
                            isApprovalAvailable = true
                        } else {
                            isApprovalAvailable = false
                        }
                        // Kept for the comment step, which receives it in showCommentDialog.
                        moduleId = jsonElement.getLong("moduleId")
                        // The states are fetched only when no approval flow is present, so the
                        // panel never shows transitions for records under approval.
                        if (isApprovalAvailable == false) {
                            getStates()
                            view.showStateFlow()
                        } else {
                            view.hideStateFlow()
                        }
                    } else if (it is CacheDataWrapper.Error) {
                        Toast.makeText(context, it.error, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
        getViewModel().data.observe(context, Observer {
            // Ignores results meant for other widget ids and results that arrive while an approval
            // flow is active.
            if (it.widgetId == this.localWidgetId && !isApprovalAvailable!!) {
                if (it.data is ResponseWrapper.Success<*>) {
                    // Unchecked cast: the success body is assumed to hold the state list.
                    view.updateStates(it.data.body as MutableList<StateFlowState>)
                    hideProgress()
                } else if (it.data is ResponseWrapper.Error<*>) {
                    hideProgress()
                }
            }
        })

        // Every patch result, success or error, goes through parsePatchResponse.
        context.lifecycleScope.launch {
            getViewModel().patchResponse.collect {
                parsePatchResponse(it)
            }
        }
    }

    /**
     * Null until the first summary arrives, true when the summary's approvalFlowId is anything
     * other than -1.
     */
    var isApprovalAvailable: Boolean? = null

    /**
     * Clears everything left from a previous transition before building the new queue. Otherwise
     * stale steps, scan or location values, or collected data would leak into this patch.
     */
    override fun executeTransition(currentStateTransition: StateFlowState) {
        transitionActionOrder.clear()
        requestPayloadData = JSONObject()
        qrScanResult = null
        locationResult = null
        stateFlowState = currentStateTransition
        requestPayLoad = getStateFlowVMUseCases().getRequestPayload(currentStateTransition)
        executeActionByTransitionOrder(currentStateTransition, getTransitionOrder(currentStateTransition))
    }

    /**
     * Location and QR steps are counted in orderCount, and steps listed in the server sequence get
     * their index plus that count. For example, with location, field update and comment enabled
     * and sequence [COMMENT, FIELD_UPDATE], orderCount is 1, COMMENT gets 1 and FIELD_UPDATE gets
     * 2.
     */
    private fun getTransitionOrder(currentStateTransition: StateFlowState): LinkedList<TransitionAction> {
        stateFlowState = currentStateTransition
        var orderCount = 0
        if (stateflowLocationWidget.isEnabled(currentStateTransition)) {
            orderCount += 1
            transitionActionOrder.add(TransitionAction(TransitionActionType.GEO_LOCATION.value))
        }
        if (stateFlowQRWidget.isEnabled(currentStateTransition)) {
            orderCount += 1
            transitionActionOrder.add(TransitionAction(TransitionActionType.QR_SCAN.value))
        }
        if (stateFlowUpdateWidget.isEnabled(currentStateTransition)) {
            transitionActionOrder.add(TransitionAction(TransitionActionType.FIELD_UPDATE.value))
        }
        if (stateFlowCreateWidget.isEnabled(currentStateTransition)) {
            transitionActionOrder.add(TransitionAction(TransitionActionType.CREATE_RECORD.value))
        }
        if (stateFlowCommentWidget.isEnabled(currentStateTransition)) {
            transitionActionOrder.add(TransitionAction(TransitionActionType.COMMENT.value))
        }

        val sequence: List<StateTransitionAction>? =
            currentStateTransition.stateFlowTransitionSequence

        // Only the first queued action of a matching type receives an order. indexOf returns the
        // first equal element, so duplicate sequence entries share an index.
        if (!sequence.isNullOrEmpty()) {
            sequence.forEach { stateTransitionAction ->
                val action = transitionActionOrder.firstOrNull {
                    it.type == stateTransitionAction.transitionActionType
                }
                action?.order = sequence.indexOf(stateTransitionAction) + orderCount
            }
        }
        if (currentStateTransition.confirmationDialogs.isNotEmpty()) {
            // Confirmations take an order no lower than the list size or any sequence-based order,
            // so they sort after the actions already queued.
            transitionActionOrder.add(TransitionAction(TransitionActionType.CONFIRMATIONS.value, maxOf(transitionActionOrder.size, (sequence?.size ?: 0) + orderCount)))
        }
        // sortBy is stable, so steps with equal order keep the order in which they were added
        // above.
        if (transitionActionOrder.size > 1) {
            transitionActionOrder.sortBy {
                it.order
            }
        }
        return transitionActionOrder
    }

    /**
     * Only dispatches the head step and does not remove it. Removal waits for the child's
     * callback, so a step stays queued until its child reports back.
     */
    private fun executeActionByTransitionOrder(
        currentStateTransition: StateFlowState,
        actionOrder: LinkedList<TransitionAction>
    ) {
        // When no step is left, the collected data is sent as a patch.
        if (actionOrder.isNotEmpty()) {
            when (actionOrder.first.type) {
                TransitionActionType.COMMENT.value -> {
                    stateFlowCommentWidget.showCommentDialog(
                        currentStateTransition,
                        moduleId
                    )
                }

                TransitionActionType.FIELD_UPDATE.value -> {
                    stateFlowUpdateWidget.invokeUpdate(currentStateTransition)
                }
                TransitionActionType.CREATE_RECORD.value -> {
                    stateFlowCreateWidget.invokeCreate(currentStateTransition)
                }
                TransitionActionType.QR_SCAN.value -> {
                    stateFlowQRWidget.invokeScan(currentStateTransition)
                }
                TransitionActionType.CONFIRMATIONS.value -> {

                    stateFlowConfirmationDialogsWidget.invokeConfirmDialog(currentStateTransition)
                }
                TransitionActionType.GEO_LOCATION.value -> {
                    stateflowLocationWidget.getLocation(currentStateTransition)
                }
            }
        } else {
            // try patch
            patchStateTransition(requestPayLoad)
        }
    }

    /**
     * After any event, known or not, the queue is dispatched again while a transition is active. A
     * step that was not removed is therefore invoked again.
     */
    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        when (event) {
            "updateFields" -> {
                val data = getGlobalIntent().getValue(
                    "updateFieldsData"
                )?.asJSONObject
                if (data != null) {
                    addPayloadData(data)
                    getGlobalIntent().clearValue("updateFieldsData")
                    transitionActionOrder.removeIf {
                        it.type == TransitionActionType.FIELD_UPDATE.value
                    }
                }
            }
            "askConfirmation" -> {
                transitionActionOrder.removeIf {
                    it.type == TransitionActionType.CONFIRMATIONS.value
                }
            }
            "scanQR" -> {
                val scanData = params.getString("scanQRData")
                scanData?.let {
                    qrScanResult = it
                    transitionActionOrder.removeIf {
                        it.type == TransitionActionType.QR_SCAN.value
                    }
                }
            }
            "geoLocation" -> {
                val locData = params.getString("locationData"
                )
                locData?.let {
                    locationResult = it
                    transitionActionOrder.removeIf {
                        it.type == TransitionActionType.GEO_LOCATION.value
                    }
                }
            }
            "createRecord" -> {
                val data = getGlobalIntent().getValue(
                    "createRecordData"
                )?.asJSONObject
                if (data != null) {
                    addPayloadData(data)
                    getGlobalIntent().clearValue("createRecordData")
                    transitionActionOrder.removeIf {
                        it.type == TransitionActionType.CREATE_RECORD.value
                    }
                }
            }
            "commentDone" -> {
                val data = params.getString(
                    "addCommentData"
                )?.asJSONObject
                data?.let {
                    addPayloadData(it)
                }
                transitionActionOrder.removeIf {
                    it.type == TransitionActionType.COMMENT.value
                }
            }

        }
        stateFlowState?.let {
            executeActionByTransitionOrder(it, transitionActionOrder)
        }
    }

    /**
     * Copies every top-level key. A key already present is overwritten, so for duplicates the
     * later step wins.
     */
    private fun addPayloadData(data: JSONObject) {
        val dataMap = data.keys()
        while (dataMap.hasNext()) {
            val key = dataMap.next()
            requestPayloadData.put(key, data.get(key))
        }
    }

    /**
     * Sends "qrValue" and "locationValue" only when they hold text. The collected step data is
     * cleared once merged, so it cannot be applied to a later transition.
     */
    private fun patchStateTransition(requestPayLoad: JSONObject) {
        showProgress()
        if (qrScanResult.isNotNullOrEmpty()) {
            requestPayLoad.put("qrValue", qrScanResult)
        }
        if (locationResult.isNotNullOrEmpty()) {
            requestPayLoad.put("locationValue", locationResult)
        }
        val payload = getStateFlowVMUseCases().addDataToPayload(requestPayLoad, requestPayloadData)
        requestPayloadData = JSONObject()
        // If no transition was set, an empty StateFlowState is sent.
        getViewModel().patchTransition(
            this.localWidgetId,
            data.moduleName,
            data.id,
            stateFlowState ?: StateFlowState(),
            payload
        )
    }

    /**
     * Closes the progress dialog opened by patchStateTransition before handling either outcome.
     */
    fun parsePatchResponse(result: ResultWrapper<ResponseBody, Error>) {
        hideProgress()
        when (result) {
            is ResultWrapper.Success -> {
                val responseJson = JsonParser.parseString(result.body.string())

                // A missing responseCode counts as 0, meaning success. The parent is refreshed,
                // and related tabs are refreshed only when the response mentions relations.
                if (responseJson.getInt("responseCode", 0) == 0) {
                    // success
                    actionHandler.refreshParent()
                    checkRelatedTabRefresh(responseJson)
                } else {
                    Toast.makeText(
                        context,
                        responseJson.getString("message", ""), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            is ResultWrapper.Error -> {
                Toast.makeText(
                    context, result.error.message, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Looks for data.<moduleName>.relations in the patch response, for example {"data":
     * {"<moduleName>": {"relations": ...}}}.
     */
    private fun checkRelatedTabRefresh(responseJson: JsonElement) {
        if (responseJson.contains("data")) {
            val data = responseJson.get("data")
            if (data.contains(this.data.moduleName) &&
                data.get(this.data.moduleName).contains("relations")
            ) {
                refreshRelatedTab()
            }
        }
    }

    /**
     * Refreshes only the sibling registered as "BULK_RELATION_SHIP_WIDGET" through the parent
     * ActionHandler.
     */
    private fun refreshRelatedTab() {
        actionHandler.refreshSibling(listOf("BULK_RELATION_SHIP_WIDGET"))
    }

    /**
     * Opened before each patch and closed by the patch result or by a states result.
     */
    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.cancel()
    }

    /**
     * Does nothing. The states are reloaded whenever the summary-data flow emits a success.
     */
    override fun refresh() {

    }
}
