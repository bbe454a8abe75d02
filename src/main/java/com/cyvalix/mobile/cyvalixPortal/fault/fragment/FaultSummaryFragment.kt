/*
 * Shows the summary of an alarm or fault record and lets the user acknowledge it, or clear it in
 * the bmsalarm module. Each summary emission drives the rest of the screen. A successful summary
 * fills the card, then asks the activity-shared FaultViewModel for the latest occurrence and for
 * the space details, and each reply fills its own view. Acknowledge and clear both send a patch
 * whose reply arrives on faultPatchLiveData; a reply code of 0 reloads the summary, so the screen
 * redraws from fresh data. Swipe-to-refresh also reloads the summary.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowView
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentFaultSummaryOverviewBinding
import com.cyvalix.mobile.cyvalixPortal.fault.CyvalixTimerView
import com.cyvalix.mobile.cyvalixPortal.fault.model.Severity
import com.cyvalix.mobile.cyvalixPortal.fault.view.customview.CyvalixSpaceAssetView
import com.cyvalix.mobile.cyvalixPortal.fault.view.customview.FaultSummaryCardView
import com.cyvalix.mobile.cyvalixPortal.fault.view.customview.ListWithTitleCardView
import com.cyvalix.mobile.cyvalixPortal.fault.viewmodel.FaultViewModel
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.CommentWidget
import com.cyvalix.mobile.cyvalixPortal.properties.PropertiesActivity
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Hilt injects baseObserver into this fragment. data, summaryViewModel and trackerUtil are not
 * declared here; they are inherited through the superclass chain that BaseSummaryFragment, named
 * in the annotation, starts.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class FaultSummaryFragment : Hilt_FaultSummaryFragment(), FaultSummaryCardView.MoreClickListener,
    CyvalixTimerView.OnClearBtnListener, ActionHandler, CacheDataHandler {

    /**
     * Scoped to the activity, so requests and their LiveData values outlive this view. A value
     * already held is replayed to each new observer, which is why the patch observer below checks
     * for a stale value.
     */
    private val faultViewModel: FaultViewModel by activityViewModels()
    override var id: Long = -1
    override var parentModuleName: String = ""
    private lateinit var faultSummaryCardView: FaultSummaryCardView
    internal lateinit var timerView: CyvalixTimerView
    private lateinit var bindingFaultFragmentBinding: FragmentFaultSummaryOverviewBinding
    internal lateinit var possibleCauseView: ListWithTitleCardView
    internal lateinit var recommendationView: ListWithTitleCardView
    private lateinit var fsav: CyvalixSpaceAssetView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var commentCardLayout: LinearLayout
    /**
     * Filled from each successful summary. Until one arrives, the properties screen gets an empty
     * title.
     */
    private var subject = ""
    /**
     * assetName and assetCategory are set from the summary before the space details are requested.
     * They are therefore ready when spaceAssetData passes them to fsav.
     */
    private var assetName = ""
    private var assetCategory = ""
    private var severityId = -1L
    private var severity = ""
    /**
     * Compared exactly with both the summary's severity primaryValue and the names in
     * severityList, so case and spelling must match in both places.
     */
    private var severityClearString = "Clear"
    private var lastOccurredTime: Long = -1
    /**
     * Filled by the severityData observer and searched by getClearPayload for the id of the clear
     * severity.
     */
    private var severityList: MutableList<Severity> = mutableListOf()
    /**
     * Set only when the new comment widget is built, so onDestroy can clear it. It stays null
     * while the legacy CommentWidget is used.
     */
    private var commentCardWidget: CommentCardWidget? = null

    companion object {
        fun newInstance() = FaultSummaryFragment()
    }

    @Inject
    lateinit var baseObserver: BaseLifecycleObserver
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // The views are cached into lateinit fields here. Any method that touches them must run
        // after onCreateView.
        bindingFaultFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fault_summary_overview,
            container,
            false
        )
        faultSummaryCardView = bindingFaultFragmentBinding.fnscv
        timerView = bindingFaultFragmentBinding.cyvalixTimerView
        fsav = bindingFaultFragmentBinding.spaceAssetView
        commentCardLayout = bindingFaultFragmentBinding.fcv
        possibleCauseView = bindingFaultFragmentBinding.viewPossibleCause
        recommendationView = bindingFaultFragmentBinding.viewRecommendation
        swipeRefresh = bindingFaultFragmentBinding.swipeContainer
        return bindingFaultFragmentBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTimer()
        // Every observer here is bound to viewLifecycleOwner, so a recreated view registers fresh
        // ones and the old ones are detached with the old view.
        attachObservers()
        moreClick()
        acknowledgeClick()
        refreshLayoutSetup()

    }

    private fun initTimer() {
        // The clear button is shown only for the bmsalarm module. The listener is set for every
        // module but can only fire once the button is visible.
        if (data.moduleName == "bmsalarm") {
            timerView.showClearButton()
        }
        timerView.onClearBtnListener = this

    }

    override fun onClearBtnClick() {
        // The reply comes through faultPatchLiveData. On code 0 the summary reloads, and once its
        // severity reads Clear the summary observer hides this button.
        faultViewModel.getPatchResponse(getClearPayload())
    }

    private fun refreshLayoutSetup() {
        swipeRefresh.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        swipeRefresh.setColorSchemeColors(
            Color.WHITE
        )
        // Only reloads the summary. The spinner is stopped later by the space, summary-error or
        // no-resource branch of the observers.
        swipeRefresh.setOnRefreshListener {
            refresh()

        }
    }

    private fun moreClick() {
        faultSummaryCardView.moreClickListener = this
    }

    override fun onMoreClickListener() {
        // The title is the subject from the last successful summary, or empty before one arrives.
        val intent = Intent(requireActivity(), PropertiesActivity::class.java).apply {
            putExtra("moduleName", this@FaultSummaryFragment.data.moduleName)
            putExtra("recordId", this@FaultSummaryFragment.data.id)
            putExtra("title", subject)
        }
        startActivity(intent)
    }

    private fun acknowledgeClick() {
        faultSummaryCardView.btnAcknowledged.setOnClickListener {
            faultViewModel.getPatchResponse(getAcknowledgedPayload())
        }
    }

    private fun attachObservers() {
        // observe is called from a coroutine on lifecycleScope, but the observer itself is bound
        // to viewLifecycleOwner like the others.
        lifecycleScope.launch {
            faultViewModel.alarmOccurrence.observe(viewLifecycleOwner) { it ->
                when (it) {
                    is ResponseWrapper.Success -> {
                        timerView.initTimer(
                            it.body.createdTime,
                            it.body.clearedTime,
                            it.body.severity
                        )
                        // Each list card is shown only when its list is non-empty and hidden
                        // otherwise. A reload with no entries therefore removes cards left from an
                        // earlier occurrence.
                        if (it.body.possibleCauses.size > 0) {
                            show(possibleCauseView)
                            possibleCauseView.setData(
                                getString(R.string.possible_causes),
                                it.body.possibleCauses
                            )
                        } else hide(possibleCauseView)
                        if (it.body.recommendation.size > 0) {
                            show(recommendationView)
                            recommendationView.setData(
                                getString(R.string.recommendation),
                                it.body.recommendation
                            )
                        } else hide(recommendationView)
                    }
                    is ResponseWrapper.Error -> {
                        Toast.makeText(requireActivity(), it.error.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                    else -> {}
                }
            }
        }

        faultViewModel.severityData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // Appends rather than replaces. After a second success the list holds both
                    // sets, and getClearPayload then takes the last matching entry.
                    severityList.addAll(it.body)
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {}
            }
        }
        // Requested after the observer is attached, so the reply reaches severityList.
        faultViewModel.getSeverityList()

        // A result already held when this view was created was handled by an earlier view.
        val stalePatch = faultViewModel.faultPatchLiveData.value
        faultViewModel.faultPatchLiveData.observe(viewLifecycleOwner) {
            // Identity check. The value held when the observer was registered is replayed on
            // observe. Skipping it keeps an old patch from reloading the summary or showing a
            // toast again. Any new response object passes.
            if (it === stalePatch) return@observe
            when (it) {
                is ResponseWrapper.Success -> {
                    // The body text is parsed as JSON and its code field decides the outcome: 0
                    // reloads the summary, and any other value shows a generic error toast.
                    val `object` = JsonParser.parseString(it.body!!.string())
                    if (`object`.getInt("code") == 0) {
                        summaryViewModel.getSummary()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            R.string.server_response_code_error,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {}
            }
        }

        // Space/asset data ends a refresh, so the swipe spinner and card progress are stopped here.
        faultViewModel.spaceAssetData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // Renders the space details with the asset name and category taken from the
                    // summary that requested them.
                    fsav.setSpaceAssetData(
                        it.body,
                        assetName,
                        assetCategory
                    )
                    swipeRefresh.isRefreshing = false
                    faultSummaryCardView.hideProgress()
                }

                is ResponseWrapper.Error -> {
                    Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT)
                        .show()
                    swipeRefresh.isRefreshing = false
                    faultSummaryCardView.hideProgress()
                }

                else -> {}
            }
        }

        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            // Progress is shown on every summary emission and hidden when space/asset data
            // arrives, the summary fails, or the record has no resource.
            faultSummaryCardView.showProgress()
            when (it) {
                is ResponseWrapper.Success -> {
                    val response = JsonParser.parseString(it.body.response)
                    val siteId = response.getLong("siteId").toString()
                    subject = response.getString("subject")
                    // severity is an object here, and its id is read. Its display name is read
                    // later through primaryValue.
                    severityId = response.get("severity").getLong("id")
                    lastOccurredTime =
                        response.getLong("lastOccurredTime")
                    val lastOccurrenceId =
                        response.getLong("lastOccurrenceId")
                    // The occurrence and the space details are requested one after the other and
                    // answered on separate LiveData, so either may arrive first.
                    getAlarmOccurrence(lastOccurrenceId)
                    assetCategory = response.getSubModuleValue(
                        "readingAlarmAssetCategory",
                        "displayName"
                    )
                    assetName = response.getSubModuleValue(
                        "resource",
                        "name"
                    )

                    // Without a resource no space request is made, so spaceAssetData would never
                    // end the refresh. The spinner and progress are stopped here instead.
                    if (response.isNotEmptyOrNull("resource")) {
                        response.get("resource").getLong("spaceId")
                            .also { spaceId ->
                                faultViewModel.getSpaceAssetDetails(spaceId.toString())
                            }
                    } else {
                        swipeRefresh.isRefreshing = false
                        faultSummaryCardView.hideProgress()
                    }

                    faultSummaryCardView.setSummaryCardData(response, data.moduleName)
                    // The comment box and custom buttons are rebuilt on every successful summary.
                    // addCommentBox empties commentCardLayout first, so widgets do not stack.
                    addCommentBox()
                    getCustomButtons()
                    severity =
                        response.getSubModuleValue("severity", "primaryValue")
                    // Example: a bmsalarm record whose severity primaryValue is Clear hides the
                    // clear button. In other modules the button was never shown.
                    if (data.moduleName == "bmsalarm" && severity == severityClearString) {
                        timerView.hideClearButton()
                    }
                }
                is ResponseWrapper.Error -> {
                    swipeRefresh.isRefreshing = false
                    faultSummaryCardView.hideProgress()
                    Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {}
            }
        }
    }

    private fun addCommentBox() {
        // The new CommentCardWidget is used when isRevive is true or the NEW_COMMENTS permission
        // is granted. Otherwise the legacy CommentWidget is built, with this fragment passed as
        // both ActionHandler and CacheDataHandler.
        if (AppUtil.isRevive()) {
            addNewCommentWidget()
        } else {
            if (CyvalixListUtil.checkPermission("NEW_COMMENTS")) {
                addNewCommentWidget()
            } else {
                val commentWidget = CommentWidget(
                    requireActivity(),
                    getNavigatorIntent(),
                    baseObserver,
                    this,
                    this
                )
                commentWidget.initialize(WidgetModifier(moduleName =data.moduleName, recordId = data.id))
                // Old content is removed before the new widget view is added, keeping exactly one
                // comment view in the layout.
                commentCardLayout.removeAllViews()
                commentWidget.view.removeCardView()
                commentCardLayout.addView(commentWidget.view)
            }
        }
    }

    private fun addNewCommentWidget() {
        // The widget reads its settings from this intent: the attachment module, a content size of
        // 3, a view-more flag, nested scrolling turned off, and a Navigator built from this
        // record's module and id.
        val intent = Intent(
        ).apply {
            putExtra("attachment-module-name", "basealarmnotes")
            putExtra("content-size", 3)
            putExtra("show-view-more", true)
            putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            putExtra("NAVIGATOR", Navigator(this@FaultSummaryFragment.data.moduleName, this@FaultSummaryFragment.data.id))
        }
        // Overwrites any earlier reference, so only the latest widget is cleared in onDestroy.
        commentCardWidget = CommentCardWidget(
            requireActivity(),
            intent,
            baseObserver,
            null,
            null
        )
        commentCardWidget?.initialize(WidgetModifier(moduleName=data.moduleName, recordId = data.id))
        commentCardLayout.removeAllViews()
        commentCardLayout.addView(commentCardWidget?.view)
    }

    private fun getAlarmOccurrence(lastOccurrenceId: Long) {
        faultViewModel.getAlarmOccurrence(lastOccurrenceId)
    }


    override fun updateAnalyticsTracker() {
        // Reports the screen as summary, tagged with the record's module name.
        trackerUtil.postScreenName("summary", data.moduleName)
    }

    override fun refresh() {
        summaryViewModel.getSummary()
    }

    /**
     * This screen has no approval card and gives the base null.
     */
    override fun getApprovalView(): CyvalixApprovalCardView? {
        return null
    }

    private fun getAcknowledgedPayload(): JSONObject {
        // This local data shadows the inherited data, so the record fields below are read through
        // this.data. Example result:
        // {"data":{"acknowledged":true,"acknowledgedTime":T,"acknowledgedBy":{"id":U}},"moduleName":M,"id":R},
        // where T is the current time, U the stored user id and R the record id.
        val data = JSONObject()

        data.put("acknowledged", true)
        data.put("acknowledgedTime", DateFilterUtil.getCurrentTime())

        val acknowledgedBy = JSONObject()
        acknowledgedBy.put("id", CyvalixUtil.getInstance().getPreference().userID)
        data.put("acknowledgedBy", acknowledgedBy)

        val payload = JSONObject()
        payload.put("data", data)
        payload.put("moduleName", this.data.moduleName)
        payload.put("id", this.data.id)

        return payload
    }

    private fun getClearPayload(): JSONObject {
        // Builds
        // {"data":{"alarmOccurrence":{"severity":{"id":C},"clearedTime":T},"severity":{"id":C}},"moduleName":M,"id":R}.
        // The same severity object is placed in both spots, so both carry the same id C.
        val severityObj = JSONObject()
        // Id of the severity whose name matches the clear severity, -1 if none
        var clearId = -1L
        // There is no early exit, so if two entries are named Clear, the later one's id is the one
        // sent.
        severityList.forEach { severity ->
            if (severity.severity == severityClearString) {
                clearId = severity.id
            }
        }
        severityObj.put("id", clearId)

        val alarmOccurrence = JSONObject()
        alarmOccurrence.put("severity", severityObj)
        alarmOccurrence.put("clearedTime", DateFilterUtil.getCurrentTime())


        val data = JSONObject()
        data.put("alarmOccurrence", alarmOccurrence)
        data.put("severity", severityObj)

        val payload = JSONObject()
        payload.put("data", data)
        payload.put("moduleName", this.data.moduleName)
        payload.put("id", this.data.id)

        return payload
    }

    override fun getStateflowView(): CyvalixStateflowView? {
        return null
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. The legacy CommentWidget is not held in a field and gets no
        // such call.
        commentCardWidget?.clearData()
        super.onDestroy()
    }
}
