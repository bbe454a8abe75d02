/*
 * Shows, adds and deletes the attachments of one record through the CyvalixAttachmentView held in
 * fsaview. setTabInfo must run before the view is created, because onViewCreated loads the list
 * through summaryViewModel and data, and both are lateinit. Adding goes through showFileChooser,
 * then the camera permission check, then the picker; the picker's result arrives in
 * onActivityResult and is posted as a multipart form. Deleting goes through onAttachmentDelete.
 * After each successful upload or delete, the list is reloaded with getSRAttachments.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceRequest

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.AttachmentsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.AttachmentDeleteListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.CyvalixAttachmentView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CyvalixCommentsAttachmentListener
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAttachmentsBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AttachmentsFragment : PermissionBaseFragment(),CyvalixCommentsAttachmentListener, AttachmentDeleteListener {

    private lateinit var summaryViewModel: SummaryViewModel
    /**
     * Identifies the record whose attachments are shown: its id and moduleName go into the fetch
     * and upload requests, and moduleName also goes into the delete request.
     */
    lateinit var data: Navigator
    lateinit var attachmentsViewBinding: FragmentAttachmentsBinding
    /**
     * Created in showFileChooserAfterCheck and reused in onActivityResult to read the picked file.
     */
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder
    lateinit var fsaview: CyvalixAttachmentView

    fun setTabInfo(summaryViewModel: SummaryViewModel, data: Navigator) {
        this.data = data
        this.summaryViewModel = summaryViewModel
    }

    override fun updateAnalyticsTracker() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        attachmentsViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attachments,
            container,
            false
        )
        fsaview = attachmentsViewBinding.fsav
       return attachmentsViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs in a coroutine, so the listener calls below run before any response
        // arrives.
        getSRAttachments()
        // The cast selects the delete-listener role; getSRAttachments has just registered the
        // comment-attachment role.
        fsaview.setListener(this as AttachmentDeleteListener)
        fsaview.showDeleteAttachment()
    }

    /**
     * Fetches the record's attachment list and hands its "attachments" JSON array to the view,
     * showing progress while the call runs.
     */
    internal fun getSRAttachments() {
        fsaview.setListener(this as CyvalixCommentsAttachmentListener)
        lifecycleScope.launch {
            fsaview.showProgress()
            // module is the constant from AttachmentsFragmentKt; the record id is sent as a
            // string.
            when (val response =
                summaryViewModel.getAttachments(module, data.id.toString(), data.moduleName)) {
                is ResponseWrapper.Success -> {
                    response.body?.let {
                        // The whole response body is read as a string and parsed as a JSON object.
                        val jsonObject = JsonParser.parseString(it.string()).asJsonObject
                        Log.i("SummaryActivity", "getAttachments: $jsonObject")
                        val fileInputsObject = jsonObject.getAsJsonArray("attachments")

                        if (fileInputsObject.isJsonArray) {
                            fsaview.updateAttachments(fileInputsObject)

                        }
                        // Progress is hidden here when the call succeeds with a body, and in the
                        // Error branch. Loading leaves it showing.
                        fsaview.hideProgress()
                    }
                }
                is ResponseWrapper.Error -> {
                    fsaview.hideProgress()
                    // Uses the error's message when it has one, otherwise a generic text.
                    Toast.makeText(
                        requireContext(),
                        response.error?.message ?: "Error Occurred",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is ResponseWrapper.Loading -> {

                }
            }
        }
    }

    /**
     * When checkAndRequestPermission returns false, the chooser is instead opened from
     * onRequestPermissionsResult, once handlePermissionResult reports success.
     */
    override fun showFileChooser() {
        if (checkAndRequestPermission(Manifest.permission.CAMERA)) {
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
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            showFileChooserAfterCheck()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the attachment picker started in showFileChooserAfterCheck
        if (requestCode == AttachmentPickerUtil.REQUEST_CODE) {
            // Builds the picker helper if this instance has not created one yet, so the result can
            // still be read.
            if (!::attachmentPickerUtil.isInitialized) attachmentPickerUtil = AttachmentPickerUtil.with(this)
            uploadFile(attachmentPickerUtil.getAttachmentResult(data))
        }
    }

    /**
     * Uploads the picked file and then reloads the list; a null result does nothing.
     */
    private fun uploadFile(attachmentResult: AttachmentPickerUtil.AttachmentResult?) {
        if (attachmentResult != null) {
            lifecycleScope.launch {
                fsaview.showProgress()
                // toMediaTypeOrNull yields null when the content type string cannot be parsed, and
                // the file part is then built with a null media type.
                val mediaType = attachmentResult.contentType.toMediaTypeOrNull()
                // Sends four form fields: module, recordId, parentModuleName, and a file part
                // named attachment that carries the picked file name.
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("module", module)
                    .addFormDataPart("recordId", data.id.toString())
                    .addFormDataPart("parentModuleName", data.moduleName)
                    .addFormDataPart(
                        "attachment",
                        attachmentResult.fileName,
                        RequestBody.create(mediaType, attachmentResult.attachmentFile)
                    )
                    .build()
                val response = summaryViewModel.postAttachments(requestBody)
                when (response) {
                    is ResponseWrapper.Success -> {
                        fsaview.hideProgress()
                        // Reloads the list so the new attachment appears; the reload shows its own
                        // progress indicator.
                        getSRAttachments()
                        Toast.makeText(
                            requireActivity(),
                            "Attachment added",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is ResponseWrapper.Loading -> {
                        // Unlike the other branches, this one does not hide progress, so the
                        // indicator stays visible.
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.loading),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is ResponseWrapper.Error -> {
                        fsaview.hideProgress()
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

    /**
     * Deletes one attachment through attachmentsVm, then reloads the list on success. The parent
     * id comes from the item's own recordId rather than from data.id.
     */
    override fun onAttachmentDelete(item: ImageItem) {
        lifecycleScope.launch {

            val parentId = item.recordId

            when (val response = attachmentsVm.deleteAttachment(
                data.moduleName,
                parentId,
                module,
                item.id
            )
            ) {
                is ResponseWrapper.Loading -> {

                }

                is ResponseWrapper.Success -> {
                    getSRAttachments()
                    Toast.makeText(requireContext(), "Deleted Successfully", Toast.LENGTH_SHORT)
                        .show()
                }

                is ResponseWrapper.Error -> {
                    Toast.makeText(
                        requireContext(),
                        response.error?.message ?: "Error Occurred",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Every access builds a new factory and provider, but the provider is keyed on this fragment's
     * viewModelStore, so the same AttachmentsViewModel instance is returned once it exists.
     */
    val attachmentsVm: AttachmentsViewModel
        get() {
            val viewModelFactory = AttachmentsViewModel.BaseVMFactory()
            return ViewModelProvider(
                this.viewModelStore,
                viewModelFactory
            ).get(AttachmentsViewModel::class.java)
        }
}
