/*
 * Shows one record's summary screen. It builds its views in onCreateView, then sets
 * module-specific notes and attachment names in onViewCreated before observing the summary
 * response. Each successful response is parsed as JSON and drives everything else: the header and
 * multi-line field, the title, the state-flow status, the summary field list, the approval card,
 * the comment card, the attachment list and the custom buttons. Attachments are uploaded as
 * multipart requests from picker results, and the list is then reloaded. Widget data requests
 * under the "SUMMARY_DATA" key are routed to getFcSummaryVM, and the results are handed back
 * through the callback.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.fragments

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.defaultSummaryCard.FcSummaryCardWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.CommentWidget
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt-injected fragment whose superclass is the Hilt-generated base for BaseSummaryFragment; it
 * also receives approval-card callbacks and attachment chooser requests through the two listener
 * interfaces.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class SummaryOverviewFragment : Hilt_SummaryOverviewFragment(), CyvalixApprovalCardListener,
    CyvalixCommentsAttachmentListener {


    companion object {
        const val ADD_ATTACHMENT_CODE_CUSTOM = 5

        /**
         * Tag used by every Log.i call in this fragment.
         */
        const val TAG = "SummaryActivity"

        /**
         * Extra key for the Navigator put into widget intents here and read back from the Bundle
         * in getData, deleteData and updateData.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"

        @JvmStatic
        fun newInstance() = SummaryOverviewFragment()
    }

    /**
     * Every lateinit view below is assigned in onCreateView, so touching one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var summaryOverviewViewBinding : ActivitySummaryBinding
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder
    private var fcSummaryWidget: FcSummaryCardWidget? = null
    private lateinit var parentComposeView: ComposeView
    /**
     * Raw JSON text of the latest successful summary, which is also emitted to the fc summary
     * flow.
     */
    private lateinit var summaryResponse: String
    lateinit var fsView: CyvalixSummaryView
    lateinit var customfacV: CyvalixApprovalCardView
    lateinit var customStateFlowView: LinearLayout
    lateinit var commentCardLayout: LinearLayout
    lateinit var fsaV: CyvalixAttachmentView
    /**
     * Holds -1 until the first successful summary sets it through id; updateCustomSummaryCard
     * sends it when fetching summary fields.
     */
    private var recordId: Long = -1L
    override var parentModuleName: String = ""
    /**
     * Both names are chosen in onViewCreated from parentModuleName; notesName is the comment
     * widget's attachment module, and attachmentName is the module for attachment fetches and
     * uploads.
     */
    var notesName: String = ""
    var attachmentName: String = ""
    var comments: List<CommentItem> = mutableListOf()
    /**
     * Text form of the JSON "id" element, sent as recordId in attachment fetches and uploads.
     */
    var idText: String = ""

    /**
     * The base class's id is backed by recordId, so the summary observer's assignment also feeds
     * later field requests.
     */
    override var id: Long
        get() = recordId
        set(value) {
            recordId = value
        }



    override fun getStateflowView(): LinearLayout {
        return customStateFlowView
    }

    override fun getApprovalView(): CyvalixApprovalCardView {
        return customfacV
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

     fun getLayout(): Int {
        return R.layout.activity_summary
    }

    /**
     * Binds the summary layout and caches its child views for the observer and the helper methods.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        summaryOverviewViewBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        fsView = summaryOverviewViewBinding.fsv
        customfacV = summaryOverviewViewBinding.customfacv
        customStateFlowView = summaryOverviewViewBinding.customfsfv
        // The layout must give this view a LayoutTransition, because layoutTransition is null
        // otherwise; turning off parent-hierarchy animation keeps state-flow changes from
        // animating the enclosing layouts.
        customStateFlowView.layoutTransition.setAnimateParentHierarchy(false)
        commentCardLayout = summaryOverviewViewBinding.fscv
        fsaV = summaryOverviewViewBinding.fsav
        parentComposeView = summaryOverviewViewBinding.composeView
        return summaryOverviewViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateAnalyticsTracker()
        // Picks the child module names, e.g. "workpermit" gives workpermitnotes and
        // workpermitattachments, and any unlisted module falls back to the cmd names.
        parentModuleName = data.moduleName
        if (parentModuleName == "visitorlogging") {
            notesName = "visitorlognotes"
            attachmentName = "visitorloggingattachments"
        } else if (parentModuleName == "workpermit") {
            notesName = "workpermitnotes"
            attachmentName = "workpermitattachments"
        } else {
            notesName = "cmdnotes"
            attachmentName = "cmdattachments"
        }
        // Must run after the names are set, because the success branch uses them for comments and
        // attachments.
        attachObservers()
    }

    override fun onResume() {
        // Clears a loading indicator that is still showing when the view already has content, e.g.
        // after returning to the screen.
        if(fsView.childCount != 0 && fsView.progressBar.visibility == View.VISIBLE){
            fsView.hideLoading()
        }
        super.onResume()
    }

    override fun updateAnalyticsTracker() {
    }

    private fun attachObservers() {


            // The title lives in the host activity's layout, so that activity must contain
            // summary_Title or this lookup fails.
            val title: TextView = requireActivity().findViewById(R.id.summary_Title)


            // Observing with viewLifecycleOwner stops callbacks once the fragment's view is
            // destroyed; each success re-renders the whole screen.
            summaryViewModel.summaryData.observe(viewLifecycleOwner) { irSummaryResponse ->
                when (irSummaryResponse) {
                    is ResponseWrapper.Success -> {
                        val irResponseObject = JsonParser.parseString(irSummaryResponse.body.response)
                        summaryResponse = irSummaryResponse.body.response
                        // The raw response goes to the fc summary flow first, so widget consumers
                        // see the same data the classic view renders.
                        getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(summaryResponse))
                        // id has to be set before setUpCyvalixSummaryView, because the field
                        // request launched there reads recordId.
                        id = irResponseObject.getLong("id")
                        parentComposeView.visibility = View.GONE
                        fsView.visibility = View.VISIBLE
                        setUpCyvalixSummaryView(irResponseObject)
                        // After clearing, idArray holds only the current record's id.
                        if (idArray.size > 0) {
                            idArray.clear()
                        }
                        Log.i(TAG, "onCreate: idArray $idArray")
                        idArray.add(id)
                        idText = irResponseObject.get("id").toString()
                        siteId = irResponseObject.getLong("siteId")

                        // The title is filled asynchronously from the primary-field meta, with
                        // double quotes stripped, e.g. "\"Room 4\"" becomes Room 4.
                        lifecycleScope.launch {
                            val primaryField = summaryViewModel.getPrimaryMeta()
                            title.text = CyvalixListUtil.getValue(primaryField, irResponseObject)
                                .replace("\"", "")
                        }


                        // An approval flow counts as present whenever approvalFlowId is not an
                        // empty string.
                        isApprovalStatusAvailable = irResponseObject.getString("approvalFlowId") != ""

                        // The listener is assigned and then read back; executeApprovalCard runs
                        // only when the card actually holds a listener.
                        customfacV.listener = this
                        val mListener = customfacV.listener
                        if (mListener != null) {
                            executeApprovalCard(isApprovalStatusAvailable, mListener)
                        } else {
                            Log.i(TAG, "Approval listener is null...")
                        }
                        // Passes the state's display text, i.e. moduleState.primaryValue, which is
                        // shown only if state flow is enabled for the module.
                        checkIsStateFlowEnabled(irResponseObject.get("moduleState").getString("primaryValue"))

                        // Comments and attachments are each shown only when the module's build
                        // config enables them; otherwise their view is hidden.
                        if(!BuildConfigUtil.isSummaryOverViewCommentsViewEnabled(parentModuleName)) {
                            commentCardLayout.visibility = View.GONE
                        }else {
                            commentCardLayout.visibility = View.VISIBLE
                            addCommentBox()
                        }

                        if (!BuildConfigUtil.isSummaryOverViewAttachmentsViewEnabled(parentModuleName)) {
                            fsaV.visibility = View.GONE
                        } else {
                            fsaV.visibility = View.VISIBLE
                            fsaV.setListener(this)
                            getAttachments()
                        }


                        getCustomButtons()



                    }

                    is ResponseWrapper.Error -> {
                        // Errors reach only the fc summary flow; the classic views keep whatever
                        // they showed before.
                        getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(irSummaryResponse.error.message))
                    }

                    else -> Unit
                }
            }


    }

    /**
     * Set only by addNewCommentWidget and released in onDestroy; it stays null when the older
     * CommentWidget is used.
     */
    private var commentCardWidget: CommentCardWidget? = null

    /**
     * The newer comment card is used for Revive builds or when the NEW_COMMENTS permission passes;
     * otherwise the older CommentWidget is built around the navigator intent.
     */
    private fun addCommentBox() {
        if (AppUtil.isRevive()) {
            addNewCommentWidget()
        } else {
            if (CyvalixListUtil.checkPermission("NEW_COMMENTS")) {
                addNewCommentWidget()
            } else {
                val commentWidget = CommentWidget(
                    requireActivity(),
                    intent = getNavigatorIntent(),
                    observer = observer,
                    actionHandler = this,
                    cacheDataHandler = this,
                )
                commentWidget.initialize(
                    WidgetModifier(
                        moduleId = data.moduleName,
                        id = data.id
                    )
                )
                // Clearing first keeps repeated summary emissions from stacking several comment
                // cards.
                commentCardLayout.removeAllViews()
                commentWidget.view.removeCardView()
                commentCardLayout.addView(commentWidget.view)
            }
        }
    }

    private fun addNewCommentWidget() {
        // The intent carries the notes module, a content size of 3, a view-more flag, disabled
        // nested scrolling and a Navigator built from data's module name and id.
        commentCardWidget = CommentCardWidget(
            context = requireActivity(),
            intent = Intent().apply {
                putExtra("attachment-module-name", notesName)
                putExtra("content-size", 3)
                putExtra("show-view-more", true)
                putExtra("ARG_DISABLE_NESTED_SCROLL", true)
                putExtra(KEY_NAVIGATOR, Navigator(this@SummaryOverviewFragment.data.moduleName, this@SummaryOverviewFragment.data.id))
            },
            observer = observer,
            actionHandler = null,
            cacheDataHandler = null
        ).apply {
            initialize(
                widgetModifier = WidgetModifier(
                    moduleId = data.moduleName,
                    id = data.id
                )
            )
        }
        // Replaces any earlier card, so only one comment card is shown after re-renders.
        commentCardLayout.removeAllViews()
        commentCardLayout.addView(commentCardWidget?.view)
    }

    private fun setUpSummaryWidgetCard() {
        fcSummaryWidget = FcSummaryCardWidget(
            contextFA = requireActivity(),
            intent = Intent().putExtra(KEY_NAVIGATOR, data),
            observer = observer,
            actionHandler = this,
            cacheDataHandler = this,
        ).apply {
            initialize(
                widgetModifier = WidgetModifier(
                    moduleId = data.moduleName,
                    id = data.id
                )
            )
        }

        parentComposeView.setContent {
            fcSummaryWidget?.getComposeView()
        }
    }

    /**
     * The header and fields are filled inside a coroutine, while updateCustomSummaryCard and
     * hideLoading run right after the launch without waiting for it.
     */
    private fun setUpCyvalixSummaryView(responseObject: JsonElement) {
        lifecycleScope.launch {
            // Concatenating the JSON element uses its text form, e.g. an id of 42 gives "#42".
            fsView.id = "#" + responseObject.get("id")

            val primaryField = summaryViewModel.getPrimaryMeta()
            // A LOOKUP_SIMPLE primary field shows the looked-up record's primaryValue, any other
            // type shows its own string, and a missing meta gives "".
            val primaryValue =   if (primaryField != null) {
                if (primaryField.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
                    responseObject.getSubModuleValue(
                        primaryField.name, "primaryValue"
                    )
                } else {
                    responseObject.getString(
                        primaryField.name
                    )
                }
            } else ""
            fsView.primaryField = primaryValue
            val multiLineField = summaryViewModel.getMultiLineMeta()
            // The multi-line block is shown only when a meta exists and the record's value for
            // that field is neither null nor empty.
            if (multiLineField != null) {
                fsView.multiLineField = multiLineField.displayName
                if (responseObject.getString(multiLineField.name)
                        .isNullOrEmpty()
                ) {
                    fsView.showMultiLine = false
                } else {
                    fsView.showMultiLine = true
                    fsView.primaryFieldDesc =
                        responseObject.getString(
                            multiLineField.name
                        )
                    
                }
            } else {
                fsView.showMultiLine = false
            }
        }

        updateCustomSummaryCard(responseObject)
        fsView.hideLoading()

    }
    /**
     * Starts from true, and the last non-null value the flow emits wins; collect() suspends until
     * the flow completes, so the status is written only afterwards.
     */
    private fun checkIsStateFlowEnabled(moduleState: String?) {
        lifecycleScope.launch {
            var isStateFlowEnabled = true
             MetaUseCase.isStateFlowEnabled(parentModuleName).onEach {
                if (it != null) {
                    isStateFlowEnabled = it
                    return@onEach
                }
            }.collect()

            if (isStateFlowEnabled) {
                // When enabled, a null state leaves the current status unchanged; when disabled,
                // the status is blanked.
                moduleState?.let { fsView.status = it }

            } else {
                fsView.status = ""
            }
        }

    }


    /**
     * Fetches the form's summary fields using the module, recordId and the record's formId, then
     * maps them against the record JSON.
     */
    private fun updateCustomSummaryCard(responseObject: JsonElement) {
        lifecycleScope.launch {
            val formList = FormList()
            val summaryFields = when (val response = formList.getSummaryFields(
                parentModuleName,
                recordId,
                responseObject.getLong("formId")
            )) {
                is ResponseWrapper.Success -> {
                    val list = response.body

                    val summaryDetailsUtil = SummaryDetailsUtil()



                    summaryDetailsUtil.getSummaryFields(
                        responseObject,
                        list
                    )
                }

                is ResponseWrapper.Error -> {
                    // On error the list is replaced with an empty one; any other wrapper, such as
                    // Loading, leaves the current list in place.
                    mutableListOf<SummaryItem>()
                }

                else -> {
                    return@launch
                }
            }
            fsView.list = summaryFields
        }

    }

    /**
     * The chooser opens right away only when checkAndRequestPermission returns true; otherwise it
     * is opened from onRequestPermissionsResult once the camera permission is handled.
     */
    override fun showFileChooser() {
        if (checkAndRequestPermission(android.Manifest.permission.CAMERA)) {
            showFileChooserAfterCheck()
        }
    }

    fun showFileChooserAfterCheck() {
        // A fresh builder is stored so onActivityResult can read the picked file from the same
        // instance.
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The chooser reopens only when handlePermissionResult accepts the result and CAMERA is
        // among the requested permissions.
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            for (permission in permissions) {
                if (permission == android.Manifest.permission.CAMERA) {
                    showFileChooserAfterCheck()
                }
            }
        }
    }

    /**
     * Every result hides the progress indicator.
     */
    private fun getAttachments() {
        lifecycleScope.launch {
            fsaV.showProgress()
            // Lists attachments of attachmentName for the record's idText under parentModuleName.
            val attachmentsResponse = summaryViewModel.getAttachments(
                attachmentName,
                idText,
                parentModuleName
            )
            when (attachmentsResponse) {
                is ResponseWrapper.Success -> {
                    // body.string() consumes the response body, so it is read once and parsed
                    // here.
                    val asJsonObject = JsonParser.parseString(attachmentsResponse.body.string())
                        .asJsonObject
                    Log.i(TAG, "getAttachments: $asJsonObject")
                    val asJsonArray = asJsonObject.getAsJsonArray("attachments")
                    // The view is updated only when "attachments" is a JSON array; either way the
                    // progress indicator is hidden next.
                    if (asJsonArray.isJsonArray) {
                        fsaV.updateAttachments(asJsonArray)
                    }
                    fsaV.hideProgress()

                }

                else -> {
                    fsaV.hideProgress()
                }
            }
        }

    }

    /**
     * Re-requests the summary; the result comes back through the summaryData observer, which
     * redraws the screen.
     */
    override fun refresh() {
        summaryViewModel.getSummary()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // attachmentPickerUtil is lateinit and assigned in showFileChooserAfterCheck. A result
        // delivered to a recreated instance gets a fresh picker here.
        if (requestCode == 2404) {
            if (!::attachmentPickerUtil.isInitialized) {
                attachmentPickerUtil = AttachmentPickerUtil.with(this)
            }
            val attachmentResult = attachmentPickerUtil.getAttachmentResult(data)
            if (attachmentResult != null) {
                lifecycleScope.launch {
                    fsaV.showProgress()
                    val requestBody = attachmentResult.let {
                        // An unparsable content type yields a null media type, so the file part is
                        // sent without one.
                        val mediaType =
                            it.contentType.toMediaTypeOrNull()
                        it.attachmentFile.asRequestBody(mediaType)
                    }
                    // The form parts name the attachment module, record id, parent module and the
                    // file under "attachment" with its original name.
                    val body = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("module", attachmentName)
                        .addFormDataPart("recordId", idText)
                        .addFormDataPart("parentModuleName", parentModuleName)
                        .addFormDataPart(
                            "attachment",
                            attachmentResult.fileName,
                            requestBody
                        )
                        .build()
                    val post = summaryViewModel.postAttachments(body)
                    // Success reloads the list, and that reload hides the progress; Loading and
                    // Error hide it here and show a toast.
                    if (post is ResponseWrapper.Success) {
                        getAttachments()
                    } else if (post is ResponseWrapper.Loading) {
                        fsaV.hideProgress()
                        Toast.makeText(requireActivity(), getString(R.string.loading), Toast.LENGTH_SHORT)
                            .show()
                    } else if (post is ResponseWrapper.Error) {
                        fsaV.hideProgress()
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.file_upload_error),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
        // Request code 2027 only triggers a summary refresh.
        if (requestCode == 2027) {
            refresh()
        }
    }


    /* Widget methods */

    override fun getData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.getData(key, params, function)
        // Only "SUMMARY_DATA" is served here; a Bundle without a Navigator falls back to a default
        // Navigator, and the callback runs after the coroutine fetches the summary without forcing
        // a refresh.
        if (key == "SUMMARY_DATA") {
            val navigator = params.getParcelable<Navigator>(KEY_NAVIGATOR) ?: Navigator()
            lifecycleScope.launch {
                val summaryResponse = getFcSummaryVM().getSummary(navigator, false)
                function(summaryResponse)
            }
        }
    }

    override fun deleteData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.deleteData(key, params, function)
        // Deletes the cached summary for the navigator and reports the wrapper returned by
        // deleteSummary through the callback.
        if (key == "SUMMARY_DATA") {
            val navigator = params.getParcelable<Navigator>(KEY_NAVIGATOR) ?: Navigator()
            lifecycleScope.launch {
                val summaryResponse = getFcSummaryVM().deleteSummary(navigator, false)
                function(summaryResponse)
            }
        }
    }

    override fun updateData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.updateData(key, params, function)
        if (key == "SUMMARY_DATA") {
            val navigator = params.getParcelable<Navigator>(KEY_NAVIGATOR) ?: Navigator()
            // The refresh is started and Success("") is reported immediately, so the callback does
            // not wait for new data.
            getFcSummaryVM().refreshSummary(navigator)
            function(CacheDataWrapper.Success(""))
        }
    }

    override fun onDestroy() {
        // Releases the new comment widget's data before the fragment is destroyed; nothing happens
        // when the older widget was used.
        commentCardWidget?.clearData()
        super.onDestroy()
    }

}
