/*
 * Callback that hands a list of ApprovalStates and an integer type to whoever implements it.
 */
package com.cyvalix.mobile.cyvalixPortal.approval

import com.cyvalix.mobile.cyvalixPortal.approval.model.ApprovalStates

interface ApproverListener {
    fun onActionClick(states: List<ApprovalStates>, type : Int)

}
