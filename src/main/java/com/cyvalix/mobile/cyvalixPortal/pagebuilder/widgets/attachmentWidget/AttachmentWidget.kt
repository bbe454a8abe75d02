/*
 * Shows a record's attachments in a summary view, lets the user add a file through a chooser and
 * deletes single items on request. Loading and uploading go through the AttachmentWidgetVM, and
 * results come back asynchronously on attachmentsData and addAttachmentStatus. Each handler acts
 * only on emissions whose widgetId equals localWidgetId, so a widget ignores results meant for
 * other ids. The add path runs addAttachment, then the camera permission, the file chooser,
 * onActivityResult and viewModel.addAttachment. The delete path calls attachmentsVm directly and
 * then reloads the list.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.attachmentWidget

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.AttachmentsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.AttachmentDeleteListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentWidgetVM
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.AttachmentWidgetListener
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.SummaryAttachmentView
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.AttachmentVMUseCasesGeneral
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment

import java.io.File

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * isAttachmentDelAllowed defaults to false and is handed to the view, together with this widget as
 * the delete listener.
 */
class AttachmentWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
    private val isAttachmentDelAllowed: Boolean = false,

    ) : BaseAttachmentWidget(contextFA, intent, observer, actionHandler, cacheDataHandler), AttachmentWidgetListener,
    ActivityResultListener, AttachmentDeleteListener {

    /**
     * Built eagerly, with this widget passed as the view's listener.
     */
    override val view: SummaryAttachmentView =
        SummaryAttachmentView(this, contextFA, contextFA.baseContext, isAttachmentDeleteAllowed = isAttachmentDelAllowed, deleteListener = this)
    private val offlineUtil = OfflineUtil.getInstance()

    /**
     * A new use-case object is created on every call, and the viewModel getter calls it on every
     * access instead of keeping a reference.
     */
    private fun getAttachmentVMUseCases() = AttachmentVMUseCasesGeneral(viewModelStore)
    val viewModel: AttachmentWidgetVM
        get() = getAttachmentVMUseCases().getAttachmentVM(false)

    /**
     * Resolved through ViewModelProvider on viewModelStore, so repeated reads return the same
     * instance while that store lives.
     */
    val attachmentsVm get(): AttachmentsViewModel {
        return ViewModelProvider(viewModelStore, AttachmentsViewModel.BaseVMFactory()).get(
            AttachmentsViewModel::class.java)
    }
    @Composable
    override fun getComposeView(): ComposeView {
        // Removing the view from any previous parent is required because an Android View can have
        // only one parent, and AndroidView would otherwise fail when it attaches it again.
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    /**
     * Observers are registered before the first request, so the first response already has a
     * subscriber.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        attachObservers()
        view.showShimmer(true)
        getAttachments()
    }

    /**
     * Nothing is returned here. The module name is passed both raw and mapped through
     * getAttachmentModuleName, and the result arrives later on attachmentsData.
     */
    fun getAttachments() {
        viewModel.getAttachments(localWidgetId, data.moduleName, AppConstants.AttachmentsName.getAttachmentModuleName(data.moduleName), data.id,widgetType = AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET)
    }

    override fun refresh() {
        view.showShimmer(true)
        getAttachments()
    }


    private fun attachObservers() {
        contextFA.lifecycleScope.launch {
            viewModel.attachmentsData.observe(contextFA) {
                // Emissions for another widgetId are dropped without touching the view.
                if (it.widgetId == localWidgetId) {
                    when (it.data) {

                        is ResponseWrapper.Error<*> -> {
                            view.showShimmer(false)
                        }

                        is ResponseWrapper.Success<*> -> {
                            // Each OfflineAttachment becomes an ImageItem. originalUrl is used for
                            // both the first and third arguments, and fileId is turned into a
                            // String.
                            val list = (it.data as ResponseWrapper.Success<MutableList<OfflineAttachment>>).body.map { attach -> ImageItem(attach.originalUrl, attach.contentType, attach.originalUrl, attach.id, attach.fileName, attach.fileId.toString(), attach.attachmentRecordId,attach.uploadedBy) }
                            view.updateAttachments(list)
                        }
                        is ResponseWrapper.Loading -> {}
                    }

                }
            }

        }
        contextFA.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer status arrives.
            viewModel.addAttachmentStatus.collectLatest {
                if (it.widgetId == localWidgetId) {
                    // A successful upload only shows a toast. The shimmer is cleared here only on
                    // failure.
                    if (it.isSuccess) {
                        Toast.makeText(contextFA, contextFA.resources.getString(R.string.data_update_success), Toast.LENGTH_SHORT).show()
                    }
                    else{
                        view.showShimmer(false)
                        Toast.makeText(contextFA, it.errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun getContent() {
        // The chooser is limited to image, video and application MIME types.
        val mimeTypes = arrayOf("image/*", "video/*", "application/*")
        // 19 is the request code for the file chooser
        observer.startActivity(
            showFileChooser(mimeTypes),
            19,
            this@AttachmentWidget
        )
    }

    override fun addAttachment() {
        // If the permission callback reports false, no chooser opens and no message is shown.
        observer.checkAndRequestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            if (it) getContent()
        }
    }

    /**
     * A non-OK result always calls removeEmptyFile. An OK result with no data URI and a file at
     * currentPhotoPath whose length is 0 also calls it; File.length() gives 0 for a missing file
     * as well. Otherwise the result is resolved into a file, and a null or empty fileName ends the
     * method silently.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == RESULT_OK) {
            if (data?.data == null && File(currentPhotoPath).length() <= 0L)
                removeEmptyFile()
            else {
                val attachmentUtil = FormAttachmentUtil().getAttachmentResultForm(data, currentPhotoPath)
                attachmentUtil.fileName?.takeIf { it.isNotEmpty() }?.let {
                    view.showShimmer(true)
                    // The whole file is read into memory with readBytes before being wrapped as an
                    // InputStream. For a 5 MB photo, 5 MB is held at once.
                    viewModel.addAttachment(localWidgetId,
                        offlineUtil.createOfflineAttachment(
                            this.data.moduleName,
                            AppConstants.AttachmentsName.getAttachmentModuleName(this.data.moduleName),
                            this.data.id,
                            it,
                            System.currentTimeMillis(),
                            "", "",
                            attachmentUtil.attachmentFile.absolutePath,
                            AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET.value,
                            -1,
                            attachmentUtil.contentType,
                            System.currentTimeMillis(),
                            -1L,
                            -1L),
                        attachmentUtil.attachmentFile.readBytes().inputStream())
                }
            }
        } else {
            removeEmptyFile()
        }
    }

    
    override fun onAttachmentDelete(item: ImageItem) {
        contextFA.lifecycleScope.launch {
             // deleteAttachment is awaited inside lifecycleScope, so the branches below run after
             // the call returns. A Loading result does nothing.
             when(val response = attachmentsVm.deleteAttachment(data.moduleName,item.recordId, AppConstants.AttachmentsName.getAttachmentModuleName(data.moduleName), item.id)){
                 
                 is ResponseWrapper.Loading -> {}
                 is ResponseWrapper.Success -> {
                     // refresh shows the shimmer and requests the list again, and the adapter is
                     // reset after that.
                     refresh()
                     view.setListAdapter()
                     Toast.makeText(contextFA, "Deleted Successfully", Toast.LENGTH_SHORT).show()
                }
                is ResponseWrapper.Error -> {
                    // When the error carries no message, the fixed text is shown instead.
                    Toast.makeText(contextFA, response.error?.message ?: "Error Occurred", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}
