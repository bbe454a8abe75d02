/*
 * Shows the safety plan linked to the current summary record, plus that record's hazard list, and
 * lets the user attach, remove or add to them. onViewCreated reads the plan id, summary id and
 * module name from the activity-scoped CommonSummaryViewModel. It then registers every observer
 * and either fetches the plan summary or shows the empty "add safety plan" card. Lookup and
 * precaution screens report back through onActivityResult, keyed by the companion request codes. A
 * chosen plan is patched through SafetyPlanViewModel, and chosen hazards are sent as a bulk-create
 * body. safetyPlanId is the shared state that steers every branch: a value below zero means no
 * plan is attached.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutSafetyPlanFragBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.activity.PrecautionActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.list.HazardPrecautionLookupList
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.activity.BaseLookupActivity
import com.cyvalix.mobile.cyvalixPortal.summary.CommonSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomDescriptionView
import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class SafetyPlanFragment : Hilt_SafetyPlanFragment(), CustomDialogListener {
    private var addSafetyPlanView: CustomAddView? = null
    private var customDescriptionView: CustomDescriptionView? = null
    var progressBar: ProgressBar? = null
    private var tvMessage: TextView? = null
    var cyvalixBaseListView: CyvalixBaseListView? = null
    private var addHazardBtnFloating: ExtendedFloatingActionButton? = null
    private var hazardListRelativeLayout: RelativeLayout? = null
    private var hazardListTitleTv: TextView? = null
    private var lineView: View? = null
    private var noListView: ConstraintLayout ? = null
    private var tvMsgHazard: TextView ?= null
    private var addHazardBtn: Button ?= null
    var assetId: Long? = null
    var siteId: Long? = null
    private var summaryId: Long? = null
    var hazardSubject: String = ""
    /**
     * Starts at -1. showBottomSheet sends it as the Navigator id, so it must be set before that
     * sheet is shown.
     */
    var hazardId: Long = -1
    private var safetyPlanName: String = ""
    var hazardListCount: Int? = 0
    /**
     * Below zero means no plan is attached. It is assigned before each patch call, so the patch
     * observer can tell a delete from an attach.
     */
    var safetyPlanId = -1L
    private var parentModuleName = ""
    private lateinit var layoutSafetyPlanFragBinding: LayoutSafetyPlanFragBinding
    /**
     * Scoped to the host activity, so it is shared with other fragments of the same activity. The
     * ids and module name used here come from it.
     */
    private val commonSummaryViewModel by activityViewModels<CommonSummaryViewModel>()
    /**
     * Scoped to this fragment. It holds the summary fetch, the patch call and the bulk create, and
     * their LiveData results.
     */
    internal val safetyPlanViewModel by viewModels<SafetyPlanViewModel>()
    /**
     * Also scoped to this fragment. showBottomSheet fills its fields before showing the sheet, and
     * observeState collects its result flow.
     */
    private val dmlBottomViewModel by lazy {
        ViewModelProvider(this).get(DMLBottomViewModel::class.java)
    }
    /**
     * Injected list view model whose onClick, onLongPress and observeState flows drive the hazard
     * list handlers.
     */
    @Inject
    lateinit var moduleListViewModel: ModuleListViewModel
    private val layout: Int
        get() = R.layout.layout_safety_plan_frag

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        layoutSafetyPlanFragBinding = DataBindingUtil.inflate(
            inflater,
            layout,
            container,
            false
        )
        // Views are cached in nullable fields, so the rest of the class reaches them only through
        // safe calls.
        addSafetyPlanView= layoutSafetyPlanFragBinding.addSafetyPlanViews
        customDescriptionView = layoutSafetyPlanFragBinding.customDescriptionViews
        progressBar = layoutSafetyPlanFragBinding.pbSafetyPlan
        tvMessage = layoutSafetyPlanFragBinding.tvMsg
        cyvalixBaseListView = layoutSafetyPlanFragBinding.cyvalixBaseListViews
        addHazardBtnFloating = layoutSafetyPlanFragBinding.createFloat
        hazardListRelativeLayout = layoutSafetyPlanFragBinding.hazardList
        hazardListTitleTv = layoutSafetyPlanFragBinding.headerTitle
        lineView = layoutSafetyPlanFragBinding.dataSeperator
        noListView = layoutSafetyPlanFragBinding.noListLayout
        tvMsgHazard = layoutSafetyPlanFragBinding.tvSubTitle1
        addHazardBtn = layoutSafetyPlanFragBinding.btnAdd
        return layoutSafetyPlanFragBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These three reads must come before the branch below, because both that branch and the
        // summary observer compare safetyPlanId.
        safetyPlanId = commonSummaryViewModel.getSpId()
        summaryId = commonSummaryViewModel.data?.id
        parentModuleName = commonSummaryViewModel.data.moduleName
        // Observers are registered before the first fetch is triggered, so the first LiveData
        // result has a receiver.
        attachObserver()
        attachSummaryObserver()
        observePatchResponse()
        observeBulkCreateResponse()
        attachHazardListObserver() // Initialize list observer
        setUpNoDataListView()
        setAddSafetyPlanView()
        // A positive id means a plan is already attached, so its summary is fetched. Zero or a
        // negative id goes straight to the empty card.
        if (safetyPlanId > 0) { //read
            safetyPlanViewModel.getSafetyPlanSummary(safetyPlanId)
        } else { //new record
            setUpSafetyPlan(null)
        }
        addSafetyPlanView?.addButton?.setOnClickListener {
            invokeAddSafetyPlanLookup()
        }

        // Deleting asks for confirmation first. Confirming ends up in onClickOk, which patches
        // with -1.
        customDescriptionView?.deleteIcon?.setOnClickListener{
            showConfirmDialog(
                getString(R.string.delete_safety_plan),  getString(R.string.msg_delete_safety_plan)
                )
        }
        addHazardBtnFloating?.setOnClickListener {
            invokeAddHazardLookup()
        }
        addHazardBtn?.setOnClickListener {
            invokeAddHazardLookup()
        }

    }

    /**
     * Each flow is collected in its own coroutine, because collect suspends until the flow ends.
     * The view lifecycle scope cancels all three when the view is destroyed.
     */
    private fun attachObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            commonSummaryViewModel.assetId.collect(AssetIdCollector(this@SafetyPlanFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            commonSummaryViewModel.siteId.collect(SiteIdCollector(this@SafetyPlanFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            commonSummaryViewModel.safetyPlanId.collect(SafetyPlanIdCollector(this@SafetyPlanFragment))
        }
    }

    /**
     * The spinner is shown before the observer is attached, and each branch below decides how the
     * card is drawn.
     */
    private fun attachSummaryObserver() {
        progressBar?.visibility = View.VISIBLE
        safetyPlanViewModel.safetyPlanSummaryData.observe(viewLifecycleOwner)
        { response ->
            when (response) {
                is ResponseWrapper.Success -> {
                    // The body's response string is parsed as JSON. A null element, a literal "{}"
                    // or a negative plan id all fall back to the empty card. For example, a body
                    // of "{}" leads to setUpSafetyPlan(null).
                    val result = JsonParser.parseString(response.body.response)
                    if (!result.isJsonNull && result != null && result.toString() != "{}" && safetyPlanId >= 0) {
                        setUpSafetyPlan(safetyPlanResponse = result)
                    } else {
                        setUpSafetyPlan(null)
                    }
                }

                is ResponseWrapper.Error -> {
                    // An error that has a type, while a plan id is set, only shows a toast and
                    // leaves the views as they are. Any other error resets to the empty card.
                    if (response.error.type != null && safetyPlanId >= 0) {
                        Toast.makeText(requireContext(), response.error.message, Toast.LENGTH_SHORT).show()
                    } else {
                        setUpSafetyPlan(null)
                    }
                }

                // Any other response type, such as loading, only hides the spinner.
                null -> setUpSafetyPlan(null)
                else -> progressBar?.hide()
            }
        }
    }

    /**
     * Each bulk-create result is handed to BulkCreateResponseHandler, built with this fragment,
     * through ObserverFunctionAdapter.
     */
    private fun observeBulkCreateResponse() {
        lifecycleScope.launch {
            safetyPlanViewModel.bulkCreateResponse.observe(viewLifecycleOwner, ObserverFunctionAdapter(BulkCreateResponseHandler(this@SafetyPlanFragment)::invoke))
        }
    }

    private fun observePatchResponse() {
        safetyPlanViewModel.safetyPlanResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseWrapper.Success -> {
                    // safetyPlanId was already overwritten by invokeSafetyPlanPatchApi. After a
                    // delete it is -1, so the card is cleared. After an attach it holds the new
                    // id, so the summary is fetched again to redraw.
                    if (safetyPlanId < 0) { //clear summary view, incase of delete
                        clearSafetyPlanUI()
                    } else { //refresh the summary view
                        addSafetyPlanUI()
                    }
                }

                is ResponseWrapper.Error -> {
                    Toast.makeText(
                        requireContext(),
                        "${resources.getString(R.string.error)}:${response.error.message}",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // On failure the spinner is hidden, but safetyPlanId keeps the value set
                    // before the call.
                    progressBar?.visibility = View.GONE
                }

                is ResponseWrapper.Loading -> {
                    Toast.makeText(
                        requireContext(),
                        "${resources.getString(R.string.loading)}:${response}",
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                else -> progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * Wires long press, item click and list-state handling for the hazard list. All three pass
     * this fragment to their handler objects.
     */
    private fun attachHazardListObserver() {
        onLongPress()
        onItemClick()
        observeState()
    }
    private fun onItemClick() {
        lifecycleScope.launch {
            // Click events are collected in the fragment scope rather than the view lifecycle
            // scope used by the other list flows.
            moduleListViewModel.onClick.onEach(OnItemClickHandler(this@SafetyPlanFragment)::invoke).collect()
        }
    }
    private fun onLongPress() {
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListViewModel.onLongPress.onEach(OnLongPressHandler(this@SafetyPlanFragment)::invoke).collect()
        }
    }
    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListViewModel.observeState.onEach(ObserveStateHandler(this@SafetyPlanFragment)::invoke).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The bottom-sheet view model's result flow goes to its own handler, separate from the
            // list state flow.
            dmlBottomViewModel.result.onEach(ObserveStateRefreshHandler(this@SafetyPlanFragment)::invoke).collect()
        }
    }
    private fun refresh() {
        safetyPlanViewModel.getSafetyPlanSummary(safetyPlanId)
        cyvalixBaseListView?.performRefresh()
    }
    private fun addSafetyPlanUI() {
        safetyPlanViewModel.getSafetyPlanSummary(safetyPlanId)
    }

    /**
     * Returns the screen to the "no safety plan" state. safetyPlanName is emptied so that
     * invokePrecautionActivity stops sending the old name.
     */
    private fun clearSafetyPlanUI() {
        clearDescriptionCard()
        customDescriptionView?.hide()
        hideHazardList()
        addSafetyPlanView?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        safetyPlanName = ""
        safetyPlanId = -1L
    }

    /**
     * Setup runs inside a coroutine because collecting the hazard meta flow at the end suspends.
     */
    private fun setHazardList(summaryId: Long) {
        lifecycleScope.launch {
            hazardListRelativeLayout?.visibility =View.VISIBLE
            showHazardTitle()
            cyvalixBaseListView?.visibility = View.VISIBLE
            // Selection is turned off, so taps and long presses reach the click and long-press
            // flows instead of selecting rows.
            cyvalixBaseListView?.setSelectionMode(Constants.ListSelectionMode.DISABLED)
            cyvalixBaseListView?.setFragment(childFragmentManager, WO_HAZARD, false)
            cyvalixBaseListView?.setListType(HazardPrecautionLookupList())
            // When localV3Check is true, the list is loaded as the related list of this work
            // order. Otherwise, a pre-filter on the workorder field matches the summary id.
            if (com.cyvalix.mobile.cyvalixCore.Constants.localV3Check()) {
                cyvalixBaseListView?.setRelatedList(
                    "workorder",
                    summaryId,
                    "workorder",
                )
            } else {
                cyvalixBaseListView?.setPreFilters(
                    listOf(
                        FilterFieldUtil.getFilter(
                            summaryId.toString(),
                            "workorder",
                            "WorkOrder",
                            9,
                        ),
                    ),
                )
            }
            // Collects the hazard "type" meta model and passes each emission to
            // SetHazardListHandler.
            MetaUseCase.getMetaModel("hazard", "type").onEach(SetHazardListHandler(this@SafetyPlanFragment)::invoke).collect()
        }
    }

    private fun setUpNoDataListView() {
        tvMsgHazard?.text = getString(R.string.no_hazard_added)
        addHazardBtn?.text = getString(R.string.add_hazard)
    }

    private fun setAddSafetyPlanView() {
        addSafetyPlanView?.visibility = View.VISIBLE
        addSafetyPlanView?.title = CyvalixUtil.getInstance().appContext.resources.getString(R.string.safety_plan)
        addSafetyPlanView?.subTitle = CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_safety_plan)
        addSafetyPlanView?.buttonText =
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.add_safety_plan)
        addSafetyPlanView?.showDivider()
    }

    /**
     * With a null response, the plan card and hazard list are hidden and the add card is shown.
     * Otherwise the add card is hidden and the description is filled in. The hazard list is set up
     * only when summaryId is known.
     */
    internal fun setUpSafetyPlan(safetyPlanResponse: JsonElement?) {
        progressBar?.visibility = View.VISIBLE
        if (safetyPlanResponse==null) {
            customDescriptionView?.hide()
            hideHazardList()
            addSafetyPlanView?.visibility = View.VISIBLE
            progressBar?.hide()
        } else {
            addSafetyPlanView?.hide()
            if (summaryId != null) {
                setHazardList(summaryId!!)
            }
            customDescriptionView?.visibility = View.VISIBLE
            setCustomDescriptionView(safetyPlanResponse)
            progressBar?.hide()
        }
    }

    /**
     * The first title card and the description card are shown, and the second title card is
     * hidden. Missing fields show "---". safetyPlanName is only updated when a name is present, so
     * otherwise it keeps its previous value.
     */
    private fun setCustomDescriptionView(safetyPlanResponse: JsonElement) {
        customDescriptionView?.showFirstTitleCard(true)
        customDescriptionView?.showSecondTitleCard(false)
        customDescriptionView?.showDescriptionCard(true)
        customDescriptionView?.title1 = getString(R.string.name)
        customDescriptionView?.descriptionTitle = getString(R.string.description)
        if (safetyPlanResponse.isNotEmptyOrNull("name")) {
            customDescriptionView?.titleName1 = safetyPlanResponse.getString("name", "---")
            safetyPlanName = safetyPlanResponse.getString("name", "---")
        } else {
            customDescriptionView?.titleName1 = "---"
        }
        if (safetyPlanResponse.isNotEmptyOrNull("description")) {
            customDescriptionView?.description = safetyPlanResponse.getString(
                    "description",
                    "---",
                )
        } else {
            customDescriptionView?.description = "---"
        }
    }

    private fun clearDescriptionCard() {
        customDescriptionView?.titleName1 = "---"
        customDescriptionView?.description = "---"
    }

    /**
     * Options are collected in a throwaway Intent, and its extras are passed as one "bundle" extra
     * to BaseLookupActivity. The lookup is single-select, and its result returns under
     * REQ_ADD_SAFETY_PLAN_LOOKUP_CODE.
     */
    private fun invokeAddSafetyPlanLookup() {
        val intent = Intent()
        intent.putExtra(
            "title",
            getString(R.string.add_safety_plan),
        )
        intent.putExtra("moduleName", SAFETY_PLAN)
        intent.putExtra("parentModuleName", parentModuleName)
        intent.putExtra("parentSummaryId", summaryId)
        intent.putExtra("assetSummaryId", assetId)
        intent.putExtra("siteId", siteId)
        intent.putExtra("isSingleSelect", true)
        intent.putExtra("show_filter_bar", true)
        val lookupIntent = Intent(requireContext(), BaseLookupActivity::class.java)
        lookupIntent.putExtra("bundle", intent.extras)
        startActivityForResult(
            lookupIntent,
            REQ_ADD_SAFETY_PLAN_LOOKUP_CODE,
        )
    }

    /**
     * To patch the safety plan in workorder| safety_plan_id
     *@param safetyplanid - to be patched
     *@param addSafetyPlanHazardPrecaution - to assign the precaution value of the selected safty plan
     * on hazard list, true for selcted and false for deleting the safty plan
     */
    private fun invokeSafetyPlanPatchApi(safetyplanid: Long, addSafetyPlanHazardPrecaution: Boolean) {
        // Stored before the call returns, because observePatchResponse decides between clearing
        // and refreshing from this value.
        safetyPlanId = safetyplanid
        progressBar?.visibility = View.VISIBLE
        // When the summary data is absent, -1 and an empty module name are sent in its place.
        safetyPlanViewModel.safetyPlanPatch(
            safetyplanid,
            addSafetyPlanHazardPrecaution,
            commonSummaryViewModel.data?.id ?: -1L,
            commonSummaryViewModel.data?.moduleName ?: "",
        )
    }
    /**
     * Opens a multi-select hazard lookup, with query params that exclude hazards already linked to
     * the summary id. The selection returns under REQ_HAZARD.
     */
    private fun invokeAddHazardLookup() {
        val intent = Intent()
        intent.putExtra(
            "title",
            getString(R.string.add_hazard),
        )
        intent.putExtra("moduleName", "hazard")
        intent.putExtra("parentModuleName", "workorder")
        intent.putExtra("isSingleSelect", false)
        intent.putExtra("show_filter_bar", false)
        val map = HashMap<String, String>()
        map["excludeAvailableHazards"] = summaryId.toString()
        map["parentModuleName"] = "workorder"
        map["viewName"] = "hidden-all"
        intent.putExtra("query_params", map)
        val lookupIntent = Intent(requireContext(), BaseLookupActivity::class.java)
        lookupIntent.putExtra("bundle", intent.extras)
        startActivityForResult(
            lookupIntent,
            REQ_HAZARD,
        )
    }
    /**
     * The shimmer is shown while the request runs. The localV3Check branch also passes WO_HAZARD
     * as the module name.
     */
    private fun addHazard(hazardIdList: JSONArray) {
        cyvalixBaseListView?.showShimmer(true)
        val hazardRequestBody: JSONObject = getHazardRequestBody(hazardIdList)
        if (com.cyvalix.mobile.cyvalixCore.Constants.localV3Check()) {
            safetyPlanViewModel.bulkCreate(WO_HAZARD, hazardRequestBody)
        } else {
            safetyPlanViewModel.bulkCreate(hazardRequestBody)
        }
    }

    /**
     * Builds one hazard-to-work-order link per selected id. For ids [5, 7] and summaryId 42, the
     * result is
     * {"data":{"workorderHazard":[{"hazard":{"id":5},"workorder":{"id":42}},{"hazard":{"id":7},"workorder":{"id":42}}]},"moduleName":"workorderHazard","params":{"return":true}}.
     * org.json removes a key when put with null, so a null summaryId leaves out "workorder".
     */
    private fun getHazardRequestBody(hazardIdList: JSONArray): JSONObject {
        val jsonObject = JSONObject()
        val dataJsonObject = JSONObject()
        val hazardIdJsonArray = JSONArray()
        for (i in 0 until hazardIdList.length()) {
            val hazardId = hazardIdList[i]
            val hazardJsonObject = JSONObject()
            val hazardLookupJsonObject = JSONObject()
            hazardLookupJsonObject.put("id", hazardId)
            hazardJsonObject.put("hazard", hazardLookupJsonObject)
            val woJsonObject = JSONObject()
            woJsonObject.put("id", summaryId)
            hazardJsonObject.put("workorder", woJsonObject)
            hazardIdJsonArray.put(hazardJsonObject)
        }
        dataJsonObject.put(WO_HAZARD, hazardIdJsonArray)
        jsonObject.put("data", dataJsonObject)
        jsonObject.put("moduleName", WO_HAZARD)
        val jsonObjectParam = JSONObject()
        jsonObjectParam.put("return", true)
        jsonObject.put("params", jsonObjectParam)
        return jsonObject
    }

    /**
     * Opens the precaution screen for one hazard and expects REQ_PRECAUTION back. The plan name is
     * sent only when one is known, and the card map is forwarded as it is.
     */
    internal fun invokePrecautionActivity(hazardId: Long, map: HashMap<String, String>) {
        val intent = Intent()
        if (safetyPlanName.isNotEmpty()) {
            intent.putExtra("safetyPlanName", safetyPlanName)
        }
        intent.putExtra("hazardId", hazardId)
        intent.putExtra("cardMap", map)
        intent.putExtra("parentSummaryId", summaryId)
        val precautionIntent = Intent(requireContext(), PrecautionActivity::class.java)
        precautionIntent.putExtra("bundle", intent.extras)
        startActivityForResult(
            precautionIntent,
            REQ_PRECAUTION,
        )
    }
    /**
     * Fills the bottom-sheet view model with the hazard subject, the delete texts and a Navigator
     * for WO_HAZARD with hazardId. The sheet is then shown as a child fragment.
     */
    internal fun showBottomSheet() {
        dmlBottomViewModel.title = hazardSubject
        dmlBottomViewModel.dialogTitle = getString(R.string.delete_hazard)
        dmlBottomViewModel.dialogCaption = getString(R.string.delete_hazard_alert)
        dmlBottomViewModel.data = 
            Navigator(WO_HAZARD, hazardId)
        
        SafetyPlanBottomSheet().show(childFragmentManager, TAG)
    }
    /**
     * This fragment is passed as the listener, so the dialog's buttons land in onClickOk and
     * onClickCancel.
     */
    private fun showConfirmDialog(title: String, message: String) {
        CustomDialogFragment.newInstance(title,  message, this@SafetyPlanFragment
            , resources.getString(R.string.delete)
        ).show(childFragmentManager, "ConfirmDialogView")
    }
    /**
     * Patching with -1 and false detaches the plan. It also sets safetyPlanId to -1, so a
     * successful response clears the card.
     */
    override fun onClickOk() {
        invokeSafetyPlanPatchApi(-1L, false)
    }
    override fun onClickCancel() { }
    override fun updateAnalyticsTracker() {}
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The spinner is hidden for every returning result, including cancelled ones with no data.
        progressBar?.hide()
        // From the precaution screen, the list is refreshed only when the "isHazardDeleted" extra
        // is true.
        if (requestCode == REQ_PRECAUTION) {
            if (data != null && data.hasExtra("isHazardDeleted") && data.getBooleanExtra(
                    "isHazardDeleted",
                    false,
                )
            ) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.hazard_deleted),
                    Toast.LENGTH_SHORT,
                ).show()
                cyvalixBaseListView?.performRefresh()
            }
        } else if (requestCode == REQ_ADD_SAFETY_PLAN_LOOKUP_CODE && data != null) {
            // Only the first selected id is used. A missing selection or -1 shows an invalid-id
            // toast instead of patching.
            val selectedId = data.getLongArrayExtra("selectedLookUp")?.toList()?.firstOrNull()
            if (selectedId != null && selectedId != -1L) {
                invokeSafetyPlanPatchApi(selectedId, true)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.invalid_id),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } else if (requestCode == REQ_HAZARD && data != null) {
            // The hazard list and shimmer are shown before the selection is checked. The bulk
            // create is sent only when at least one id was chosen.
            val selectedIdList = data.getLongArrayExtra("selectedLookUp")?.toList()
            hideNoHazardCard()
            showHazardList()
            cyvalixBaseListView?.showErrorLayout(false)
            cyvalixBaseListView?.showShimmer(true)
            // setup request body
            val hazardIdList = JSONArray()
            if (selectedIdList != null && selectedIdList.isNotEmpty()) {
                for (hazardId in selectedIdList) {
                    hazardIdList.put(hazardId)
                }
                addHazard(hazardIdList)
            }
        }

    }

    private fun showMessage(msg: String) {
        tvMessage?.visibility = View.VISIBLE
        tvMessage?.text = msg
    }

    private fun hideMessage() {
        tvMessage?.visibility = View.GONE
    }

    /**
     * Swaps the empty-hazard card out for the list and the floating add button. showNoHazardCard
     * does the reverse.
     */
    internal fun hideNoHazardCard() {
        noListView?.visibility = View.GONE
        addHazardBtnFloating?.visibility = View.VISIBLE
        cyvalixBaseListView?.visibility = View.VISIBLE
    }
    internal fun showNoHazardCard() {
        noListView?.visibility = View.VISIBLE
        addHazardBtnFloating?.visibility = View.GONE
        cyvalixBaseListView?.visibility = View.GONE
    }
    private fun showHazardList() {
        showHazardTitle()
        addHazardBtnFloating?.visibility = View.VISIBLE
        hazardListRelativeLayout?.visibility = View.VISIBLE
        cyvalixBaseListView?.visibility = View.VISIBLE
    }
    /**
     * Hides the title, the divider, the floating button and the list container together, so no
     * hazard UI remains while no plan is attached.
     */
    private fun hideHazardList() {
        hideHazardTitle()
        addHazardBtnFloating?.visibility = View.GONE
        hazardListRelativeLayout?.visibility = View.GONE
        cyvalixBaseListView?.hide()
    }
    private fun showHazardTitle() {
        hazardListTitleTv?.text = getString(R.string.hazards)
        hazardListTitleTv?.visibility = View.VISIBLE
        lineView?.visibility = View.VISIBLE
    }

    private fun hideHazardTitle() {
        hazardListTitleTv?.visibility = View.GONE
        lineView?.visibility = View.GONE
    }

    /**
     * The request codes tell results apart in onActivityResult. WO_HAZARD serves as the module
     * name, the list fragment tag, the request data key and the Navigator module.
     */
    companion object {
        const val TAG = "SafetyPlanFragment"
        const val SAFETY_PLAN = "safetyPlan"
        const val REQ_ADD_SAFETY_PLAN_LOOKUP_CODE = 111
        const val REQ_HAZARD = 222
        const val REQ_PRECAUTION = 209
        const val WO_HAZARD = "workorderHazard"
        fun newInstance() = SafetyPlanFragment()
    }
}
