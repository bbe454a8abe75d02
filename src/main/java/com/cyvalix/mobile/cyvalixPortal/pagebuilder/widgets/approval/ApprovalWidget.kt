/*
 * Shows an approval card for the record named by the Navigator in the launching intent. On
 * initialize the card is hidden and the widget subscribes to cached summary data. A summary with
 * an approval flow makes ApprovalVM fetch the available transitions, and its availableStates flow
 * then either binds the card or hides it. Card actions come back through the listener: a direct
 * transition is posted at once, while a form-based one opens ApprovalFormActivity and
 * onActivityResult builds the same payload. siteId is set by the summary collector and read when
 * the card is configured.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.approval

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.ApprovalState
import com.cyvalix.mobile.cyvalixCore.model.ApprovalWOStates
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.ApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ApprovalFormActivity
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser

import java.io.Serializable

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class ApprovalWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    CyvalixApprovalCardListener, ActivityResultListener {

    /**
     * Falls back to an empty Navigator when the extra is absent or of another type, so data is
     * never null.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra<Navigator>("NAVIGATOR") as? Navigator ?: Navigator()
    }

    /**
     * Fixed at construction; its moduleName and id identify the record in every request below.
     */
    private val data: Navigator = getNavigator(intent)
    override val view: ApprovalCardView = ApprovalCardView(contextFA)
    /**
     * ViewModelProvider returns the same ApprovalVM for the same store and class, so the fetch in
     * executeApprovalCard and the collector in attachObserver share one availableStates flow.
     */
    fun getViewModel(): ApprovalVM{
        return ViewModelProvider(viewModelStore,ApprovalVM.BaseVMFactory()).get(ApprovalVM::class.java)
    }
    /**
     * Lets onActivityResult tell the approval form's result apart from other results.
     */
    private val APPROVAL_REQUEST_CODE = 3

    /**
     * Stays -1 until a summary arrives, and is copied into the card by executeApprovalCard.
     */
    var siteId: Long = -1L


    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // The card is detached from any current parent before AndroidView adopts it, since an
        // Android View can have only one parent.
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Nothing shows until the summary and the transitions have loaded.
        view.hideApprovalView()
        attachObserver()
    }

    private fun attachObserver() {
        val bundle = Bundle()
        // The summary lookup is keyed by this record's module name and id.
        bundle.putParcelable("NAVIGATOR", Navigator(data.moduleName, data.id))
        cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { flow ->
            contextFA.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, and collectLatest drops
                // work on an older emission once a newer one arrives.
                contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collectLatest { cachedWrapper ->
                        when (cachedWrapper) {
                            is CacheDataWrapper.Success -> {
                                val jsonObject =
                                    JsonParser.parseString(cachedWrapper.body as String)
                                // This must be set before executeApprovalCard, which copies siteId
                                // into the view.
                                siteId = jsonObject.getLong("siteId")
                                // A value of -1 counts as no approval flow, so approvalFlowId 12
                                // loads transitions while -1 hides the card.
                                jsonObject.getLong("approvalFlowId").let {
                                    executeApprovalCard(it != -1L)
                                }
                            }
                            is CacheDataWrapper.Error -> {
                                Toast.makeText(contextFA, cachedWrapper.error, Toast.LENGTH_SHORT)
                                    .show()
                            }
                            else -> {
                                Toast.makeText(
                                    contextFA,
                                    contextFA.getString(R.string.error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        }

        // This collector is separate and not bound to STARTED; it receives the results that
        // getAvailableTransitions publishes.
        contextFA.lifecycleScope.launch {
            getViewModel().availableStates.collect {
                parseAvailableTransitionData(it)
            }
        }
    }

    //Api call for get ApprovalTransition
    private fun executeApprovalCard(isApprovalStatusAvailable: Boolean) {
        // Record, site and listener are set in both branches, so the card can act on the record
        // even before it is shown.
        view.apply {
            moduleName = data.moduleName
            idArray= arrayListOf(data.id)
            siteId= this@ApprovalWidget.siteId
            listener = this@ApprovalWidget
            if (isApprovalStatusAvailable) {
                showShimmer(true)
                val jsonData = JSONObject()
                jsonData.put("moduleName", data.moduleName)
                jsonData.put("id", data.id)
                // The result arrives later through availableStates, not as a return value here.
                getViewModel().getAvailableTransitions(jsonData)
            } else {
                hideApprovalView()
            }
        }
    }

    private fun parseAvailableTransitionData(result: ResponseWrapper<ApprovalWOStates, Error>) {
        // A success shows the card and stops the shimmer before deciding whether to keep it
        // visible.
        if(result is ResponseWrapper.Success){
            view.apply {
                showApprovalView()
                showShimmer(false)
                val stateData = result.body as ApprovalWOStates
                // A missing current state id hides the card even though the call succeeded.
                if (stateData.currentState?.id == null) {
                    hideApprovalView()
                } else {
                    bindApprovalState(stateData.states)
                    var txtApproval = StringBuilder()
                    txtApproval.append("")
                    // The card is told the approval is completed when typeCode is 5.
                    val isCompleted = stateData.currentState?.typeCode == 5
                    // Without a pending list the approval text stays empty.
                    if (stateData.pendingApprovalList != null) {
                        txtApproval = getApprovalTxt(stateData.pendingApprovalList!!)
                    }
                    bindData(stateData.approvalRule?.name, txtApproval.toString(), isCompleted)
                }
            }

        }
        // An error hides the card, and any other wrapper type leaves the card as it is.
        if(result is ResponseWrapper.Error){
            view.hideApprovalView()
        }

    }

    override fun updateApprovalTransition(requestPayload: JSONObject) {
        // The call runs on the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        contextFA.lifecycleScope.launch {
            view.showShimmer(true)
            when (val response = V2ViewList.updateApprovalTransition(requestPayload)) {
                is ResponseWrapper.Success -> {
                    val jsonObject =
                        JsonParser.parseString((response.body as ResponseBody).string())
                    // A responseCode of 1 shows the server message and leaves the card alone. Any
                    // other code, with 0 passed as the fallback, stops the shimmer and asks the
                    // parent to refresh.
                    if (jsonObject.getInt("responseCode", 0) == 1) {
                        val message = jsonObject.getString("message", "")
                        Toast.makeText(contextFA,message, Toast.LENGTH_SHORT).show()
                    } else {
                        view.showShimmer(false)
                        actionHandler.refreshParent()
                    }
                }
                is ResponseWrapper.Error -> {
                    val msg = response.error.message
                    Toast.makeText(contextFA,msg,Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // This logs the response and shows the user nothing.
                    Log.i("ApprovalWidget", "onClick: $response")
                }
            }
            // Reached after every branch, so the shimmer never stays on once the call returns.
            view.showShimmer(false)
        }
    }

    //Update ApprovalTransition via Form:
    override fun updateApprovalViaForm(state: ApprovalState) {
        // The extras describe the form and the transition. onActivityResult later reads
        // transitionId from the returned intent.
        val intent = Intent(contextFA, ApprovalFormActivity::class.java).apply {
            putExtra("formId", state.formId as Serializable)
            putExtra("moduleName", state.form?.module?.name)
            putExtra("moduleNameTxt", state.form?.module?.displayName)
            putExtra("isSummaryResponse", true)
            putExtra("recordId", this@ApprovalWidget.data.id)
            putExtra("formName", state.form?.displayName)
            putExtra("buttonName", state.name)
            putExtra("transitionId", state.id as Serializable)
        }
        // The observer routes the result to this widget's onActivityResult under
        // APPROVAL_REQUEST_CODE.
        observer.startActivity(intent, APPROVAL_REQUEST_CODE, this)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Both the matching request code and a returned intent are required; resultCode is not
        // consulted.
        if (requestCode == APPROVAL_REQUEST_CODE && data != null) {
            // The !! means a returned intent without a "data" extra throws here.
            val jsonData = JSONObject(
                data.getStringExtra(
                    "data"
                )!!
            )
            val requestPayload = JSONObject()
            // formId and siteId are stripped before the form fields are nested, giving
            // {"data":{...},"id":…,"approvalTransitionId":…,"moduleName":…}.
            jsonData.remove("formId")
            jsonData.remove("siteId")
            requestPayload.putOpt("data", jsonData)
            requestPayload.put("id", this.data.id)
            // The transition id becomes -1 when the returned intent lacks it.
            requestPayload.put(
                "approvalTransitionId",
                data.getLongExtra("transitionId", -1L)
            )
            requestPayload.put("moduleName", this.data.moduleName)
            JSONObject().apply { put("siteId", siteId) }

            //Form Approval updateApprovalTransition
            updateApprovalTransition(requestPayload)
        }
    }
    /**
     * This leaves the card unchanged; updates come through the summary flow collected in
     * attachObserver.
     */
    override fun refresh() {
    }
}
