/*
 * Opens the state-flow form for a transition on the current record and passes the submitted form
 * data to the parent as an "updateFields" action. The Navigator read from the launch intent
 * supplies the record id and module name. It feeds the launch extras and also backs a
 * StateFlowVMUseCasesGeneral, whose isV2 flag is sent along with the form. The form result arrives
 * as a "data" string extra and is stored in the app-wide GlobalIntent under "updateFieldsData"
 * before the parent action is raised. The Bundle given to the parent is empty, so the payload
 * travels only through that store.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.StateflowFormActivity
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowUseCaseData
import com.cyvalix.mobile.cyvalixPortal.stateflow.useCases.StateFlowVMUseCasesGeneral
import com.cyvalix.mobile.fc_base.GlobalIntent
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class StateFlowUpdateWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
): FcWidget<Navigator>(
    contextFA, intent, observer, actionHandler, cacheDataHandler
), ActivityResultListener {

    private val data = getNavigator(intent)

    /**
     * Each call goes through the Hilt entry point to reach the singleton GlobalIntent, since this
     * widget is constructed directly and not injected.
     */
    fun getGlobalIntent(): GlobalIntent = EntryPointAccessors.fromApplication(
        contextFA.applicationContext,
        IntentEntryPoint::class.java
    ).intentData()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IntentEntryPoint {
        fun intentData() : GlobalIntent
    }

    // Get the StateFlowVMUseCases
    private fun getStateFlowVMUseCases(): StateFlowVMUseCasesGeneral {
        // Creates a fresh use-case object on each call; its view-model store is requested from the
        // observer using the record's module name, the record id and the fixed key "stateFlow".
        return StateFlowVMUseCasesGeneral(
            StateFlowUseCaseData(
                navigator = data,
                viewModelStore = observer.getViewModelStore(
                    ViewModelStoreData(
                        name = data.moduleName,
                        id = data.id,
                        key = "stateFlow"
                    )
                )
            )
        )
    }

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA)
    }

    /**
     * Matched in onActivityResult, so only results from the form launched by invokeUpdate are
     * handled.
     */
    private val STATEFLOW_REQUEST_CODE = 2

    fun invokeUpdate(state: StateFlowState) {
        val formPointData = Intent(contextFA, StateflowFormActivity::class.java)
        formPointData.putExtra("formId", state.formId)
        formPointData.putExtra("moduleName", state.form?.module?.name)
        formPointData.putExtra("moduleNameTxt", state.form?.module?.displayName)
        formPointData.putExtra("isSummaryResponse", true)
        // The record id comes from the Navigator, not from the state, so the form acts on the
        // record this widget was opened for.
        formPointData.putExtra("recordId", data.id)
        formPointData.putExtra("isV2", getStateFlowVMUseCases().isV2())
        formPointData.putExtra("formName", state.form?.displayName)
        formPointData.putExtra("buttonName", state.name)
        observer.startActivity(formPointData, STATEFLOW_REQUEST_CODE, this)
    }

    fun isEnabled(currentStateTransition: StateFlowState): Boolean {
        // Enabled only when the transition has a form, that form's module name equals the
        // Navigator's moduleName, and formId is positive; a null formId counts as 0, so formId 12
        // with a matching module gives true, while null or 0 gives false.
        return (currentStateTransition.form != null && currentStateTransition.form?.module?.name == data.moduleName && (currentStateTransition.formId ?: 0L) > 0L)
    }

    override fun refresh() {

    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK && requestCode == STATEFLOW_REQUEST_CODE) {
            // Nothing is stored and no action fires when the result intent or its "data" extra is
            // missing; inside this method the parameter named data shadows the Navigator field.
            data?.getStringExtra("data")?.let {
                getGlobalIntent().setValue("updateFieldsData", it)
                actionHandler.executeParentAction("updateFields", Bundle())
            }
        }
    }
}
