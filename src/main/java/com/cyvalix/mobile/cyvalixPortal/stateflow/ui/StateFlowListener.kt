package com.cyvalix.mobile.cyvalixPortal.stateflow.ui

import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState

/**
 * Told by StateFlowView which transition the user tapped.
 */
interface StateFlowListener {
    fun executeTransition(currentStateTransition: StateFlowState)
}
