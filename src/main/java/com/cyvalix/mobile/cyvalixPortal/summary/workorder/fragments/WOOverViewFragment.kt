/*
 * The work order summary's overview tab, driven by the summary view model's summaryData. On
 * success it forwards the raw response to the summary flow cache, binds the resource, site, task
 * counts and cost, and then runs the approval card and custom buttons. On error it forwards only
 * the message. Attachments load separately, and the multi-resource card is a related list of
 * multiResource records linked by parentModuleRecordId. Its click, long-press and state flows are
 * collected for the view's lifetime. refresh() reloads the summary, attachments and multi-resource
 * list, and runs on a swipe or on resume when the view model's refreshSummary flag is set.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.AttachmentsViewModel
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.AttachmentDeleteListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewCostView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewResourceView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.CyvalixOverviewTaskView
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.CyvalixMultiAssetView
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.MultiAssetCardListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.MultiAssetListActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list.MultiAssetList
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.properties.PropertiesActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.onAttachmentDelete as deleteAttachment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.invokeAssetSummary as openAssetSummary
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The work order summary's overview tab: the work order's resource and site, its task progress and cost, the
 * approval card and state flow (BaseSummaryFragment), its attachments and its multi-resource list.
 */
@AndroidEntryPoint(WoBaseSummaryFragment::class)
class WOOverViewFragment : Hilt_WOOverViewFragment(), AttachmentDeleteListener, MultiAssetCardListener,
    CyvalixOverviewResourceView.AssetDrillDownListener {

    companion object {
        /** Set in a custom button sheet's arguments when the record is a work order. */
        const val WO = "isWorkOrder"

        /** Request code of the form a work order's custom button opens. */
        const val CUSTOM_BUTTON_REQ_CODE_WO = 56

        /**
         * Takes no arguments; the record comes from the inherited data.
         */
        @JvmStatic
        fun newInstance() = WOOverViewFragment()
    }

    @Inject
    lateinit var baseObserver: BaseLifecycleObserver

    /**
     * Supplies the onClick, onLongPress and observeState flows collected in
     * attachMultiAssetObservers.
     */
    @Inject
    lateinit var multiAssetListViewModel: ModuleListViewModel

    /**
     * The views below are assigned in onCreateView; reading one earlier throws.
     */
    private lateinit var facv: CyvalixApprovalCardView
    private lateinit var fav: CyvalixAttachmentView
    private lateinit var focv: CyvalixOverviewCostView
    private lateinit var forv: CyvalixOverviewResourceView
    private lateinit var fotaskv: CyvalixOverviewTaskView
    private lateinit var multiAssetCard: CyvalixMultiAssetView
    private lateinit var srlWO: SwipeRefreshLayout
    private lateinit var woOverviewPb: ProgressBar
    private lateinit var woStateFlowView: LinearLayout
    lateinit var multiAssetView: CyvalixMultiAssetView

    /**
     * Starts at -1, is set from data in onViewCreated, and is then replaced by the response's id
     * in bindWorkOrder.
     */
    override var id: Long = -1
    override var parentModuleName = "workorder"
    override var isV3 = true
    /**
     * After bindWorkOrder this holds only the current work order's id.
     */
    override var idArray = ArrayList<Long>()

    /**
     * Passed as the attachment module when fetching attachments.
     */
    val attachmentName = "ticketattachments"

    private val woViewModel: WOViewModel by activityViewModels()

    /**
     * Each read asks a ViewModelProvider on this fragment's store, which hands back the instance
     * already stored there.
     */
    val attachmentsVm: AttachmentsViewModel
        get() = ViewModelProvider(viewModelStore, AttachmentsViewModel.BaseVMFactory())[AttachmentsViewModel::class.java]

    /**
     * Scoped to this fragment; its result flow refreshes the multi-resource list through
     * MultiAssetRefreshCollector.
     */
    val dmlBottomViewModel: DMLBottomViewModel by lazy { ViewModelProvider(this)[DMLBottomViewModel::class.java] }

    /**
     * Hands the state flow container and the approval card to the summary base that fills them.
     */
    override fun getStateflowView(): LinearLayout = woStateFlowView

    override fun getApprovalView(): CyvalixApprovalCardView = facv

    override fun updateAnalyticsTracker() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_wo_overview_fragment, container, false)
        facv = view.findViewById(R.id.facv)
        fav = view.findViewById(R.id.fav)
        focv = view.findViewById(R.id.focv)
        forv = view.findViewById(R.id.forv)
        fotaskv = view.findViewById(R.id.fotaskv)
        srlWO = view.findViewById(R.id.srl_WO)
        woOverviewPb = view.findViewById(R.id.wo_overview_pb)
        woStateFlowView = view.findViewById(R.id.woStateFlowView)
        multiAssetView = view.findViewById(R.id.multi_asset_card)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Module name and id are taken from data first, because the attachment and multi-resource
        // setup below read them.
        parentModuleName = data.moduleName
        id = data.id
        fav.setListener(this as AttachmentDeleteListener)
        forv.registerAssetDrillDownListener(this)
        // The cost and task views report to the activity-scoped WOViewModel that the other summary
        // tabs share.
        focv.listener = woViewModel
        fotaskv.listener = woViewModel
        multiAssetView.listener = this
        srlWO.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        srlWO.setColorSchemeColors(Color.WHITE)
        srlWO.setOnRefreshListener {
            // refresh() only starts the loads, so the swipe spinner is stopped at once; progress
            // then shows through the Loading state.
            refresh()
            srlWO.isRefreshing = false
        }
        observeSummary()
        setupMultiAssetList()
        attachMultiAssetObservers()
        getAttachments()
    }

    private fun observeSummary() {
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // Passes on the raw response text, not the parsed object.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(it.body.response))
                    bindWorkOrder(JsonParser.parseString(it.body.response))
                    woOverviewPb.visibility = View.GONE
                    // bindWorkOrder must run first because it sets isApprovalStatusAvailable,
                    // which the approval card reads here.
                    facv.listener = this
                    executeApprovalCard(isApprovalStatusAvailable, this)
                    getCustomButtons()
                }
                is ResponseWrapper.Error -> {
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(it.error.message))
                    woOverviewPb.visibility = View.GONE
                }
                is ResponseWrapper.Loading -> woOverviewPb.visibility = View.VISIBLE
            }
        }
    }

    /** The work order's resource (space or asset) and site, its task count and its cost. */
    private fun bindWorkOrder(workOrder: JsonElement) {
        id = workOrder.getLong("id")
        idArray.clear()
        idArray.add(id)
        siteId = workOrder.getLong("siteId")
        // Any approvalFlowId other than -1 counts as an approval flow.
        isApprovalStatusAvailable = workOrder.getLong("approvalFlowId") != -1L
        // A missing site or site name gives an empty string.
        val site = workOrder.getObject("site")?.getString("name", "").orEmpty()
        val resource = workOrder.getObject("resource")
        if (resource != null && !resource.isJsonNull) {
            // A resourceType of 2 is labelled as an asset; any other value is labelled as a space.
            val type = if (resource.getLong("resourceType") == 2L) getString(R.string.asset) else getString(R.string.space)
            forv.bindResource(type, resource.getString("name", ""), site, null)
        } else {
            // With no resource, or a JSON null one, only the site card is bound.
            forv.bindSiteCard(site)
        }
        // Negative counts are clamped, so -1 shows as 0.
        fotaskv.tasksCompleted = workOrder.getLong("noOfClosedTasks").toInt().coerceAtLeast(0)
        fotaskv.totalTasks = workOrder.getLong("noOfTasks").toInt().coerceAtLeast(0)
        // The cost view is bound only when totalCost is a primitive; otherwise it keeps its
        // previous value.
        workOrder.asJsonObject["totalCost"]?.takeIf { it.isJsonPrimitive }?.let { focv.bindCost(it.asDouble) }
    }

    /**
     * Reloads the summary, attachments and multi-resource list; the summary result comes back
     * through observeSummary.
     */
    override fun refresh() {
        summaryViewModel.getSummary()
        getAttachments()
        multiAssetView.performRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The Tasks tab sets the flag when a task closes; it is reset before refreshing, as the work request's overview does.
        summaryViewModel.let { viewModel ->
            if (viewModel.refreshSummary) {
                // Clearing the flag first means a later resume with no new task change does not
                // refresh again.
                viewModel.refreshSummaryTab(false)
                refresh()
            }
        }
    }

    /**
     * The attachment view's progress shows during the load and is hidden whatever the outcome. A
     * failed call or a missing attachments array leaves the current attachments shown.
     */
    fun getAttachments() {
        lifecycleScope.launch {
            fav.showProgress()
            val response = summaryViewModel.getAttachments(attachmentName, data.id.toString(), data.moduleName)
            if (response is ResponseWrapper.Success) {
                JsonParser.parseString(response.body.string()).asJsonObject.getAsJsonArray("attachments")
                    ?.let { fav.updateAttachments(it) }
            }
            fav.hideProgress()
        }
    }

    override fun onAttachmentDelete(item: ImageItem) {
        // Calls the imported onAttachmentDelete, aliased as deleteAttachment, inside a coroutine.
        lifecycleScope.launch { deleteAttachment(item) }
    }

    override fun onResourceClicked(resourceId: Long) {
        lifecycleScope.launch {
            val tab = Ref.ObjectRef<WebTabItem>()
            // Looks up the asset web tab's id in the core database and uses 0 when there is none;
            // it is passed with the resource id to invokeAssetSummary.
            tab.element = WebTabItem(id = CyvalixUtil.getInstance().coreDb.webTabModuleDao().getWebTabId("asset") ?: 0L)
            openAssetSummary(tab, resourceId)
        }
    }

    private fun setupMultiAssetList() {
        multiAssetView.setListType(MultiAssetList())
        // Lists multiResource records whose parentModuleRecordId is this record.
        multiAssetView.setRelatedList(data.moduleName, data.id, "parentModuleRecordId")
        multiAssetView.listView?.setList("multiResource")
    }

    private fun attachMultiAssetObservers() {
        // Collected in the view lifecycle's scope, so the collectors stop when the view is
        // destroyed and start again with a new view.
        viewLifecycleOwner.lifecycleScope.launch { multiAssetListViewModel.onClick.collect { showMultiResourceProperties(it) } }
        viewLifecycleOwner.lifecycleScope.launch { multiAssetListViewModel.onLongPress.collect { showMultiResourceBottomList(it) } }
        viewLifecycleOwner.lifecycleScope.launch { multiAssetListViewModel.observeState.collect { updateMultiAssetView(it) } }
        viewLifecycleOwner.lifecycleScope.launch { dmlBottomViewModel.result.collect(MultiAssetRefreshCollector(this@WOOverViewFragment)) }
    }

    /**
     * Opens the properties screen for one multi-resource record.
     */
    internal fun showProperties(data: Navigator) {
        startActivity(Intent(context, PropertiesActivity::class.java)
            .putExtra("recordId", data.id)
            .putExtra("moduleName", data.moduleName)
            .putExtra("title", getString(R.string.multi_asset_summary_title)))
    }

    override fun addSpaceAsset() {
        // Gives the create form this record's module and id as its parent for the new
        // multiResource record.
        val info = JSONObject().put("parentModuleName", data.moduleName).put("parentRecordId", data.id)
        startActivity(Intent(context, ModuleCreateActivity::class.java)
            .putExtra("moduleName", "multiResource")
            .putExtra("additionalInfo", info.toString()))
    }

    override fun viewMore() {
        // Opens the full list with the same record, parent module and link field as
        // setupMultiAssetList.
        startActivity(Intent(context, MultiAssetListActivity::class.java).putExtra(MultiAssetListActivity.ARG_RECORD_ID, data.id)
            .putExtra(MultiAssetListActivity.ARG_PARENT_MODULE_NAME, data.moduleName).putExtra(MultiAssetListActivity.ARG_FIELD_NAME, "parentModuleRecordId"))
    }
}
