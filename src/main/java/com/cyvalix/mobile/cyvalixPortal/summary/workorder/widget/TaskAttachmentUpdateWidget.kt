/*
 * Manages a task's before and after images. It loads the images already stored, lets the user
 * capture or pick new ones, and uploads them as multipart form posts. The init block starts
 * collecting the view model's attachment flow, and initialize shows a spinner and requests the
 * attachments; each emission fills the before or after slot according to its attachment type. A
 * capture goes through updateAttachment, a camera permission check, a chooser and
 * onActivityResult, which fills a slot and raises hasBeforeImage or hasAfterImage.
 * executeUpdateTaskAttachment then uploads only the raised slots and reports the outcome through
 * taskAttachmentUpdateDialogListener.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.helper.OrgPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.ImageSliderObject
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskAttachmentUpdateListener
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskAttachmentUpdateView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WoTaskAttachmentVM
import com.cyvalix.mobile.cyvalixPortal.util.ImageViewActivity
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class TaskAttachmentUpdateWidget @Inject constructor(
    private val context: FragmentActivity,
    private val data: WidgetNavigator,
    private val observer: BaseLifecycleObserver,
    private val taskId: Long,
    private val taskAttachmentModule: String
) : BaseWidget(context, data, observer), ActivityResultListener,
    TaskAttachmentUpdateListener {


    /**
     * Hilt entry point installed in the activity component, so the view model can be fetched from
     * the activity the widget is given.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface WoTaskVMEntryPoint {
        fun woTaskAttachmentVM(): WoTaskAttachmentVM
    }

    val view = TaskAttachmentUpdateView(context)

    override fun getView(): BaseView = view
    /**
     * Resolved through the activity's entry point again on every read rather than being held in a
     * field.
     */
    val viewModel: WoTaskAttachmentVM
        get() = EntryPointAccessors.fromActivity(context, WoTaskVMEntryPoint::class.java)
            .woTaskAttachmentVM()

    /**
     * Each emission replaces the slot contents, and collectLatest drops the handling of an older
     * list when a newer one arrives.
     */
    private fun attachObservers() {
        context.lifecycleScope.launch {
            viewModel.taskAttachment.collectLatest {
                // Ends the spinner started in initialize, even when the list is empty.
                with( view ) { hideProgress() }

                // Attachment types other than 1 and 2 are ignored. The has-image flags are not
                // raised here, so images loaded from the server are never uploaded again.
                it.forEach {
                    when {
                        it.attachmentType == BEFORE_ATTACHMENT_TyPE -> {
                            with(view) { setBeforeImage(it) }
                            beforeAttachment = it
                        }

                        it.attachmentType == AFTER_ATTACHMENT_TyPE -> {
                            with(view) { setAfterImage(it) }
                            afterAttachment = it
                        }
                    }
                }
            }
        }
    }


    /**
     * Raised only by onActivityResult, these flags mark a slot as holding a new capture that
     * executeUpdateTaskAttachment must upload.
     */
    var hasBeforeImage = false
    var hasAfterImage = false
    /**
     * Must be assigned before executeUpdateTaskAttachment or closeTaskAttachmentUpdateView runs,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var taskAttachmentUpdateDialogListener: TaskAttachmentUpdateDialogListener

    private var taskUpdatePermEnabled = true
    /**
     * These fields, together with taskStatus, feed isTaskOpen.
     */
    private var isRecordLocked: Boolean = false
    private var taskStatus = -1
    private var beforeAttachment: Attachment? = null
    private var afterAttachment: Attachment? = null
    /**
     * Remembers which slot a capture was started for, so that onActivityResult stores the result
     * in that slot.
     */
    private var attachmentReqCode = TaskAttachmentUpdateView.AttachmentType.BEFORE

    private val alertUtil = AlertUtil
    private var executeTaskErrorMsg = ""
    /**
     * Shared by the upload coroutines. lifecycleScope runs them on the main thread, so their
     * updates do not interleave.
     */
    private var pendingUploads = 0
    private var uploadFailed = false

    /**
     * Registers this widget as the view's listener, so taps on the view come back to
     * updateAttachment, showActionDialog and the other callbacks.
     */
    override fun initialize() {
        with(view) { showProgress() }
        with(view) { taskAttachmentUpdateListener = this@TaskAttachmentUpdateWidget }
        getAttachments()
    }

    private fun getAttachments() {
        viewModel.getTaskAttachments(taskAttachmentModule,taskId)
    }

    fun showRemarkSection(showRemarkSection: Boolean) {
        with(view) { showRemarksSection = showRemarkSection }
    }

    fun setRemarks(remarks: String?) {
        with(view.remarksValue) { this.setText(remarks) }
    }

    fun setRecordLocked(recordLocked: Boolean) {
        isRecordLocked = recordLocked
    }

    // To Disable capture attachment if user don't have task update permission
    fun taskUpdatePermission(taskUpdatePermEnabled: Boolean) {
        this.taskUpdatePermEnabled = taskUpdatePermEnabled
        with(view) { taskUpdatePermEnabled(taskUpdatePermEnabled) }
    }

    /**
     * A null status keeps the last status that was set.
     */
    fun taskStatus(statusNew: Int?) {
        statusNew?.let {
            taskStatus = it
        }
    }

    /**
     * These codes tag both loaded and captured attachments and are sent as the attachmentType form
     * field.
     */
    private val AFTER_ATTACHMENT_TyPE = 2
    private val BEFORE_ATTACHMENT_TyPE = 1
    /**
     * Read once, when the widget is constructed.
     */
    private val hideWOGallerySetting = OrgPreferenceHelper(context).hideWOGallerySetting

    /**
     * Kotlin runs initializers in declaration order, so every property above is already set when
     * this block runs.
     */
    init {
        attachObservers()
    }

    /**
     * Stores the requested slot before asking for the camera permission. If the permission is
     * denied, nothing happens.
     */
    override fun updateAttachment(type: TaskAttachmentUpdateView.AttachmentType) {
        if (isTaskOpen()) {
            attachmentReqCode = type
            observer.checkAndRequestPermissions(
                arrayOf(Manifest.permission.CAMERA)
            ) { granted ->
                if (granted) {
                    getContent()
                }
            }
        } else {
            // A closed task or a locked record gives no message; only a missing update permission
            // shows the text set by taskUpdatePermissionMsg.
            if (!taskUpdatePermEnabled) {
                Toast.makeText(context, executeTaskErrorMsg, Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Passes the open state so the view can decide which actions to offer.
     */
    override fun showActionDialog(type: TaskAttachmentUpdateView.AttachmentType) {

        view.viewAndUpdateAttachment(type, isTaskOpen())
    }

    /**
     * Example: with both slots captured, pendingUploads starts at 2. If the before upload succeeds
     * and the after upload fails, the counter goes 2 to 1 to 0 and uploadFailed is true. The
     * progress dialog hides, but the attachment dialog stays open. With nothing captured, the
     * dialog closes at once with false.
     */
    override fun executeUpdateTaskAttachment() {
        if (hasBeforeImage || hasAfterImage) {
            context.lifecycleScope.launch {

                alertUtil.showProgressDialog(
                    context,
                    null,
                    context.getString(R.string.updating_task_data)
                )

                //Upload images if there any before of after image
                pendingUploads = (if (hasBeforeImage && beforeAttachment != null) 1 else 0) +
                        (if (hasAfterImage && afterAttachment != null) 1 else 0)
                uploadFailed = false

                if (hasBeforeImage && beforeAttachment != null) {
                    // Each image is uploaded in its own coroutine. The progress dialog is hidden
                    // once all uploads finish, and the dialog dismisses with true only if all succeeded.
                    val beforeImageRequestBody = getAttachmentRequestBody(beforeAttachment)
                    hasBeforeImage = true
                    uploadTaskUpdateAttachment(beforeImageRequestBody)
                }

                if (hasAfterImage && afterAttachment != null) {
                    val afterImageRequestBody = getAttachmentRequestBody(afterAttachment)
                    hasAfterImage = true
                    uploadTaskUpdateAttachment(afterImageRequestBody)
                }
            }
        } else {

            // Dismiss attachment dialog
            taskAttachmentUpdateDialogListener.dismissAttachmentDialog(false)
        }
    }

    /**
     * Builds the multipart form for a single slot. A missing or unparseable content type leaves
     * mediaType null, and a null attachmentType is sent as the text "null", because Kotlin's
     * toString on a null value returns it.
     */
    private fun getAttachmentRequestBody(attachment: Attachment?): RequestBody {
        val mediaType: MediaType? = attachment?.contentType?.toMediaTypeOrNull()
        val fileName = attachment?.fileName?:"null"
        var requestBody: RequestBody? = null
        // When the attachment has both photoFile and filePath, the file object is sent. Otherwise
        // the file is opened from filePath.
        requestBody = if (attachment?.photoFile != null && attachment.filePath != null)
            attachment.photoFile?.asRequestBody(mediaType)
        else attachment?.filePath?.let { File(it).asRequestBody(mediaType) }

        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("module", "taskattachments")
            .addFormDataPart("recordId", taskId.toString())
            .addFormDataPart("attachmentType", attachment?.attachmentType.toString())
        // Without any file, the form still carries module, recordId and attachmentType but no
        // attachment part.
        if (requestBody != null) {
            builder.addFormDataPart("attachment", fileName, requestBody)
        }

        return builder.build()
    }

    /**
     * Each result decrements pendingUploads once, and Loading results leave it unchanged. The
     * dialog closes with true only when the last upload finishes and no upload has failed.
     */
    private fun uploadTaskUpdateAttachment(requestBody: RequestBody) {
        context.lifecycleScope.launch {
            when (FormList.postAttachment(requestBody)) {
                is ResponseWrapper.Success -> {
                    pendingUploads--
                    if (pendingUploads <= 0) {
                        alertUtil.hideProgressDialog()
                        // dismiss attachment dialog
                        if (!uploadFailed) {
                            taskAttachmentUpdateDialogListener.dismissAttachmentDialog(true)
                        }
                    }
                }
                is ResponseWrapper.Loading -> {}
                is ResponseWrapper.Error -> {
                    // The failure is recorded first, so that an upload that succeeds afterwards
                    // does not close the dialog as successful.
                    uploadFailed = true
                    pendingUploads--
                    if (pendingUploads <= 0) {
                        alertUtil.hideProgressDialog()
                    }
                    Toast.makeText(
                        context,
                        context.getString(R.string.file_upload_error),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }
    }


    override fun closeTaskAttachmentUpdateView() {
        taskAttachmentUpdateDialogListener.dismissAttachmentDialog(false)
    }

    /**
     * An empty slot does nothing.
     */
    override fun viewAttachment(type: TaskAttachmentUpdateView.AttachmentType) {
        if (type == TaskAttachmentUpdateView.AttachmentType.BEFORE) {
            beforeAttachment?.let {
                viewAttachment(it)
            }
        } else {
            afterAttachment?.let {
                viewAttachment(it)
            }
        }
    }

    private fun viewAttachment(attachment: Attachment) {


        // A local file, such as a new capture, takes precedence and is shown in ImageViewActivity
        // as a one-item list. Otherwise a server attachment with an originalUrl is opened through
        // FileDownloadUtil. An attachment with neither does nothing.
        if (!TextUtils.isEmpty(attachment.filePath)) {
            val vList = ArrayList<ImageSliderObject>()
            vList.add(ImageSliderObject(attachment.filePath, 0))
            val intent = Intent(context, ImageViewActivity::class.java)
            intent.putParcelableArrayListExtra("vList", vList)
            context.startActivity(intent)
        } else if (attachment.originalUrl != null) {
            FileDownloadUtil.performFileAction(
                context,
                attachment,
                false,
                Constants.FileDownloadType.OPEN
            )
        }

    }

    /**
     * Open means the task is not closed, the update permission is granted and the record is not
     * locked.
     */
    private fun isTaskOpen(): Boolean {
        return taskStatus != AppConstants.TaskTypes.CLOSED.type && taskUpdatePermEnabled && !isRecordLocked
    }

    /**
     * Offers image types only, and hideWOGallerySetting is forwarded to the chooser. Passing this
     * as the listener routes the result back to onActivityResult under widgetId.
     */
    private fun getContent() {
        val mimeTypes = arrayOf("image/*")

        observer.startActivity(
            this@TaskAttachmentUpdateWidget.showFileChooser(
                mimeTypes,
                hideWOGallerySetting
            ), widgetId, this
        )
    }

    override fun onActivityResult(
        data: Intent?,
        requestCode: Int,
        resultCode: Int
    ) {
        // Only RESULT_OK is handled; a cancelled chooser leaves both slots unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Nothing was picked and the camera photo file is empty, so there is nothing to attach
            if(data?.data==null && File(currentPhotoPath).length()<=0)
                return

            val attachmentResult =
                FormAttachmentUtil().getAttachmentResultForm(data, currentPhotoPath)


            // A null or empty file name discards the result.
            attachmentResult.fileName?.let {

                if (!it.isNullOrEmpty()) {
                    if (attachmentReqCode == TaskAttachmentUpdateView.AttachmentType.BEFORE) {
                        view.setBeforeBitmap(attachmentResult.bitmap)

                        // filePath holds the absolute path of the file, so viewAttachment opens it
                        // locally and getAttachmentRequestBody sends photoFile.
                        beforeAttachment = Attachment(
                            attachmentResult.bitmap,
                            it,
                            BEFORE_ATTACHMENT_TyPE,
                            attachmentResult.attachmentFile.absolutePath,
                            attachmentResult.attachmentFile,
                            attachmentResult.contentType
                        )


                        hasBeforeImage = true

                    } else {
                        view.setAfterBitmap(attachmentResult.bitmap)
                        afterAttachment = Attachment(
                            attachmentResult.bitmap,
                            it,
                            AFTER_ATTACHMENT_TyPE,
                            attachmentResult.attachmentFile.absolutePath,
                            attachmentResult.attachmentFile,
                            attachmentResult.contentType
                        )
                        hasAfterImage = true
                    }
                }

            }
        }
    }

    /**
     * Shown by updateAttachment when a capture is blocked because the update permission is
     * missing.
     */
    fun taskUpdatePermissionMsg(executeTaskErrorMsg: String) {
        this.executeTaskErrorMsg = executeTaskErrorMsg
    }
}
