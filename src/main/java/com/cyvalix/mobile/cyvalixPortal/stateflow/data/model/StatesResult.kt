/*
 * Holds the states from a response; the list defaults to empty but may be null.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.data.model

data class StatesResult(
    val states: List<StateFlowState>? = listOf()
)
