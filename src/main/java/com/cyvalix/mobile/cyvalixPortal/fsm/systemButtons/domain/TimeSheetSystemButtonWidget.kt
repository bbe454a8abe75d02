/*
 * A widget that turns system-button clicks on a timesheet record into state-transition requests
 * sent through a view model, and reacts to their results. Clicks enter through
 * onSystemButtonClick: "stopTimeSheet" first asks, in an alert dialog, whether to complete the
 * timesheet or put it on hold, and every other identifier is sent straight away. patchTransition
 * shows progress and hands the payload to the view model, while a coroutine started in initialize
 * collects the view model's patchResponse and handles only results tagged with this widget's
 * localWidgetId. An "OVERTIME_REMARKS" error opens a remarks dialog; saving there resends the stop
 * request using the moduleData and selectedState kept from the earlier calls.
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.FsmSystemButtonConstants
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.FsmSystemButtonUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.ui.FsmAlertDialogView
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.viewModels.TimeSheetSystemBtnVM
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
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
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemButtonResult
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The widget is its own FcTextDialogListener, so the remarks dialog's buttons call onClickOk and
 * onClickCancel below.
 */
class TimeSheetSystemButtonWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    internal val actionHandler: ActionHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler), FcTextDialogListener {
    companion object {
        /**
         * Payload key for the target state, shared by the first stop request and the remarks
         * resend so both send the same field.
         */
        const val TRANSITION_TO_STATE = "transitionToState"
    }

    /**
     * Read once at construction; an intent without the extra gives an empty Navigator.
     */
    private val data = getNavigator(intent)
    /**
     * Replaced on every click and reused by the remarks resend, so it always describes the record
     * of the most recent click.
     */
    private var moduleData: Navigator = Navigator()

    /**
     * Transparent window background shared by both dialogs, so only their content views are
     * visible.
     */
    private val dialogBackground = ColorDrawable(
        contextFA.resources.getColor(
            com.cyvalix.mobile.fc_dsm_android.R.color.transparent,
            null
        )
    )

    /**
     * Built on first use; because it is not cancelable, it closes only through the branches of the
     * listener set in showStopTimeSheetAlert.
     */
    private val alertDialog: Dialog by lazy { Dialog(contextFA).apply {
        setContentView(alertDialogView)
        setCancelable(false)
        window?.setBackgroundDrawable(dialogBackground)
        create()
    } }
    /**
     * The same view is reused for every stop prompt, which is why showStopTimeSheetAlert resets it
     * first.
     */
    private val alertDialogView by lazy { FsmAlertDialogView(contextFA) }

    /**
     * Not cancelable, so it closes only through onClickOk with non-empty text or through
     * onClickCancel.
     */
    private val remarksDialog by lazy { Dialog(contextFA).apply {
        setContentView(remarksView)
        setCancelable(false)
        window?.setBackgroundDrawable(dialogBackground)
        create()
    } }
    private val remarksView by lazy { FcTextDialogView(contextFA).apply {
        setPrimaryBtnText(contextFA.getString(com.cyvalix.mobile.cyvalix_ui.R.string.save))
        setSecondaryBtnText(contextFA.getString(com.cyvalix.mobile.cyvalix_ui.R.string.cancel))

        setListener(this@TimeSheetSystemButtonWidget)
    } }

    /**
     * The state chosen in the stop alert, kept so that onClickOk can resend the stop request with
     * the same target state.
     */
    private var selectedState: String? = null

    /**
     * Obtained from the widget's own viewModelStore, so repeated accesses return the same view
     * model instance.
     */
    private val viewModel: TimeSheetSystemBtnVM by lazy {  ViewModelProvider(viewModelStore, TimeSheetSystemBtnVM.Factory()).get(
        TimeSheetSystemBtnVM::class.java) }

    private var patchResponseJob: Job? = null
    /**
     * From API 33 the typed getParcelableExtra overload is used and the untyped one before that;
     * both fall back to an empty Navigator.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("NAVIGATOR", Navigator::class.java) ?: Navigator()
        } else {
            intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        }
    }

    /**
     * Returns an empty ComposeView; the visible interaction runs through dialogs and toasts.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA)
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Launched in the activity's lifecycleScope, so collection ends when the activity is
        // destroyed; results are handled only after initialize has run.
        patchResponseJob = contextFA.lifecycleScope.launch {
            patchResponseObserver()
        }
    }

    override fun refresh() {}

    /**
     * For example, identifier "stopTimeSheet" only opens the alert and sends nothing yet, while
     * any other identifier is sent at once with a payload of just validate=true; a null identifier
     * does nothing.
     */
    fun onSystemButtonClick(systemButton: SystemButton, params: Bundle = Bundle()) {
        moduleData = FsmSystemButtonUtil.getModuleData(params, data = data)

        systemButton.identifier?.let { identifier ->
            if (identifier == "stopTimeSheet") {
                showStopTimeSheetAlert(identifier)
            } else { patchTransition(identifier, moduleData) }
        }
    }

    private suspend fun patchResponseObserver() {
        // Collection starts when the activity reaches STARTED, is cancelled when it drops below
        // STARTED, and restarts on return; this call suspends until the lifecycle is destroyed.
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.patchResponse.collect(object : FlowCollector<SystemButtonResult> {
                override suspend fun emit(result: SystemButtonResult) {
                    // Only handle responses meant for this widget instance
                    if (result.widgetId == localWidgetId) {
                        // Progress is hidden for every matching result, including result types
                        // that are otherwise ignored.
                        hideProgress()
                        when (val response = result.response) {
                            is ResultWrapper.Success<*> -> {
                                actionHandler.executeParentAction("TRANSITION_SUCCESS", Bundle())
                            }
                            is ResultWrapper.Error -> onSystemButtonError(result.identifier, response.error as Error)
                            else -> {}
                        }
                    }
                }
            })
        }
    }

    /**
     * A non-empty LinkedTreeMap, the shape Gson gives a JSON object read into an untyped field, is
     * turned into a JsonElement for showErrorAlert without notifying the parent; an empty map or
     * any other type reports TRANSITION_FAILURE and shows the message if present.
     */
    internal fun onSystemButtonError(identifier: String, error: Error) {
        hideProgress()
        when (val errorData = error.errorData) {
            is LinkedTreeMap<*, *> -> {
                if (errorData.isNotEmpty()) {
                    val json = Gson().toJsonTree(errorData)
                    json?.let { showErrorAlert(identifier, it) }
                } else {
                    actionHandler.executeParentAction("TRANSITION_FAILURE", Bundle())
                    error.message?.let { showError(it) }
                }
            }
            else -> {
                actionHandler.executeParentAction("TRANSITION_FAILURE", Bundle())
                error.message?.let { showError(it) }
            }
        }
    }

    /**
     * Secondary action means on hold and primary means completed; both close the alert before the
     * request is sent.
     */
    private fun showStopTimeSheetAlert(identifier: String) {
        hideProgress()
        alertDialogView.reset()

        alertDialogView.setTitle(contextFA.getString(R.string.stop_timesheet_title))
        alertDialogView.setMessage(contextFA.getString(R.string.stop_timesheet_msg))
        alertDialogView.setPrimaryAction(contextFA.getString(R.string.complete))
        alertDialogView.setSecondaryAction(contextFA.getString(R.string.on_hold))
        alertDialogView.setSeverity(
            ResourcesCompat.getDrawable(contextFA.resources, R.drawable.warning_icon, null)
        )

        alertDialogView.setListener(object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                when (v?.id) {
                    // The cancel control only closes the alert, so no request is sent and
                    // selectedState keeps its previous value.
                    R.id.cancel_tv -> alertDialog.dismiss()
                    R.id.secondary_action_tv -> {
                        alertDialog.dismiss()
                        onStopTimeSheetClick(identifier, FsmSystemButtonConstants.TransitionToState.ON_HOLD.value)
                    }
                    R.id.primary_action_tv -> {
                        alertDialog.dismiss()
                        onStopTimeSheetClick(identifier, FsmSystemButtonConstants.TransitionToState.COMPLETED.value)
                    }
                }
            }

        })

        alertDialog.show()
    }

    /**
     * The first attempt sends skipRemarksValidation=false; after patchTransition adds its flag, an
     * on-hold choice sends {transitionToState: ON_HOLD value, skipRemarksValidation: false,
     * validate: true}.
     */
    private fun onStopTimeSheetClick(identifier: String, transitionToState: String) {
        selectedState = transitionToState

        val payload = JSONObject().apply {  put(TRANSITION_TO_STATE, transitionToState)
            put("skipRemarksValidation", false)
        }

        patchTransition(identifier, moduleData, payload)
    }

    /**
     * For other error codes the errorMessage is shown only when non-empty, so an error without a
     * message shows nothing; an empty overtime message falls back to the generic remarks title.
     */
    private fun showErrorAlert(identifier: String, errorData: JsonElement) {
        // Overtime needs remarks from the user before the timesheet can be stopped
        if (errorData.getString("errorCode") == "OVERTIME_REMARKS") {
            val message = errorData.getString("errorMessage")

            remarksView.setTitle(message.takeIf { it.isNotNullOrEmpty() } ?: contextFA.getString(R.string.remarks))

            remarksDialog.show()
        } else {
            errorData.getString("errorMessage").let {
                if (it.isNotNullOrEmpty()) {
                    showError(it)
                }
            }
        }
    }


    /**
     * The given payload object itself gains the "validate" key, and the request is tagged with
     * localWidgetId so that patchResponseObserver picks up only this widget's result and hides the
     * progress shown here.
     */
    private fun patchTransition(
        identifier: String,
        moduleData: Navigator,
        payload: JSONObject = JSONObject(),
        validate: Boolean = true,
    ) {
        showProgress()
        payload.put("validate", validate)
        viewModel.patchTransition(localWidgetId, SystemBtnSupportData(moduleData.moduleName, moduleData.id, identifier, payload))
    }

    override fun showProgress() { progressDialog.show() }
    override fun hideProgress() { progressDialog.cancel() }

    /**
     * Empty text keeps the dialog open and shows a toast; non-empty text closes it, clears the
     * input for the next use, and resends the stop request with skipRemarksValidation=true and the
     * remarks.
     */
    override fun onClickOk(text: String) {
        if (text.isNotNullOrEmpty()) {
            remarksDialog.cancel()
            remarksView.clear()

            showProgress()

            // Resend the stop request with the entered remarks
            val payload = JSONObject().apply {
                put("skipRemarksValidation", true)
                put("remarks", text)
                put(TRANSITION_TO_STATE, selectedState)
            }

            patchTransition("stopTimeSheet", moduleData, payload)
        } else {
            Toast.makeText(contextFA, contextFA.getString(R.string.remark_empty_msg), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closing without remarks sends no request and does not notify the parent; it only closes the
     * remarks dialog and the progress indicator.
     */
    override fun onClickCancel() {
        remarksDialog.dismiss()
        hideProgress()
    }
}
