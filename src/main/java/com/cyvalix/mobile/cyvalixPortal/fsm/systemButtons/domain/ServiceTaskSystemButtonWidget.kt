/*
 * Runs a service task's status transitions when a system button is pressed: a patch request goes
 * out through the view model, and the widget reacts to its result. Two coroutines, started in
 * initialize, collect the view model's patch and timesheet-stop results, but only those tagged
 * with this widget's id. Error data that arrives as a non-empty map is routed by error code to a
 * dialog. The choices are a proceed prompt, a task or appointment completion choice, a
 * running-timesheet stop prompt, or a remarks entry. Mutable fields carry the pending identifier,
 * transition, timesheet id and flags from the failed request through the dialog to the retry; a
 * successful patch clears them.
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.FsmSystemButtonConstants
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.FsmSystemButtonUtil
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
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class ServiceTaskSystemButtonWidget(private val contextFA: FragmentActivity,
	private val intent: Intent,
	private val observer: BaseLifecycleObserver,
	private val actionHandler: ActionHandler)
	: FcWidget<Navigator>(contextFA, intent, observer, actionHandler), FcTextDialogListener {

	/**
	 * Read once from the intent extra "NAVIGATOR"; an empty Navigator is used when the extra is
	 * absent.
	 */
	private val data = getNavigator(intent)

	/**
	 * Replaced on every button click and reused by every retry from the dialogs, so retries target
	 * the same record as the original click.
	 */
	private var moduleData = Navigator()

	private var patchResponseJob: Job? = null
	private var stopTimesheetObserver: Job? = null

	/**
	 * selectedTransition and timeSheetId, together with selectedIdentifier, describe a pending
	 * timesheet stop; onClickOk checks all three before resending the stop with remarks, and -1
	 * means no timesheet.
	 */
	private var selectedTransition: String? = null
	private var selectedIdentifier: String? = null
	private var timeSheetId: Long = -1
	/**
	 * Set when the user chooses to complete both the task and the appointment, so that a later
	 * remarks retry still sends completeAppointment.
	 */
	private var isCompleteAppointment = false
	/**
	 * Passed in the TRANSITION_SUCCESS bundle; set by the associated-task and running-timesheet
	 * errors, cleared on cancel or after success.
	 */
	private var refreshList = false

	private val viewModel = ViewModelProvider(this@ServiceTaskSystemButtonWidget.viewModelStore, SASystemBtnVM.Factory()).get(SASystemBtnVM::class.java)

	/**
	 * The class-typed getParcelableExtra overload exists only from API 33, so older devices use
	 * the untyped call.
	 */
	private fun getNavigator(intent: Intent): Navigator {
		val navigator = if(Build.VERSION.SDK_INT >= 33) {
			intent.getParcelableExtra("NAVIGATOR", Navigator::class.java)
		} else {
			intent.getParcelableExtra<Navigator>("NAVIGATOR")
		}

		return navigator ?: Navigator()
	}

	@Composable
	override fun getComposeView(): ComposeView {
		return ComposeView(contextFA)
	}

	override fun initialize(widgetModifier: WidgetModifier) {
		super.initialize(widgetModifier)

		// Both collectors run in the activity's lifecycleScope; their jobs are kept so that
		// clearData can cancel them.
		patchResponseJob = contextFA.lifecycleScope.launch {
			patchResponseObserver()
		}

		stopTimesheetObserver = contextFA.lifecycleScope.launch {
			stopTimesheetObserver()
		}
	}

	/**
	 * Pause and complete store their identifier so that a remarks retry can resend it; a button
	 * with a null identifier only hides the progress again and sends nothing.
	 */
	fun onSystemButtonClick(systemButton: SystemButton, params: Bundle) {
		showProgress()
		moduleData = FsmSystemButtonUtil.getModuleData(params, this.data)
		systemButton.identifier?.let { identifier ->
			if (identifier == "pause" || identifier == "complete") {
				selectedIdentifier = identifier
				val statusData = JSONObject()
				statusData.put("skipRemarksValidation", false)
				patchTransition(identifier, moduleData, statusData)
			} else {
				patchTransition(identifier, moduleData)
			}
		} ?: hideProgress()
	}

	private suspend fun patchResponseObserver() {
		// Collection restarts each time the activity reaches STARTED and stops below it, so
		// results arriving while the activity is stopped are not collected.
		contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
			viewModel.patchResponse.collect {
				// The view model's flow may carry results for other widgets, so anything not
				// tagged with localWidgetId is ignored.
				if (it.widgetId == localWidgetId) {
					when(val response = it.response) {
						is ResultWrapper.Success -> {
							val successData = Bundle()
							successData.putBoolean("refreshList", refreshList)
							// refreshList is read into the bundle before it is reset, so the
							// parent sees the value set by the error path that led to this
							// success.
							actionHandler.executeParentAction("TRANSITION_SUCCESS", successData)
							refreshList = false
							selectedIdentifier = null
							isCompleteAppointment = false
							hideProgress()
						}
						is ResultWrapper.Error -> {
							val errData = response.error as Error
							onSystemButtonError(it.identifier, errData)
						}
						else -> {}
					}
				}
			}
		}
	}

	private fun onSystemButtonError(identifier: String, error: Error) {
		hideProgress()
		val errorData = error.errorData
		// Only a non-empty LinkedTreeMap is converted to a JsonElement and dispatched by
		// errorCode; any other error reports TRANSITION_FAILURE to the parent and shows the plain
		// message.
		if (errorData is LinkedTreeMap<*, *> && errorData.isNotEmpty()) {
			val errorMap = Gson().toJsonTree(errorData)
			errorMap?.let { map ->
				showErrorAlert(identifier, map)
			}
		} else {
			actionHandler.executeParentAction("TRANSITION_FAILURE", Bundle())
			error.message?.let { message ->
				showError(message)
			}
		}
	}

	/**
	 * The validate flag is written into the given statusData. A pause click, for example, sends
	 * {"skipRemarksValidation":false,"validate":true}, while dialog retries pass false.
	 */
	private fun patchTransition(identifier: String, data: Navigator, statusData: JSONObject = JSONObject(), isValidate: Boolean = true) {
		statusData.put("validate", isValidate)
		val supportData = SystemBtnSupportData(data.moduleName, data.id, identifier, statusData)
		viewModel.patchTransition(localWidgetId, supportData)
	}

	private val alertDialogView by lazy { FsmAlertDialogView(contextFA) }
	/**
	 * One transparent background is shared by the alert dialog and the remarks dialog.
	 */
	private val dialogBg = ColorDrawable(contextFA.resources.getColor(com.cyvalix.mobile.fc_dsm_android.R.color.transparent, null))
	/**
	 * A single non-cancelable dialog is reused for every prompt; each prompt replaces the view's
	 * actions and listener before showing it.
	 */
	private val alertDialog by lazy {
		Dialog(contextFA).apply {
			setContentView(alertDialogView)
			setCancelable(false)
			window?.setBackgroundDrawable(dialogBg)
			create()
		}
	}

	private fun showErrorAlert(identifier: String, errorData: JsonElement) {
		// The error is parsed into the view before branching, so every prompt shows the server's
		// details.
		alertDialogView.parseErrorData(errorData)
		when(errorData.getString("errorCode")) {
			"ASSOCIATED_TASKS_IN_TIME_SHEET" -> {
				refreshList = true
				showAssociatedTaskAlert(identifier)
			}
			"TASK_COMPLETE_APPOINTMENT" -> setupCompleteAppointment(identifier, errorData)
			"TIMESHEET_ALREADY_RUNNING" -> {
				refreshList = true
				setupTimeSheetData(identifier, errorData)
			}
			"OVERTIME_REMARKS" -> {
				// The retry for this code happens in onClickOk, using whatever pending state is
				// already stored.
				val title = errorData.getString("errorMessage")?.takeIf { it.isNotNullOrEmpty() }
					?: contextFA.getString(R.string.remarks)
				remarksView.setTitle(title)
				remarksDialog.show()
			}
			else -> errorData.getString("errorMessage")?.takeIf { it.isNotNullOrEmpty() }?.let {
				showError(it)
			}
		}
	}

	private fun showAssociatedTaskAlert(identifier: String) {
		// Proceed resends the same transition with validate false.
		alertDialogView.setPrimaryAction(contextFA.getString(R.string.proceed))
		val listener = object : FcViewClickListener() {
			override fun onViewClick(view: View) {
				when(view?.id) {
					R.id.primary_action_tv -> {
						alertDialog.dismiss()
						showProgress()
						val data = JSONObject()
						data.put("skipRemarksValidation", false)
						patchTransition(identifier, moduleData, data, false)
					}
					R.id.cancel_tv -> {
						alertDialog.dismiss()
					}
				}
			}
		}

		alertDialogView.setListener(listener)
		alertDialog.show()
	}

	/**
	 * The primary action completes the task and the appointment and sets isCompleteAppointment;
	 * the secondary action completes only the task. Both resend without validation.
	 */
	private fun setupCompleteAppointment(identifier: String, errorData: JsonElement) {
		alertDialogView.setSecondaryAction(contextFA.getString(R.string.complete_task))
		alertDialogView.setPrimaryAction(contextFA.getString(R.string.complete_task_and_appointment))
		val listener = object : FcViewClickListener() {
			override fun onViewClick(view: View) {
				when(view?.id) {
					R.id.primary_action_tv -> {
						alertDialog.dismiss()
						showProgress()
						isCompleteAppointment = true
						val data = JSONObject()
						data.put("completeAppointment", true)
						data.put("skipRemarksValidation", false)
						patchTransition(identifier, moduleData, data, false)
					}
					R.id.secondary_action_tv -> {
						alertDialog.dismiss()
						showProgress()
						patchTransition(identifier, moduleData, isValidate = false)
					}
					R.id.cancel_tv -> {
						refreshList = false
						alertDialog.dismiss()
					}
				}
			}
		}

		alertDialogView.setListener(listener)
		alertDialog.show()
	}

	private fun setupTimeSheetData(identifier: String, errorData: JsonElement) {
		// Only the first entry of errorRelatedData.timeSheet is used; when the array is empty the
		// fields stay unset, and the stop actions just close the dialog.
		val timeSheet = errorData.getObject("errorRelatedData")
							.getJsonArray("timeSheet").run {
			if (!this.isEmpty) {
				this.first()
			} else null
		}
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
			override fun onViewClick(view: View) {
				when(view?.id) {
					R.id.primary_action_tv -> {
						alertDialog.dismiss()
						// Without a timesheet id the dialog closes and no request is sent.
						timeSheet?.getLong("id")?.let {
							showProgress()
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
					R.id.cancel_tv -> {
						refreshList = false
						hideProgress()
						alertDialog.dismiss()
					}
				}
			}
		}

		alertDialogView.setListener(listener)
		alertDialog.show()
	}

	/**
	 * The transition, identifier and id are stored before the request, so that if the stop fails
	 * with OVERTIME_REMARKS, onClickOk can rebuild the same stop with remarks.
	 */
	private fun stopTimeSheet(transition: String, identifier: String, timeSheetId: Long) {
		selectedIdentifier = identifier
		selectedTransition = transition
		this.timeSheetId = timeSheetId
		viewModel.bulkStopTimeSheet(localWidgetId, getStopTimeSheetPayload(true), identifier)
	}

	private suspend fun stopTimesheetObserver() {
		contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
			viewModel.stopTimesheetResponse.collect {
				if (it.widgetId == localWidgetId) {
					when(val response = it.data) {
						is ResultWrapper.Success -> {
							// After a successful stop, the pending stop state is cleared and the
							// original transition is patched without validation; the progress
							// stays up until that patch reports back.
							selectedTransition = null
							timeSheetId = -1
							selectedIdentifier = null
							patchTransition(it.identifier, moduleData, isValidate = false)
						}
						is ResultWrapper.Error -> {
							hideProgress()
							val errData = response.error as Error
							onSystemButtonError(it.identifier, errData)
						}
						else -> {}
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

	/**
	 * Cancels both collectors so they stop receiving view model results.
	 */
	override fun clearData() {
		super.clearData()
		patchResponseJob?.cancel()
		stopTimesheetObserver?.cancel()
	}

	override fun refresh() {}

	/**
	 * The widget is its own listener, so the save and cancel buttons arrive at onClickOk and
	 * onClickCancel.
	 */
	private val remarksView by lazy {
		FcTextDialogView(contextFA).apply {
			this.setPrimaryBtnText(contextFA.getString(com.cyvalix.mobile.cyvalix_ui.R.string.save))
			this.setSecondaryBtnText(contextFA.getString(com.cyvalix.mobile.cyvalix_ui.R.string.cancel))
			this.setListener(this@ServiceTaskSystemButtonWidget)
		}
	}

	private val remarksDialog by lazy {
		Dialog(contextFA).apply {
			setContentView(remarksView)
			setCancelable(false)
			window?.setBackgroundDrawable(dialogBg)
			create()
		}
	}

	/**
	 * A non-empty remark retries one of three ways: resend the pending timesheet stop with the
	 * remark, repatch with completeAppointment, or repatch the stored identifier. All three skip
	 * remarks validation.
	 */
	override fun onClickOk(text: String) {
		if (text.isNotNullOrEmpty()) {
			remarksDialog.cancel()
			remarksView.clear()
			showProgress()
			val payload = JSONObject()
			payload.put("skipRemarksValidation", true)
			payload.put("remarks", text)
			// A pending timesheet stop carries the remarks in its own payload
			if (selectedTransition.isNotNullOrEmpty() && timeSheetId >= 0 && selectedIdentifier.isNotNullOrEmpty()) {
				selectedIdentifier?.let {
					viewModel.bulkStopTimeSheet(localWidgetId, getStopTimeSheetPayload(false, text), it)
				}
			} else if (isCompleteAppointment) {
				payload.put("completeAppointment", true)
				selectedIdentifier?.let {
					patchTransition(it, moduleData, payload, false)
				}
			} else {
				selectedIdentifier?.let {
					patchTransition(it, moduleData, payload, false)
				}
			}
		} else {
			// Empty remarks keep the pending retry and leave the remarks dialog open, so the next
			// OK with a remark resends it.
			Toast.makeText(contextFA, contextFA.getString(R.string.remark_empty_msg), Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Closes the remarks entry without clearing the pending identifier, transition or flags.
	 */
	override fun onClickCancel() {
		remarksDialog.dismiss()
		hideProgress()
	}

	/**
	 * With timeSheetId 42, isValidate true and no remark, this builds
	 * {"recordIds":[42],"transitionToState":selectedTransition,"validate":true,"skipRemarksValidation":false};
	 * a non-empty remark turns skipRemarksValidation true and adds "remarks".
	 */
	private fun getStopTimeSheetPayload(isValidate: Boolean, remark: String? = null): JSONObject {
		val payload = JSONObject()
		JSONArray().apply {
			this.put(timeSheetId)
			payload.put("recordIds", this)
		}
		payload.put("transitionToState", selectedTransition)
		payload.put("validate", isValidate)
		payload.put("skipRemarksValidation", remark.isNotNullOrEmpty())
		if (remark.isNotNullOrEmpty()) {
			payload.put("remarks", remark)
		}
		return payload
	}
}
