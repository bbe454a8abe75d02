/*
 * Pairs an action type string with its order; they default to empty and zero.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow

data class TransitionAction(
    val type: String = "",
    var order: Int = 0,
)
