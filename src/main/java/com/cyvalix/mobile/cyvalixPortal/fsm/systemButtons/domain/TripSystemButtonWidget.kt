/*
 * Drives the start and end of a trip for a record from system buttons. A click reads the current
 * device location, builds a JSON payload and asks the view model to patch the record's transition.
 * Results come back on view-model flows, which are collected while the activity is started and
 * filtered by this widget's id. Ending a trip first syncs stored location sessions through a
 * WorkManager job, and sends the end-trip patch only after that work succeeds or when no sessions
 * exist. On success a session event is enqueued and TRANSITION_SUCCESS is sent to the parent. If a
 * running trip blocks a new start, a dialog offers to end that trip and then retry the start.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.WorkInfo
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.FsmSystemButtonUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.ui.FsmAlertDialogView
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.viewModels.TripSystemBtnVM
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getJsonArray
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.internal.LinkedTreeMap
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Widget with no visible content of its own; it reacts to system-button clicks and reports
 * outcomes through actionHandler.executeParentAction. The field moduleData is shared across
 * asynchronous steps, so those steps finish with whatever record the latest click set.
 */
class TripSystemButtonWidget(
    val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    val actionHandler: ActionHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler) {

    /**
     * Navigator passed in the launching intent; an empty Navigator when the extra is missing.
     */
    private val data = getNavigator(intent)
    private val cyvalixUtil = CyvalixUtil.getInstance()
    /**
     * Both collector jobs are kept so clearData can cancel them; they otherwise run in the
     * activity's lifecycleScope.
     */
    private var patchResponseJob: Job? = null
    private var bulkStopTripJob: Job? = null

    /**
     * Overwritten on every click and read later by location, bulk-stop and work-info callbacks. A
     * second click before those finish changes the record they patch.
     */
    internal var moduleData = Navigator()

    /**
     * API 33 and above use the typed getParcelableExtra overload; older versions use the generic
     * form. Both fall back to an empty Navigator.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("NAVIGATOR", Navigator::class.java) ?: Navigator()
        } else {
            intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
        }
    }

    private val alertDialogView by lazy {
        FsmAlertDialogView(contextFA)
    }

    /**
     * Created lazily and configured once in setupAlertDialog; shown only for the
     * TRIP_CANNOT_BE_STARTED error.
     */
    internal val alertDialog: Dialog by lazy {
        Dialog(contextFA)
    }

    /**
     * Scoped to this widget's viewModelStore and built through TripSystemBtnVM.Factory with the
     * activity as context.
     */
    internal val viewModel by lazy {
        ViewModelProvider(viewModelStore, TripSystemBtnVM.Factory(contextFA))[TripSystemBtnVM::class.java]
    }

    /**
     * The dialog is configured before the collectors start, so an error response arriving early
     * can already use it.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setupAlertDialog()
        patchResponseJob = contextFA.lifecycleScope.launch {
            patchResponseObserver()
        }
        bulkStopTripJob = contextFA.lifecycleScope.launch {
            bulkStopTripObserver()
        }
    }

    /**
     * Returns an empty ComposeView because this widget draws nothing itself.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA)
    }

    private fun setupAlertDialog() {
        alertDialog.setContentView(alertDialogView)
        // Not cancelable, so the user must leave through the dialog's own primary or cancel
        // action; each of these reports back.
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(contextFA.resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.transparent, null))
        )
        alertDialog.create()

    }

    /**
     * Progress is shown first, and each branch is responsible for hiding it on every outcome.
     * Unknown identifiers hide it at once, with nothing reported to the parent.
     */
    fun onSystemButtonClick(
        systemButton: SystemButton,
        params: Bundle = Bundle()
    ) {
        showProgress()
        // Record data is derived from the click params together with the intent's Navigator, and
        // stored for the later asynchronous steps.
        moduleData = FsmSystemButtonUtil.getModuleData(params, data)
        
        when (systemButton.identifier) {
            "startTrip" -> {
                systemButton.identifier?.let { identifier ->
                    getTripPayload(identifier) { payload ->
                        patchTransition(identifier, moduleData, payload)
                    }
                }
            }
            "endTrip" -> {
                // Ending a trip does not read the location here; the location is read only after
                // stored sessions have been synced.
                syncLocationHistory(moduleData)
            }
            else -> hideProgress()
        }
    }

    private suspend fun patchResponseObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.patchResponse.collect {
                // Only responses tagged with this widget's localWidgetId are handled, matching the
                // id passed to patchTransition and bulkStopTrip.
                if (it.widgetId == localWidgetId) {
                    hideProgress()
                    when(val response = it.response) {
                        is ResultWrapper.Success -> {
                            // Parsed to a JsonElement so the success handler can walk the data and
                            // trip fields.
                            val responseBody = JsonParser.parseString(response.body.string())
                            onSystemButtonSuccess(it.identifier, responseBody)
                        }
                        is ResultWrapper.Error -> onSystemButtonError(it.identifier, response.error as Error)
                        else -> { /* Do Nothing */ }
                    }
                }
            }
        }
    }

    /**
     * Starts with tripId = -1 and keeps it unless the response has the expected shape. For
     * example, startTrip with {"data":{"trip":{"id":42}}} sets tripId to 42, enqueues START_TRIP
     * and sends TRANSITION_SUCCESS with tripId=42. endTrip expects trip to be an array and uses
     * the first element's id. For any other shape, success is still reported, but with an empty
     * bundle.
     */
    internal fun onSystemButtonSuccess(
        identifier: String,
        response: JsonElement
    ) {
        var tripId = -1L

        when(identifier) {
            "startTrip" -> {
                if (response.isNotEmptyOrNull("data")) {
                    val data = response.getObject("data")
                    if (data.isNotEmptyOrNull("trip")) {
                        val trip = data.getObject("trip")
                        // An id of -1 counts as absent, the same sentinel used for tripId.
                        if (trip.contains("id") && trip.getLong("id") != -1L) {
                            tripId = trip.getLong("id")
                            startTripService(tripId)
                        }
                    }
                }
            }
            "endTrip" -> {
                if (response.isNotEmptyOrNull("data")) {
                    response.getObject("data").apply {
                        if (isNotEmptyOrNull("trip") && get("trip").isJsonArray) {
                            getJsonArray("trip").apply {
                                if (!isEmpty()) {
                                    tripId = first().getLong("id")
                                    stopTripService(tripId)
                                }
                            }
                        }
                    }
                }
            }
        }

        // tripId is added to the bundle only when a real id was found; otherwise the parent
        // receives an empty bundle.
        val data = Bundle().apply {
            if (tripId != -1L) {
                putLong("tripId", tripId)
            }
        }

        actionHandler.executeParentAction(
            "TRANSITION_SUCCESS",
            data
        )
    }

    /**
     * Progress is already hidden by the collector. A non-empty errorData map is turned into a JSON
     * tree and passed to showErrorAlert, which decides whether failure is reported. Any other
     * error shows its message, when present, and reports TRANSITION_FAILURE.
     */
    internal fun onSystemButtonError(
        identifier: String, error: Error
    ) {
        if (error.errorData is LinkedTreeMap<*, *> && (error.errorData as LinkedTreeMap<*, *>).isNotEmpty()) {
            val errorData = Gson().toJsonTree(error.errorData as LinkedTreeMap<*, *>)
            errorData?.let {
                showErrorAlert(identifier, it)
            }
        }
        else {
            error.message?.let { showError(it) }
            actionHandler.executeParentAction(
                "TRANSITION_FAILURE",
                Bundle()
            )
        }
    }

    /**
     * The request carries localWidgetId so patchResponseObserver can pick out this widget's
     * response.
     */
    internal fun patchTransition(
        identifier: String,
        moduleData: Navigator,
        payload: JSONObject
    ) {
        viewModel.patchTransition(
            localWidgetId,
            SystemBtnSupportData(
                moduleName = moduleData.moduleName,
                recordId = moduleData.id,
                identifier = identifier,
                payload = payload
            )
        )
    }

    /**
     * The callback runs only with a non-null location, so a patch or bulk stop is never sent
     * without coordinates.
     */
    internal fun getTripPayload(identifier: String, callback: (JSONObject) -> Unit) {
        // If location permission is refused, the progress is hidden without any message. A success
        // with a null location, or a failed request, shows the "unable to locate" error instead.
        observer.checkAndRequestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (it) {
                val client = LocationServices.getFusedLocationProviderClient(contextFA)
                // Requests a single high-accuracy fix with no cancellation token.
                val task = client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                task.addOnSuccessListener { location ->
                    if (location != null) {
                        callback(constructTripPayload(identifier, location))
                    } else {
                        hideProgress()
                        showError(contextFA.getString(R.string.unable_to_locate_msg))
                    }
                }
                task.addOnFailureListener {
                    hideProgress()
                    showError(contextFA.getString(R.string.unable_to_locate_msg))
                }
            } else {
                hideProgress()
            }
        }
    }

    /**
     * Example: startTrip at 12.5, 77.25 gives
     * {"startLocation":{"lat":12.5,"lng":77.25},"validate":true}. Any other identifier gets only
     * the validate flag.
     */
    internal fun constructTripPayload(identifier: String, location: Location): JSONObject {
        val payload = JSONObject()
        val coOrdinates = JSONObject().apply {
            put("lat", location.latitude)
            put("lng", location.longitude)
        }
        when(identifier) {
            "startTrip" -> {
                payload.put("startLocation", coOrdinates)
            }
            "endTrip" -> {
                payload.put("endLocation", coOrdinates)
            }
        }
        payload.put("validate", true)
        return payload
    }

    /**
     * Checks the permission again before enqueueing. If it is denied, no session event is queued,
     * but the parent still receives TRANSITION_SUCCESS.
     */
    private fun startTripService(id: Long) {
        observer.checkAndRequestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (it) {
                // The intervals resolve to 300000 ms for the session and 120000 ms for
                // notifications.
                val sessionData = SessionNotification(
                    peopleId = cyvalixUtil.preference.peopleId,
                    tripId = id,
                    eventType = "START_TRIP",
                    sessionInterval = TimeUnit.MINUTES.toMillis(5),
                    notifyInterval = TimeUnit.MINUTES.toMillis(2)
                )

                viewModel.enqueueSessionEvent(sessionData)
            } else {
                /* Do Nothing - Permission not granted */
            }
        }
    }

    /**
     * END_TRIP events carry no intervals; only the person and trip ids are set.
     */
    private fun stopTripService(id: Long) {
        observer.checkAndRequestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (it) {
                val sessionData = SessionNotification(
                    peopleId = cyvalixUtil.preference.peopleId,
                    tripId = id,
                    eventType = "END_TRIP"
                )

                viewModel.enqueueSessionEvent(sessionData)
            } else {
                /* Do Nothing - Permission not granted */
            }
        }
    }

    /**
     * The dialog view parses the error data before the code is checked. Only
     * TRIP_CANNOT_BE_STARTED opens the dialog; any other code shows a non-empty errorMessage and
     * reports failure.
     */
    private fun showErrorAlert(identifier: String, errorData: JsonElement) {
        alertDialogView.parseErrorData(errorData)
        when(errorData.getString("errorCode")) {
            "TRIP_CANNOT_BE_STARTED" -> {
                setupTripData(identifier, errorData)
            }
            else -> {
                errorData.getString("errorMessage").takeIf { it.isNotNullOrEmpty() }?.let {
                    showError(it)
                }
                actionHandler.executeParentAction("TRANSITION_FAILURE", Bundle())
            }
        }
    }

    /**
     * Fills the dialog from the first trip in errorRelatedData.trip. Each of the code, service
     * appointment code and start time is set only when present, and an empty array leaves them all
     * unset.
     */
    private fun setupTripData(identifier: String, errorData: JsonElement) {
        val errorRelatedData = errorData.getObject("errorRelatedData")
        val trip = errorRelatedData.getJsonArray("trip").let {
            if (!it.isEmpty())
                it.first()
            else
                null
        }

        trip?.getString("code")?.let {
            alertDialogView.setRelatedField(contextFA.getString(R.string.trip), it)
        }

        trip?.getObject("serviceAppointment")?.getString("code")?.let {
            alertDialogView.setServiceAppointment(it)
        }

        trip?.getLong("startTime")?.let {
            alertDialogView.setStartTime(contextFA.getString(R.string.trip_start_time), DateFilterUtil.getOrgFormattedDateTime(it))
        }

        // The primary button ends the blocking trip; cancel gives up and reports failure.
        alertDialogView.setPrimaryAction(contextFA.getString(R.string.end_trip))
        alertDialogView.setListener(object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                when(v?.id) {
                    R.id.primary_action_tv -> {
                        alertDialog.dismiss()
                        // Without a trip id, the dialog only closes and nothing is sent to the
                        // parent.
                        trip?.getLong("id")?.let {
                            showProgress()
                            // The original identifier is passed along so the bulk-stop response
                            // knows to retry the start afterwards.
                            stopTrip(identifier, it)
                        }
                    }
                    R.id.cancel_tv -> {
                        alertDialog.dismiss()
                        actionHandler.executeParentAction("TRANSITION_FAILURE", Bundle())
                    }
                }
            }
        })

        alertDialog.show()

    }

    /**
     * Reads a fresh end location, then adds the blocking trip's id. For example, trip 17 gives
     * {"endLocation":{...},"validate":true,"recordId":17}, sent through bulkStopTrip.
     */
    private fun stopTrip(identifier: String, id: Long) {
        getTripPayload("endTrip") { payload ->
            payload.put("recordId", id)
            viewModel.bulkStopTrip(localWidgetId, payload, identifier)
        }
    }

    private suspend fun bulkStopTripObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.bulkStopTripResponse.collect {
                if (it.widgetId == localWidgetId) {
                    when(it.data) {
                        is ResultWrapper.Success<*> -> {
                            // Only startTrip is retried: a new location is read and the start
                            // patch is sent again with the saved moduleData. Progress stays
                            // visible until that patch response arrives.
                            when(it.identifier) {
                                "startTrip" -> {
                                    getTripPayload(it.identifier) { payload ->
                                        patchTransition(
                                            it.identifier,
                                            moduleData,
                                            payload
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // On any non-success result, the dialog closes, failure is reported
                            // and progress is hidden.
                            alertDialog.cancel()
                            actionHandler.executeParentAction("TRANSITION_FAILURE", Bundle())
                            hideProgress()
                        }
                    }
                }
            }
        }
    }

    private fun syncLocationHistory(moduleData: Navigator) {
        // The observer is registered before the sync starts, so work-state changes from that sync
        // reach it.
        viewModel.syncLocationWorkInfo.observe(contextFA, syncLocationObserver())
        val sessionData = mutableListOf<SessionDetails>()
        contextFA.lifecycleScope.launch {
            val locationManager = LocationManager.getInstance(contextFA)
            withContext(Dispatchers.IO) {
                // Stored sessions are read on the IO dispatcher; the check and the calls that
                // follow run back on the main dispatcher.
                sessionData.addAll(locationManager.getSessionList())
            }
            if (sessionData.isNotEmpty()) {
                viewModel.syncLocationHistory(sessionData.toMutableList())
            } else {
                // With nothing to sync, the observer is removed and the end-trip patch goes out
                // directly. removeObservers drops every observer this activity has on that
                // LiveData.
                viewModel.syncLocationWorkInfo.removeObservers(contextFA)
                getTripPayload("endTrip") { payload ->
                    patchTransition(
                        "endTrip",
                        moduleData,
                        payload
                    )
                }
            }
        }
    }

    /**
     * Looks only at the first WorkInfo. Non-terminal states are ignored, so the observer keeps
     * waiting until the work succeeds or fails.
     */
    private fun syncLocationObserver() = object : Observer<List<WorkInfo>> {
        override fun onChanged(listOfWorkInfo: List<WorkInfo>) {
            if (listOfWorkInfo.isEmpty())
                return

            val workInfo = listOfWorkInfo.first()
            if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                getTripPayload("endTrip") { payload ->
                    patchTransition(
                        "endTrip",
                        moduleData,
                        payload
                    )
                }
                // Removed after success, so a repeated SUCCEEDED emission cannot send the end-trip
                // patch twice.
                viewModel.syncLocationWorkInfo.removeObservers(contextFA)
            } else if (workInfo.state == WorkInfo.State.FAILED) {
                hideProgress()
                actionHandler.executeParentAction("TRANSITION_FAILURE", Bundle())
                viewModel.syncLocationWorkInfo.removeObservers(contextFA)
            }
        }
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.cancel()
    }

    override fun refresh() {}

    /**
     * Cancels both response collectors after the base cleanup, so responses arriving later are not
     * handled.
     */
    override fun clearData() {
        super.clearData()
        patchResponseJob?.cancel()
        bulkStopTripJob?.cancel()
    }
}
