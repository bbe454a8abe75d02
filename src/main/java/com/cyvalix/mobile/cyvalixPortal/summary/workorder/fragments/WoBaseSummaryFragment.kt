/*
 * Serves a work order summary screen by sending approval and state-transition actions either to
 * the base class (when isV3) or to V2 calls on V2ViewList and WORelatedList. Forms opened for
 * approvals or custom buttons return through onActivityResult. That method rebuilds requestPayLoad
 * from the "data" extra and passes it to updateApprovalTransition, or through setPatchResultData
 * to patchStateTransition. The V2 paths share approvalViews, idArray, siteId and requestPayLoad
 * with the base class, and run their network calls in lifecycleScope coroutines. A successful
 * response with responseCode 1 shows the server message; any other code calls refresh().
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.model.ApprovalState
import com.cyvalix.mobile.cyvalixCore.model.ApprovalWOStates
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ApprovalFormActivity
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.WORelatedList
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

abstract class WoBaseSummaryFragment : BaseSummaryFragment() {

    /**
     * Chooses the path for all four overrides below: true sends three of them to the
     * BaseSummaryFragment versions and setupPatchPayload to v3PatchStateTransition; false sends
     * all four to this class's V2 methods.
     */
    abstract var isV3: Boolean

    private val alertUtil = AlertUtil

    /**
     * Reassigned from getApprovalView() at the start of each V2 approval call; the null-safe calls
     * let those methods run without touching the UI when the screen has no approval card.
     */
    private var approvalViews: CyvalixApprovalCardView? = null

    override fun updateApprovalTransition(requestPayload: JSONObject) {
        if (isV3) {
            super.updateApprovalTransition(requestPayload)
        } else {
            v2UpdateApprovalTransition(requestPayload)
        }
    }

    override fun updateApprovalViaForm(state: ApprovalState) {
        if (isV3) {
            super.updateApprovalViaForm(state)
        } else {
            v2UpdateApprovalViaForm(state)
        }
    }

    override fun executeApprovalCard(isApprovalStatusAvailable: Boolean, listener: CyvalixApprovalCardListener) {
        if (isV3) {
            super.executeApprovalCard(isApprovalStatusAvailable, listener)
        } else {
            v2ExecuteApprovalCard(isApprovalStatusAvailable, listener)
        }
    }

    /*
        Setup patch payload fOr state transition's.
     */
    override fun setupPatchPayload(requestPayLoad: JSONObject, currentState: States, isClose: Boolean, actionType: String) {
        // Only the V3 branch receives actionType, and only the V2 branch receives isClose.
        if (isV3) {
            v3PatchStateTransition(requestPayLoad, actionType)
        } else {
            woV2StateTransition(requestPayLoad, isClose)
        }
    }

    /*
        This function will be called if user is calling a V2 api
     */
    private fun woV2StateTransition(requestPayLoad: JSONObject, isClose: Boolean) {
        lifecycleScope.launch {
            when (val response = V2ViewList.updateWOTransition(requestPayLoad, isClose)) {
                is ResponseWrapper.Success -> {
                    // The body is read once as a string and parsed into a JSON tree; getInt and
                    // getString are given 0 and "" to use when a key is missing.
                    val responseBody = JsonParser.parseString(response.body.string())
                    // Runs before the responseCode check, so related tabs are checked whichever
                    // way the response goes.
                    checkRelatedTabRefresh(responseBody)
                    // With responseCode 1 the progress dialog is hidden and the server message is
                    // shown with no reload; any other value, including a missing code (read as 0),
                    // calls refresh().
                    if (responseBody.getInt("responseCode", 0) == 1) {
                        alertUtil.hideProgressDialog()
                        Toast.makeText(context, responseBody.getString("message", ""), Toast.LENGTH_SHORT).show()
                    } else
                        refresh()
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Log.i("ModuleFormActivity", "onClick: $response")
                }
            }
        }
    }

    /**
     * Returns early when the form sent no Intent, so nothing is sent. Example: a "data" extra of
     * {"comment":"ok","ticketattachments":[a]} gives {ticketattachments:[a], comment:"ok",
     * workorder:{comment:"ok", siteId:<siteId>}, id:[...], moduleName:"workorder"}. The comment
     * stays inside workorder as well, because only the attachments are removed from it.
     */
    private fun setPatchResultData(data: Intent?, requestCode: Int) {
        if (data == null) return
        val resultFromForm: JSONObject = if (data.hasExtra("data")) {
            JSONObject(data.getStringExtra("data"))
        } else
            JSONObject()
        // customButtonId is read only for the custom-button request code and falls back to 0 when
        // the extra is absent; for any other code it is null.
        val customButtonId = if (requestCode == WOOverViewFragment.CUSTOM_BUTTON_REQ_CODE_WO) {
            data.getLongExtra("customButtonId", 0)
        } else
            null
        // Replaces the shared payload, so fields from an earlier transition are not carried over.
        requestPayLoad = JSONObject()
        // Fills in siteId only when the form did not supply one; the approval path in
        // onActivityResult always overwrites it instead.
        if (!resultFromForm.has("siteId")) {
            resultFromForm.putOpt("siteId", siteId)
        }
        if (resultFromForm.has("ticketattachments")) {
            requestPayLoad.putOpt("ticketattachments", resultFromForm.get("ticketattachments"))
            resultFromForm.remove("ticketattachments")
        }
        if (resultFromForm.has("comment")) {
            requestPayLoad.putOpt("comment", resultFromForm.get("comment"))
        }
        requestPayLoad.putOpt("workorder", resultFromForm)
        requestPayLoad.putOpt("id", JSONArray(idArray))

        requestPayLoad.put("moduleName", "workorder")

        // A custom-button result sets actionType "customButton" and adds customButtonId to the
        // payload; other codes send an empty actionType.
        val actionType = if (requestCode == WOOverViewFragment.CUSTOM_BUTTON_REQ_CODE_WO) {
            requestPayLoad.put("customButtonId", customButtonId)
            "customButton"
        } else
            ""
        // isClose stays false unless the form set the extra.
        val isClose = if (data.hasExtra("isClose")) data.getBooleanExtra("isClose", false) else false
        patchStateTransition(requestPayLoad, isClose = isClose, actionType = actionType)
    }


    /*
        If the user selects a V2 module, then this function will get executed
    */
    private fun v2UpdateApprovalTransition(requestPayload: JSONObject) {
        approvalViews = getApprovalView()
        lifecycleScope.launch {
            approvalViews?.showProgressIndication()
            // Changes the caller's payload in place: it always sets the id array, and adds a
            // workorder object holding only siteId when the payload has none.
            requestPayload.putOpt("id", JSONArray(idArray))
            if (!requestPayload.has("workorder")) {
                val currentRecord = JSONObject().apply {
                    putOpt("siteId", siteId)
                }
                requestPayload.putOpt("workorder", currentRecord)
            }
            when (val response = V2ViewList.updateWOTransition(requestPayload)) {
                is ResponseWrapper.Success -> {
                    val responseBody = JsonParser.parseString(response.body.string())
                    // A responseCode of 1 shows the message and leaves the card visible; otherwise
                    // the card is hidden and the summary reloads.
                    if (responseBody.getInt("responseCode", 0) == 1) {
                        Toast.makeText(context, responseBody.getString("message", ""), Toast.LENGTH_SHORT).show()
                    } else {
                        approvalViews?.visibility = View.GONE
                        approvalViews?.hideProgressIndication()
                        refresh()
                    }
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Log.i("ModuleFormActivity", "onClick: $response")
                }
            }
            // Runs after every branch, so the progress indicator is cleared on success, error and
            // unexpected responses.
            approvalViews?.hideProgressIndication()
        }
    }

    /*
            This function will be triggered if the user selects a v2 module
        */
    private fun v2UpdateApprovalViaForm(state: ApprovalState) {
        // The extras carry the transition id and record id to the form; the result comes back in
        // onActivityResult under APPROVAL_REQUEST_CODE_WO.
        val intent = Intent(requireActivity(), ApprovalFormActivity::class.java)
        intent.putExtra("formId", state.formId)
        intent.putExtra("moduleName", state.form?.module?.name)
        intent.putExtra("moduleNameTxt", state.form?.module?.displayName)
        intent.putExtra("isSummaryResponse", true)
        intent.putExtra("recordId", id)
        intent.putExtra("isV2", true)
        intent.putExtra("formName", state.form?.displayName)
        intent.putExtra("buttonName", state.name)
        intent.putExtra("transitionId", state.id)
        startActivityForResult(intent, APPROVAL_REQUEST_CODE_WO)
    }


    /*
        This function will be triggered if the user selects a v2 module.
     */

    private fun v2ExecuteApprovalCard(isApprovalStatusAvailable: Boolean, listener: CyvalixApprovalCardListener) {
        approvalViews = getApprovalView()
        if (approvalViews == null) return
        // The card is configured before the availability check, so its listener and ids are set
        // even when it is then hidden.
        approvalViews?.apply {
            moduleName = parentModuleName
            idArray = this@WoBaseSummaryFragment.idArray
            siteId = this@WoBaseSummaryFragment.siteId
            this.listener = listener
        }

        if (isApprovalStatusAvailable) {
            lifecycleScope.launch {
                approvalViews?.visibility = View.VISIBLE
                approvalViews?.showProgressIndication()
                val records = JSONObject()
                records.put("moduleName", "workorder")
                records.put("id", id)
                val viewResponse = WORelatedList.getAvailableTransitions(records)
                // A response other than Success leaves the card visible with its progress
                // indicator cleared at the end.
                if (viewResponse is ResponseWrapper.Success<*>) {
                    val data = (viewResponse.body as ApprovalWOStates)
                    // A missing current state id means there is no approval to show, so the card
                    // is hidden.
                    if (data.currentState?.id != null) {
                        approvalViews?.bindApprovalState(data.states)
                        var pendingApprover = StringBuilder("")
                        val isPendingApprover = data.currentState?.typeCode == 5
                        approvalViews?.apply {
                            if (data.pendingApprovalList != null)
                                // The pending approver text stays empty unless a pending approval
                                // list is present.
                                pendingApprover = getApprvTxt(data.pendingApprovalList!!)
                            // Requires approvalRule and its name to be non-null; the !! operator
                            // throws a NullPointerException otherwise.
                            bindData(data.approvalRule?.name!!, pendingApprover.toString(), isPendingApprover)
                        }
                    } else {
                        approvalViews?.visibility = View.GONE
                    }
                }
                approvalViews?.hideProgressIndication()
            }
        } else {
            approvalViews?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any result that carries data is processed.
        when (requestCode) {
            APPROVAL_REQUEST_CODE_WO -> {
                if (data == null) return

                val resultFromForm = JSONObject(data.getStringExtra("data"))
                // siteId is always overwritten here, even if the form returned one.
                resultFromForm.putOpt("siteId", siteId)
                requestPayLoad = JSONObject()
                if (resultFromForm.has("ticketattachments")) {
                    requestPayLoad.putOpt("ticketattachments", resultFromForm.get("ticketattachments"))
                    resultFromForm.remove("ticketattachments")
                }
                requestPayLoad.putOpt("workorder", resultFromForm)
                requestPayLoad.putOpt("id", JSONArray(idArray))
                // Sends back the transitionId that v2UpdateApprovalViaForm put on the Intent, or
                // -1 if the extra is absent.
                requestPayLoad.put("approvalTransitionId", data.getLongExtra("transitionId", -1L))
                requestPayLoad.put("moduleName", "workorder")
                // Goes through the isV3 dispatch again, so a form result can also reach the V3
                // base implementation.
                updateApprovalTransition(requestPayLoad)
            }
            WOOverViewFragment.CUSTOM_BUTTON_REQ_CODE_WO -> setPatchResultData(data, requestCode)
            // Request code 2027 only triggers a reload and ignores the returned data.
            2027 -> refresh()
        }
    }
}
