/*
 * Shows a record's attachments in a form widget and lets the user add new ones. Construction
 * builds the view and starts two observers. initialize shows progress and asks the view model to
 * load attachments; the loaded list comes back through attachmentsData, is turned into ImageItem
 * objects and is handed to the view. addAttachment checks camera permission through the result
 * observer, then opens a file chooser. The chosen file reaches onActivityResult, is read into
 * bytes and is sent with an offline attachment record to the view model, whose addAttachmentStatus
 * flow triggers a success toast.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentWidgetVM
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.SummaryAttachmentView
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.AttachmentVMUseCases
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.PermissionListener
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.io.ByteArrayInputStream
import java.io.File

class SummaryAttachmentWidget(
    private val context: FragmentActivity,
    private val data: WidgetNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean,
) : BaseWidget(context, data, observer), AttachmentWidgetListener, ActivityResultInterface, PermissionListener {

    /**
     * Created before the init block runs, so the observers started there can already update it.
     */
    private val view = SummaryAttachmentView(this, context, context.baseContext, null, 0, false, null)
    override fun getView() = view
    private val offlineUtil = OfflineUtil.getInstance()

    /**
     * view and offlineUtil are already set here, and attachmentVMUseCases and viewModel are
     * getters with no backing field, so they can be used even though they are declared below.
     */
    init {
        attachObservers()
    }

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface AttachmentUseCaseEntryPoint {
        fun attachmentVmUseCase(): AttachmentVMUseCases
    }

    /**
     * Resolved through the Hilt entry point from the activity component on every access; no
     * instance is stored in the widget.
     */
    private val attachmentVMUseCases: AttachmentVMUseCases
        get() = EntryPointAccessors.fromActivity(
            context,
            AttachmentUseCaseEntryPoint::class.java,
        ).attachmentVmUseCase()

    /**
     * Each access goes back through the use case with this widget's offline flag.
     */
    val viewModel: AttachmentWidgetVM
        get() = attachmentVMUseCases.getAttachmentVM(isOffline)

    private fun attachObservers() {
        context.lifecycleScope.launch {
            // Each emission carries a widgetId, and any emission that belongs to another widget is
            // ignored.
            viewModel.attachmentsData.observe(context) {
                if (it.widgetId == widgetId) {
                    when (it.data) {
                        is ResponseWrapper.Success -> {
                            val attachments = it.data.body

                            val images = arrayListOf<ImageItem>()
                            // originalUrl fills both downloadUrl and previewUrl, and the numeric
                            // fileId becomes a string.
                            attachments.forEach { attachment ->
                                images.add(
                                    ImageItem(
                                        downloadUrl = attachment.originalUrl,
                                        attachmentType = attachment.contentType,
                                        previewUrl = attachment.originalUrl,
                                        name = attachment.fileName,
                                        fileId = attachment.fileId.toString(),
                                    ),
                                )
                            }

                            view.updateAttachments(images)
                        }
                        is ResponseWrapper.Error -> {
                            // Errors only stop the spinner and leave the current list unchanged;
                            // Loading does nothing because initialize already showed progress.
                            view.hideProgress()
                        }
                        is ResponseWrapper.Loading -> {}
                    }
                }
            }
        }

        context.lifecycleScope.launch {
            // Only successful adds for this widget show feedback; a failed add produces no message
            // here.
            viewModel.addAttachmentStatus.collectLatest {
                if (it.widgetId == widgetId) {
                    if (it.isSuccess) {
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.data_update_success),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
        }
    }

    override fun initialize() {
        view.showProgress()
        // The attachment module name is derived from the record's module name, and data.id is the
        // record the attachments belong to.
        viewModel.getAttachments(
            widgetId = widgetId,
            moduleName = data.moduleName,
            attachmentModuleName = AppConstants.AttachmentsName.getAttachmentModuleName(data.moduleName),
            attachmentRecordId = data.id,
            widgetType = AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET,
        )
    }

    override fun addAttachment() {
        // The listener is registered before the check so that, if permission has to be requested,
        // the answer reaches onRequestPermission.
        observer.setChildPermissionListener(this)
        // If permission is already granted, the chooser opens at once; otherwise opening waits for
        // onRequestPermission.
        if (observer.checkPermission(widgetId, Manifest.permission.CAMERA)) {
            getContent()
        }
    }

    private fun getContent() {
        with(observer) {
            // The listener must be set before the activity starts so that its result is delivered
            // to onActivityResult.
            setListener(this@SummaryAttachmentWidget)
            startActivity(
                showFileChooser(arrayOf("image/*", "video/*", "application/*")),
            )
        }
    }

    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // The result is accepted if either a content URI came back or the file at
            // currentPhotoPath is non-empty, as after a camera capture.
            if (data?.data != null || File(currentPhotoPath).length() > 0) {
                val attachmentResult = FormAttachmentUtil().getAttachmentResultForm(data, currentPhotoPath)
                // A result with no file name is dropped silently, and the progress indicator is
                // not shown.
                if (!attachmentResult.fileName.isNullOrEmpty()) {
                    view.showProgress()

                    // The whole file is read into memory before it is handed over as a stream.
                    val selectedFileInBytes: ByteArray = attachmentResult.attachmentFile.readBytes()

                    // fileId and uploadedTime each take a separate clock reading. id, uploadedBy
                    // and attachmentType are set to -1, both URLs are empty, and localFilePath
                    // records where the chosen file lives.
                    viewModel.addAttachment(
                        widgetId = widgetId,
                        offlineAttachment = offlineUtil.createOfflineAttachment(
                            moduleName = this.data.moduleName,
                            attachmentModuleName = AppConstants.AttachmentsName.getAttachmentModuleName(this.data.moduleName),
                            attachmentRecordId = this.data.id,
                            fileName = attachmentResult.fileName!!,
                            fileId = System.currentTimeMillis(),
                            previewUrl = "",
                            originalUrl = "",
                            localFilePath = attachmentResult.attachmentFile.absolutePath,
                            widgetType = AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET.value,
                            attachmentType = -1,
                            contentType = attachmentResult.contentType,
                            uploadedTime = System.currentTimeMillis(),
                            id = -1,
                            uploadedBy = -1,
                        ),
                        body = ByteArrayInputStream(selectedFileInBytes),
                    )
                }
            } else {
                // Reached when the result was OK but brought neither a URI nor a non-empty photo
                // file.
                removeEmptyFile()
            }
        } else {
            // Reached for any result other than RESULT_OK, such as a cancelled chooser.
            removeEmptyFile()
        }
    }

    /**
     * A denied permission leaves the widget as it was, without opening the chooser.
     */
    override fun onRequestPermission(hasPermission: Boolean) {
        if (hasPermission) {
            getContent()
        }
    }
}
