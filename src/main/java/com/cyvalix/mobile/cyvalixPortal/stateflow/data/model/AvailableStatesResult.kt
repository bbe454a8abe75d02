/*
 * Wraps a StatesResult, which defaults to a new StatesResult when none is given.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.data.model

data class AvailableStatesResult(val result: StatesResult? = StatesResult())
