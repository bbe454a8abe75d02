/*
 * Shows the notes and attachments section of an inventory request summary, built from the record
 * held in the activity-scoped SummaryViewModel. onViewCreated copies the view model's navigator
 * into local state, then observes summaryData. Each successful summary yields the record id, which
 * drives both the comment widget and the attachment list. Comments render through
 * CommentCardWidget when AppUtil.isRevive() or the NEW_COMMENTS permission holds, and through
 * CommentWidget otherwise. New attachments pass a camera permission check, an attachment chooser
 * and a multipart upload in onActivityResult, after which the list is fetched again.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments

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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentInventoryRequestNoteAttachmentBinding
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.CommentWidget
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt injects baseObserver, and the class named in the annotation provides
 * checkAndRequestPermission and handlePermissionResult, which are used below but not defined here.
 */
@AndroidEntryPoint(PermissionBaseFragment::class)
class InventoryRequestNotesAndAttachmentFragment : Hilt_InventoryRequestNotesAndAttachmentFragment(), CyvalixCommentsAttachmentListener, ActionHandler, CacheDataHandler {

    fun getLayout() = R.layout.fragment_inventory_request_note_attachment
    private val summaryViewModel: SummaryViewModel by activityViewModels()
    lateinit var notesInfoBinding: FragmentInventoryRequestNoteAttachmentBinding
    /**
     * Holds an empty Navigator until onViewCreated copies the view model's navigator; its
     * moduleName and id feed every comment widget's WidgetModifier and navigator extra.
     */
    private var data = Navigator()

    lateinit var commentCardLayout: LinearLayout
    lateinit var fsaV:CyvalixAttachmentView

    /**
     * Stays empty when the view model has no navigator, in which case attachment fetches and
     * uploads send an empty parentModuleName.
     */
    var parentModuleName = ""
    /**
     * Sent only to CommentCardWidget, as the attachment-module-name extra; attachmentName below is
     * the module used for attachment fetches and uploads.
     */
    var notesName = "cmdnotes"
    var attachmentName = "cmdattachments"
    var comments = mutableListOf<CommentItem>()
    /**
     * Record id from the latest successful summary. It is empty until then and is sent as the
     * record id in both the attachment fetch and the upload.
     */
    var idText = ""
    /**
     * Set only on the CommentCardWidget path, so onDestroy clears nothing when CommentWidget was
     * used.
     */
    private var commentCardWidget: CommentCardWidget? = null

    @Inject
    lateinit var baseObserver: BaseLifecycleObserver
    /**
     * Not assigned until the chooser opens or a chooser result arrives, hence the isInitialized
     * guard in onActivityResult.
     */
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder


    companion object {
        const val TAG = "InventoryRequestNotesAndAttachmentFragment"
        const val KEY_NAVIGATOR = "NAVIGATOR"

        @JvmStatic
        fun newInstance(): InventoryRequestNotesAndAttachmentFragment {
            return InventoryRequestNotesAndAttachmentFragment()
        }
    }

    // Called when the fragment is created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Inflating the layout and returning the root view
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        notesInfoBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        commentCardLayout = notesInfoBinding.fscv
        fsaV = notesInfoBinding.fsav
        return notesInfoBinding.root
    }

    // Initializing data and attaching observers
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navigator may be null; data and parentModuleName then keep their defaults.
        summaryViewModel.navigator.let {
            if (it != null) {
                data = it
                parentModuleName = it.moduleName
            }
        }
        // Runs after parentModuleName is set, so the tracker receives the module name rather than
        // an empty string.
        updateAnalyticsTracker()
        attachObservers()
    }

    // Observing the data changes in the ViewModel
    private fun attachObservers() {
        // Bound to viewLifecycleOwner, so callbacks stop when the view is destroyed. Every Success
        // emission rebuilds the comment box and fetches the attachments again, while Loading and
        // Error change nothing.
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                   // The id field of the summary response, as text, becomes idText; the attachment
                   // calls wait until this point because they need it.
                   idText = JsonParser.parseString(it.body.response).get("id").toString()
                   addCommentBox()
                   fsaV.visibility = View.VISIBLE
                   // The fragment is the view's CyvalixCommentsAttachmentListener, so the view's
                   // calls to showFileChooser land in this fragment.
                   fsaV.setListener(this)
                   getAttachments()
                }

                is ResponseWrapper.Loading -> {
                }

                is ResponseWrapper.Error -> {
                }
            }
        }
    }

    // Adding a new comment box or comment card based on conditions
    private fun addCommentBox() {
        // Revive mode and the NEW_COMMENTS permission both select CommentCardWidget. Only when
        // neither holds is CommentWidget built, with this fragment passed as its two handler
        // arguments.
        if (AppUtil.isRevive())
            addNewCommentWidget()
        else if (CyvalixListUtil.checkPermission("NEW_COMMENTS"))
            addNewCommentWidget()
        else
            CommentWidget(requireActivity(), getNavigatorIntent(), baseObserver, this,this)
                .apply {
                    initialize(WidgetModifier(orgDomain = data.moduleName, recordId = data.id))
                    // Clearing first keeps repeated summary emissions from stacking several
                    // comment views.
                    commentCardLayout.removeAllViews()
                    view?.removeCardView()
                    commentCardLayout.addView(view)
                }
    }

    // Initializing a new comment card widget
    private fun addNewCommentWidget() {
        val intent = Intent().apply {
            putExtra("attachment-module-name", notesName)
            putExtra("content-size", 3)
            putExtra("show-view-more", true)
            putExtra("ARG_DISABLE_NESTED_SCROLL", true)
            // Built from the current data, so it reflects whatever onViewCreated copied from the
            // view model.
            putExtra(KEY_NAVIGATOR, Navigator(this@InventoryRequestNotesAndAttachmentFragment.data.moduleName, this@InventoryRequestNotesAndAttachmentFragment.data.id))
        }
        commentCardWidget = CommentCardWidget(requireActivity(), intent, baseObserver, null, null)
            .apply {
                initialize(WidgetModifier(orgDomain = data.moduleName, recordId = data.id))
                commentCardLayout.removeAllViews()
                commentCardLayout.addView(view)
            }

    }

    // Creating and returning a new intent with navigation data
    private fun getNavigatorIntent(): Intent {
        return Intent().apply {
            putExtra(KEY_NAVIGATOR, Navigator(this@InventoryRequestNotesAndAttachmentFragment.data.moduleName, this@InventoryRequestNotesAndAttachmentFragment.data.id))
        }
    }

    /**
     * For Opening AttachmentChooser dialog
     */
    override fun showFileChooser() {
        // Opens the chooser right away only when checkAndRequestPermission returns true for
        // CAMERA; otherwise the outcome arrives in onRequestPermissionsResult.
        if (checkAndRequestPermission(Manifest.permission.CAMERA)) {
            showFileChooserAfterCheck()
        }
    }

    /**
     * For launching AttachmentChooser dialog
     */
    fun showFileChooserAfterCheck() {
        // attachmentPickerUtil is assigned here, and again in onActivityResult if the fragment
        // was recreated while the chooser was open.
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // handlePermissionResult decides whether the request succeeded, and only then does the
        // chooser open, completing the path begun in showFileChooser.
        if (handlePermissionResult(requestCode, permissions, grantResults))
            showFileChooserAfterCheck()
    }

    private fun getAttachments(){
        lifecycleScope.launch {
            // Progress is shown before the suspend call and hidden either on Error or after a
            // Success has been applied.
            fsaV.showProgress()
            val result = summaryViewModel.getAttachments(attachmentName,idText, parentModuleName)
            when (result) {
                is ResponseWrapper.Error -> {
                    fsaV.hideProgress()
                }

                is ResponseWrapper.Loading -> {
                }

                is ResponseWrapper.Success -> {
                    // The response body is read as a string and parsed as an object, and the
                    // attachments array goes to the view only when it is a JSON array.
                    JsonParser.parseString(result.body.string()).asJsonObject.let {
                        Log.i(TAG, "getAttachments: $it")
                        val data = it.getAsJsonArray("attachments")
                        if (data.isJsonArray) {
                            fsaV.updateAttachments(data)
                        }
                        fsaV.hideProgress()
                    }
                }
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(TAG, parentModuleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the attachment chooser
            2404 -> {
                // A recreated fragment has lost the builder made in showFileChooserAfterCheck, so
                // a new one is built before the result is read.
                if (!::attachmentPickerUtil.isInitialized) {
                    attachmentPickerUtil = AttachmentPickerUtil.with(this)
                }
                // When getAttachmentResult returns null, nothing is uploaded.
                attachmentPickerUtil.getAttachmentResult(data)?.let { attachmentResult ->
                    lifecycleScope.launch {
                        fsaV.showProgress()
                        // An unparseable content type gives null, and OkHttp then builds the file
                        // part without a media type.
                        val mediaType = attachmentResult.contentType.toMediaTypeOrNull()
                        // The form parts mirror the fetch arguments: module is attachmentName (by
                        // default cmdattachments), recordId is idText and parentModuleName is the
                        // navigator's module, plus the file under its picked name.
                        val multipartBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("module", attachmentName)
                            .addFormDataPart("recordId", idText)
                            .addFormDataPart("parentModuleName", parentModuleName)
                            .addFormDataPart(
                                "attachment",
                                attachmentResult.fileName,
                                attachmentResult.attachmentFile.asRequestBody(mediaType)
                            )
                            .build()
                        val result = summaryViewModel.postAttachments(multipartBody)
                        when (result) {
                            is ResponseWrapper.Loading -> {
                                // Loading only shows a toast here.
                                Toast.makeText(requireActivity(), getString(R.string.loading), Toast.LENGTH_SHORT).show()
                            }

                            is ResponseWrapper.Success -> {
                                // Progress is left on: the refetch shows it again and hides it
                                // once the new list has been applied.
                                getAttachments()
                            }
                            is ResponseWrapper.Error -> {
                                fsaV.hideProgress()
                                Toast.makeText(requireActivity(), getString(R.string.file_upload_error), Toast.LENGTH_SHORT).show()
                            }
                        }

                    }

                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the new comment widget's data before the fragment is torn down.
        commentCardWidget?.clearData()
        super.onDestroy()
    }
}
