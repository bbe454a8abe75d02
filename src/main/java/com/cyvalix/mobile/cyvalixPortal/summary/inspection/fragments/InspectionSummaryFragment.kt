/*
 * Shows one inspection response on the summary tab and opens it for conducting in a web view. Each
 * successful summary is first emitted to the fc summary view model's flow. It is then parsed to
 * set id, idArray and siteId, fill the config card, the question and page totals and the Q&A pages
 * card, and load the custom buttons. An error is emitted as an Error wrapper instead. The first
 * page's answers load as soon as the pages card is filled, and later pages load when the Q&A view
 * calls updateQAPageNumber. Subclasses can override configBtnPath and call setBtnName before the
 * summary arrives to change the web path and the button label.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspection.fragments

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.QuestionPage
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig.CyvalixConfigListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixQA.CyvalixQAPageListener
import com.cyvalix.mobile.cyvalixPortal.databinding.InspectionTpSummaryFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.activities.CommonWebViewActivity
import com.cyvalix.mobile.cyvalixPortal.survey.util.SurveyUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Summary tab of one inspection response: its card (id, state, template and the button that
 * conducts it while it is not completed), its Q&A status and its pages with the answers given.
 * Inductions reuse it under their own path and button name.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
open class InspectionSummaryFragment : Hilt_InspectionSummaryFragment(), CyvalixConfigListener,
    CyvalixQAPageListener {

    private lateinit var binding: InspectionTpSummaryFragmentBinding

    /** The Q&A path the response is conducted under. */
    open var configBtnPath: String = "inspection"

    /**
     * Null means the default conduct-inspection label. It is read only while the config card is
     * filled, so a name set after a summary has loaded shows from the next load on.
     */
    private var btnName: String? = null

    override var id: Long = -1

    /**
     * The getter always returns data.moduleName, so reads never see a value assigned here.
     */
    override var parentModuleName: String = ""
        get() = data.moduleName

    fun setBtnName(name: String) {
        btnName = name
    }

    override fun updateAnalyticsTracker() {
    }

    override fun getStateflowView(): LinearLayout = binding.inspectTpFsfv

    override fun getApprovalView(): CyvalixApprovalCardView = binding.inspectTpFacv

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.inspection_tp_summary_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(it.body.response))
                    val response = JsonParser.parseString(it.body.response)
                    id = response.getLong("id")
                    // Set to a one-element list holding this response's id.
                    idArray = arrayListOf(id)
                    siteId = response.getLong("siteId")
                    updateConfigCard(response)
                    binding.inspectTpStatus.totalQuestions = response.getInt("totalQuestions")
                    binding.inspectTpStatus.totalPages = response.getInt("totalPages")
                    updateQaPagesCard(response)
                    getCustomButtons()
                }
                is ResponseWrapper.Error -> getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(it.error.message))
                else -> {}
            }
        }
        // The pull-to-refresh spinner stops right after the summary is requested, without waiting
        // for the data. The observer above refills the cards when the new summary arrives.
        binding.inspectTpSrl.setColorSchemeColors(Color.WHITE)
        binding.inspectTpSrl.setOnRefreshListener {
            refresh()
            binding.inspectTpSrl.isRefreshing = false
        }
    }

    private fun updateConfigCard(response: JsonElement) {
        with(binding.inspectTpConfig) {
            // Shows the id with a leading #, so id 42 shows as #42.
            id_2 = "#${response.get("id")}"
            status = response.getSubModuleValue("moduleState", "displayName")
            listener = this@InspectionSummaryFragment
            // Not started and partly answered responses can be conducted; completed ones can't.
            isBtnAvail = response.getInt("responseStatus") == SurveyUtil.RESPONSE_STATUS_NOT_STARTED ||
                response.getInt("responseStatus") == SurveyUtil.RESPONSE_STATUS_PARTIALLY_COMPLETED
            // A name set through setBtnName wins over the string resource.
            buttonTxt = btnName ?: getString(R.string.conduct_inspection)
            // The single row shows the resource's primary value, with --- passed as the fallback.
            list = listOf(SummaryItem(getString(R.string.space_asset), response.getSubModuleValue("resource", "primaryValue", "---")))
        }
    }

    private fun updateQaPagesCard(response: JsonElement) {
        // A missing pages value, or one that is not an array, is treated as an empty list of
        // pages.
        val pages = response.get("pages") as? JsonArray ?: JsonArray()
        with(binding.inspectTpQa) {
            qaPages = pages
            listener = this@InspectionSummaryFragment
            // With no pages the card only flags that state and no page load starts.
            if (pages.size() == 0) {
                noPages = true
                return
            }
            // Navigation is offered only with two or more pages. The card always starts on page 1,
            // which is element 0, and that page's id is loaded below.
            if (pages.size() > 1) showNavigation()
            currentPage = 1
            pageName?.text = pages[0].getString("name")
        }
        updateQAPageNumber(pages[0].getLong("id"))
    }

    /** Loads a page of the response: its questions with this response's answers. */
    override fun updateQAPageNumber(pageId: Long) {
        // The page is requested together with this response's id, so the questions come back with
        // the answers given in it.
        lifecycleScope.launch {
            binding.inspectTpQa.showProgressIndication()
            val page = summaryViewModel.getChildModuleSummary(DefaultListAndSummary("qandaPage", pageId, id))
            if (page is ResponseWrapper.Success) {
                val questions = JsonParser.parseString(page.body.response)
                binding.inspectTpQa.pageType = Constants.QAPageTypeEnum.QA_RESPONSE
                binding.inspectTpQa.init(Gson().fromJson(questions, QuestionPage::class.java))
            }
            // Also reached when the load is not a success, so the progress indication is hidden
            // then too. A failed load leaves the previous page's content in place.
            binding.inspectTpQa.hideProgressIndication()
        }
    }

    override fun configBtnFunction() {
        // Opens the web view at /webview/qanda/<configBtnPath>/<id>. With the default path and id
        // 42 this is /webview/qanda/inspection/42.
        startActivity(Intent(requireActivity(), CommonWebViewActivity::class.java)
            .putExtra(CommonWebViewActivity.CONFIG_URL_PATH, "/webview/qanda/$configBtnPath/$id"))
    }

    override fun refresh() {
        summaryViewModel.getSummary()
    }

    companion object {
        @JvmStatic
        fun newInstance(): InspectionSummaryFragment = InspectionSummaryFragment()
    }
}
