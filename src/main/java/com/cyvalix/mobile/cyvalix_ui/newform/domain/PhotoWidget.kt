/*
 * Presents a form field whose value holds image attachments. A tap asks for camera permission and
 * opens an image chooser; the chosen or captured file is added to the list, shown in PhotoView and
 * passed to AttachmentViewModel for upload. When that view model reports an uploaded file for this
 * widgetId, the list is replaced by that single attachment and the field value is rewritten from
 * it. The field value string is the shared state: initialize, updateValue and both submit methods
 * read it back through FormUtil.checkIsAttachment, and submission sends the first attachment's
 * fileId.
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
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.PhotoView
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import java.io.File

import org.json.JSONObject

class PhotoWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), ActivityResultInterface, PermissionListener {


    /**
     * Working list shown in the view; updateUI replaces it with a fresh mutable copy of the list
     * it is given, so it never aliases the caller's list.
     */
    private var attachments: MutableList<FormAttachment> = mutableListOf()

    private val photoView: PhotoView = PhotoView(this, context)


    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface AttachmentEntryPoint {
        fun attachmentVM(): AttachmentViewModel
    }

    /**
     * Looked up through the activity's Hilt entry point on every read instead of being stored, so
     * each use calls EntryPointAccessors.fromActivity again.
     */
    val viewModel: AttachmentViewModel
        get() = EntryPointAccessors.fromActivity(
            context,
            AttachmentEntryPoint::class.java
        ).attachmentVM()

    /**
     * Runs after attachments and photoView are initialised, so an upload event delivered as soon
     * as observation starts can already update the view.
     */
    init {
        setObservers()
    }

    override fun getView(): PhotoView {
        return photoView
    }

    override fun initialize() {

        // Restores attachments already stored in the field value; an empty result leaves the view
        // as it is.
        val list = FormUtil.checkIsAttachment(field.formField.value)

        if (list.isNotEmpty()) {
            updateUI(list)
        }
        super.initialize()
    }

    private fun setObservers() {
        // The activity is the lifecycle owner, so the callback runs only while it is active;
        // events whose widgetId belongs to another widget are ignored.
        viewModel.uploadedFile.observe(context) {
            if (it.widgetId == widgetId) {
                attachments.clear()
                attachments.add(it.attachment)
                // The value is written before the view refresh; updateValue only redraws when the
                // encoded text differs from the stored value, and the explicit updateUI afterwards
                // redraws in either case.
                updateValue(FormUtil.getAttachmentsValue(attachments))
                updateUI(attachments)
            }
        }
    }

    override fun updateValue(value: String?) {
        // An empty or unparsable value clears the field and the view and always notifies the base
        // class; a non-empty list is applied only if the text differs from what is stored, so
        // repeating the same value does nothing.
        val list = FormUtil.checkIsAttachment(value)

        if (list.isEmpty()) {
            field.formField.value = ""
            updateUI(listOf())
            super.updateValue(value)
        } else {
            if (field.formField.value != value) {
                field.formField.value = value
                updateUI(list)
                super.updateValue(value)
            }
        }
    }

    private fun updateUI(data: List<FormAttachment>) {
        attachments = data.toMutableList()
        photoView.updateAdapter(attachments)
    }

    override fun onClick() {
        super.onClick()
        // The listener is registered before the check so that a later permission answer reaches
        // onRequestPermission on this widget; a true result opens the chooser at once.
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
        // Registering as result listener before starting the activity routes the chooser's result
        // to onActivityResult.
        observer.setListener(this)
        val mimeTypes = arrayOf("image/*")
        val intent = showFileChooser(mimeTypes)
        observer.startActivity(intent)
    }

    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // Accepts either a returned content URI or a non-empty file at currentPhotoPath;
            // File.length returns 0 for a missing file, so a capture with no data falls through to
            // removeEmptyFile.
            if (data?.data != null || File(currentPhotoPath).length() > 0) {
                val attachmentUtil = FormAttachmentUtil()
                val attachmentResultForm = attachmentUtil.getAttachmentResultForm(data, currentPhotoPath)

                // Nothing is uploaded or added when no file name could be derived from the result.
                if (!attachmentResultForm.fileName.isNullOrEmpty()) {
                    viewModel.uploadFile(widgetId, attachmentResultForm, attachmentResultForm.fileName)

                    // The local attachment is appended at once; when the upload observer fires it
                    // replaces the whole list with the uploaded attachment.
                    val attachment = FormAttachment(attachmentResultForm.fileName)
                    attachments.add(attachment)

                    updateUI(attachments)
                    updateValue(FormUtil.getAttachmentsValue(attachments))
                }
            } else {
                removeEmptyFile()
            }
        } else {
            removeEmptyFile()
        }
    }

    override fun getData(data: JSONObject): JSONObject {

        // Example for the key built below: a field named "photo" is submitted as "photoId", while
        // a field already named "photoId" keeps that name.
        val fileField = FormUtil.checkIsAttachment(field.formField.value)

        // the file id is submitted under the field name with an "Id" suffix
        val fileFieldName = if (field.formField.name?.endsWith("Id") == true) {
            field.formField.name!!
        } else {
            "${field.formField.name}Id"
        }

        if (fileField.isEmpty()) {

            // A required field with no attachment flags the view and returns a new empty object
            // instead of the passed data; an optional one submits JSON null under the key.
            if (field.formField.required == true) {
                photoView.showError()
                return JSONObject()
            }
            data.putOpt(fileFieldName, JSONObject.NULL)
        } else {
            // If any attachment has a fileId of zero or less, a toast naming the field is shown
            // and an empty object is returned; otherwise only the first attachment's id is
            // submitted.
            if (fileField.any { it.fileId <= 0 }) {
                Toast.makeText(
                    context, context.resources.getString(
                        R.string.wait_for_upload,
                        field.formField.displayName
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return JSONObject()
            } else {
                data.putOpt(fileFieldName, fileField.first().fileId)
            }
        }

        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        val fileField = FormUtil.checkIsAttachment(field.formField.value)

        val fileFieldName = if (field.formField.name?.endsWith("Id") == true) field.formField.name!! else "${field.formField.name}Id"

        if (fileField.isNotEmpty()) {
            // Unlike getData this shows no errors: the id is added only when every attachment has
            // a positive fileId, otherwise data comes back unchanged.
            if (fileField.all { it.fileId > 0 }) {
                data.putOpt(fileFieldName, fileField.first().fileId)
            }
        }

        return data
    }

    /**
     * Left empty, so site id rule events do not change this widget.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }
}
