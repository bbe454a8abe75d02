/*
 * Drives service-appointment transitions from system buttons: a click shows progress, may first
 * ask for confirmation, then asks the view model to patch the transition for the Navigator's
 * module and record. Two coroutines started in initialize collect the view model's patch and
 * timesheet-stop responses, keeping only those tagged with this widget's localWidgetId. Structured
 * errors are routed by errorCode: a running timesheet opens an alert offering to complete or pause
 * it, and an overtime-remarks error opens a text dialog. selectedTransition, selectedIdentifier
 * and timeSheetId carry a pending timesheet stop from the alert through to the remarks dialog, and
 * a successful stop clears them and retries the original transition.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.domain

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.FsmSystemButtonConstants
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.ui.FsmAlertDialogView
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.viewModels.SASystemBtnVM
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.getJsonArray
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dsm_android.FcTextDialogListener
import com.cyvalix.mobile.fc_dsm_android.FcTextDialogView
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ServiceAppointmentSystemButtonWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    val actionHandler: ActionHandler
): FcWidget<Navigator>(contextFA, intent, observer, actionHandler), FcTextDialogListener {

    /**
     * Set by stopTimeSheet and cleared after a successful stop; onClickOk reads it together with
     * timeSheetId and selectedIdentifier to decide whether entered remarks belong to a timesheet
     * stop or to the complete transition.
     */
    internal var selectedTransition: String? =null
    internal var selectedIdentifier: String? =null

    /**
     * Falls back to an empty Navigator when the "NAVIGATOR" extra is absent; its moduleName and id
     * go into every transition request, and API 33+ uses the typed overload.
     */
    private val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("NAVIGATOR", Navigator::class.java) ?: Navigator()
    } else {
        intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
    }

    /**
     * -1 means no pending stop; onClickOk only treats values of 0 or more as a stop waiting for
     * remarks.
     */
    internal var timeSheetId = -1L

    /**
     * The view model comes from this widget's own viewModelStore.
     */
    private val viewModel = ViewModelProvider(viewModelStore, SASystemBtnVM.Factory())[SASystemBtnVM::class.java]

    //Dialog Views
    private val dialogBackground = ColorDrawable(contextFA.resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.transparent, null))

    /**
     * Shared by the start-work confirmation and the running-timesheet alert, and not cancelable,
     * so it closes only through the listener set on alertDialogView.
     */
    private val alertDialog: Dialog by lazy {
        Dialog(contextFA).apply {
            setContentView(alertDialogView)
            setCancelable(false)
            window?.setBackgroundDrawable(dialogBackground)
            create()
        }
    }
    private val alertDialogView: FsmAlertDialogView by lazy { FsmAlertDialogView(contextFA) }

    private val remarksDialog: Dialog by lazy {
        Dialog(contextFA).apply {
            setContentView(remarksView)
            setCancelable(false)
            window?.setBackgroundDrawable(dialogBackground)
            create()
        }
    }
    /**
     * The widget is the listener, so Save and Cancel arrive at onClickOk and onClickCancel.
     */
    private val remarksView: FcTextDialogView by lazy {
        FcTextDialogView(contextFA).apply {
            setPrimaryBtnText(contextFA.getString(com.cyvalix.mobile.cyvalix_ui.R.string.save))
            setSecondaryBtnText(contextFA.getString(com.cyvalix.mobile.cyvalix_ui.R.string.cancel))
            setListener(this@ServiceAppointmentSystemButtonWidget)
        }
    }

    /**
     * Kept so clearData can cancel both collectors.
     */
    private var patchResponseJob: Job? = null
    private var stopTimesheetObserver: Job? = null

    @Composable
    override fun getComposeView(): ComposeView =
        ComposeView(contextFA)

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Each collector suspends inside repeatOnLifecycle, so the two need separate coroutines to
        // run at the same time.
        patchResponseJob = contextFA.lifecycleScope.launch {
            patchResponseObserver()
        }
        stopTimesheetObserver = contextFA.lifecycleScope.launch {
            stopTimesheetObserver()
        }
    }

    private suspend fun patchResponseObserver() {
        // Collection starts each time the activity reaches STARTED and is cancelled when it drops
        // below, so responses are only handled while the screen is visible.
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.patchResponse.collect {
                // Responses tagged with another widget id are ignored.
                if (it.widgetId == localWidgetId) {
                    hideProgress()
                    when(val response = it.response) {
                        is ResultWrapper.Success -> {
                            // Progress is already hidden; the parent is told of the success with
                            // an empty Bundle.
                            actionHandler.executeParentAction(
                                "TRANSITION_SUCCESS",
                                Bundle()
                            )
                        }
                        is ResultWrapper.Error -> {
                            onSystemButtonError(it.identifier, response.error as Error)
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty LinkedTreeMap is turned into a JsonElement and dispatched by errorCode; an empty
     * map or any other errorData falls back to the plain message, and a null message shows
     * nothing.
     */
    internal fun onSystemButtonError(identifier: String, error: Error) {
        val errorData = error.errorData
        if (errorData is LinkedTreeMap<*,*> && errorData.isNotEmpty()) {
            (Gson().toJsonTree(errorData))?.let {
                handleError(identifier, it)
            }
        } else {
            error.message?.let {
                showError(it)
            }
        }
    }

    /**
     * Progress is shown before branching: startWork hides it again while asking for confirmation,
     * and a null identifier hides it at once. "complete" is sent with skipRemarksValidation false;
     * onClickOk later resends it with true plus the remarks.
     */
    fun onSystemButtonClick(systemButton: SystemButton){
        showProgress()
        systemButton.identifier?.let {identifier ->
            when(identifier) {
                "startWork" -> {
                    showStartWorkAlert()
                }
                "complete" -> {
                    patchTransition(identifier, JSONObject().apply { put("skipRemarksValidation", false) })
                }
                else -> {
                    patchTransition(identifier)
                }
            }
        } ?: hideProgress()
    }

    private fun showStartWorkAlert() {
        hideProgress()
        alertDialogView.reset()
        alertDialogView.setTitle(contextFA.getString(R.string.start_work_title))
        alertDialogView.setMessage(contextFA.getString(R.string.start_work_msg))
        alertDialogView.setPrimaryAction(contextFA.getString(R.string.start_work))
        alertDialogView.setSeverity(ResourcesCompat.getDrawable(contextFA.resources, R.drawable.warning_icon, null))
        val listener = object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                when(v?.id) {
                    R.id.cancel_tv -> {
                        alertDialog.dismiss()
                    }
                    R.id.primary_action_tv -> {
                        alertDialog.dismiss()
                        showProgress()
                        patchTransition("startWork")
                    }
                }
            }
        }
        alertDialogView.setListener(listener)
        alertDialog.show()
    }

    /**
     * Other identifiers get an empty JSON payload.
     */
    private fun patchTransition(identifier: String, payload: JSONObject = JSONObject()) {
        viewModel.patchTransition(localWidgetId, SystemBtnSupportData(data.moduleName, data.id, identifier, payload))
    }

    private fun handleError(identifier: String, errorData: JsonElement) {
        // Runs for every error code, so the alert view is filled from the error before a timesheet
        // alert is built on it.
        alertDialogView.parseErrorData(errorData)
        when (errorData.getString("errorCode")) {
            "TIMESHEET_ALREADY_RUNNING" -> {
                setupTimeSheetData(identifier, errorData)
            }
            "OVERTIME_REMARKS" -> {
                var title = errorData.getString("errorMessage")
                // A missing or empty errorMessage falls back to the generic remarks title.
                if (title.isNullOrEmpty()) title = contextFA.getString(R.string.remarks)
                remarksView.setTitle(title)
                remarksDialog.show()
            }
            else -> {
                // An empty message shows nothing; progress was hidden before this point.
                errorData.getString("errorMessage")?.let {
                    if (it.isNotNullOrEmpty()) {
                        showError(it)
                    }
                }
            }
        }
    }

    /**
     * Only the first entry of errorRelatedData.timeSheet is used, and each of its fields is
     * optional, so any of the three rows may be left unset.
     */
    private fun setupTimeSheetData(identifier: String, errorData: JsonElement) {
        val timeSheetJsonArray = errorData.getObject("errorRelatedData").getJsonArray("timeSheet")
        val timeSheet = timeSheetJsonArray.firstOrNull()
        timeSheet?.getString("code")?.let {
            alertDialogView.setRelatedField(contextFA.getString(R.string.time_sheet), it)
        }
        timeSheet?.getObject("serviceAppointment")?.getString("code")?.let {
            alertDialogView.setServiceAppointment(it)
        }
        timeSheet?.getLong("startTime")?.let {
            alertDialogView.setStartTime(contextFA.getString(R.string.work_start_time), DateFilterUtil.getOrgFormattedDateTime(it))
        }
        alertDialogView.setPrimaryAction(contextFA.getString(R.string.complete_task_cta))
        alertDialogView.setSecondaryAction(contextFA.getString(R.string.pause_task_cta))
        val listener = object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                when(v?.id) {
                    R.id.cancel_tv -> {
                        hideProgress()
                        alertDialog.dismiss()
                        // Only the identifier is cleared, which is enough to make onClickOk's
                        // pending-stop check fail.
                        selectedIdentifier = null
                    }
                    R.id.primary_action_tv -> {
                        alertDialog.dismiss()
                        // The timesheet's id is required; without it the dialog just closes and no
                        // request is sent.
                        timeSheet?.getLong("id")?.let {
                            showProgress()
                            // Complete stops the running timesheet into the COMPLETED state, while
                            // the secondary action below uses ON_HOLD.
                            stopTimeSheet(FsmSystemButtonConstants.TransitionToState.COMPLETED.value, identifier, it)
                        }
                    }
                    R.id.secondary_action_tv -> {
                        alertDialog.dismiss()
                        timeSheet?.getLong("id")?.let {
                            showProgress()
                            stopTimeSheet(FsmSystemButtonConstants.TransitionToState.ON_HOLD.value, identifier, it)
                        }
                    }
                }
            }
        }
        alertDialogView.setListener(listener)
        alertDialog.show()
    }

    /**
     * State is stored before the request so that an overtime-remarks error on the stop can be
     * answered from onClickOk with the same timesheet, state and identifier. The first attempt
     * always asks the server to validate.
     */
    private fun stopTimeSheet(transitionToState: String, identifier: String, timeSheetId: Long) {
        selectedIdentifier = identifier
        this.timeSheetId = timeSheetId
        selectedTransition = transitionToState
        viewModel.bulkStopTimeSheet(localWidgetId, getStopTimeSheetPayload(true), identifier)
    }

    private suspend fun stopTimesheetObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.stopTimesheetResponse.collect { data ->
                if (data.widgetId == localWidgetId) {
                    when(data.data) {
                        is ResultWrapper.Success -> {
                            // After the stop, the pending state is cleared and the original
                            // transition is retried with an empty payload. For example, startWork
                            // hits TIMESHEET_ALREADY_RUNNING, the user picks pause, the stop
                            // succeeds, then patchTransition("startWork") runs.
                            selectedTransition = null
                            timeSheetId = -1
                            selectedIdentifier = null
                            patchTransition(data.identifier)
                        }

                        is ResultWrapper.Error -> {
                            hideProgress()
                            // Stop errors take the same route as transition errors, so an
                            // OVERTIME_REMARKS reply opens the remarks dialog while the pending
                            // state is still set.
                            onSystemButtonError(data.identifier, (data.data as ResultWrapper.Error).error)
                        }
                    }
                }
            }
        }
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.cancel()
    }

    override fun refresh() {
    }

    override fun clearData() {
        super.clearData()
        // Cancelling the jobs ends both collectors, on top of the base cleanup.
        patchResponseJob?.cancel()
        stopTimesheetObserver?.cancel()
    }

    /**
     * Empty text only shows a toast and leaves the remarks dialog open.
     */
    override fun onClickOk(text: String) {
        if (text.isNotNullOrEmpty()) {
            remarksDialog.dismiss()
            remarksView.clear()
            showProgress()
            // With all three pending values set, the stop is resent without validation and with
            // the remarks. Otherwise the remarks go to the complete transition with validation
            // skipped.
            if (selectedTransition.isNotNullOrEmpty() && timeSheetId >= 0 && selectedIdentifier.isNotNullOrEmpty()) {
                selectedIdentifier?.let {
                    viewModel.bulkStopTimeSheet(localWidgetId, getStopTimeSheetPayload(false, text), it)
                }
            } else {
                patchTransition("complete", JSONObject().apply {
                    put("skipRemarksValidation", true)
                    put("remarks", text)
                })
            }
        } else {
            Toast.makeText(contextFA, contextFA.getString(R.string.remark_empty_msg), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the identifier is cleared, so a later onClickOk will not treat the remarks as a
     * timesheet stop.
     */
    override fun onClickCancel() {
        remarksDialog.dismiss()
        selectedIdentifier = null
        hideProgress()
    }

    /**
     * Example: timeSheetId 42, validate false, remark "late" gives recordIds [42], the selected
     * transitionToState, validate false, skipRemarksValidation true and remarks "late". With no
     * remark, skipRemarksValidation is false and remarks is omitted. org.json's put drops the key
     * when the value is null, so a null selectedTransition leaves transitionToState out.
     */
    private fun getStopTimeSheetPayload(validate: Boolean, remark: String? = null): JSONObject =
        JSONObject().apply {
            put("recordIds", JSONArray().apply { put(timeSheetId) })
            put("transitionToState", selectedTransition)
            put("validate", validate)
            put("skipRemarksValidation", remark.isNotNullOrEmpty())
            if (remark.isNotNullOrEmpty()) {
                put("remarks", remark)
            }
        }
}
