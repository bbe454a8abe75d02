/*
 * Shows a photo attachment section made of a header, an add button and an embedded list widget of
 * attachment items. Initialization starts two collectors on the view model's add and delete status
 * flows, sets the header, builds the list widget and adds its view as a child. To add a photo, the
 * add button asks for camera permission, opens a file chooser and then uploads the result. To
 * delete one, tapping an item opens an action sheet, which leads to a confirm dialog and then the
 * view model's delete call. Either success refreshes the list, and clearData cancels both
 * collectors before tearing down the list.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.attachmentWidget

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.attachmentWidget.BaseAttachmentWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.FcAttachmentItem
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online.OnlineAttachmentVM
import com.cyvalix.mobile.cyvalixPortal.widgets.helper.FcAttachmentList
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.FcAttachmentView
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.FcAttachmentListener
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_list.widget.domain.FcAttachmentData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcAttachmentListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener

import java.io.ByteArrayInputStream
import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

open class FcAttachmentWidget(
    private val contextFA: FragmentActivity, private val intent: Intent,
    private val observer: BaseLifecycleObserver, private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?
) : BaseAttachmentWidget(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActivityResultListener, LoadStateListener<FcAttachmentItem>,
    FcAttachmentListener, CustomDialogListener {

    /**
     * Declared before view because property initializers run in order, and view's constructor
     * takes this listener.
     */
    private val fcAddPhotoListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            addPhoto()
        }
    }

    override val view = FcAttachmentView(fcAddPhotoListener, contextFA)
    val listType = FcAttachmentList()
    private var addAttachmentObserver: Job? = null
    private var deleteAttachmentObserver: Job? = null
    private var fcAttachmentListWidget: FcAttachmentListWidget<FcAttachmentItem>? = null

    /**
     * Each read goes through ViewModelProvider, which hands back the instance already held in
     * viewModelStore for this class, so every read shares one view model.
     */
    val viewModel: OnlineAttachmentVM
        get() = ViewModelProvider(viewModelStore, OnlineAttachmentVM.BaseVMFactory()).get(OnlineAttachmentVM::class.java)

    /**
     * Built during construction from data's module name and id, with the id passed both by
     * position and as the named id argument.
     */
    open val attachmentData = FcAttachmentData(
        AppConstants.AttachmentsName.getAttachmentModuleName(data.moduleName),
        data.id, data.moduleName, id = data.id
    )

    /**
     * Read only when initialize builds the FcList, so updateOrientation must be called before
     * initialize to have any effect.
     */
    var orientation = FcListConstants.ListOrientation.HORIZONTAL

    /**
     * Passed to showFileChooser in getContent; images only by default, and updateMimeTypes
     * replaces the whole array.
     */
    private var supportedMimeTypes = arrayOf("image/*")

    fun updateMimeTypes(value: Array<String>) {
        supportedMimeTypes = value
    }

    fun updateOrientation(value: FcListConstants.ListOrientation) {
        this.orientation = value
    }

    @Composable
    override fun getComposeView(): ComposeView {

        // view is the same FcAttachmentView each time, and a View can have only one
        // parent, so the factory must detach it before AndroidView attaches it again.
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                /*Detach the view from any previous parent before handing it to AndroidView*/
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    /**
     * The superclass runs first, then the collectors start, and only then is the list widget
     * built, using localWidgetId as the FcList id.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setObserver()
        setupView()
        fcAttachmentListWidget = FcAttachmentListWidget(
            contextFA, Intent(), attachmentData, listType, FcList(
                listType, localWidgetId.toLong(), "serviceTask", orientation = orientation
            ), this, observer, actionHandler, cacheDataHandler
        )
        fcAttachmentListWidget?.initialize(true)
        // If the list widget has no view, nothing is added.
        fcAttachmentListWidget?.view?.let {
            view.addChildView(it)
        }
    }

    /**
     * Each call launches two new coroutines and keeps only the latest job references, which
     * clearData later cancels.
     */
    fun setObserver() {
        addAttachmentObserver = contextFA.lifecycleScope.launch {
            addAttachmentObserver()
        }
        deleteAttachmentObserver = contextFA.lifecycleScope.launch {
            deleteAttachmentObserver()
        }
    }

    private suspend fun addAttachmentObserver() {
        // repeatOnLifecycle collects only while the activity is at least STARTED and restarts
        // collection on each return to it. Both branches hide the progress shown in
        // onActivityResult.
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.addAttachmentStatus.collectLatest {
                if (it.isSuccess) {
                    refresh()
                    view.hideProgress()
                } else {
                    Toast.makeText(contextFA, it.errorMessage, Toast.LENGTH_SHORT).show()
                    view.hideProgress()
                }
            }
        }
    }

    private suspend fun deleteAttachmentObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.deleteAttachmentStatus.collectLatest {
                // A status of 0 counts as success; any other value is shown as its number, so a
                // status of 3 shows a toast reading "3".
                if (it == 0) {
                    refresh()
                    view.hideProgress()
                } else {
                    Toast.makeText(
                        contextFA, "$it",
                        Toast.LENGTH_SHORT
                    ).show()
                    view.hideProgress()
                }
            }
        }
    }

    /**
     * Sets the header and the add-button label from string resources.
     */
    open fun setupView(headerText: String = "") {
        view.addHeader(contextFA.resources.getString(com.cyvalix.mobile.fc_module_list.R.string.photos))
        view.setAddContentDisplayValue(contextFA.resources.getString(R.string.add_photo))
    }


    /**
     * Reloads the list and switches the view to its list state; updateTotalRecordCount may later
     * switch it to no-data.
     */
    override fun refresh() {
        fcAttachmentListWidget?.refresh()
        view.showList()
    }

    /**
     * Passing this along with localWidgetId routes the chooser's result back to onActivityResult.
     */
    open fun getContent() {
        observer.startActivity(
            showFileChooser(supportedMimeTypes),
            localWidgetId, this
        )
    }

    /**
     * The chooser opens only when the camera permission is granted; a denial does nothing.
     */
    private fun addPhoto() {
        observer.checkAndRequestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            if (it)
                getContent()
        }
    }

    /**
     * A non-OK result, or an OK result with neither a returned URI nor a non-empty file at
     * currentPhotoPath, ends in removeEmptyFile.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {

            if (data?.data != null || File(currentPhotoPath).length() > 0) {
                val attachmentResultForm = FormAttachmentUtil().getAttachmentResultForm(data, currentPhotoPath)

                // Upload happens only for a non-empty file name. The whole file is read into
                // memory as the byte stream, and progress stays visible until addAttachmentStatus
                // emits.
                @Suppress("KotlinConstantConditions")
                if (!attachmentResultForm.fileName.isNullOrEmpty()) {
                    view.showProgress()
                    // The offline record takes its module names, record id, file path and content
                    // type from data and the result form, and both timestamps are the current
                    // time.
                    viewModel.addAttachment(
                        localWidgetId, OfflineUtil.instance.createOfflineAttachment(
                            this.data.moduleName,
                            AppConstants.AttachmentsName.getAttachmentModuleName(
                                this.data.moduleName
                            ),
                            this.data.id, attachmentResultForm.fileName!!,
                            System.currentTimeMillis(), "", "",
                            attachmentResultForm.attachmentFile.absolutePath,
                            AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET.value,
                            -1, attachmentResultForm.contentType,
                            System.currentTimeMillis(), -1L, -1L
                        ), ByteArrayInputStream(attachmentResultForm.attachmentFile.readBytes()), false
                    )
                }
            } else {
                removeEmptyFile()
            }

        } else
            removeEmptyFile()
    }

    /**
     * Called back by the list widget; a count of 0 shows the no-photos message, and any other
     * count shows the list.
     */
    override fun updateTotalRecordCount(value: Int) {
        if (value == 0)
            view.showNoData(contextFA.resources.getString(R.string.no_photos))
        else
            view.showList()
    }

    /**
     * Collectors are cancelled before the list widget and superclass clear, so no status emission
     * triggers a refresh during teardown.
     */
    override fun clearData() {
        addAttachmentObserver?.cancel()
        deleteAttachmentObserver?.cancel()
        fcAttachmentListWidget?.clearData()
        super.clearData()
    }

    /**
     * The sheet receives this as its listener, so choosing delete there calls deleteAttachment.
     * The item travels as a parcelable Attachment under "AttachmentItem", with fileId converted to
     * a string.
     */
    override fun onClick(single: FcAttachmentItem) {
        super<LoadStateListener>.onClick(single)

        val actionBottomSheet = ActionBottomSheet(this)
        val bundle = Bundle()
        bundle.putParcelable(
            "AttachmentItem",
            Attachment(
                single.id, single.fileName, single.originalUrl,
                single.previewUrl, single.contentType,
                single.fileId.toString()
            )
        )
        val fm = contextFA.supportFragmentManager
        actionBottomSheet.arguments = bundle
        actionBottomSheet.show(fm, actionBottomSheet.getTag())
    }

    /**
     * The id is parsed with toLong, so non-numeric input throws NumberFormatException. It is kept
     * in photoId because the dialog answers later through onClickOk.
     */
    override fun deleteAttachment(fileId: String) {
        photoId = fileId.toLong()
        val deleteDialog = CustomDialogFragment.newInstance(
            "",
            contextFA.getString(R.string.delete_photo_msg),
            this
        )
        deleteDialog.show(contextFA.supportFragmentManager, "ConfirmDialogView")
    }

    /**
     * Null until the first delete request, and not reset afterwards.
     */
    private var photoId: Long? = null

    /**
     * Does nothing if no delete was requested; otherwise deletes under the fixed module name
     * "taskattachments".
     */
    override fun onClickOk() {
        photoId?.let {
            (viewModel).deleteAttachment(
                localWidgetId, data.moduleName, data.id,
                "taskattachments", it
            )
        }
    }

    /**
     * Cancelling leaves photoId as it was.
     */
    override fun onClickCancel() {

    }
}
