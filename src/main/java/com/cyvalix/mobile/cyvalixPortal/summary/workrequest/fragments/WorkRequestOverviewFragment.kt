/*
 * Shows the overview tab of a work request summary as a Fragment, driven by the summary view
 * model's LiveData. Each successful summary response is parsed as JSON and copied into the summary
 * card view: id, subject, description, location, status, priority, requester, assignee and dates.
 * It then starts the form-field lookup, survey, attachment list, comment box and custom buttons.
 * Views are bound in onCreateView and observers attached in onViewCreated, so the binding exists
 * before any response is handled. Attachments are uploaded from the picker result (request code
 * 2404) as a multipart form and deleted through the attachments view model, and both reload the
 * list afterwards.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workrequest.fragments

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryWorkRequestView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.AttachmentsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.AttachmentDeleteListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.databinding.SummaryOverviewFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.CommentWidget
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.cyvalixPortal.survey.widget.SurveyWidget
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONException

/**
 * The Hilt-generated base class extends BaseSummaryFragment. The fragment passes itself as the
 * listener for comment attachments, actions, cached data, approval cards and attachment deletes.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
open class WorkRequestOverviewFragment : Hilt_WorkRequestOverviewFragment(),
    CyvalixCommentsAttachmentListener, ActionHandler, CacheDataHandler, CyvalixApprovalCardListener,
    AttachmentDeleteListener {

    /**
     * Creates the fragment with no arguments bundle; the record it shows is read through the
     * inherited data property.
     */
    companion object {
        @JvmStatic
        fun newInstance() = WorkRequestOverviewFragment()
    }

    /**
     * Inflated in onCreateView; every lateinit view field below is taken from it, so reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var wrOverviewBinding: SummaryOverviewFragmentBinding
    /**
     * Stays -1 until a summary response arrives.
     */
    override var id: Long = -1
    /**
     * Summary card view that the response handler fills field by field and whose loading state is
     * hidden once rendering is done.
     */
    lateinit var fswrV: CyvalixSummaryWorkRequestView
    lateinit var fwracV: CyvalixApprovalCardView
    lateinit var workRequestStateflowV: LinearLayout

    lateinit var fwrcV: CyvalixCommentView

    /**
     * Replaced with data.moduleName when observers are attached, so "workorder" only holds before
     * onViewCreated; later used for summary fields and attachment lookups.
     */
    override var parentModuleName = "workorder"

    private val TAG = "WorkRequestSummary"

    /**
     * Stays -1 until the first summary response sets it from siteId.
     */
    override var siteId: Long = -1

    lateinit var surveyWidget: SurveyWidget

    lateinit var surveyLayout : LinearLayout
    /**
     * Built lazily by showFileChooserAfterCheck, and rebuilt in onActivityResult if a result
     * arrives on an instance that never opened the chooser.
     */
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder

    /**
     * String form of the response id, sent as recordId when listing and uploading attachments;
     * empty before the first response.
     */
    var idText :String =""
    /**
     * notesName is handed to the comment card as its attachment module; attachmentName is used for
     * listing and deleting attachments.
     */
    var notesName : String = "ticketnotes"
    var attachmentName : String = "ticketattachments"
    private lateinit var commentCardLayout: LinearLayout
    /**
     * Only set on the CommentCardWidget path of addCommentBox; kept so onDestroy can clear its
     * data.
     */
    private var commentCardWidget: CommentCardWidget? = null

    /**
     * After each summary response this holds exactly one element, the current record id.
     */
    override var idArray: ArrayList<Long> = ArrayList()

    lateinit var fwraV : CyvalixAttachmentView

    /**
     * Returns -1 until a summary response has been handled.
     */
    fun getRequestId() = id

    override fun getStateflowView(): LinearLayout = workRequestStateflowV

    override fun getApprovalView(): CyvalixApprovalCardView = fwracV

    /**
     * Each read goes through ViewModelProvider, which returns the same cached instance for this
     * fragment's viewModelStore.
     */
    val attachmentsVm : AttachmentsViewModel
        get() = ViewModelProvider(viewModelStore, AttachmentsViewModel.BaseVMFactory()).get(
        AttachmentsViewModel::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation; it only needs the attached activity, which exists once
        // onCreateView is called.
        setObserver()
        wrOverviewBinding =
            DataBindingUtil.inflate(inflater, getLayout(), container, false)
        fswrV = wrOverviewBinding.fswrv
        workRequestStateflowV = wrOverviewBinding.fwrsfv
        // Stops stateflow layout animations from also animating ancestor views. The layout must
        // give this container a LayoutTransition, because it is dereferenced directly.
        workRequestStateflowV.layoutTransition.setAnimateParentHierarchy(false)
        fwracV = wrOverviewBinding.fwracv
        fwraV = wrOverviewBinding.fwrav
        fwrcV = wrOverviewBinding.fwrcv
        surveyLayout = wrOverviewBinding.slv
        commentCardLayout = wrOverviewBinding.llCommentBox
        // One survey widget per view, reused by updateSurveyList; this fragment serves as both its
        // action and cache handler.
        surveyWidget = SurveyWidget(requireActivity(), getNavigatorIntent(), observer, this, this)
        return wrOverviewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Attached after onCreateView so the response handler finds all bound views.
        attachObservers()
        // The cast selects the delete-listener overload; the response handler later sets the
        // comments-attachment listener on the same view.
        fwraV.setListener(this as AttachmentDeleteListener)
    }

    /**
     * Clears the container before re-adding the widget's view so repeated responses do not stack
     * survey views.
     */
    private fun updateSurveyList() {
        surveyLayout.visibility = View.VISIBLE
        surveyLayout.removeAllViews()
        surveyWidget.initialize(WidgetModifier(moduleName = data.moduleName, recordId = data.id))
        surveyLayout.addView(surveyWidget.view)
    }

    private fun attachObservers() {
        parentModuleName = data.moduleName
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and resume for a
        // recreated view.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    it.body.response.let {
                        // The raw response string is pushed to the cache flow before any parsing,
                        // so cache consumers receive it first.
                        getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(it))
                        val responseObject: JsonElement = JsonParser.parseString(it)

                        Log.i(TAG, "onCreateView: $responseObject")
                        // The id comes from the response.
                        id = responseObject.getLong("id")

                        // Clear-then-add keeps idArray at a single entry, e.g. a new response with
                        // id 57 leaves idArray as [57].
                        if (idArray.size>0)
                            idArray.clear()
                        idArray.add(getRequestId())
                        idText =  get(responseObject, "id").toString()
                        siteId = responseObject.getLong("siteId")
                        // The localId element's JSON text is prefixed with "#", so a numeric
                        // localId 42 shows as "#42".
                        fswrV.requestId = "#" + get(responseObject, "localId")
                        fswrV.primaryField = responseObject.getString("subject")

                        Log.i(TAG, "onCreateView: ${responseObject.getString("approvalFlowId")}")


                        // An approvalFlowId of -1 means no approval flow, so
                        // isApprovalStatusAvailable is false; any other value, e.g. 3, makes it
                        // true.
                        val approvalFlowId = responseObject.getLong("approvalFlowId")
                        isApprovalStatusAvailable = approvalFlowId != -1L


                        Log.i(TAG, "onCreateView: $isApprovalStatusAvailable")
                        // The listener is assigned right before it is read, so the let branch runs
                        // with this fragment and executeApprovalCard receives the availability
                        // flag.
                        fwracV.listener = this
                        fwracV.listener?.let { approvalListener ->
                            executeApprovalCard(isApprovalStatusAvailable, approvalListener)
                        } ?: run {
                            Log.i(TAG, "Approval listener is null...")
                        }
                        Log.i(TAG, "onCreateView: $isApprovalStatusAvailable")

                        // An empty description is shown as "---" rather than a blank field.
                        if (responseObject.getString("description").isNotEmpty())
                            fswrV.primaryFieldDesc = responseObject.getString("description")
                        else
                            fswrV.primaryFieldDesc = "---"
                        val locationObject = get(responseObject, "resource")
                        fswrV.location = locationObject.getString("primaryValue")
                        val requesterObject = get(responseObject, "requester")
                        val priorityObject = get(responseObject, "priority")
                        // Status comes from moduleState's displayName; without a moduleState key
                        // it shows "---".
                        if (responseObject.contains("moduleState")) {
                            fswrV.status = responseObject.getSubModuleValue("moduleState","displayName")
                        } else {
                            fswrV.status = "---"
                        }

                        fswrV.priority = priorityObject.getString("priority")
                        // createdTime arrives as a string of epoch milliseconds and is parsed to
                        // Long before formatting the relative age.
                        fswrV.time = CyvalixListUtil.dateDiffFormatter(
                                responseObject.getString("createdTime").toLong()
                            )
                        // `or` evaluates both sides; a JSON null or an empty object "{}" both
                        // count as no requester and fill placeholders.
                        if (requesterObject.isJsonNull or (requesterObject.toString() == "{}")) {
                            fswrV.requester = "---"
                            fswrV.requesterIcon = ""
                            fswrV.requesterNumber = ""
                        } else {
                            fswrV.requester = requesterObject.getString("name")
                            fswrV.requesterMail = requesterObject.getString("email")
                            fswrV.requesterIcon = requesterObject.getString("name")
                            fswrV.requesterNumber = requesterObject.getString("phone")
                        }
                        // The pattern gives a two-digit day, abbreviated month name, four-digit
                        // year and 12-hour time with an AM/PM marker. An empty or unknown zone id
                        // makes TimeZone.getTimeZone fall back to GMT.
                        val sdf = SimpleDateFormat("dd-MMM-yyyy hh:mm aa", Locale.getDefault())
                        sdf.timeZone = TimeZone.getTimeZone(
                            CyvalixUtil.getInstance().preference.orgTimeZone ?: ""
                        )
                        // resolvedTime is set only when the status display name is exactly
                        // "Resolved", and uses modifiedTime as the resolve time.
                        if (fswrV.status == "Resolved") {
                            val resolveDate =
                                sdf.format(responseObject.getString("modifiedTime").toLong())
                            fswrV.resolvedTime = resolveDate
                        }
                        val createdDate =
                            sdf.format(responseObject.getString("createdTime").toLong())
                        fswrV.createdTime = createdDate
                        // Assumed visible until the check below hides it when both assigner name
                        // and team are empty.
                        fswrV.showAssigned = true
                        if (isNotEmptyOrNull(responseObject,"assignedTo")) {
                            val assignerObject = get(responseObject, "assignedTo")
                            // For a null or "{}" assignee only the icon and number are cleared;
                            // name and mail keep whatever the view already held.
                            if ((assignerObject.isJsonNull) or (assignerObject.toString() == "{}")) {
                                fswrV.assignerIcon = ""
                                fswrV.assignerNumber = ""
                            } else {
                                fswrV.assigner = assignerObject.getString("name")
                                fswrV.assignerMail = assignerObject.getString("email")
                                fswrV.assignerNumber = assignerObject.getString("phone")
                                fswrV.assignerIcon = assignerObject.getString("name")
                            }
                        }
                        else fswrV.assignerIcon = ""

                        // The team name is set only for a non-empty assignmentGroup object;
                        // otherwise assignerTeam is left as the view held it.
                        if (isNotEmptyOrNull(responseObject,"assignmentGroup")) {
                            val teamObject = get(responseObject, "assignmentGroup")
                            if ((teamObject.isJsonNull) or (teamObject.toString() == "{}")) {
                            } else {
                                fswrV.assignerTeam = teamObject.getString("name")
                            }
                        }
                        // `and` evaluates both sides; the assigned section is hidden only when
                        // both name and team are empty.
                        if (fswrV.assigner
                                .isEmpty() and fswrV.assignerTeam.isEmpty()
                        ) fswrV.showAssigned = false

                        // Starts an asynchronous form-field lookup; the remaining steps run
                        // without waiting for it.
                        updateWorkRequestSummaryCard(responseObject)
                        // The survey is shown only while online and when the record has no
                        // approval flow; otherwise its container is hidden.
                        if(CyvalixUtil.getInstance().isOnline() && !isApprovalStatusAvailable) {
                            updateSurveyList() // only to online & not isApprovalStatusAvailable
                        } else {
                            surveyLayout.visibility = View.GONE
                        }
                        // Switches the attachment view's listener from the delete listener set in
                        // onViewCreated to the comments-attachment listener.
                        fwraV.setListener(this as CyvalixCommentsAttachmentListener)
                        getAttachments()
                        addCommentBox()
                        fswrV.hideLoading()
                        getCustomButtons()
                    }
                }
                is ResponseWrapper.Error -> {
                    // On error only the cache flow is told; the summary card keeps its previous
                    // contents.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(it.error.message))
                }
                else -> {}
            }
        }
    }

    /**
     * Uses the comment card when AppUtil.isRevive() holds or the NEW_COMMENTS permission is
     * granted; otherwise it shows the older CommentWidget.
     */
    private fun addCommentBox() {
        if(AppUtil.isRevive()) {
            addNewCommentWidget()
        } else if (CyvalixListUtil.checkPermission("NEW_COMMENTS")){
            addNewCommentWidget()
        } else {
            val commentWidget =
                CommentWidget(
                    requireActivity(),
                    getNavigatorIntent(),
                    observer,
                    this,
                    this
                )
            commentWidget.initialize(WidgetModifier(moduleName = data.moduleName, recordId = data.id))
            commentCardLayout.removeAllViews()
            // The older widget's card wrapper is removed before it is placed in the comment box
            // container.
            commentWidget.view.removeCardView()
            commentCardLayout.addView(commentWidget.view)
        }
    }

    /**
     * The extras configure the card: the notes attachment module, a content size of 3, view-more
     * shown, nested scroll disabled, and a Navigator built from this record's module and id.
     */
    private fun addNewCommentWidget() {
        val navigatorIntent = Intent().apply {
            this.putExtra("attachment-module-name",notesName)
            this.putExtra("content-size", 3)
            this.putExtra("show-view-more", true)
            this.putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            this.putExtra("NAVIGATOR", Navigator(this@WorkRequestOverviewFragment.data.moduleName, this@WorkRequestOverviewFragment.data.id))

        }
        // Each call builds a fresh widget and replaces the container's contents, so only the
        // latest widget is displayed.
        commentCardWidget = CommentCardWidget(requireActivity(), navigatorIntent, observer, null, null).apply {
            initialize(WidgetModifier(moduleName = data.moduleName, recordId = data.id))
        }
        commentCardLayout.removeAllViews()
        commentCardLayout.addView(commentCardWidget?.view)
    }

    /**
     * Suspends while collecting patch updates. When "id" is a non-empty JSON array, it is replaced
     * by its first element, e.g. {"id":[15]} becomes {"id":15}, before the state transition patch
     * is sent. Updates whose id is not an array are not patched.
     */
    override suspend fun setPatchUpdateObserver() {
        customButtonViewModel.patchUpdate.collect {
            it?.let {
                try {
                    val idObject = JsonParser.parseString(it.get("id").toString())
                    if (idObject.isJsonArray && idObject.asJsonArray.size() > 0) {
                        val id = it.getJSONArray("id").get(0) as Long
                        it.remove("id")
                        it.put("id", id)
                        patchStateTransition(it, isClose = false, actionType = "customButton")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Unregistering before registering keeps the observer registered once with the activity when
     * the view is recreated.
     */
    private fun setObserver() {
        lifecycle.addObserver(observer)
        requireActivity().unregisterComponentCallbacks(observer)
        requireActivity().registerComponentCallbacks(observer)
    }

    /**
     * Drops the component-callback registration made in setObserver and clears the comment card's
     * data before the base teardown.
     */
    override fun onDestroy() {
        requireContext().unregisterComponentCallbacks(observer)
        commentCardWidget?.clearData()
        super.onDestroy()
    }

    /**
     * Looks up the summary fields for the response's formId; an error leaves the card with an
     * empty field list instead of stale entries.
     */
    private fun updateWorkRequestSummaryCard(responseObject : JsonElement) {
        lifecycleScope.launch {
            val formList = FormList()
            val formId = responseObject.getLong("formId")
            formList.getSummaryFields(parentModuleName, getRequestId(), formId).also {
                when (it) {
                    is ResponseWrapper.Success -> {
                        val summaryList = it.body
                        val summaryDetailsUtil = SummaryDetailsUtil()
                        val summaryDescription = summaryDetailsUtil.getSummaryFields(responseObject, summaryList)
                        fswrV.list = summaryDescription
                    }
                    is ResponseWrapper.Error -> {
                        val summaryList: List<SummaryItem> = ArrayList()
                        fswrV.list = summaryList.toMutableList()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the chooser at once when checkAndRequestPermission returns true; otherwise it opens
     * later from onRequestPermissionsResult.
     */
    override fun showFileChooser() {
        if(checkAndRequestPermission(Manifest.permission.CAMERA)) {
            showFileChooserAfterCheck()

        }
    }

    fun showFileChooserAfterCheck() {
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When the base handler accepts the result, the chooser opens for a camera permission
        // entry; map is used only for this side effect.
        if(handlePermissionResult(requestCode, permissions, grantResults)) {
            permissions.map {
                when(it) {
                    Manifest.permission.CAMERA -> showFileChooserAfterCheck()
                }
            }
        }
    }

    /**
     * Shows the progress bar, fetches attachments for the current idText and module, and replaces
     * the list only when "attachments" is a JSON array.
     */
    fun getAttachments() {
        lifecycleScope.launch {
            fwraV.showProgress()
            summaryViewModel.getAttachments(attachmentName,idText,parentModuleName).also {
                when(it) {
                    is ResponseWrapper.Success -> {
                        val responseObject = JsonParser.parseString(it.body.string()).asJsonObject
                        Log.i(TAG, "getAttachments: $responseObject")
                        val attachmentsArray = responseObject.getAsJsonArray("attachments")
                        if(attachmentsArray.isJsonArray) {
                            fwraV.updateAttachments(attachmentsArray)
                        }
                        fwraV.hideProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Re-requests the summary; the observer in attachObservers then re-renders the whole tab.
     */
    override fun refresh() {
        summaryViewModel.getSummary()
    }

    /**
     * Subclasses may supply another layout, but it must produce a SummaryOverviewFragmentBinding
     * with the same view ids.
     */
    open fun getLayout() = R.layout.summary_overview_fragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 2404 is the request code checked for the attachment picker result; results with
            // other codes are ignored.
            2404 -> {
                if (!::attachmentPickerUtil.isInitialized) attachmentPickerUtil = AttachmentPickerUtil.with(this)
                val attachmentValue = attachmentPickerUtil.getAttachmentResult(data)
                if (attachmentValue != null) {
                    lifecycleScope.launch{
                        fwraV.showProgress()
                        val mediaType: MediaType? = attachmentValue.contentType.toMediaTypeOrNull()
                        // The form sends the module, this record's idText, the parent module and
                        // the picked file; an unparseable content type gives a null media type for
                        // the file part.
                        val requestBody: RequestBody =
                            MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("module", "ticketattachments")
                                .addFormDataPart("recordId",idText)
                                .addFormDataPart("parentModuleName", "workorder")
                                .addFormDataPart(
                                    "attachment",
                                    attachmentValue.fileName,
                                    attachmentValue.attachmentFile.asRequestBody(mediaType)
                                )
                                .build()
                        // Success reloads the list, which hides the progress bar; Loading only
                        // shows a toast; Error hides progress and reports the failure.
                        summaryViewModel.postAttachments(requestBody).also {
                            when (it) {
                                is ResponseWrapper.Success -> {
                                    getAttachments()
                                }
                                is ResponseWrapper.Loading -> {
                                    Toast.makeText(
                                        context,
                                        getString(R.string.loading),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                is ResponseWrapper.Error -> {
                                    fwraV.hideProgress()
                                    Toast.makeText(
                                        context,
                                        getString(R.string.file_upload_error),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The refresh flag is reset before reloading, so one request to refresh causes one summary
     * reload.
     */
    override fun onResume() {
        super.onResume()
        summaryViewModel.let { viewModel ->
            if (viewModel.refreshSummary) {
                viewModel.refreshSummaryTab(false)
                refresh()
            }
        }
    }

    /**
     * Deletes using the item's own record id and attachment id with the current module; success
     * reloads the list and shows a toast, while Error and Loading do nothing.
     */
    override fun onAttachmentDelete(item: ImageItem) {
        lifecycleScope.launch {
            val recordId = item.recordId
            val attachmentId = item.id
            val module = data.moduleName
            attachmentsVm.deleteAttachment(module,recordId,attachmentName, attachmentId).let {wrapper->
                when(wrapper) {
                    is ResponseWrapper.Success -> {
                        getAttachments()
                        Toast.makeText(requireContext(), "Deleted Successfully", Toast.LENGTH_SHORT).show()
                    }
                    is ResponseWrapper.Error -> {

                    }
                    is ResponseWrapper.Loading -> {

                    }
                }
            }
        }
    }


}
