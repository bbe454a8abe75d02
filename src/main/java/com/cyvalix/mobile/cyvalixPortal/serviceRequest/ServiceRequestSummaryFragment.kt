/*
 * Shows a service request's detail tab: a requester header, stateflow and approval card, a survey,
 * and the email conversation thread, all driven by the summary LiveData. onViewCreated wires the
 * clicks and calls observeSummary, which on each successful summary stores ids, subject and
 * requester details, then loads the email thread on the first response after a reset;
 * emailThreading is what finally reveals the content. Reply and add-note open EmailReplyActivity
 * with those stored values, and a RESULT_OK reloads the summary and thread and scrolls to the
 * newest message. The fields isFirstApiCall, scrollToLatest and nestedScrollPosition carry state
 * between these callbacks.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.databinding.ServiceRequestSummaryFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.cyvalixPortal.survey.widget.SurveyWidget
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlinx.coroutines.launch

private const val TAG = "SRSummaryFragment"

@AndroidEntryPoint(BaseSummaryFragment::class)
class ServiceRequestSummaryFragment(summaryViewModel: SummaryViewModel) :
    Hilt_ServiceRequestSummaryFragment(),
    CyvalixApprovalCardListener,
    EmailThreadingAdapter.OnExpandView,
    ActionHandler,
    CacheDataHandler{

    lateinit var serviceRequestSummaryViewBinding: ServiceRequestSummaryFragmentBinding
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The latest summary JSON, read by the show-more dialog, so it stays null until the first
     * successful summary.
     */
    var detailResponse: JsonElement? = null
    private lateinit var summaryResponse: String
    override var parentModuleName = ""
    /**
     * Reset to hold only the current record id each time a summary arrives.
     */
    override var idArray: ArrayList<Long> = arrayListOf()
    override var siteId: Long = -1
    var emailList: ArrayList<EmailThread> = arrayListOf()
    lateinit var emailThreadingAdapter: EmailThreadingAdapter
    var dataModuleId: Long = -1
    var recordId: Long = -1
    override var id: Long = -1
    var subject = ""
    /**
     * When true, the next successful summary also loads the email thread; it starts true and is
     * set again by refresh and by a RESULT_OK from the email screen.
     */
    var isFirstApiCall = true
    /**
     * HTML of the newest thread message when that message has messageType 1; it is passed to the
     * reply screen.
     */
    var htmlReply = ""
    private var requesterEmailId = ""
    var requesterId: Long = -1
    var selectedPosition = -1
    /**
     * Last scroll offset, kept up to date by the scroll listener and restored after a thread row
     * expands.
     */
    var nestedScrollPosition = 0
    /**
     * Set after a reply or note succeeds so the next thread load scrolls to the bottom, where the
     * newest message sits.
     */
    private var scrollToLatest = false
    lateinit var surveyWidget: SurveyWidget
    lateinit var fsfView: LinearLayout
    lateinit var customFacView: CyvalixApprovalCardView
    lateinit var emailThreadingRv: RecyclerView
    lateinit var replyBtn: ConstraintLayout
    lateinit var addNotesBtn: ConstraintLayout
    lateinit var attachmentIv: ImageView
    lateinit var showMoreTv: TextView
    lateinit var scrollUpDwnBtn: FloatingActionButton
    lateinit var nestedScrollV: NestedScrollView
    lateinit var barCard: CardView
    lateinit var pb: ProgressBar
    lateinit var bottomCl: ConstraintLayout
    lateinit var idTv: TextView
    lateinit var subjectTv: TextView
    lateinit var descTv: TextView
    lateinit var reqPriorityTv: TextView
    lateinit var assignedToNameTv: TextView
    lateinit var assignedToGroupTv: TextView
    lateinit var statusTv: TextView
    lateinit var statusBarTv: TextView
    lateinit var subjectBarTv: TextView
    lateinit var iconTv: TextView
    lateinit var surveyLayout: LinearLayout
    fun getLayout(): Int {
        return R.layout.service_request_summary_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        serviceRequestSummaryViewBinding =
            DataBindingUtil.inflate(inflater, getLayout(), container, false)

        fsfView = serviceRequestSummaryViewBinding.fsfv
        customFacView = serviceRequestSummaryViewBinding.customfacv
        emailThreadingRv = serviceRequestSummaryViewBinding.rvEmailThreading
        replyBtn = serviceRequestSummaryViewBinding.btnReply
        addNotesBtn = serviceRequestSummaryViewBinding.btnAddNotes
        attachmentIv = serviceRequestSummaryViewBinding.imgAttachment
        showMoreTv = serviceRequestSummaryViewBinding.tvShowMore
        scrollUpDwnBtn = serviceRequestSummaryViewBinding.btnScrollUpDown
        nestedScrollV = serviceRequestSummaryViewBinding.nestedScroll
        barCard = serviceRequestSummaryViewBinding.cardBar
        pb = serviceRequestSummaryViewBinding.progressBar
        bottomCl = serviceRequestSummaryViewBinding.bottomLayout
        idTv = serviceRequestSummaryViewBinding.tvID
        subjectTv = serviceRequestSummaryViewBinding.tvSubject
        descTv = serviceRequestSummaryViewBinding.tvDesc
        reqPriorityTv = serviceRequestSummaryViewBinding.tvReqPriority
        assignedToNameTv = serviceRequestSummaryViewBinding.tvAssignedToName
        assignedToGroupTv = serviceRequestSummaryViewBinding.tvAssignedToGroup
        statusTv = serviceRequestSummaryViewBinding.tvStatus
        statusBarTv = serviceRequestSummaryViewBinding.tvStatusBar
        subjectBarTv = serviceRequestSummaryViewBinding.tvSubjectBar
        iconTv = serviceRequestSummaryViewBinding.tvIcon
        surveyLayout = serviceRequestSummaryViewBinding.slv

        // The survey widget is built once per view; updateSurveyCard reinitializes it with the
        // current record.
        this.surveyWidget = SurveyWidget(requireActivity(), getNavigatorIntent(), observer, this, this)

        return serviceRequestSummaryViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        linearLayoutManager = LinearLayoutManager(requireActivity())
        emailThreadingRv.layoutManager = linearLayoutManager
        emailThreadingAdapter = EmailThreadingAdapter(this)
        emailThreadingRv.adapter = emailThreadingAdapter
        (emailThreadingRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The list is laid out inside the NestedScrollView, which does all the scrolling; that is
        // why expandView and the scroll-to-latest step move nestedScrollV rather than the
        // RecyclerView.
        emailThreadingRv.isNestedScrollingEnabled = false
        emailThreadingRv.setHasFixedSize(false)
        replyBtn.setOnClickListener {
            startEmailActivity(REPLY)
        }

        addNotesBtn.setOnClickListener {
            startEmailActivity("AddNote")
        }

        // Casts the host to ServiceRequestSummaryActivity. The icon is visible only when
        // checkAttachments finds attachments and the tab is enabled.
        attachmentIv.setOnClickListener {
            (activity as ServiceRequestSummaryActivity).switchTab("Sr_Attachments")
        }
        showMoreTv.setOnClickListener {
            // The link stays disabled while the dialog is open; the dialog cannot be cancelled, so
            // the close icon is the only way back, and it re-enables the link.
            showMoreTv.isEnabled = false
            val view = layoutInflater.inflate(R.layout.fragment_requester_detail, null)
            val builder = AlertDialog.Builder(requireActivity(), R.style.customAlertTheme)
            builder.setCancelable(false)
            builder.setView(view)
            val imgClose: ImageView = view.findViewById(R.id.imgClose)
            val fsv: CyvalixSummaryView = view.findViewById(R.id.fsv)
            // The card is filled only if a summary has already arrived; otherwise it opens empty.
            detailResponse?.let { updateCustomSummaryCard(it, fsv) }
            val alertDialogBuilder = builder.create()
            imgClose.setOnClickListener {
                alertDialogBuilder.dismiss()
                showMoreTv.isEnabled = true
            }
            alertDialogBuilder.show()
            // Get screen height.
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels

            val params = WindowManager.LayoutParams()
            params.copyFrom(alertDialogBuilder.window?.attributes)
            // Applied after show() at 90% of the screen height; for example, a 2000 px screen
            // gives an 1800 px dialog.
            val dialogWindowHeight = (height * 0.90f).toInt()
            params.height = dialogWindowHeight
            alertDialogBuilder.window?.attributes = params
        }

        // The compact bar appears past 600 px of scroll and hides below that; exactly 600 leaves
        // it as it was.
        nestedScrollV.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 600) {
                barCard.visibility = View.VISIBLE
            } else if (scrollY < 600) {
                barCard.visibility = View.GONE
            }
            nestedScrollPosition = nestedScrollV.scrollY
        }

        // Set before observeSummary, because emailThreading and the summary card both read
        // parentModuleName.
        parentModuleName = data.moduleName
        observeSummary()
        checkAttachments()

    }

    /**
     * Clears the layout first so that repeated summaries do not stack survey views.
     */
    private fun updateSurveyCard() {
        surveyLayout.visibility = View.VISIBLE
        surveyLayout.removeAllViews()
        val modifier = WidgetModifier(
            moduleName = data.moduleName,
            parentID = data.id
        )
        surveyWidget.initialize(modifier)
        surveyLayout.addView(surveyWidget.view)
    }


    /**
     * Resetting the flag makes the resulting summary reload the email thread as well.
     */
    override fun refresh() {
        isFirstApiCall = true
        summaryViewModel.getSummary()
    }

    /**
     * The icon is hidden when the attachment tab is off, when the request fails, or when
     * "attachments" is an empty array; it shows only for a non-empty array with the tab on.
     */
    fun checkAttachments() {
        //Check For attachments
        lifecycleScope.launch {
            val response = summaryViewModel.getAttachments("servicerequestsattachments", data.id.toString(),data.moduleName )
            if (response is ResponseWrapper.Success) {
                val jsonObject = JsonParser.parseString(response.body.string()).asJsonObject
                val jsonArray = jsonObject.getAsJsonArray("attachments")
                if (!BuildConfigUtil.isSRAttachmentTabEnabled()) {
                    attachmentIv.visibility = View.GONE
                }else{
                    // Compares the serialized array, so only an empty array hides the icon.
                    if (jsonArray.toString() == "[]") {
                        attachmentIv.visibility = View.GONE
                    }
                    else {
                        attachmentIv.visibility = View.VISIBLE
                    }
                }

            } else if (response is ResponseWrapper.Error) {
                attachmentIv.visibility = View.GONE
            }
        }
    }

    private fun observeSummary() {
        lifecycleScope.launch() {
            // The loading state set here is cleared in emailThreading or by a summary error. Any
            // caller must set isFirstApiCall to true first, or the content stays invisible.
            pb.visibility = View.VISIBLE
            nestedScrollV.visibility = View.INVISIBLE
            bottomCl.visibility = View.INVISIBLE
            summaryViewModel.summaryData.observe(viewLifecycleOwner, { response ->
                if(response is ResponseWrapper.Success) {
                    this@ServiceRequestSummaryFragment.summaryResponse = response.body.response
                    // Passes the raw response string on to fcSummaryVM, so listeners of that
                    // ViewModel get the same data.
                    fcSummaryVM.emitInFlow(CacheDataWrapper.Success(this@ServiceRequestSummaryFragment.summaryResponse))
                    val responseObject = JsonParser.parseString(response.body.response)
                    id = responseObject.getLong("id")
                    // After these steps idArray holds exactly one entry, the current record id.
                    if (idArray.size > 0) {
                        idArray.clear()
                    }
                    idArray.add(id)
                    siteId = responseObject.getLong("siteId")
                    dataModuleId = responseObject.getLong("moduleId")
                    subject = responseObject.getString("subject")
                    requesterEmailId =
                        (responseObject.asJsonObject as JsonElement).get("requester").getString("email")
                    requesterId = (responseObject.asJsonObject as JsonElement).get("requester").getLong("id")
                    this@ServiceRequestSummaryFragment.detailResponse = responseObject

                    // An approvalFlowId of -1 means there is no approval flow; the survey card
                    // shows only when the device is online and there is no flow.
                    isApprovalStatusAvailable = responseObject.getLong("approvalFlowId") != -1L
                    if (CyvalixUtil.getInstance().isOnline && !isApprovalStatusAvailable) {
                        updateSurveyCard()
                    } else {
                        surveyLayout.visibility = View.GONE
                    }
                    customFacView.listener = this@ServiceRequestSummaryFragment
                    val listener = customFacView.listener
                    if (listener != null) {
                        executeApprovalCard(isApprovalStatusAvailable, listener)
                    } else {
                        Log.i("BaseSummaryFragment", "Approval listener is null...")
                    }
                    // Only the first summary after a reset loads the thread, and that load also
                    // clears the loading state set above; later emissions only refresh the header
                    // fields and buttons.
                    if (isFirstApiCall) {
                        isFirstApiCall = false
                        emailThreading()
                    }
                    setRequesterView(responseObject)
                    getCustomButtons()
                } else if (response is ResponseWrapper.Error) {
                    fcSummaryVM.emitInFlow(CacheDataWrapper.Error(response.error.message))
                    pb.visibility = View.GONE
                    nestedScrollV.visibility = View.VISIBLE
                    bottomCl.visibility = View.VISIBLE
                    Toast.makeText(requireContext(), response.error.message, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    private fun startEmailActivity(from: String) {
        val intent = Intent(getActivity(), EmailReplyActivity::class.java)
        // Any value other than REPLY, including the "AddNote" sent by the notes button, is sent as
        // ADD_NOTES.
        if (from.equals(REPLY)) {
            intent.putExtra(FROM, REPLY)
        } else {
            intent.putExtra(FROM, ADD_NOTES)
        }
        // These values come from the last summary and thread loads, so before those finish they
        // are the field defaults (-1 or empty).
        intent.putExtra(HTML_REPLY, htmlReply)
        intent.putExtra(REQ_EMAIL_ID, requesterEmailId)
        intent.putExtra(DATA_MODULE_ID, dataModuleId)
        intent.putExtra(SUBJECT, subject)
        intent.putExtra(RECORD_ID, id)
        intent.putExtra(REQUESTER_ID, requesterId)
        intent.putExtra(SITE_ID, siteId)
        // The result comes back to this fragment's onActivityResult, which reloads on RESULT_OK.
        startActivityForResult(intent, REQUEST_CODE)
    }

    private fun setRequesterView(responseObject: JsonElement?) {
        idTv.text = "#" + responseObject?.getString("id")
        subjectTv.text = responseObject?.getString("subject")
        // The description row is hidden when the field is absent or empty.
        if (!responseObject?.getString("description").isNullOrEmpty()) {
            descTv.visibility = View.VISIBLE
            descTv.text = responseObject?.getString("description")
        } else {
            descTv.visibility = View.GONE
        }
        // A missing urgency shows "--", a missing assignee shows "Unassigned", and a missing group
        // shows "--".
        reqPriorityTv.text =
            responseObject?.asJsonObject?.get("urgency")?.getString("primaryValue") ?: "--"
        val techName = responseObject?.asJsonObject?.get("assignedTo")?.getString("name")
        assignedToNameTv.text = techName ?: "Unassigned"
        assignedToGroupTv.text =
            responseObject?.asJsonObject?.get("assignmentGroup")?.getString("name") ?: "--"
        statusTv.text = responseObject?.asJsonObject?.get("moduleState")?.getString("displayName")
        statusBarTv.text = responseObject?.asJsonObject?.get("moduleState")?.getString("displayName")
        subjectBarTv.text = responseObject?.getString("subject")
        setAssignedTo(responseObject?.asJsonObject?.get("assignedTo")?.getString("name"),iconTv)
    }

    /**
     * Must run after observeSummary has set id and dataModuleId, because getFilter and the request
     * parameters read them.
     */
    private fun emailThreading() {
        val filterList = getFilter()
        val supportData = V3SupportData(
            viewName = "all",
            orderBy = "id",
            orderType = "desc",
            filterFields = filterList
        )

        lifecycleScope.launch() {
            // The check is negated: when localV3Check is false, a record-scoped
            // DefaultListAndSummary with this id is used; otherwise a V3UnrelatedList under
            // parentModuleName is used. Both share supportData with its filters.
            val response = when (!Constants.localV3Check()) {
                true -> {
                    val supportParams =
                        DefaultListAndSummary(
                            moduleName = "emailConversationThreading",
                            id = id,
                            parentId = -1,
                        )
                    summaryViewModel.getEmailThreading(supportParams, supportData)
                }
                false -> {
                    val supportParams =
                        V3UnrelatedList(parentModuleName =  parentModuleName, moduleName =  "emailConversationThreading")
                    summaryViewModel.getEmailThreading(supportParams, supportData)
                }
            }

            if (response is ResponseWrapper.Success) {
                val jsonObject = JsonParser.parseString(response.body.string())
                val jsonArray = jsonObject.get("data").asJsonObject
                    .get("emailConversationThreading").asJsonArray
                // Cleared so that a reload replaces the thread instead of appending to it.
                emailList.clear()
                for (i in 0 until jsonArray.count()) {
                    val attachmentsList = ArrayList<EmailThread.AttachmentsList>()
                    // An attachmentsList that serializes as "{}" counts as no attachments;
                    // anything else is read as an array of file entries.
                    if (jsonArray.get(i).get("attachmentsList").toString() != "{}") {
                        val jsonAttachmentsArray = jsonArray.get(i).get("attachmentsList").asJsonArray
                        for (j in 0 until jsonAttachmentsArray.size()) {
                            attachmentsList.add(
                                EmailThread.AttachmentsList(
                                    jsonAttachmentsArray.get(j).getString("fileFileName"),
                                    jsonAttachmentsArray.get(j).getString("fileUrl"),
                                    jsonAttachmentsArray.get(j).getString("fileDownloadUrl"),
                                    jsonAttachmentsArray.get(j).getString("fileContentType"),
                                    jsonAttachmentsArray.get(j).getString("fileId")
                                )
                            )
                        }
                    }

                    val emailThreadObject = EmailThread(
                        isExpanded = false,
                        moduleId = (Integer.parseInt(jsonArray.get(i).getString("moduleId"))),
                        htmlContent = jsonArray.get(i).getString("htmlContent"),
                        messageType = jsonArray.get(i).getInt("messageType"),
                        sysCreatedTime = jsonArray.get(i).getLong("sysCreatedTime"),
                        from = jsonArray.get(i).getString("from"),
                        fromUser = EmailThread.FromUser(
                            jsonArray.get(i).get("fromUser").getString("userName"),
                            jsonArray.get(i).get("fromUser").getString("name"),
                            jsonArray.get(i).get("fromUser").getString("email")
                        ),
                        attachmentsList = attachmentsList
                    )
                    emailList.add(emailThreadObject)
                }
                // The server sends the newest messages first (id descending). Reversing puts the
                // oldest at the top and the newest last; for example, ids 30, 20, 10 become 10,
                // 20, 30, and the last item, 30, is the one checked for htmlReply.
                emailList.reverse()
                emailThreadingAdapter.addItems(emailList)
                if (emailList.isNotEmpty())
                    // htmlReply changes only when the newest message has messageType 1; otherwise
                    // it keeps its earlier value.
                    if (emailList[emailList.size - 1].messageType != null && emailList[emailList.size - 1].messageType == 1)
                        htmlReply = emailList[emailList.size - 1].htmlContent.toString()
                // Reveals the content that observeSummary hid.
                pb.visibility = View.GONE
                nestedScrollV.visibility = View.VISIBLE
                bottomCl.visibility = View.VISIBLE
                if (scrollToLatest) {
                    scrollToLatest = false
                    // Posted so that the scroll runs after the new rows are laid out.
                    nestedScrollV.post(Runnable {
                        nestedScrollV.fullScroll(View.FOCUS_DOWN)
                    })
                }
            } else if (response is ResponseWrapper.Error) {
                pb.visibility = View.GONE
                nestedScrollV.visibility = View.VISIBLE
                bottomCl.visibility = View.VISIBLE
                Toast.makeText(requireContext(), response.error.message, Toast.LENGTH_SHORT).show()
            }

        }
    }
    /**
     * Expects the view's background to be a GradientDrawable. A non-empty name picks a color and
     * trimmed text from CyvalixListUtil; a null or empty name uses the accent color and the
     * trimmed text for "Unknown".
     */
    private fun setAssignedTo(techName: String?, imgAvatar: TextView) {
        if (!techName.isNullOrEmpty()) {
            val drawable = imgAvatar.background as GradientDrawable
            drawable.setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName)))
            imgAvatar.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            val drawable = imgAvatar.background as GradientDrawable
            drawable.setColor(ContextCompat.getColor(imgAvatar.context, com.cyvalix.mobile.cyvalixPortal.R.color.colorAccent))
            imgAvatar.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }

    /**
     * Header fields come from detailResponse and the rest from responseObject; the only caller
     * passes detailResponse, so both refer to the same summary.
     */
    private fun updateCustomSummaryCard(responseObject: JsonElement, fsv: CyvalixSummaryView) {
        fsv.primaryField = detailResponse?.getString("subject").toString()
        fsv.status = detailResponse?.asJsonObject?.get("moduleState")?.getString("displayName").toString()
        fsv.id = "#" + detailResponse?.getString("id")
        if (!responseObject.getString("description").isNullOrEmpty()) {
            fsv.primaryFieldDesc = responseObject.getString("description")
        } else {
            fsv.primaryFieldDesc = ""
        }

        // The field list loads asynchronously while the card shows progress; a failure leaves an
        // empty list, and loading is hidden in every case.
        lifecycleScope.launch {
            fsv.showProgress = true
            val formList = FormList()
            // Summary fields are fetched by parentModuleName, the record id and the summary's
            // formId.
            when (
                val response = formList.getSummaryFields(
                    parentModuleName,
                    id,
                    responseObject.getLong("formId")
                )
            ) {
                is ResponseWrapper.Success -> {
                    val summaryFields =
                        SummaryDetailsUtil().getSummaryFields(responseObject, response.body)
                    fsv.list = summaryFields
                }
                is ResponseWrapper.Error -> {
                    val defaultSummary = ArrayList<SummaryItem>()
                    fsv.list = defaultSummary
                }
                else -> {}
            }
            fsv.hideLoading()
        }
    }

    override fun getStateflowView(): LinearLayout {
        return fsfView
    }

    override fun getApprovalView(): CyvalixApprovalCardView? {
        return customFacView
    }

    override fun updateAnalyticsTracker() {

    }

    fun setTabInfo(summaryViewModel: SummaryViewModel, data: Navigator) {

    }

    /**
     * Builds two filters, one on the module id and one on the record id, each using operator code
     * OPERATOR_ID.
     */
    private fun getFilter(): List<MetaFields> {
        val filter1 = FilterFieldUtil.getFilter(dataModuleId.toString(), DATA_MODULE_ID, DATA_MODULE_ID, OPERATOR_ID)
        val filter2 = FilterFieldUtil.getFilter(id.toString(), RECORD_ID, RECORD_ID, OPERATOR_ID)
        val filterList: MutableList<MetaFields> = arrayListOf()
        filterList.add(filter1)
        filterList.add(filter2)
        return filterList
    }

    /**
     * A RESULT_OK from the reply screen resets the thread state and reloads the summary. The
     * observer then reloads the thread because isFirstApiCall is true, and scrolls to the newest
     * message because scrollToLatest is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            isFirstApiCall = true
            emailList.clear()
            summaryViewModel.getSummary()
            scrollToLatest = true

        }
    }

    /**
     * Flips the row's expanded flag and rebinds it. After 500 ms any fling is stopped and the
     * scroll view returns to nestedScrollPosition, so the page stays where the user was.
     */
    override fun expandView(position: Int, isExpand: Boolean, list: ArrayList<EmailThread>, itemView: View) {
        list[position].isExpanded = isExpand
        emailThreadingAdapter.notifyItemChanged(position)
        nestedScrollV.postDelayed({
            nestedScrollV.fling(0)
            nestedScrollV.smoothScrollTo(0, nestedScrollPosition)
        }, 500)
    }

    companion object {
        const val HTML_REPLY = "htmlReply"
        const val REQ_EMAIL_ID = "reqEmailId"
        const val REQUESTER_ID = "requesterId"
        const val FROM = "From"
        const val REPLY = "Reply"
        const val ADD_NOTES = "AddNotes"
        const val DATA_MODULE_ID = "dataModuleId"
        const val RECORD_ID = "recordId"
        const val SUBJECT = "subject"
        const val SITE_ID = "siteId"
        const val OPERATOR_ID = 9
        /**
         * Request code used to start the email reply screen from this fragment.
         */
        const val REQUEST_CODE = 100
    }
}
