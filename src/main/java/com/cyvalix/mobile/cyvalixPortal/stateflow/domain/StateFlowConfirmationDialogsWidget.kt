/*
 * Asks the server which confirmation dialogs a state transition needs and walks the user through
 * them before handing control back to the parent. invokeConfirmDialog shows progress and sends the
 * request through the view model. The collector started from initialize parses the reply and
 * either shows the dialogs or finishes at once. dialogArray, dialogLength, arrayLength and
 * dialogFlag hold the position in the sequence and are shared between showConfirmDialog and the OK
 * and Cancel callbacks.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowUseCaseData
import com.cyvalix.mobile.cyvalixPortal.stateflow.useCases.StateFlowVMUseCasesGeneral
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray

class StateFlowConfirmationDialogsWidget(private val contextFA: FragmentActivity, private val intent: Intent, private val observer: BaseLifecycleObserver, private val actionHandler: ActionHandler, private val cacheDataHandler: CacheDataHandler) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), CustomDialogListener {

    /**
     * Falls back to a default Navigator when the intent carries none; its id and moduleName key
     * the view model store and go into the request.
     */
    private val data = getNavigator(intent)
    /**
     * False until the first dialog of a sequence is shown, so the first showConfirmDialog call
     * uses index 0 and later calls advance.
     */
    private var dialogFlag = false
    /**
     * Index of the dialog currently shown; reset to 0 when a sequence ends by OK or Cancel.
     */
    private var arrayLength = 0
    /**
     * Index of the last dialog, that is length minus one; null until the first array arrives.
     */
    private var dialogLength: Int? = null
    private var dialogArray: JSONArray = JSONArray()
    private var dialogResponseObserver: Job? = null

    companion object {
        const val MESSAGE = "message"
        const val NAME = "name"
        const val RESULT = "result"
        const val VALID_CONFIRMATION_DIALOGS = "validConfirmationDialogs"
        const val ID = "id"
        const val MODULE_NAME = "moduleName"
        const val TRANSITION_ID = "transitionId"
    }

    /**
     * Builds a new use-case wrapper on each call; the view model comes from the store keyed by
     * module name, id and "stateFlow".
     */
    private fun getStateFlowVMUseCases(): StateFlowVMUseCasesGeneral =
        StateFlowVMUseCasesGeneral(
            StateFlowUseCaseData(
                data,
                observer.getViewModelStore(
                    ViewModelStoreData(data.moduleName, data.id, "stateFlow")
                )
            )
        )

    fun getViewModel(): StateFlowVM = getStateFlowVMUseCases().getStateFlowVM(false)

    private fun getNavigator(intent: Intent): Navigator = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()

    @Composable
    override fun getComposeView() = ComposeView(contextFA)

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setObservers()
    }

    private fun setObservers() {
        dialogResponseObserver = contextFA.lifecycleScope.launch {
            dialogResponseObserver()
        }
    }

    private fun dialogResponseObserver() {
        contextFA.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and starts again each
            // time it returns there.
            contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().confirmationDialogResponse.collect {
                    // Progress is hidden for every response, so even the branches that show
                    // nothing still clear the spinner.
                    hideProgress()
                    when (it) {
                        is ResultWrapper.Success<ResponseBody> -> {
                            val jsonObject = org.json.JSONObject(it.body.string())
                            if (jsonObject.has(RESULT)) {
                                val result = jsonObject.getJSONObject(
                                    RESULT
                                )
                                if (result.has(VALID_CONFIRMATION_DIALOGS)) {
                                    // An empty array means no confirmation is needed, so the flow
                                    // finishes straight away; a result without this key leads to
                                    // nothing further.
                                    if (result.getJSONArray(VALID_CONFIRMATION_DIALOGS).toString() != "[]") {
                                        val confirmationDialogArray = result.getJSONArray(
                                            VALID_CONFIRMATION_DIALOGS
                                        )
                                        showConfirmDialog(confirmationDialogArray)
                                    } else {
                                        finish()
                                    }
                                }
                            }
                        }

                        is ResultWrapper.Error -> {
                            // An error without a message is dropped after the progress is hidden.
                            it.error.message?.let { it1 -> showError(it1) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows progress, then sends the navigator id plus the module name and id of the transition;
     * the answer arrives through the collector above.
     */
    fun invokeConfirmDialog(currentStateTransition: StateFlowState) {
        showProgress()
        val jsonObject = org.json.JSONObject()
        jsonObject.putOpt(ID, data.id)
        jsonObject.putOpt(MODULE_NAME, currentStateTransition.moduleName)
        jsonObject.putOpt(TRANSITION_ID, currentStateTransition.id)
        getViewModel().getConfirmationDialogs(jsonObject)
    }

    override fun refresh() {
    }

    // Shows the dialogs of the array one after another; each call advances to the next entry.
    internal fun showConfirmDialog(dialogArray: JSONArray) {
        this.dialogArray = dialogArray
        this.dialogLength = dialogArray.length() - 1
        // Example with three dialogs: the first call shows index 0 and sets dialogLength to 2;
        // each OK then moves to 1 and 2, and the OK on index 2 ends the sequence.
        if (this.dialogFlag) {
            this.arrayLength++
        }
        this.dialogFlag = true
        val jsonObject = dialogArray.getJSONObject(arrayLength)
        val message = jsonObject.getString(MESSAGE)
        val name = jsonObject.getString(NAME)
        CustomDialogFragment.newInstance(name, message, this)
            .show(contextFA.supportFragmentManager, "ConfirmDialogView")
    }

    override fun onClickOk() {
        // More dialogs remain while the shown index differs from the last; after the last one the
        // state is reset so a new array starts at 0, and the parent action runs.
        if (arrayLength != dialogLength) {
            showConfirmDialog(dialogArray)
        } else {
            arrayLength = 0
            this.dialogFlag = false
            finish()
        }
    }

    override fun onClickCancel() {
        // Cancel resets the sequence and clears progress but never runs the parent action, so the
        // parent is not notified.
        arrayLength = 0
        this.dialogFlag = false
        hideProgress()
    }

    /**
     * Reached on an empty dialog list or after the last OK; notifies the parent with the
     * askConfirmation action and an empty bundle.
     */
    internal fun finish() {
        hideProgress()
        actionHandler.executeParentAction("askConfirmation", Bundle())
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.cancel()
    }
}
