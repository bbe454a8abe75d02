/*
 * Shows a quote's summary header, comment box and attachment list once the shared summary view
 * model delivers the record. Each Success emission from summaryData is parsed as JSON and stores
 * the record id in id, idArray and idText. It then fills fsView in a coroutine, loads the custom
 * summary fields, installs one of two comment widgets and fetches attachments. Attachment calls
 * key on attachmentName, idText and parentModuleName, so those must be set first. Adding a file
 * checks the camera permission, opens AttachmentPickerUtil, posts the picked file as multipart
 * form data in onActivityResult, and reloads the list on success.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixSummaryView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow.CyvalixStateflowView
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQuoteNoteInfoBinding
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.CommentWidget
import com.cyvalix.mobile.cyvalixPortal.summary.summaryFields.SummaryDetailsUtil
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Hilt generates Hilt_QuoteNotesAndInfoFragment on top of BaseSummaryFragment. The fragment is its
 * own attachment listener, and in the CommentWidget path it is also passed in as the action
 * handler and cache data handler.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class QuoteNotesAndInfoFragment : Hilt_QuoteNotesAndInfoFragment(), CyvalixCommentsAttachmentListener,
    ActionHandler, CacheDataHandler {

    companion object {
        /**
         * Intent extra key under which addNewCommentWidget stores the Navigator for the comment
         * card.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"
        const val TAG = "QuoteNoteAndInformation"

        /**
         * Takes no arguments; the record's module name and id are read later from the inherited
         * data.
         */
        @JvmStatic
        fun newInstance() = QuoteNotesAndInfoFragment()
    }

    /**
     * Reassigned from the binding on every onCreateView, so it points at the current view
     * hierarchy only after that call.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var fsView: CyvalixSummaryView

    /**
     * Built when the chooser opens; onActivityResult builds a new one if this instance never
     * opened the chooser.
     */
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder
    lateinit var notesInfoBinding: FragmentQuoteNoteInfoBinding
    lateinit var fsaV : CyvalixAttachmentView
    private var commentCardWidget: CommentCardWidget? = null
    /**
     * Sent to the comment card as attachment-module-name, while attachmentName is the module for
     * fetching and uploading attachments.
     */
    var notesName = "cmdnotes"
    var attachmentName = "cmdattachments"
    var comments = mutableListOf<CommentItem>()
    /**
     * Raw JSON text of the record id, sent as recordId in attachment calls; for a numeric id of 42
     * it is "42". It stays empty until the first Success.
     */
    var idText=""


    val layout: Int
        get() = R.layout.fragment_quote_note_info
    /**
     * Stays at -1 until the first Success; updateCustomSummaryCard passes it to the form-field
     * lookup.
     */
    override var id: Long = -1L
    /**
     * Empty until onViewCreated copies data.moduleName into it.
     */
    override var parentModuleName: String = ""
    lateinit var commentCardLayout :LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false; the fragment manager attaches the returned root.
        notesInfoBinding = DataBindingUtil.inflate(inflater, layout, container, false)

        fsView = notesInfoBinding.fsv

        commentCardLayout = notesInfoBinding.fscv

        fsaV = notesInfoBinding.fsav
        return notesInfoBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAnalyticsTracker()

        // Must be set before attachObservers, because the observer's attachment and form-field
        // calls read it.
        parentModuleName = data.moduleName
        attachObservers()
    }

    override fun onResume() {

        // Clears a spinner left visible when the fragment resumes, but only once fsView has
        // children and its progress bar is showing.
        if (fsView.childCount != 0) {
            if (fsView.progressBar.visibility == View.VISIBLE) {
                fsView.hideLoading()
            }
        }
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    private fun attachObservers() {
        // Looked up in the host activity, not in this fragment's layout, so the activity must
        // provide summary_Title.
        val title = requireActivity().findViewById<TextView>(R.id.summary_Title)

        // Bound to viewLifecycleOwner; every Success rebuilds the header, comments and
        // attachments, and all other states are ignored.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {

                is ResponseWrapper.Success<*> -> {
                    // Setting Response
                    val responseObject = JsonParser.parseString((it.body as BaseModule).response)

                    id = responseObject.getLong("id")

                    // Leaves idArray holding only the current id, so after a refresh [7] becomes
                    // [the new id] instead of growing.
                    if (idArray.size > 0)
                        idArray.clear()
                    idArray.add(id)
                    idText=responseObject.get("id").toString()

                    siteId = responseObject.getLong("siteId")
                    // getPrimaryMeta runs inside the coroutine, so these header fields can be set
                    // after the synchronous steps below, including hideLoading.
                    lifecycleScope.launch {
                        val primaryField = summaryViewModel.getPrimaryMeta()
                        // Removes every double quote from the primary value, so "\"Q-100\"" shows
                        // as Q-100.
                        title.text =
                            CyvalixListUtil.getValue(primaryField, responseObject).replace("\"", "")
                        // Prefixes the JSON text of localId, so a localId of 17 shows as #17.
                        fsView.id = "#${responseObject.get("localId")}"
                        val status = responseObject.get("moduleState")
                            .getString("primaryValue")
                        fsView.status = status
                        var primaryFieldValue = ""
                        // primaryFieldValue stays empty when there is no primary meta; lookup fields
                        // show the linked record's primaryValue instead of the raw value.
                        summaryViewModel.getPrimaryMeta()?.let {
                            primaryFieldValue =
                                if (it.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE)
                                    responseObject.getSubModuleValue(it.name, "primaryValue")
                                else responseObject.getString(it.name)
                        }
                        fsView.primaryField = primaryFieldValue
                        // The multiline block is shown only when the field meta exists and its
                        // value is non-empty; otherwise it is hidden.
                        val multiLineField = summaryViewModel.getMultiLineMeta()
                        if (multiLineField != null) {
                            fsView.multiLineField = multiLineField.displayName
                            val value = responseObject.getString(multiLineField.name)
                            if (!value.isNullOrEmpty()) {
                                fsView.showMultiLine = true
                                fsView.primaryFieldDesc = responseObject.getString(multiLineField.name)
                            } else fsView.showMultiLine = false
                        } else fsView.showMultiLine = false
                    }

                    updateCustomSummaryCard(responseObject)
                    addCommentBox()

                    fsaV.visibility = View.VISIBLE
                    fsaV.setListener(this)
                    getAttachments()

                    fsView.hideLoading()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Revive mode or the NEW_COMMENTS permission selects CommentCardWidget; otherwise
     * CommentWidget is used, with this fragment as its handlers.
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
                    getNavigatorIntent(),
                    observer,
                    this@QuoteNotesAndInfoFragment,
                    this@QuoteNotesAndInfoFragment
                )

                commentWidget.initialize(
                    WidgetModifier(
                        id = data.id
                        ,
                        moduleName = data.moduleName,
                    )
                )
                // Clearing first keeps repeated Success emissions from stacking comment widgets.
                commentCardLayout.removeAllViews()
                commentWidget.view.removeCardView()
                commentCardLayout.addView(commentWidget.view)
            }
        }
    }

    private fun addNewCommentWidget() {
        // The Intent only carries arguments: up to 3 items of content, a view-more link, nested
        // scrolling off, and a Navigator built from the record's module name and id.
        val bundle: Intent = Intent().apply {
            putExtra("attachment-module-name", notesName)
            putExtra("content-size", 3)
            putExtra("show-view-more", true)
            putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            putExtra(
                KEY_NAVIGATOR,
                Navigator(this@QuoteNotesAndInfoFragment.data.moduleName, this@QuoteNotesAndInfoFragment.data.id)
            )
        }

        // Unlike the CommentWidget path, no action or cache handler is passed here.
        commentCardWidget = CommentCardWidget(
            requireActivity(),
            intent = bundle,
            observer,
            actionHandler = null,
            cacheDataHandler = null
        )
        commentCardWidget?.initialize(
            WidgetModifier(
                id = data.id,
                moduleName = data.moduleName,
            )
        )


        // Clears the layout for the same reason as in addCommentBox before adding the card's view.
        commentCardLayout.removeAllViews()
        commentCardLayout.addView(commentCardWidget?.view)
    }

    /**
     * Fetches the form's summary fields by module name, record id and the response's formId. On
     * Success they are mapped against the response through SummaryDetailsUtil. On Error fsView
     * gets an empty list, and on any other state the previous list stays.
     */
    private fun updateCustomSummaryCard(responseObject: JsonElement) {

        lifecycleScope.launch {
            val list: List<SummaryItem>
            when (val customFields = FormList().getSummaryFields(
                parentModuleName,
                this@QuoteNotesAndInfoFragment.id,
                responseObject.getLong("formId")
            )) {
                is ResponseWrapper.Success<*> -> {
                    SummaryDetailsUtil().getSummaryFields(
                        responseObject,
                        customFields.body as List<Nothing>
                    ).also {
                        list = it
                        fsView.list = list
                    }
                }

                is ResponseWrapper.Error -> {
                    //CUSTOM FORM FIELDS MISSING
                    list = listOf()
                    fsView.list = list
                }

                else -> {}
            }
        }
    }

    /**
     * The chooser opens at once only when checkAndRequestPermission returns true; otherwise
     * onRequestPermissionsResult opens it after handlePermissionResult reports a grant.
     */
    override fun showFileChooser() {
        if (checkAndRequestPermission(Manifest.permission.CAMERA))
            showFileChooserAfterCheck()
    }

    fun showFileChooserAfterCheck() {
        // A new builder is created for each open, replacing any earlier one.
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val isGranted = handlePermissionResult(requestCode, permissions, grantResults)
        if (isGranted) showFileChooserAfterCheck()
    }

    /**
     * Shows progress, fetches the list and parses the body as a JSON object. The view is updated
     * only when "attachments" is a JSON array, and progress is hidden on every branch.
     */
    private fun getAttachments() {
        lifecycleScope.launch {
            fsaV.showProgress()

            when (val response = summaryViewModel.getAttachments(attachmentName,idText,parentModuleName)) {
                is ResponseWrapper.Success<*> -> {
                    val attachments =
                        JsonParser.parseString((response.body as ResponseBody).string()).asJsonObject
                    Log.i("QuoteNoteAndInformation", "getAttachments: $attachments")
                    val fetchedAttachments = attachments.getAsJsonArray("attachments")
                    if (fetchedAttachments.isJsonArray)
                        fsaV.updateAttachments(fetchedAttachments)
                    fsaV.hideProgress()
                }

                else -> {
                    fsaV.hideProgress()
                }
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("QuoteNotesAndInformation")
    }

    /**
     * Only re-requests the summary; the summaryData observer then rebuilds the header, comments
     * and attachments.
     */
    override fun refresh() {
        summaryViewModel.getSummary()
    }

    /**
     * This tab has no approval card.
     */
    override fun getApprovalView(): CyvalixApprovalCardView? {
       return null
    }

    /**
     * This tab has no stateflow view.
     */
    override fun getStateflowView(): CyvalixStateflowView? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 2404 are handled; when getAttachmentResult returns null,
        // the method returns without touching the views.
        if (requestCode == 2404) {
            if (!::attachmentPickerUtil.isInitialized) attachmentPickerUtil = AttachmentPickerUtil.with(this)
            val attachment = attachmentPickerUtil.getAttachmentResult(data) ?: return
            lifecycleScope.launch {
                fsaV.showProgress()
                // Parts are the attachment module, recordId from idText, parentModuleName and the
                // file. A content type that toMediaTypeOrNull cannot parse gives a null media
                // type.
                val postAttachmentBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("module", attachmentName)
                    .addFormDataPart("recordId", idText)
                    .addFormDataPart("parentModuleName",parentModuleName)
                    .addFormDataPart(
                        "attachment",
                        attachment.fileName,
                        RequestBody.create(attachment.contentType.toMediaTypeOrNull(), attachment.attachmentFile)
                    ).build()

                when (val response = summaryViewModel.postAttachments(postAttachmentBody)) {
                    is ResponseWrapper.Success<*> -> {
                        // Progress stays visible here; getAttachments shows it again and hides it
                        // when the reload ends.
                        getAttachments()
                    }

                    is ResponseWrapper.Loading -> {
                        // Loading is treated as an unfinished upload: progress is hidden and a
                        // loading message is shown.
                        fsaV.hideProgress()
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.loading),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is ResponseWrapper.Error -> {
                        // On failure progress is hidden, a file-upload error toast is shown, and
                        // the list is not reloaded.
                        fsaV.hideProgress()
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.file_upload_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        }
    }
}
