/*
 * Base screen for record summaries that moves a record through state-flow and approval
 * transitions. A state button either sends the transition at once, or it opens
 * StateflowFormActivity and sends it from onActivityResult. Both routes pass through
 * stateTransition, which can first fetch confirmation dialogs and show them one at a time before
 * the PATCH goes out. The approval card is filled from the view model's available transitions, and
 * approval form results are sent through updateApprovalTransition. Mutable fields (requestPayLoad,
 * currentStates, stateTransitionId, the dialog counters) carry data from a click to the later form
 * result and dialog callbacks, so they must be set before those asynchronous steps read them.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.base

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.ApprovalState
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowView
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ApprovalFormActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.StateflowFormActivity
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.WORelatedList
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses supply the record id, the parent module name, the two card views and refresh(), which
 * runs after a successful transition.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseSummaryActivity : PermissionBaseActivity(), CyvalixStateflowListener,
    CustomDialogListener, CyvalixApprovalCardListener {

    /**
     * Cached view, set and used by neither of the two approval methods; they read
     * getStateflowView() or getApprovalView() again instead.
     */
    private var stateflowView: CyvalixStateflowView? = null
    /**
     * Re-read from getApprovalView() on each approval call, so a subclass may return a new view at
     * any time.
     */
    private var approvalView: CyvalixApprovalCardView? = null
    /**
     * Assigned only in executeApprovalCard; until then updateApprovalTransition just logs and
     * sends nothing.
     */
    var summaryVM: SummaryViewModel? = null
    /**
     * Index of the confirmation dialog now shown within dialogArray; it returns to 0 after the
     * last OK or any cancel.
     */
    var arrayLength: Int = 0
    /**
     * Passed to the approval card; approval form results send idArray[0] as the record id, so the
     * list must not be empty when such a result arrives.
     */
    open var idArray: ArrayList<Long> = arrayListOf()
    val alertUtil = AlertUtil

    /**
     * False before the first dialog of a sequence, so the first showConfirmDialog call shows index
     * 0 without incrementing.
     */
    var dialogFlag: Boolean = false
    /**
     * Index of the last dialog in the current array; null until the first dialog is shown.
     */
    var dialogLength: Int? = null

    /**
     * Set by both click handlers; invokeConfirmDialog reads it, so reaching it before any click
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentStates: States
    /**
     * Request codes matched in onActivityResult; the custom-button result uses the literal 6
     * instead.
     */
    open var STATEFLOW_REQUEST_CODE: Int = 2
    open var APPROVAL_REQUEST_CODE: Int = 3

    open var siteId:Long=-1
    /**
     * Saved by the form route because the payload is only built later, in onActivityResult.
     */
    open var stateTransitionId: Long = 0
    open var isApprovalStatusAvailable:Boolean = false

    /**
     * Chooses in stateTransition between fetching confirmation dialogs first and sending the PATCH
     * at once.
     */
    var isConfirmationDialogs: Boolean = false
    var dialogArray: JSONArray = JSONArray()
    abstract fun getApprovalView(): CyvalixApprovalCardView?
    abstract var id: Long
    abstract var parentModuleName: String
    abstract fun getStateflowView(): CyvalixStateflowView?
    abstract fun refresh()

    companion object {
        const val TAG = "BaseSummaryActivity"
    }


    /**
     * The pending transition payload. The confirmation route sends this field, not a method
     * argument, once dialogs are done, and onClickCancel clears it.
     */
    open var requestPayLoad: JSONObject = JSONObject()
    /**
     * Direct transition with no form: the payload carries an empty data object, e.g.
     * {"data":{},"id":12,"stateTransitionId":5,"moduleName":"workorder"}.
     */
    override fun patchStateOnClick(
        state: States,
        stateTransitionId: Long,
        isClose: Boolean,
        isCreate: Boolean,
        isConfirmationDialogs: Boolean
    ) {
        // These fields are assigned before stateTransition because it and invokeConfirmDialog read
        // them rather than arguments.
        this.isConfirmationDialogs = isConfirmationDialogs
        currentStates = state
        requestPayLoad = JSONObject()
        requestPayLoad.put("data", JSONObject())
        requestPayLoad.put("id", id)
        requestPayLoad.put("stateTransitionId", stateTransitionId)
        requestPayLoad.put("moduleName", parentModuleName)
        stateTransition(requestPayLoad)


    }

    /**
     * Form route: stores the state and transition id, then opens the state-flow form; the
     * transition is sent only when that form returns to onActivityResult.
     */
    override fun patchUpdateFormOnClick(
        state: States,
        stateTransitionId: Long,
        isClose: Boolean,
        isConfirmationDialogs: Boolean
    ) {
        // The progress dialog covers only the activity launch and is hidden right after
        // startActivityForResult returns.
        alertUtil.showProgressDialog(
            this,
            null,
            resources?.getString(R.string.loading_alert)
        )
        this.isConfirmationDialogs = isConfirmationDialogs
        currentStates = state
        this.stateTransitionId = stateTransitionId
        val intent = Intent(this, StateflowFormActivity::class.java)
        intent.putExtra("formId", state.formId)
        intent.putExtra("moduleName", state.form?.module?.name)
        intent.putExtra("moduleNameTxt", state.form?.module?.displayName)
        intent.putExtra("isSummaryResponse", true)
        intent.putExtra("recordId", id)
        intent.putExtra("formName", state.form?.displayName)
        intent.putExtra("buttonName", state.name)
        startActivityForResult(intent, STATEFLOW_REQUEST_CODE)
        alertUtil.hideProgressDialog()

    }

    /**
     * Sends the transition and reads responseCode from the body: 1 shows the server message as a
     * toast and leaves the screen as is, any other value (0 if the field is missing) calls
     * refresh().
     */
    protected open fun patchStateTransition(requestPayLoad: JSONObject) {
        lifecycleScope.launch {
            alertUtil.showProgressDialog(
                this@BaseSummaryActivity,
                null,
                resources?.getString(R.string.updating_alert)
            )

            Log.i("SummaryActivity", "updateStateTransition: $requestPayLoad")

            val res = FormList().patchStateTransition(requestPayLoad)
            when (res) {
                is ResponseWrapper.Success -> {
                    alertUtil.hideProgressDialog()
                    // The response body is read once here and parsed with Gson.
                    val response = JsonParser.parseString(res.body.string())
                    if (response.getInt("responseCode", 0) == 1) {

                        val message: String = response.getString("message", "")
                        Toast.makeText(this@BaseSummaryActivity, message, Toast.LENGTH_SHORT).show()
                    } else {
                        refresh()
                    }
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    val responseError = res.error.message
                    Toast.makeText(this@BaseSummaryActivity, responseError, Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                    Log.i(TAG, "onClick: $res")
                }
            }
            // Hidden again after every branch, including the one that only logs.
            alertUtil.hideProgressDialog()

        }
    }

    /**
     * Handles results from the forms this screen opened; a null Intent (for example a closed form)
     * sends nothing, and an Intent without a "data" string extra throws at the !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        alertUtil.showProgressDialog(
            this,
            null,
            resources?.getString(R.string.loading_alert)
        )

        when (requestCode) {

            STATEFLOW_REQUEST_CODE -> {
                if (data != null) {
                    // The form's JSON becomes the payload's data, with the id and transition id
                    // saved in patchUpdateFormOnClick, and then goes through stateTransition so
                    // confirmation dialogs still apply.
                    val dataObject = JSONObject(data.getStringExtra("data")!!)
                    requestPayLoad = JSONObject()
                    requestPayLoad.putOpt("data", dataObject)
                    requestPayLoad.put("id", id)
                    requestPayLoad.put("stateTransitionId", stateTransitionId)
                    requestPayLoad.put("moduleName", parentModuleName)
                    stateTransition(requestPayLoad)
                }
            }
            APPROVAL_REQUEST_CODE -> {

                if (data != null) {
                    val dataObject = JSONObject(data.getStringExtra("data")!!)
                    requestPayLoad = JSONObject()
                    // formId and siteId are removed from the form data before it is sent as
                    // approval data.
                    dataObject.remove("formId")
                    dataObject.remove("siteId")
                    requestPayLoad.putOpt("data", dataObject)
                    // Approval results use the first entry of idArray and the transitionId extra
                    // returned by the form (-1 if absent), not the id field.
                    requestPayLoad.put("id", idArray[0])
                    requestPayLoad.put("approvalTransitionId", data.getLongExtra("transitionId", -1L))
                    requestPayLoad.put("moduleName",parentModuleName)

                    val payload = JSONObject()
                    payload.put("siteId",siteId)
                    updateApprovalTransition(requestPayLoad)

                }

            }

            // Custom-button result: a local payload shadows the field, so requestPayLoad is left
            // alone, and it goes straight to patchStateTransition without confirmation dialogs.
            6->{
                if (data != null) {
                    val dataObject = JSONObject(data.getStringExtra("data")!!)
                    val transitionId = data.getLongExtra("customButtonId",0L)


                    val requestPayLoad=JSONObject()
                    requestPayLoad.putOpt("data", dataObject)
                    requestPayLoad.put("id", id)
                    requestPayLoad.put("customButtonId", transitionId)
                    requestPayLoad.put("moduleName", parentModuleName)
                    patchStateTransition(requestPayLoad)
                }
            }

        }
        alertUtil.hideProgressDialog()

    }

    /**
     * With confirmations on, the argument is not used here; the requestPayLoad field is sent
     * later, and both callers assign that field before calling.
     */
    fun stateTransition(requestPayLoad: JSONObject) {
        if(isConfirmationDialogs) {
            invokeConfirmDialog(currentStates)
        }else{
            patchStateTransition(requestPayLoad)
        }

    }
    /**
     * Asks the server which confirmation dialogs apply to this transition. A non-empty
     * validConfirmationDialogs array starts the dialog sequence, an empty one sends the PATCH at
     * once, and a reply lacking result or that key sends nothing.
     */
    open fun invokeConfirmDialog(currentState: States){
        alertUtil.showProgressDialog(
            this,
            null,
            resources?.getString(R.string.loading_alert)
        )
        val confirmDialogPayLoad = JSONObject().apply {
            putOpt("id", id)
            // These read the currentStates field, which stateTransition also passes in as
            // currentState, so both name the same state on that path.
            putOpt("moduleName", currentStates.moduleName)
            putOpt("transitionId", currentStates.id)

        }
        lifecycleScope.launch {
            val confirmDialogRes = WORelatedList.getConfirmationDialog(confirmDialogPayLoad)
            when (confirmDialogRes) {
                is ResponseWrapper.Success -> {
                    alertUtil.hideProgressDialog()
                    /** CVAL DIALOG INFO*/
                    val workResult = confirmDialogRes.body.string()
                    val  confirmationDialogResponseJSON  = JSONObject(workResult)
                    if (confirmationDialogResponseJSON.has("result")){
                        val confirmationDialogResponseObject= confirmationDialogResponseJSON.getJSONObject("result")
                        if (confirmationDialogResponseObject.has("validConfirmationDialogs")){
                            // Emptiness is tested by comparing the array's text with "[]".
                            if(confirmationDialogResponseObject.getJSONArray("validConfirmationDialogs").toString()!="[]"){
                                dialogArray= confirmationDialogResponseObject.getJSONArray("validConfirmationDialogs")
                                showConfirmDialog(dialogArray)
                            }else{
                                patchStateTransition(requestPayLoad)
                            }
                        }


                    }

                }
                is ResponseWrapper.Loading -> {
                    // Handle loading state
                    Toast.makeText(this@BaseSummaryActivity, "loading..", Toast.LENGTH_SHORT)
                        .show()
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    Toast.makeText(this@BaseSummaryActivity, "error", Toast.LENGTH_SHORT).show()
                }

            }
            alertUtil.hideProgressDialog()

        }
    }


    /**
     * Shows one dialog per call and advances on each call after the first. With 3 dialogs,
     * dialogLength is 2: the first call shows index 0, each OK moves to 1 and then 2, and OK on
     * index 2 sends the PATCH.
     */
    fun showConfirmDialog(dialogArray:JSONArray){
        dialogLength = dialogArray.length()-1
        if(dialogFlag) arrayLength+=1
        dialogFlag = true
        val dialogObj = dialogArray.getJSONObject(arrayLength)
        val dialogMessage=dialogObj.getString("message")
        val dialogTitle =dialogObj.getString("name")

        // The fragment reports OK or cancel back to this activity through CustomDialogListener.
        CustomDialogFragment.newInstance(
            dialogTitle,
            dialogMessage,
            this@BaseSummaryActivity
        ).show(supportFragmentManager, "ConfirmDialogView")
    }



    /**
     * After the last dialog the counters reset and the pending payload is sent; before it, the
     * next dialog is shown.
     */
    override fun onClickOk() {
        if(dialogLength!=null&&arrayLength==dialogLength){
            arrayLength=0
            dialogFlag = false
                    patchStateTransition(requestPayLoad)
                }
        else{
            showConfirmDialog(dialogArray)
        }
    }

    /**
     * Cancel resets the sequence and empties the payload, so this transition is dropped.
     */
    override fun onClickCancel() {
        arrayLength=0
        dialogFlag = false
        requestPayLoad=JSONObject()
    }


    /**
     *
     * Methods for Approval
     */
    @SuppressLint("LogNotTimber")
    fun executeApprovalCard(isApprovalStatusAvailable: Boolean, listener: CyvalixApprovalCardListener, summaryViewModel: SummaryViewModel){

        // Fills the approval card. It copies module, ids, site and listener into the view, then,
        // when approval status is available, loads available transitions and binds the states,
        // rule name and pending approvers.
        approvalView = getApprovalView()
        summaryVM=summaryViewModel

        // With no approval view the method only logs.
        if (approvalView != null) {
            approvalView!!.moduleName = parentModuleName
            approvalView!!.idArray = idArray
            approvalView!!.siteId=siteId
            approvalView!!.listener = listener


        if (isApprovalStatusAvailable == true) {
        /**
         * This Below Block fetch data approval card State
         * Service Call -> getAvailableTransitions
         */
       lifecycleScope.launch {
            approvalView!!.showProgressIndication()

             // Available transitions are requested by module name and record id.
             val requestPayLoad = JSONObject().apply {
                    put("moduleName", parentModuleName)
                    put("id", id)
                    }

             when (val res = summaryVM!!.getAvailableTransitions(requestPayLoad)) {
              is ResponseWrapper.Success -> {
                  val workResult= res.body

                  Log.i(TAG, "onCreateView: getAvailableTransitions $workResult")
                  Log.i(TAG, "onCreateView: getAvailableTransitions ${workResult.pendingApprovalList}")
                  // The card is bound only when the current state has an id; otherwise it is
                  // hidden.
                  if(workResult.currentState?.id!=null)
                  {
                  approvalView!!.bindApprovalState(workResult.states)
                  var apprvrTxt=StringBuilder()
                  apprvrTxt.append("")
                  val isMultiLevel =workResult.currentState?.typeCode==5
                  // With no pending approval list the approvers text stays empty.
                  if (workResult.pendingApprovalList!= null)
                      apprvrTxt = approvalView!!.getApprvTxt(workResult.pendingApprovalList!!)
                  approvalView!!.bindData(ruleName = workResult.approvalRule?.name!!, approversList = apprvrTxt.toString(), isRejected = false)}
                  else
                  {
                      approvalView!!.visibility=View.GONE
                  }
              }
              else -> {}
          }
          // Runs after any result; non-success results leave the card's content unchanged.
          approvalView!!.hideProgressIndication()
    }
      }
      else{
          approvalView!!.visibility = View.GONE
      }
      }
    else
      {
          Log.i(TAG, "approvalView = null")

      }
    }


    /**
     * Sends an approval transition through the view model and handles responseCode the same way as
     * patchStateTransition. It needs summaryVM from executeApprovalCard and a non-null approval
     * view; without them it only logs.
     */
    override fun updateApprovalTransition(requestPayload: JSONObject) {
        approvalView = getApprovalView()
        if (approvalView != null && summaryVM!=null) {

            lifecycleScope.launch {
                approvalView!!.showProgressIndication()
                Log.i("SummaryActivity", "updateApprovalTransition: $requestPayload")

                val res =summaryVM!!.updateApprovalTransition(requestPayload)
                when (res) {
                    is ResponseWrapper.Success -> {
                        val response = JsonParser.parseString(res.body.string())
                        if (response.getInt("responseCode", 0) == 1) {

                            val message: String = response.getString("message", "")
                            Toast.makeText(this@BaseSummaryActivity, message, Toast.LENGTH_SHORT).show()
                        } else {
                            approvalView!!.hideProgressIndication()
                            refresh()
                        }
                    }
                    is ResponseWrapper.Error -> {
                        val responseError = res.error.message
                        Toast.makeText(this@BaseSummaryActivity, responseError, Toast.LENGTH_SHORT)
                            .show()
                    }
                    else -> {
                        Log.i("Module    FormActivity", "onClick: $res")
                    }
                }
                approvalView!!.hideProgressIndication()

            }
        } else{
            Log.i(TAG, "approvalView = null")
        }
    }


    /**
     * Opens the approval form with the state's transition id; its result returns under
     * APPROVAL_REQUEST_CODE and is sent in onActivityResult.
     */
    override fun updateApprovalViaForm(state: ApprovalState) {
        val intent = Intent(this, ApprovalFormActivity::class.java)
        intent.putExtra("formId", state.formId)
        intent.putExtra("moduleName", state.form?.module?.name)
        intent.putExtra("moduleNameTxt", state.form?.module?.displayName)
        intent.putExtra("isSummaryResponse", true)
        intent.putExtra("recordId", id)
        intent.putExtra("formName", state.form?.displayName)
        intent.putExtra("buttonName", state.name)
        intent.putExtra("transitionId", state.id)
        startActivityForResult(intent, APPROVAL_REQUEST_CODE)
    }


}
