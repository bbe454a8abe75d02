/*
 * Sends service-order state transitions (complete work, cancel, close) through a view model and
 * reacts to the results. A click takes module data from the click params and the navigator read
 * from the intent, shows progress, and patches the transition with validate=true. The initialize
 * method starts a coroutine that collects patch responses, keeping only those tagged with this
 * widget's id. On success the parent gets a refresh request. A completeWork or cancelSO error
 * opens a dialog whose primary action resends with validate=false, and any other error shows a
 * toast. moduleData is set on each click and read by every patch, including the retry, so a click
 * must come first.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.domain

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels.ServiceOrderViewmodel
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.FsmSystemButtonUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.ui.FsmAlertDialogView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import kotlinx.coroutines.launch

import org.json.JSONObject

class ServiceOrderSystemButtonWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler) {

    /**
     * Read once when the widget is built; if the intent has no navigator extra, an empty Navigator
     * is used.
     */
    private val data: Navigator = getNavigator(intent)
    /**
     * Fetched from the widget's own viewModelStore, so later lookups in that store return this
     * same instance.
     */
    private val viewModel: ServiceOrderViewmodel =
        ViewModelProvider(viewModelStore, ServiceOrderViewmodel.Factory())[ServiceOrderViewmodel::class.java]

    /**
     * Replaced on every onSystemButtonClick; patchTransition reads moduleName and id from it, so a
     * retry from the dialog reuses the last clicked module.
     */
    private var moduleData = Navigator()

    private val dialogBackground = ColorDrawable(
        contextFA.resources.getColor(
            com.cyvalix.mobile.fc_dsm_android.R.color.transparent,
            null
        )
    )

    /**
     * Built on first show, which also creates alertDialogView. Since it cannot be cancelled, only
     * the dialog's own buttons close it.
     */
    private val alertDialog: Dialog by lazy {
        Dialog(contextFA).apply {
            setContentView(alertDialogView)
            setCancelable(false)
            window?.setBackgroundDrawable(dialogBackground)
            create()
        }
    }

    private val alertDialogView by lazy {
        FsmAlertDialogView(contextFA)
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Collection never completes by itself, so it runs until the activity's lifecycle scope is
        // cancelled.
        contextFA.lifecycleScope.launch {
            observePatchResponse()
        }
    }

    private fun getNavigator(intent: Intent): Navigator {
        // API 33 and later use the typed lookup, while older versions cast the untyped result;
        // both fall back to an empty Navigator.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            (intent.getParcelableExtra("NAVIGATOR", Navigator::class.java)) ?: Navigator()
        else (intent.getParcelableExtra("NAVIGATOR") as Navigator?) ?: Navigator()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA)
    }

    override fun refresh() = Unit

    fun onSystemButtonClick(systemButton: SystemButton, params: Bundle = Bundle()) {
        moduleData = FsmSystemButtonUtil.getModuleData(params, data)
        // Only these three identifiers send a patch; any other button just updates moduleData.
        when (systemButton.identifier) {
            "completeWork",
            "cancelSO",
            "closeSO"
            -> systemButton.identifier?.let {
                // The first attempt sends validate=true; the dialog retry sends false.
                val body = JSONObject().apply {
                    put("validate", true)
                }
                patchTransition(it, body)
            }
        }
    }

    private fun patchTransition(identifier: String, body: JSONObject = JSONObject()) {
        // Progress stays up until a response with this widget's id arrives.
        showProgress()
        viewModel.patchTransition(
            widgetId = localWidgetId,
            supportData = SystemBtnSupportData(
                moduleData.moduleName,
                moduleData.id,
                identifier = identifier,
                payload = body
            )
        )
    }

    private suspend fun observePatchResponse() {
        viewModel.patchResponse.collect { responseWrapper ->
            if (responseWrapper.widgetId == localWidgetId) {
                val response = responseWrapper.response
                hideProgress()
                when (response) {
                    is ResultWrapper.Success -> {
                        val bundle = Bundle()
                        bundle.putBoolean("refreshList", true)
                        // The parent is told TRANSITION_SUCCESS with refreshList=true.
                        actionHandler.executeParentAction("TRANSITION_SUCCESS", bundle)
                    }
                    is ResultWrapper.Error -> {
                        handleErrorResponse(response as ResultWrapper.Error<Error>, responseWrapper.identifier)
                    }
                }
            }
        }
    }

    private fun handleErrorResponse(response: ResultWrapper.Error<Error>, identifier: String?) {
        try {
            // For example, a failed closeSO goes to the else branch and shows only the error
            // message as a toast.
            when (identifier) {
                "completeWork", "cancelSO" -> {
                    // If errorData is not a map, this cast throws and the catch below logs it
                    // and shows the error message as a toast.
                    val errorData = response.error.errorData as Map<*, *>
                    showCompleteWorkError(
                        errorData["errorTitle"].toString(),
                        errorData["errorMessage"].toString(),
                        identifier
                    )
                }

                else -> {
                    Toast.makeText(contextFA, response.error.message, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (exception: Exception) {
            Log.d("responseErrorLog", exception.toString())
            Toast.makeText(contextFA, response.error.message, Toast.LENGTH_SHORT).show()
        }
    }


    private fun showCompleteWorkError(title: String, content: String, identifier: String?) {
        // The same view is reused for every error, so old content is cleared first.
        alertDialogView.reset()
        alertDialogView.setTitle(title)
        alertDialogView.setMessage(content)
        alertDialogView.setPrimaryAction(contextFA.getString(com.cyvalix.mobile.cyvalix_ui.R.string.save))
        alertDialogView.setSeverity(
            ResourcesCompat.getDrawable(
                contextFA.resources,
                R.drawable.warning_icon,
                null
            )
        )
        alertDialogView.setListener(object : FcViewClickListener() {
            override fun onViewClick(view: View) {
                when (view?.id) {
                    // Cancel only closes the dialog; the transition is not resent.
                    R.id.cancel_tv -> alertDialog.dismiss()
                    R.id.primary_action_tv -> {
                        alertDialog.dismiss()
                        showProgress()
                        val body = JSONObject()
                        // The retry uses the same identifier with validate=false.
                        body.put("validate", false)
                        if (identifier != null) {
                            patchTransition(identifier, body)
                        }
                    }
                }
            }
        })
        alertDialog.show()
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        // cancel closes the progress dialog.
        progressDialog.cancel()
    }
}
