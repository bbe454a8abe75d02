/*
 * Shows a record's available state transitions in a summary widget and runs the one the user
 * picks. Once the parent's summary loads, the record's module state id is read from it and the
 * transition list is requested. The list is filtered to this widget's id before being drawn. A
 * picked transition is sent as a patch, and a toast confirms success. The spinner stays up until a
 * list, an error or a summary without a state id arrives.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.ui.StateFlowListener
import com.cyvalix.mobile.cyvalixPortal.stateflow.ui.StateFlowView
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.base.BaseSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.StateFlowVMUseCases
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class OfflineStateFlowWidget(private val context: FragmentActivity, private val data: WidgetNavigator, private val observer: LifeCycleResultObserver, private val isOffline : Boolean) : BaseSummaryWidget(context, data, observer, true), StateFlowListener {

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface StateFlowUseCaseEntryPoint {
        fun stateFlowVmUseCase(): StateFlowVMUseCases
    }

    /**
     * Resolves the use cases through a Hilt entry point on the host activity.
     */
    private fun getStateFlowVMUseCases(): StateFlowVMUseCases {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(context, StateFlowUseCaseEntryPoint::class.java)
        return hiltEntryPoint.stateFlowVmUseCase()
    }


    /**
     * Each read goes through the entry point again.
     */
    val viewModel: StateFlowVM
        get() = getStateFlowVMUseCases().getStateFlowVM(isOffline)

    /**
     * Must stay above the init block, because property initializers run in order and init calls
     * getView().
     */
    private val _view: StateFlowView = StateFlowView(this,context)

    override fun getView(): StateFlowView = _view

    init {
        // The spinner shows first. Each result path below hides it.
        getView().showProgress()
        attachObservers()
    }

    private fun attachObservers() {

        // Results whose widgetId differs from this widget's are ignored.
        viewModel.data.observe(context) { response ->
            if (response.widgetId == widgetId) {
                when (response.data) {
                    is ResponseWrapper.Success -> {
                        val statusList = response.data.body
                        _view.updateStates(statusList)
                        _view.hideProgress()
                    }

                    is ResponseWrapper.Error -> {

                        // On error the spinner is hidden and the shown states are left unchanged.
                        _view.hideProgress()
                    }

                    else -> {}
                }
            }
        }

        context.lifecycleScope.launch {
            // Only a successful patch for this widget shows the toast. Failures show nothing.
            viewModel.patchStatus.collectLatest { response ->
                if (response.widgetId == widgetId && response.isSuccess) {
                    Toast.makeText(context, context.resources.getString(R.string.data_update_success), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Load the available transitions for the record's current module state
        parentViewModel.summaryData.observe(context) {
            when (it) {
                is ResponseWrapper.Success -> {
                    val json = JsonParser.parseString(it.body)
                    // For example, an id of "42" gives 42L. A missing or non-numeric id gives
                    // null, so states are not requested.
                    val moduleStateId = json.getSubModuleValue("moduleState", "id").toLongOrNull()
                    if (moduleStateId != null) {
                        viewModel.getStates(widgetId, data.moduleName, data.id, moduleStateId)
                    } else {
                        _view.hideProgress()
                    }
                }

                else -> {
                    _view.hideProgress()
                }
            }
        }

    }

    /**
     * Called when a transition is chosen. The request body carries the record id, the transition
     * id, the module name and an empty data object.
     */
    override fun executeTransition(currentStateTransition: StateFlowState) {
        val postObject = JSONObject().apply {
            put("id", data.id)
            put("stateTransitionId", currentStateTransition.id)
            put("moduleName", data.moduleName)
            this.putOpt("data", JSONObject())
        }
        viewModel.patchTransition(widgetId, data.moduleName, data.id, currentStateTransition, postObject)
    }


    override fun initialize() {
    }


}
