/*
 * Runs a record summary screen: it hosts a state-flow widget, an approval card and a custom-button
 * menu, and sends state transitions, approvals and custom-button actions to the server, calling
 * refresh() after success. onViewCreated starts the custom-button collectors and then puts the
 * state-flow widget into the subclass's container. Transitions go through patchStateTransition,
 * then setupPatchPayload, then v3PatchStateTransition. Approvals go through executeApprovalCard,
 * updateApprovalViaForm and onActivityResult, then updateApprovalTransition. The record is
 * identified by id, idArray, parentModuleName and the navigator held by the activity-scoped
 * SummaryViewModel, so a subclass must set these before approval or custom-button actions run.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.model.ApprovalState
import com.cyvalix.mobile.cyvalixCore.model.ApprovalWOStates
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.custombutton.CustomButtonBottomSheet
import com.cyvalix.mobile.cyvalixPortal.custombutton.CustomButtonViewModel
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ApprovalFormActivity
import com.cyvalix.mobile.cyvalixPortal.stateflow.domain.OnlineStateFlowWidget
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

abstract class BaseSummaryFragment : PermissionBaseFragment(), CyvalixApprovalCardListener, ActionHandler,
    CacheDataHandler {

    /**
     * Built in setupStateFlow and kept so that its customView can be placed in the subclass's
     * state-flow container.
     */
    private var fcStateFlowWidget: OnlineStateFlowWidget? = null

    /**
     * Request code used to launch ApprovalFormActivity in updateApprovalViaForm; onActivityResult
     * matches it to build the approval payload.
     */
    open val APPROVAL_REQUEST_CODE = 3

    /**
     * Holds the value of getApprovalView(), which is read again at the start of
     * executeApprovalCard and updateApprovalTransition.
     */
    private var approvalView: CyvalixApprovalCardView? = null

    /**
     * Replaced with a new object on each approval form result, so keys from an earlier result
     * never carry over.
     */
    open var requestPayLoad = JSONObject()

    /**
     * Overwritten only when the view model emits a non-empty list, so an empty emission keeps the
     * previous buttons; handed to the bottom sheet when the menu item is tapped.
     */
    var customButtonList: ArrayList<CustomButton> = ArrayList()

    /**
     * Set to true after the first emission, even an empty one; onPrepareOptionsMenu reads it
     * together with the OFFLINE_SUPPORT permission.
     */
    var isCustomButtonChecked: Boolean = false

    open val APPROVAL_REQUEST_CODE_WO = 55

    /**
     * Activity-scoped, so the navigator and related-tab refreshes are shared with other fragments
     * of the same activity.
     */
    val summaryViewModel: SummaryViewModel by activityViewModels()

    open var siteId: Long = -1
    open var isClose = false
    open var stateTransitionId = 0L

    /**
     * Called after a successful patch or approval update and from refreshParent; the subclass
     * reloads its summary here.
     */
    abstract fun refresh()

    /**
     * Record id sent in approval-transition requests, custom-button lookups, the approval form
     * intent and the bottom-sheet arguments.
     */
    abstract var id: Long

    open var idArray = arrayListOf<Long>()

    /**
     * Module name used in request payloads and as the key looked up under "data" in
     * checkRelatedTabRefresh.
     */
    abstract var parentModuleName: String

    abstract fun getApprovalView(): CyvalixApprovalCardView?

    abstract fun getStateflowView(): LinearLayout?

    open var isApprovalStatusAvailable = false

    /**
     * Scoped to this fragment, not the activity, so each summary fragment keeps its own
     * custom-button state.
     */
    val customButtonViewModel: CustomButtonViewModel by lazy {
        ViewModelProvider(this).get(CustomButtonViewModel::class.java)
    }

    /**
     * Lazy, so the navigator is read once on first access; a navigator set on summaryViewModel
     * later is not picked up.
     */
    open val data by lazy {
        getNavigator()
    }

    /**
     * Returns an empty Navigator when the shared view model has none.
     */
    fun getNavigator(): Navigator {
        return if (summaryViewModel.navigator == null) {
            Navigator()
        } else {
            summaryViewModel.navigator!!
        }
    }

    /**
     * ViewModelProvider returns the same instance on every call for this fragment once it has been
     * created with the repo-backed factory.
     */
    open fun getFcSummaryVM(): FcSummaryVM {
        return ViewModelProvider(
            this,
            FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
        )[FcSummaryVM::class.java]
    }

    @Inject
    lateinit var observer: BaseLifecycleObserver

    /**
     * Collectors start before the state-flow widget is built; both need the view lifecycle, so
     * this can't move earlier than onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customBtnObserver()
        setupStateFlow()
    }

    private fun getCyvalixStateflowView(): LinearLayout? {
        return getStateflowView()
    }

    private fun setupStateFlow() {
        // The widget receives the navigator as a "NAVIGATOR" extra, and this fragment is passed
        // for the last two constructor arguments.
        fcStateFlowWidget = OnlineStateFlowWidget(
            requireActivity(),
            Intent().putExtra("NAVIGATOR", data as Parcelable),
            observer,
            this,
            this
        ).apply {
            initialize(
                WidgetModifier(null, null, data.id, data.moduleName),
            )
        }
        // Clears the container first, so a repeated setup replaces the widget instead of stacking
        // a second one.
        getCyvalixStateflowView()?.removeAllViews()
        getCyvalixStateflowView()?.addView(fcStateFlowWidget?.customView)
    }

    /**
     * Shows the "updating" progress dialog; v3PatchStateTransition hides it again in every result
     * branch.
     */
    open fun patchStateTransition(
        requestPayLoad: JSONObject,
        currentState: States = States(),
        isClose: Boolean = false,
        actionType: String
    ) {
        alertUtil.showProgressDialog(requireActivity(), null, context?.resources?.getString(R.string.updating_alert), false)
        setupPatchPayload(requestPayLoad, currentState, isClose = isClose, actionType)
    }

    /**
     * Hook for subclasses; the default ignores currentState and isClose and forwards only the
     * payload and actionType.
     */
    protected open fun setupPatchPayload(
        requestPayLoad: JSONObject,
        currentState: States = States(),
        isClose: Boolean = false,
        actionType: String
    ) {
        v3PatchStateTransition(requestPayLoad, actionType = actionType)
    }

    /**
     * Runs the patch in the fragment's lifecycleScope. A missing responseCode counts as 0, which
     * means success and triggers refresh(); any other code shows the server's message. For
     * example, {"responseCode":2,"message":"Not allowed"} toasts "Not allowed" and does not
     * refresh.
     */
    open fun v3PatchStateTransition(payload: JSONObject, actionType: String) {
        lifecycleScope.launch {
            when (val response = FormList().patchStateTransition(payload, actionType)) {
                is ResponseWrapper.Success<*> -> {
                    val responseJson = JsonParser.parseString(
                        (response.body as ResponseBody).string()
                    )
                    // The related-tab check runs before the response code is read, so a response
                    // carrying relations refreshes that tab even when the code is non-zero.
                    checkRelatedTabRefresh(responseJson)
                    val responseCode =
                        responseJson.getInt("responseCode", 0)
                    alertUtil.hideProgressDialog()
                    if (responseCode == 0) {
                        refresh()
                    } else {
                        val message =
                            responseJson.getString("message", "")
                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    Toast.makeText(
                        context,
                        response.error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    // Any other wrapper result is only logged, and the dialog is dismissed.
                    Log.i("ModuleFormActivity", "onClick: $response")
                    alertUtil.hideProgressDialog()
                }

            }
        }
    }

    /**
     * Refreshes the related tab only when the path data.<parentModuleName>.relations exists. For
     * example, with parentModuleName "workorder", the response
     * {"data":{"workorder":{"relations":[]}}} triggers it, and {"data":{}} does not.
     */
    fun checkRelatedTabRefresh(responseJson: JsonElement) {
        if (responseJson.contains("data")) {
            val dataJson = responseJson.get("data")
            if (dataJson.contains(parentModuleName)) {
                val moduleJson = dataJson.get(parentModuleName)
                if (moduleJson.contains("relations")) {
                    refreshRelatedTab()
                }
            }
        }
    }

    private fun refreshRelatedTab() {
        summaryViewModel.refreshRelatedTab()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APPROVAL_REQUEST_CODE) {
            if (data != null) {
                // The form result arrives as a JSON string in the "data" extra.
                val mMutableMap = JSONObject(data.getStringExtra("data"))
                requestPayLoad = JSONObject()
                // formId and siteId are stripped from the form values before they are nested under
                // "data" in the payload.
                mMutableMap.remove("formId")
                mMutableMap.remove("siteId")
                requestPayLoad.putOpt("data", mMutableMap)
                // The first entry of idArray is used as the record id, not the id property.
                requestPayLoad.put("id", idArray[0])
                requestPayLoad.put(
                    "approvalTransitionId",
                    data.getLongExtra("transitionId", -1)
                )
                requestPayLoad.put("moduleName", this.data.moduleName)
                val customButtonJson = JSONObject().put("siteId", siteId)
                updateApprovalTransition(requestPayLoad)
            }
        } else if (requestCode == 6) {
            // Result of a custom button form
            data?.let {
                // Custom-button payloads take the record id and module from the navigator, and a
                // missing customButtonId becomes 0.
                val json = JSONObject(data.getStringExtra("data"))
                val customBtnId = data.getLongExtra("customButtonId", 0)
                val payload = JSONObject().apply {
                    putOpt("data", json)
                    put("id", this@BaseSummaryFragment.data.id)
                    put("customButtonId", customBtnId)
                    put("moduleName", this@BaseSummaryFragment.data.moduleName)
                }
                v3PatchStateTransition(payload, actionType = "customButton")
            }
        }
    }

    /**
     * Copies module, ids, site and listener onto the card. The card stays hidden unless
     * isApprovalStatusAvailable is set and the server reports a current state with an id;
     * otherwise it is hidden. With no card, it only logs.
     */
    open fun executeApprovalCard(
        isApprovalStatusAvailable: Boolean,
        listener: CyvalixApprovalCardListener
    ) {
        approvalView = getApprovalView()
        if (approvalView != null) {
            approvalView?.apply {
                moduleName = this@BaseSummaryFragment.parentModuleName
                idArray = this@BaseSummaryFragment.idArray
                siteId = this@BaseSummaryFragment.siteId
                this.listener = listener
            }
            if (isApprovalStatusAvailable) {
                lifecycleScope.launch {

                    val payload = JSONObject().apply {
                        put("moduleName", parentModuleName)
                        put("id", this@BaseSummaryFragment.id)
                    }
                    when (val response = V2ViewList.getAvailableTransitions(payload)) {
                        is ResponseWrapper.Success<*> -> {
                            // The card is shown with a spinner before binding, and the spinner is
                            // hidden after the when block whatever the result.
                            approvalView?.visibility = View.VISIBLE
                            approvalView?.showProgressIndication()
                            val model: ApprovalWOStates? = response.body as ApprovalWOStates
                            if (model?.currentState?.id != null) {
                                approvalView?.bindApprovalState(model.states)
                                var apprvTxt = StringBuilder("")
                                // The waiting flag passed to bindData is true only when the
                                // current state's typeCode equals 5.
                                val isWaitingForApproval = model.currentState?.typeCode == 5
                                // With no pending approvals, the approver text stays empty.
                                if (model.pendingApprovalList != null && approvalView != null) {
                                    apprvTxt = approvalView!!.getApprvTxt(
                                        model.pendingApprovalList!!
                                    )
                                }
                                approvalView?.bindData(
                                    model.approvalRule?.name,
                                    apprvTxt.toString(),
                                    isWaitingForApproval
                                )
                            } else {
                                approvalView?.visibility = View.GONE
                            }
                        }
                        is ResponseWrapper.Error -> {
                            approvalView?.visibility = View.GONE
                        }
                        else -> {}
                    }
                    approvalView?.hideProgressIndication()
                }
            } else {
                approvalView?.visibility = View.GONE
            }
        } else {
            Log.i("BaseSummaryFragment", "approvalView = null")
        }
    }

    /**
     * A responseCode of 1 shows the server message and skips refresh; any other code, including a
     * missing one (read as 0), refreshes the summary. Errors only toast, and the spinner is hidden
     * at the end in every case.
     */
    override fun updateApprovalTransition(requestPayload: JSONObject) {
        approvalView = getApprovalView()
        if (approvalView != null) {
            lifecycleScope.launch {
                approvalView!!.showProgressIndication()
                Log.i("BaseSummaryFragment", "updateApprovalTransition: $requestPayload")
                when (val response = V2ViewList.updateApprovalTransition(requestPayload)) {
                    is ResponseWrapper.Success<*> -> {
                        val responseJson = JsonParser.parseString(
                            (response.body as ResponseBody).string()
                        )
                        val responseCode =
                            responseJson.getInt("responseCode", 0)
                        if (responseCode == 1) {
                            val message =
                                responseJson.getString("message", "")
                            Toast.makeText(
                                requireActivity(),
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            approvalView!!.hideProgressIndication()
                            refresh()
                        }
                    }
                    is ResponseWrapper.Error -> {
                        Toast.makeText(
                            requireActivity(),
                            response.error.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        Log.i("BaseSummaryFragment", "onClick: $response")
                    }
                }
                approvalView!!.hideProgressIndication()
            }
        } else {
            Log.i("BaseSummaryFragment", "approvalView = null")
        }
    }

    /**
     * Opens the approval form for this record. onActivityResult then reads the returned "data" and
     * "transitionId" extras under APPROVAL_REQUEST_CODE.
     */
    override fun updateApprovalViaForm(state: ApprovalState) {
        val intent = Intent(requireActivity(), ApprovalFormActivity::class.java)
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

    private val alertUtil = AlertUtil

    /**
     * Two separate coroutines are needed because each collect suspends until cancelled; both are
     * tied to the view lifecycle and stop when the view is destroyed.
     */
    private fun customBtnObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            setPatchUpdateObserver()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            customButtonViewModel.customBtnList.collect { customBtnList ->
                if (customBtnList.isNotEmpty()) customButtonList = customBtnList as ArrayList
                isCustomButtonChecked = true
                // Rebuilds the menu so that onPrepareOptionsMenu can re-evaluate whether the
                // custom-button item is visible.
                activity?.invalidateOptionsMenu()
            }
        }
    }

    /**
     * Open so subclasses can replace the handling; by default each non-null payload from the view
     * model is sent as a "customButton" transition.
     */
    open suspend fun setPatchUpdateObserver() {
        customButtonViewModel.patchUpdate.collect { payload ->
            payload?.let {
                v3PatchStateTransition(it, actionType = "customButton")
            }
        }
    }

    /**
     * The result does not come back here: it arrives through the customBtnList collector started
     * in customBtnObserver.
     */
    fun getCustomButtons() {
        val payload = JSONObject().apply {
            put("moduleName", this@BaseSummaryFragment.parentModuleName)
            put("id", this@BaseSummaryFragment.id)
            put("positionType", 1)
        }
        customButtonViewModel.getAvailableBtn(payload)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_custom_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * This method only ever turns the item on. It becomes visible after buttons were checked if
     * OFFLINE_SUPPORT is permitted, or otherwise when the list is non-empty. The size check skips
     * findItem when the menu is empty.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (menu.size() != 0) {
            if (isCustomButtonChecked && CyvalixListUtil.checkPermission("OFFLINE_SUPPORT")) {
                menu.findItem(R.id.itemCustomButton).isVisible = true
            } else if (customButtonList.isNotEmpty()) {
                menu.findItem(R.id.itemCustomButton).isVisible = true
            }
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Opens the custom-button bottom sheet with the record context. For workorders it also passes
     * the WO flag, which is true when the WO_STATE_TRANSITION_V3 permission is absent. The super
     * result is always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCustomButton -> {
                val bundle = Bundle().apply {
                    putParcelableArrayList("custom_button_list", customButtonList)
                    putBoolean("isSummaryResponse", true)
                    putLong("stateTransitionId", stateTransitionId)
                    putLong("site_id", siteId)
                    putString("moduleName", this@BaseSummaryFragment.parentModuleName)
                    putString(
                        "moduleNameTxt",
                        Constants.ModuleDisplayNames.getDisplayNames(this@BaseSummaryFragment.parentModuleName)
                    )
                    putLong("recordId", this@BaseSummaryFragment.id)
                    if (parentModuleName == "workorder")
                        putBoolean(WOOverViewFragment.WO, CyvalixListUtil.checkPermission("WO_STATE_TRANSITION_V3").not())
                }
                CustomButtonBottomSheet.newInstance().apply {
                    arguments = bundle
                    show(this@BaseSummaryFragment.childFragmentManager, "CUSTOM_BUTTON_BOTTOM_SHEET")
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the "SUMMARY_DATA" key gets the summary flow from FcSummaryVM; other keys are handled
     * by the super implementation alone.
     */
    override fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {
        super.getDataAsFlow(key, params, function)
        if (key == "SUMMARY_DATA") {
            function.invoke(getFcSummaryVM().getSummaryAsFlow)
        }
    }

    /**
     * Lets the widget ask for a full summary reload after the default handling.
     */
    override fun refreshParent() {
        super.refreshParent()
        refresh()
    }

    /**
     * Builds a fresh Navigator with only the module name and id, unlike the full navigator given
     * to the state-flow widget.
     */
    fun getNavigatorIntent(): Intent {
        return Intent().putExtra("NAVIGATOR", Navigator(data.moduleName, data.id) as Parcelable)
    }

    /**
     * Of the requested widgets, only "BULK_RELATION_SHIP_WIDGET" is acted on here, by refreshing
     * the related tab; other names are ignored.
     */
    override fun refreshSibling(widgetList: List<String>) {
        super.refreshSibling(widgetList)
        widgetList.forEach {
            when (it) {
                "BULK_RELATION_SHIP_WIDGET" -> summaryViewModel.refreshRelatedTab()
            }
        }
    }

    companion object {
        const val TAG = "BaseSummaryFragment"
    }

}
