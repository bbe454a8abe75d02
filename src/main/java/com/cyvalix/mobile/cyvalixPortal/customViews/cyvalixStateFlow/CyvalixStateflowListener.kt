package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow

import com.cyvalix.mobile.cyvalixCore.model.States

/**
 * Receives taps from CyvalixStateflowView; at most one of these methods fires per tap, chosen by
 * the view.
 */
interface CyvalixStateflowListener {
    fun stateflowQR(state: States, stateTransitionId: Long, isClose: Boolean, isCreate: Boolean, isConfirmationDialogs: Boolean = false)
    fun patchStateOnClick(state: States, stateTransitionId: Long, isClose: Boolean, isCreate: Boolean, isConfirmationDialogs: Boolean = false)
    fun patchUpdateFormOnClick(state: States, stateTransitionId: Long, isClose: Boolean, isConfirmationDialogs: Boolean = false)
}
