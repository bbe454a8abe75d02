/*
 * Shows the first ongoing trip from the widget's JSON in an OngoingTripView and opens a service
 * appointment drill-down screen when the card is tapped. initialize passes the widget detail to
 * setupTripData. That method fills the view and stores the trip id, the appointment id and the tab
 * name, which the click listener later reads. The cache methods serve only the "SUMMARY_DATA" key
 * and delegate to a single FcSummaryVM kept in the widget's viewModelStore. A parent "ARG_DISMISS"
 * action clears the selection, cancels summary observation and closes the summary sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.domain

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.ui.OngoingTripView
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.TripListItem
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.TripSummarySheet
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.google.gson.JsonElement
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The widget implements CacheDataHandler, ActionHandler and ActivityResultListener itself, so it
 * can be passed as the listener wherever the base widget or observer expects one.
 */
class OngoingTripWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<BaseWidgetData>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
), CacheDataHandler,
    ActionHandler,
    ActivityResultListener {

    /**
     * Cancelled on "ARG_DISMISS"; the safe call makes a dismiss with no job a no-op.
     */
    private var summaryObserverJob: Job? = null

    override val view = OngoingTripView(context = contextFA)
    /**
     * Stays null until setupTripData finds a "serviceAppointment" object; while it is null, taps
     * on the card do nothing.
     */
    private var serviceAppointmentId: Long? = null
    private var summarySheet: TripSummarySheet? = null
    private var selectedItem: TripListItem? = null
    /**
     * Remains -1 until a trip is parsed; it becomes the record id of the Navigator used by
     * setSummaryObserver.
     */
    private var tripId: Long = -1
    private val moduleName = "trip"
    /**
     * Starting tab for the drill-down screen. It is replaced by the widget data's "tabName" only
     * when a non-empty trip array arrives with one.
     */
    private var redirectionTabName: String = "trip"

    /**
     * Reacts only to the view whose id is R.id.parent_layout, and only once an appointment id is
     * known.
     */
    private val clickListener = object : FcViewClickListener() {

        override fun onViewClick(v: View) {

            serviceAppointmentId?.let {
                when (v?.id) {
                    R.id.parent_layout -> {
                        // The record id goes inside the "Bundle" extra, while the starting tab
                        // travels as a separate top-level extra.
                        val intent = Intent(contextFA, DrillDownActivity::class.java)
                        val bundle = Bundle().apply {
                            putString("moduleName", "serviceAppointment")
                            putString("navigate", "summary")
                            serviceAppointmentId?.let { id -> putLong("recordId", id) }
                            putBoolean("ARG_FORCE_REDIRECT", true)
                        }
                        intent.putExtra("Bundle", bundle)
                        intent.putExtra("ARG_INITIAL_TAB_NAME", redirectionTabName)
                        // Hands the intent to the observer along with localWidgetId and this
                        // widget; onActivityResult is empty, so any result is ignored here.
                        observer.startActivity(intent, localWidgetId, this@OngoingTripWidget)
                    }
                }
            }
        }
    }

    init {
        // Attached once at construction, so the listener survives every later setupTripData call
        // on the same view.
        view.setListener(clickListener)
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        with(widgetModifier) {
            // Nothing is parsed or shown when widgetDetail is null.
            widgetDetail?.let { setupTripData(data = it) }
        }
    }

    @Composable
    override fun getComposeView(): ComposeView {

        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                // Detach the view from any previous host before re-attaching it here
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    /**
     * Only the first element of the "trip" array is read. For example,
     * {"trip":[{"id":5,"serviceAppointment":{"id":9,"code":"SA-1"}}]} sets tripId 5,
     * serviceAppointmentId 9 and the code, and leaves the subject and start time untouched. An
     * empty or missing array leaves every field and view as it was.
     */
    private fun setupTripData(data: JsonElement) {
        if (data.isNotEmptyOrNull(moduleName) && data[moduleName].isJsonArray && !data[moduleName].asJsonArray.isEmpty) {
            redirectionTabName = data.getString("tabName", redirectionTabName)
            val trip = data[moduleName].asJsonArray.first()
            tripId = trip.getLong("id")

            // Code and name are set independently, so an appointment that has only a code still
            // updates the code and keeps the previous subject.
            if (trip.isNotEmptyOrNull("serviceAppointment") && trip["serviceAppointment"].isJsonObject) {
                val serviceAppointment = trip.getObject("serviceAppointment")

                serviceAppointmentId = serviceAppointment.getLong("id")
                if (serviceAppointment.isNotEmptyOrNull("code"))
                    view.setCode(serviceAppointment.getString("code"))
                if (serviceAppointment.isNotEmptyOrNull("name"))
                    view.setSubject(serviceAppointment.getString("name"))
            }
            if (trip.isNotEmptyOrNull("startTime")) {
                val startTime = trip.getLong("startTime")
                // Prefixes the localized "started at" text to the start time formatted by
                // DateFilterUtil.getOrgFormattedDateTime.
                view.setStartedTime(
                    "${contextFA.getString(R.string.started_at)} ${
                        DateFilterUtil.getOrgFormattedDateTime(
                            startTime
                        )
                    }"
                )
            }
        }
    }

    /**
     * A new factory is built on every call. ViewModelProvider still returns the instance already
     * held in viewModelStore for FcSummaryVM, so every cache method shares one view model.
     */
    private fun getFcSummaryVM(): FcSummaryVM {
        val fcSummaryVMFactory =
            FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
        return ViewModelProvider(viewModelStore, fcSummaryVMFactory).get(FcSummaryVM::class.java)
    }

    private suspend fun setSummaryObserver() {

        // collectLatest suspends the caller until the flow completes. Each emission is re-emitted
        // through a coroutine on the activity's lifecycleScope, which collectLatest does not
        // cancel when a newer value arrives.
        getFcSummaryVM().initSummaryFlow(Navigator(moduleName, tripId), true).collectLatest { data ->
            contextFA.lifecycleScope.launch {
                getFcSummaryVM().emitInFlow(data)
            }
        }
    }

    override fun executeParentAction(event: String, params: Bundle) {
        // Only "ARG_DISMISS" is handled, and other events are ignored. The selection is cleared
        // first, then observation is stopped, then the sheet is dismissed.
        when (event) {

            "ARG_DISMISS" -> {
                clearSelectedItem()
                summaryObserverJob?.cancel()
                summarySheet?.dismiss()
            }
        }
    }

    override fun refreshParent() {
        // refresh is empty, so this effectively only forwards to the base implementation.
        refresh()
        super.refreshParent()
    }

    override fun refreshAllSibling() {
        // The summary sheet, if present, refreshes before the sibling refresh is forwarded.
        summarySheet?.refresh()
        super.refreshAllSibling()
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {}

    override fun refresh() {}

    override fun getData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        // Keys other than "SUMMARY_DATA" never invoke the callback. The summary is read with
        // fetchApi = false, and the callback runs inside lifecycleScope, so it is not called if
        // that scope is cancelled first.
        when (key) {
            "SUMMARY_DATA" -> {
                contextFA.lifecycleScope.launch {
                    function.invoke(
                        getFcSummaryVM().getSummary(
                            navigator = getNavigator(params),
                            fetchApi = false
                        )
                    )
                }
            }
        }
    }

    override fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {
        when (key) {
            "SUMMARY_DATA" -> {
                // Hands over the view model's summary flow right away; params are not used.
                function.invoke(
                    getFcSummaryVM().getSummaryAsFlow
                )
            }
        }
    }

    override fun updateData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        when (key) {
            "SUMMARY_DATA" -> {
                // The callback reports Success with an empty body as soon as refreshSummary
                // returns, rather than passing refreshed data.
                getFcSummaryVM().refreshSummary(
                    getNavigator(params)
                )
                function.invoke(
                    CacheDataWrapper.Success(body = "")
                )
            }
        }
    }

    override fun deleteData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        when (key) {
            "SUMMARY_DATA" -> {
                // Reads the Navigator with the single-argument getParcelable on every SDK level
                // and falls back to a default Navigator when the key is missing.
                val navigator =
                    params.getParcelable<Navigator>("NAVIGATOR")
                        ?: Navigator()
                contextFA.lifecycleScope.launch {
                    function.invoke(
                        getFcSummaryVM().deleteSummary(
                            navigator,
                            false
                        )
                    )
                }
            }
        }
    }

    private fun clearSelectedItem() {
        selectedItem = null
    }

    private fun getNavigator(params: Bundle): Navigator {

        // On API 33 and above the typed overload is used. In both branches a missing "NAVIGATOR"
        // entry yields a default Navigator instead of null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params.getParcelable(
                "NAVIGATOR",
                Navigator::class.java
            )
                ?: Navigator()
        } else {
            params.getParcelable<Navigator>(
                "NAVIGATOR"
            )
                ?: Navigator()
        }
    }
}
