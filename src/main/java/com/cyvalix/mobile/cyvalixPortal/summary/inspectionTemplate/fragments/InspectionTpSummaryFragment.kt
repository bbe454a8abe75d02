/*
 * Shows an inspection template's summary screen and lets the user start an inspection from it. The
 * summaryData observer parses each record's JSON and fills these cards: question pages,
 * question/page status, configuration, field details and approval. updateConfigCard records
 * creationType, assignment type, sites and categories in fields. configBtnFunction then reads
 * those fields, either executing once or asking the server for resource criteria. In that second
 * case it opens SingleLookupDialog, whose result comes back through onActivityResult and triggers
 * an execution with the chosen resources. onCreateView must bind every view before onViewCreated
 * or the card updaters touch them.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.fragments

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.model.QuestionPage
import com.cyvalix.mobile.cyvalixCore.sites.SiteDataSource
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedSummary
import com.cyvalix.mobile.cyvalixCore.v3List.V3ModuleList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixFieldDetails.CyvalixFieldDetailsView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig.CyvalixConfigListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig.CyvalixConfigView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixInspectionStatus.CyvalixInspectionStatusView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixQA.CyvalixQAPageListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixQA.CyvalixQAPageView
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionTpSummaryFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.activities.SingleLookupDialog
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt generates Hilt_InspectionTpSummaryFragment as a subclass of BaseSummaryFragment, so this
 * class reaches that base through the generated superclass.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
open class InspectionTpSummaryFragment : Hilt_InspectionTpSummaryFragment(),
    CyvalixConfigListener,
    CyvalixQAPageListener {

    private val TAG = "InspectionTpSummary"
    private lateinit var inspectionTpSummaryViewBinding: InspectionTpSummaryFragmentBinding

    /**
     * Holds the pages array of the latest summary and is replaced on each update.
     */
    private var qaPages = JsonArray()
    /**
     * These four fields and creationType are written inside updateConfigCard's coroutine and read
     * by configBtnFunction. Pressing execute before that coroutine finishes sees earlier or
     * default values.
     */
    internal var assignmentTypeId: Int? = null
    internal var assetCategoryId: Long? = null
    internal var spaceCategoryId: Long? = null
    internal var qAndATemplateId: Long? = null
    /**
     * Holds the display name looked up from the creationType enum map, not the raw code. It stays
     * "-1" until the config card resolves it.
     */
    internal var creationType: String = "-1"

    /**
     * Record id of the loaded summary; -1 until the first successful response.
     */
    override var id: Long = -1

    /**
     * Reads the navigator's module name; a value set here is kept but not read.
     */
    override var parentModuleName: String = ""
        get() = data.moduleName

    /**
     * After each successful response this holds exactly one element, the current record id.
     */
    override var idArray = ArrayList<Long>()

    override var siteId: Long = -1
    /**
     * Site ids taken from the record's sites array and sent as siteIds for multi-resource
     * execution. It is rebuilt only when the response carries sites.
     */
    var siteList: JSONArray = JSONArray()
    /**
     * Overwritten from siteApplyTo when the response carries it.
     */
    var siteApplyTo: Boolean = true

    override fun updateAnalyticsTracker() {
    }

    /**
     * Returns a lateinit view assigned in onCreateView, so calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getStateflowView(): LinearLayout {
        return inspectionTpStateflowView
    }

    override fun getApprovalView(): CyvalixApprovalCardView {
        return inspectTpFacV
    }

    /**
     * Inflates the layout given by the overridable layout property and caches each card view in
     * the lateinit fields below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inspectionTpSummaryViewBinding = DataBindingUtil.inflate(
            inflater, layout, container, false
        )

        inspectSrl = inspectionTpSummaryViewBinding.inspectTpSrl
        inspectFieldV = inspectionTpSummaryViewBinding.inspectTpField
        inspectTpConfigV = inspectionTpSummaryViewBinding.inspectTpConfig
        inspectTpStatusV = inspectionTpSummaryViewBinding.inspectTpStatus
        inspectTpQaV = inspectionTpSummaryViewBinding.inspectTpQa
        inspectionTpStateflowView = inspectionTpSummaryViewBinding.inspectTpFsfv
        // layoutTransition is dereferenced directly, so the layout must give this LinearLayout a
        // LayoutTransition. Turning off parent-hierarchy animation keeps its changes from
        // animating the ancestors.
        inspectionTpStateflowView.layoutTransition.setAnimateParentHierarchy(false)
        inspectTpFacV = inspectionTpSummaryViewBinding.inspectTpFacv

        return inspectionTpSummaryViewBinding.root
    }

    private lateinit var inspectSrl: SwipeRefreshLayout
    private lateinit var inspectFieldV: CyvalixFieldDetailsView
    internal lateinit var inspectTpConfigV: CyvalixConfigView
    private lateinit var inspectTpStatusV: CyvalixInspectionStatusView
    private lateinit var inspectTpQaV: CyvalixQAPageView
    private lateinit var inspectionTpStateflowView: LinearLayout
    private lateinit var inspectTpFacV: CyvalixApprovalCardView

    /**
     * An overriding layout must still produce an InspectionTpSummaryFragmentBinding, since the
     * inflate result is assigned to that type.
     */
    open val layout: Int
        get() = R.layout.inspection_tp_summary_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Each emission redraws every card from one record. An error only forwards its message to
        // the cache flow and leaves the cards as they were.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {

                    val data = it.body.response
                    // The raw response text is pushed to the shared summary view model before any
                    // parsing.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(data))

                    data.run {
                        val responseObject = JsonParser.parseString(this)
                        id = responseObject.getLong("id")

                        // Clearing before adding keeps idArray at a single id across refreshes.
                        if (idArray.size > 0) {
                            idArray.clear()
                        }
                        idArray.add(id)
                        siteId = responseObject.getLong("siteId")

                        // Gson's JsonObject equality compares entries, so the page and status
                        // cards are skipped when pages comes back as an empty object {}.
                        if (responseObject.get("pages") != JsonObject()) {
                            updateQaPagesCard(responseObject)
                            updateQaStatusCard(responseObject)
                        }
                        // getMeta runs in a coroutine, so the config card is filled after the
                        // field details and approval steps below have started.
                        lifecycleScope.launch {
                            val meta = summaryViewModel.getMeta()
                            updateConfigCard(responseObject, meta)
                        }

                        // An approvalFlowId of -1 is treated as no approval flow.
                        val isApprovalFlowAvailable = (responseObject.getLong("approvalFlowId") != -1L)
                        isApprovalStatusAvailable = isApprovalFlowAvailable

                        updateFieldDetailsCard(responseObject)

                        getCustomButtons()

                        inspectTpFacV.listener = this@InspectionTpSummaryFragment
                        val inspectTpFacvListener = inspectTpFacV.listener
                        if (inspectTpFacvListener != null) {
                            executeApprovalCard(isApprovalStatusAvailable, inspectTpFacvListener)
                        } else {
                            Log.i(TAG, "Approval listener is null...")
                        }
                    }
                }
                is ResponseWrapper.Error -> {
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(it.error.message))
                }
                else -> {}
            }
        }

        inspectSrl.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        inspectSrl.setColorSchemeColors(Color.WHITE)
        // isRefreshing is cleared right after requesting, so the spinner does not wait for the
        // reload. New data arrives through the summaryData observer.
        inspectSrl.setOnRefreshListener {
            refresh()
            inspectSrl.isRefreshing = false
        }
    }

    /**
     * Loads the field list for parentModuleName, the current id and the record's formId, then maps
     * it against the record with SummaryDetailsUtil. On error the card gets an empty list. The
     * progress indicator is hidden after either branch.
     */
    private fun updateFieldDetailsCard(responseObject: JsonElement) {
        lifecycleScope.launch {
            inspectFieldV.showProgressIndication()

            val formListResponse = FormList()
            val moduleName = parentModuleName
            val recordId = id
            val formId = responseObject.getLong("formId")

            when (val data = formListResponse.getSummaryFields(moduleName, recordId, formId)) {
                is ResponseWrapper.Success -> {
                    val itemList = SummaryDetailsUtil().getSummaryFields(responseObject, data.body)
                    inspectFieldV.list = itemList
                }

                is ResponseWrapper.Error -> {
                    val itemList = ArrayList<SummaryItem>()
                    inspectFieldV.list = itemList
                }
                else -> {}
            }
            inspectFieldV.hideProgressIndication()
        }
    }

    /**
     * The badge, status, listener and button are set synchronously. The detail rows are built in a
     * coroutine and assigned as one list at its end. For a record with id 12 and siteId -1, the
     * badge reads "#12" and the site row reads the all-sites text.
     */
    fun updateConfigCard(responseObject: JsonElement, meta: List<MetaModel>?) {
        inspectTpConfigV.showProgressIndication()

        inspectTpConfigV.id_2 = "#${responseObject.get("id")}"
        inspectTpConfigV.status = responseObject.getSubModuleValue(
                "moduleState",
                "displayName"
            )

        inspectTpConfigV.listener = this@InspectionTpSummaryFragment

        //Showing the execute button only when the status of the QA is set
        if (responseObject.contains("status") && responseObject.getBoolean(
                "status"
            )
        ) {
            inspectTpConfigV.isBtnAvail = true
            inspectTpConfigV.buttonTxt = getString(R.string.execute_now)
        } else {
            inspectTpConfigV.isBtnAvail = false
        }

        lifecycleScope.launch {

            val itemArrayList = ArrayList<SummaryItem>()

            if (meta != null) {
                for (metadata in meta) {
                    // enumMap is JSON text keyed by creationType codes. The key is the JSON
                    // element's text: a number 1 gives "1", while a string value keeps its quotes.
                    // JSONObject.get throws if the key is absent, and the cast requires a string
                    // value.
                    if (metadata.name == "creationType" && responseObject.contains("creationType")) {
                        val enumMap = JSONObject(metadata.enumMap!!)
                        val displayName = enumMap.get(
                            responseObject.get("creationType").toString()
                        )
                        creationType = displayName as String
                        itemArrayList.add(SummaryItem(metadata.displayName, creationType))
                    }
                }
            }

            // Space/asset row uses the resource's primaryValue, or "---" when it is missing.
            itemArrayList.add(
                SummaryItem(
                    requireContext().resources.getString(R.string.space_asset),
                    responseObject.getSubModuleValue("resource", "primaryValue", "---")
                )
            )

            // siteId -1 shows the all-sites label. Otherwise, when siteId is set, the first
            // matching local site's name is shown, or "---" if none matches.
            if (responseObject.getLong("siteId") == -1L) {
                itemArrayList.add(
                    SummaryItem(
                        requireContext().resources.getString(R.string.site),
                        context?.resources?.getString(R.string.all_sites)!!, ""
                    )
                )
            } else if (responseObject.isNotEmptyOrNull("siteId")){
                val siteObj = SiteDataSource.selectedSite(responseObject.getLong("siteId"))
                if(siteObj?.isNotEmpty()== true) {
                    itemArrayList.add(
                        SummaryItem(
                            requireContext().resources.getString(R.string.site),
                            (siteObj[0] as Site).siteName
                        )
                    )
                } else {
                    itemArrayList.add(
                        SummaryItem(
                            requireContext().resources.getString(R.string.site),
                            "---"
                        )
                    )
                }
            }

            if (responseObject.contains("assignmentType")) {
                assignmentTypeId = responseObject.get("assignmentType").asInt
            }
            // Each site's id is read as an Int. When sites is absent, siteList keeps the previous
            // record's ids.
            if (responseObject.isNotEmptyOrNull("sites")) {
                siteList = JSONArray()
                val siteJsonArray = responseObject.get("sites")
                if (siteJsonArray.isJsonArray) {
                    siteJsonArray.asJsonArray.forEach {
                        siteList.put(it.get("id").asInt)
                    }
                }
            }
            // The template id sent for multi-resource execution is the record id itself.
            qAndATemplateId = id

            if (responseObject.isNotEmptyOrNull("spaceCategory")) {
                spaceCategoryId = responseObject.get("spaceCategory").getLong("id")
            }
            if (responseObject.isNotEmptyOrNull("assetCategory")) {
                assetCategoryId = responseObject.get("assetCategory").getLong("id")
            }
            if (responseObject.isNotEmptyOrNull("siteApplyTo")) {
                siteApplyTo = responseObject.getBoolean("siteApplyTo")
            }
            inspectTpConfigV.list = itemArrayList
            inspectTpConfigV.hideProgressIndication()
        }
    }

    /**
     * lastTriggeredTime is applied only when positive, so a zero or negative value leaves whatever
     * the status view already shows.
     */
    private fun updateQaStatusCard(responseObject: JsonElement) {
        inspectTpStatusV.totalQuestions = responseObject.getInt("totalQuestions")
        inspectTpStatusV.totalPages = responseObject.getInt("totalPages")
        Log.i(TAG, "updateQaStatusCard: ${responseObject.getLong("lastTriggeredTime")}")
        if (responseObject.getLong("lastTriggeredTime") > 0) {
            inspectTpStatusV.lastTriggeredTime = responseObject.getLong("lastTriggeredTime")
        }
    }

    private fun updateQaPagesCard(responseObject: JsonElement) {
        inspectTpQaV.totalPages = responseObject.getInt("totalPages")

        // pages is cast to JsonArray, so a non-array value throws here.
        qaPages = responseObject.get("pages") as JsonArray
        inspectTpQaV.qaPages = qaPages
        inspectTpQaV.listener = this@InspectionTpSummaryFragment

        // Navigation appears only with two or more pages. The first page is shown with currentPage
        // 1 and its questions are loaded through updateQAPageNumber. An empty array marks the card
        // as having no pages.
        if (qaPages.size() > 0) {
            if (qaPages.size() > 1) {
                inspectTpQaV.showNavigation()
            }

            val page = qaPages[0]

            inspectTpQaV.currentPage = 1
            inspectTpQaV.pageName?.text = page.getString("name")

            page.getLong("id")?.let { updateQAPageNumber(it) }
        } else {
            inspectTpQaV.noPages = true
        }
    }

    /**
     * Re-requests the summary from the view model; the summaryData observer redraws the cards from
     * what it emits.
     */
    override fun refresh() {
        summaryViewModel.getSummary()
    }

    /**
     * Chooses by creationType's display name. The single scope executes at once with empty params.
     * The multiple scope needs at least one site and asks the server for a resource module and
     * criteria, then opens the lookup. Any other value shows a toast.
     */
    override fun configBtnFunction() {

        lifecycleScope.launch {

            val params: JSONObject
            when {
                creationType ==  Constants.InspectionScope.SINGLE->{
                    invokeExecuteQaTemplate(JSONObject())
                }
                creationType ==  Constants.InspectionScope.MULTIPLE -> {
                    if(siteList.length() > 0) {
                        inspectTpConfigV.showProgressIndication()
                        params = JSONObject()
                        // assignmentTypeId 3 adds spaceCategoryId and 4 adds assetCategoryId.
                        // org.json's put drops a key whose value is null. For example, type 4 with
                        // sites [5,7] and id 12 sends assetCategoryId, assignmentTypeId 4, siteIds
                        // [5,7], qAndATemplateId 12 and moduleName.
                        when (assignmentTypeId) {
                            3 -> {
                                params.put(
                                    "spaceCategoryId",
                                    spaceCategoryId
                                )
                            }
                            4 -> {
                                params.put(
                                    "assetCategoryId",
                                    assetCategoryId
                                )
                            }
                        }

                        params.put("assignmentTypeId", assignmentTypeId)
                        params.put("siteIds", siteList)
                        params.put("qAndATemplateId", qAndATemplateId)
                        params.put("moduleName", parentModuleName)
                        when (val data = V3ModuleList.executeQaMultiResouce(params)) {
                            is ResponseWrapper.Success -> {
                                val responseData = JsonParser.parseString(data.body.string())
                                // This data shadows the outer response variable. It is the "data"
                                // object inside the parsed body.
                                val data = responseData.get("data")

                                // The lookup opens only when both module and criteria are
                                // non-empty. criteria is passed on as JSON text.
                                if (data.isNotEmptyOrNull("module") && data.isNotEmptyOrNull("criteria")) {
                                    val module = data.getString("module")
                                    val criteria = data.get("criteria").toString()
                                    invokeResourceSingleLookup(criteria, module)
                                } else {
                                    Log.e(TAG, "field is empty check executeQaMultiResouce api")
                                }
                            }
                            is ResponseWrapper.Error -> {
                                showAlertDialog(data.error.message)
                            }
                            else -> {}
                        }
                        inspectTpConfigV.hideProgressIndication()
                    } else {
                        Toast.makeText(
                            context, getString(R.string.error_occurred),
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.e(TAG,"Empty site list: $siteList")
                    }
                }
                else -> {
                    Toast.makeText(context, getString(R.string.no_data_for_this_scope), Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Opens SingleLookupDialog over the given module filtered by criteria, with an empty
     * preselection. The selection comes back through onActivityResult under MULTI_RESOURCE.
     */
    private fun invokeResourceSingleLookup(criteria: String, module: String) {
        var idList = ArrayList<PickList>()
        Intent(requireActivity(), SingleLookupDialog::class.java). apply {
            putExtra("buttonName",getString(com.cyvalix.mobile.cyvalix_ui.R.string.save))
            putExtra("label",getString(R.string.resource))
            putExtra("title",getString(R.string.execute_trigger))
            putExtra("moduleName",module)
            putExtra("selectedIdList", idList as Serializable)
            putExtra("params",criteria)
            startActivityForResult(this, MULTI_RESOURCE)
        }
    }

    /**
     * Executes the template for parentModuleName and id with the given params. On success it
     * reloads the summary and announces the module's display name. On error it shows the server
     * message.
     */
    private fun invokeExecuteQaTemplate(params: JSONObject) {
        lifecycleScope.launch {
            inspectTpConfigV.showProgressIndication()
            when (val data = V3ModuleList.executeQaTemplate(parentModuleName, id, params)) {
                is ResponseWrapper.Success -> {
                    refresh()
                    showAlertDialog(
                        getString(
                            R.string.is_executed,
                            Constants.ModuleDisplayNames.getDisplayNames(parentModuleName)
                        )
                    )
                }

                is ResponseWrapper.Error -> {
                    showAlertDialog(data.error.message)
                }
                else -> {}
            }
            inspectTpConfigV.hideProgressIndication()
        }
    }

    /**
     * Keeps the last page response and is overwritten on every page load.
     */
    private var qaData: ResponseWrapper<BaseModule, com.cyvalix.mobile.cyvalixCore.model.Error>? = null
    /**
     * Loads one question page by id; updateQaPagesCard calls it for the first page. When
     * Constants.localV3Check() is false, the request is a DefaultListAndSummary with -1L;
     * otherwise it is a V3UnrelatedSummary with empty support data.
     */
    override fun updateQAPageNumber(pageId: Long) {
        lifecycleScope.launch {
            inspectTpQaV.showProgressIndication()
            Log.i(TAG, "onCreateView: id  $pageId")

            val v3UnrelatedSummary =
                V3UnrelatedSummary(
                    parentModuleName,
                    "qandaPage", pageId
                )

            val v3SupportDataModel = V3SupportData()
            val defaultListAndSummary = DefaultListAndSummary(
                "qandaPage",
                pageId,
                -1L
            )

            if (!Constants.localV3Check()) {
                qaData = summaryViewModel.getChildModuleSummary(defaultListAndSummary)
            } else {
                qaData = summaryViewModel.getChildModuleSummary(
                    v3UnrelatedSummary,
                    v3SupportDataModel
                )
            }

            Log.i(TAG, "onCreateView: qaData $qaData")

            //Handling summary api call.
            when (val data = qaData) {
                is ResponseWrapper.Success -> {
                    val questions = (JsonParser.parseString(data.body.response))
                    Log.i(TAG, "onCreateView: questions ${questions.get("questions")}")
                    // A questions value equal to an empty object marks the card as having no
                    // questions. Otherwise the whole page JSON is mapped by Gson into QuestionPage
                    // and shown as a template page.
                    if (questions.get("questions") != JsonObject()) {
                        val moduleObject = Gson().fromJson(questions, QuestionPage::class.java)
                        Log.i(TAG, "onCreateView: qaPage $moduleObject")
                        inspectTpQaV.pageType = Constants.QAPageTypeEnum.QA_TEMPLATE
                        inspectTpQaV.init(moduleObject)
                    } else {
                        inspectTpQaV.noQuestions = true
                    }
                }

                is ResponseWrapper.Error -> {
                    showAlertDialog(data.error.message)

                }
                else -> {}
            }

            inspectTpQaV.hideProgressIndication()
        }
    }

    /**
     * Runs only when the returned result code equals MULTI_RESOURCE and selectedIdList is present.
     * Selected values 3 and 9 become {"resources":[{"id":3},{"id":9}]}, and an empty selection
     * executes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == MULTI_RESOURCE && data?.hasExtra("selectedIdList") == true) {
            val idList = data.getSerializableExtra("selectedIdList") as ArrayList<PickList>
            val params = JSONObject()
            val jsonArray = JSONArray()
            if (idList.isNotEmpty()) {
                //Multi resource
                idList.forEach {
                    jsonArray.put(JSONObject().put("id", it.value))
                }
                params.put("resources", jsonArray)
                invokeExecuteQaTemplate(params)
            }
        }
    }

    companion object {
        /**
         * Used as the request code when starting SingleLookupDialog and compared with the result
         * code on return.
         */
        const val MULTI_RESOURCE = 70

        @JvmStatic
        fun newInstance(): InspectionTpSummaryFragment {
            return InspectionTpSummaryFragment()
        }
    }

}
