/*
 * Receives card button clicks, either as a ready transition payload or as a state needing a form.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals

import com.cyvalix.mobile.cyvalixCore.model.ApprovalState
import org.json.JSONObject

interface CyvalixApprovalCardListener {

	fun updateApprovalTransition(requestPayload: JSONObject)

	fun updateApprovalViaForm(state: ApprovalState)
}
