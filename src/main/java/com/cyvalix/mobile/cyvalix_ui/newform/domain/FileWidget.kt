/*
 * Backs a form field that holds file attachments. A click asks the lifecycle observer for camera
 * permission, then opens a file chooser for images, videos and application files. The chosen
 * result becomes an attachment that is uploaded through the attachment view model and appended to
 * the field. Upload completions come back through the view model's uploadedFile live data,
 * filtered by widget id, and replace the attachment list. The stored field value is the serialized
 * attachment list, and getData and getFormRulesData read it back to emit only the first
 * attachment's file id under the field name plus "Id".
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.AttachmentViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.PermissionListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.FileView
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class FileWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver,
) : BaseFieldWidget(context, field, isRuleField, observer), ActivityResultInterface,
    PermissionListener {

    /**
     * Attachments currently shown in the view; updateUI swaps in a fresh mutable copy, while
     * onActivityResult and the upload observer change it in place.
     */
    private var attachments = mutableListOf<FormAttachment>()
    private val _view = FileView(this, context)
    internal val view: FileView
        get() = _view
    override fun getView() = view

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface AttachmentEntryPoint {
        fun attachmentVM(): AttachmentViewModel
    }


    /**
     * Resolves the view model from the host activity's Hilt component on every call rather than
     * caching it.
     */
    fun getViewModel(): AttachmentViewModel {
        val hiltEntryPoint =
            EntryPointAccessors.fromActivity(context, AttachmentEntryPoint::class.java)
        return hiltEntryPoint.attachmentVM()
    }


    /**
     * Shows attachments already parsed from the stored value before base initialization runs; an
     * empty parse leaves the view untouched.
     */
    override fun initialize() {
        FormUtil.checkIsAttachment(this@FileWidget.field.formField.value).takeIf { list ->
            list.isNotEmpty()
        }?.apply {
            updateUI(this)
        }
        super.initialize()
    }

    /**
     * Runs after the attachments and view properties above are initialized, which the observer
     * callback relies on.
     */
    init {
        setObservers()
    }

    private fun setObservers() {
        with(getViewModel()) {
            // Every widget receives every upload result; only the one whose widgetId matches
            // reacts, clearing its list so it holds just the uploaded attachment.
            uploadedFile.observe(context) { file ->
                when (file.widgetId == widgetId) {
                    true -> {
                        attachments.clear()
                        attachments.add(file.attachment)
                        updateValue(FormUtil.getAttachmentsValue(attachments))
                        updateUI(attachments)
                    }

                    false -> {
                        return@observe
                    }
                }
            }
        }
    }

    /**
     * When the value parses to no attachments, the stored value becomes an empty string and the
     * base class is still notified. A non-empty value is stored and propagated only when it
     * differs from the current one, so repeating the same value does nothing.
     */
    override fun updateValue(value: String?) {
        val attachments = FormUtil.checkIsAttachment(value)
        when {
            attachments.isEmpty() -> {
                field.formField.value = ""
                updateUI(listOf())
                super.updateValue(value)
            }

            field.formField.value != value -> {
                field.formField.value = value
                updateUI(attachments)
                super.updateValue(value)
            }

            else -> {}
        }
    }

    private fun updateUI(data: List<FormAttachment>) {
        attachments = data.toMutableList()
        view.updateAdapter(attachments)
    }

    /**
     * Registers this widget as the permission listener before the check, so a pending permission
     * request reports back to onRequestPermission; when the check returns true the chooser opens
     * at once.
     */
    override fun onClick() {
        super.onClick()
        observer.setChildPermissionListener(this)
        if (observer.checkPermission(widgetId, Manifest.permission.CAMERA)) {
            getContent()
        }
    }

    override fun onRequestPermission(hasPermission: Boolean) {
        if (hasPermission) {
            getContent()
        }
    }

    private fun getContent() {
        val mimeTypes = arrayOf("image/*", "video/*", "application/*")
        // The listener is set before the activity starts so the result is routed to
        // onActivityResult.
        observer.setListener(this)
        observer.startActivity(showFileChooser(mimeTypes))
    }

    /**
     * A canceled result, or an OK result with neither an intent URI nor a non-empty file at
     * currentPhotoPath, such as a capture that wrote 0 bytes, discards the empty file. Otherwise
     * the attachment is uploaded under this widgetId, and a placeholder carrying only the file
     * name is appended until the observer in setObservers delivers the uploaded entry.
     */
    override fun onActivityResult(data: Intent?, resultCode: Int) {
        when (resultCode == Activity.RESULT_OK) {
            true -> {
                if (data?.data == null && File(currentPhotoPath).length() <= 0L) {
                    removeEmptyFile()
                } else {
                    val attachment = FormAttachmentUtil().getAttachmentResultForm(
                        data,
                        currentPhotoPath
                    )
                    // Results without a file name are dropped without feedback.
                    if (!attachment.fileName.isNullOrEmpty()) {
                        getViewModel().uploadFile(
                            widgetId,
                            attachment,
                            attachment.fileName,
                        )
                        val attachmentForm = FormAttachment(attachment.fileName)
                        attachments.add(attachmentForm)
                        updateValue(FormUtil.getAttachmentsValue(attachments))
                    }
                }
            }

            false -> removeEmptyFile()
        }
    }

    /**
     * Signals failure by returning an empty JSONObject instead of the passed data, either for a
     * required field with no attachment after flagging the view, or while any attachment lacks a
     * positive file id. An optional empty field writes JSON null under the key. Example: for field
     * "photo" with file ids 12 and 0, a toast appears and {} is returned; with only 12, "photoId":
     * 12 is added.
     */
    @Throws(JSONException::class)
    override fun getData(data: JSONObject): JSONObject {
        val value = field.formField.value
        val attachments = FormUtil.checkIsAttachment(value)
        val idKey = field.formField.name.plus("Id")

        when (attachments.isEmpty()) {
            true -> {
                if (field.formField.required == true) {
                    view.showError()
                    return JSONObject()
                } else {
                    data.putOpt(idKey, JSONObject.NULL)
                }
            }

            false -> {
                if (attachments.all { it.fileId > 0 }) {
                    data.putOpt(idKey, attachments[0].fileId)
                } else {
                    // The file is still uploading and has no id yet
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.wait_for_upload, field.formField.displayName),
                        Toast.LENGTH_SHORT
                    ).show()
                    return JSONObject()
                }
            }
        }
        return data
    }

    /**
     * Uses the same key and id rule as getData but never fails or shows errors: empty or
     * still-uploading attachments leave data unchanged.
     */
    @Throws(JSONException::class)
    override fun getFormRulesData(data: JSONObject): JSONObject {
        val value = field.formField.value
        val attachments = FormUtil.checkIsAttachment(value)
        val idKey = field.formField.name.plus("Id")

        when (attachments.isEmpty()) {
            true -> {
            }

            false -> {
                // Only sent once every attachment has an uploaded file id
                if (attachments.all { it.fileId > 0 }) {
                    data.putOpt(idKey, attachments[0].fileId)
                }
            }
        }
        return data
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }

}
