/*
 * Manages a form field whose value is a list of file attachments, serialized by FormUtil into the
 * string kept in field.formField.value. A click checks camera permission through the shared
 * LifeCycleResultObserver and then launches a file chooser, and the result returns through
 * onActivityResult. That method asks AttachmentViewModel to upload the file and adds a placeholder
 * FormAttachment that holds only the file name. When the view model's uploadedFile emits for this
 * widget's id, the placeholder is swapped for the uploaded attachment. getData and
 * getFormRulesData re-parse the stored value rather than reading the in-memory list.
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
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.AttachmentView
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

class AttachmentWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver,
) :
    BaseFieldWidget(
        context,
        field,
        isRuleField,
        observer
    ), ActivityResultInterface, PermissionListener {

    /**
     * Built once at construction with this widget as owner; updateUI pushes every list change into
     * its adapter.
     */
    private val attachView = AttachmentView(this, context)
    override fun getView(): AttachmentView {
        return attachView
    }

    /**
     * Computed once during construction and never recomputed, so later config changes do not move
     * the JSON key that getData and getFormRulesData write under.
     */
    private var moduleName = getModuleName()
    /**
     * Mirrors what the adapter shows: updateUI replaces it wholesale, and onActivityResult and the
     * upload observer change it in place.
     */
    private var attachments: MutableList<FormAttachment> = mutableListOf()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so attachView,
     * moduleName and attachments already exist when the observer is registered.
     */
    init {
        setObservers()
    }

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface AttachmentEntryPoint {
        fun attachmentVM(): AttachmentViewModel
    }

    /**
     * Resolves the view model through Hilt's activity component on each call; nothing is cached in
     * this widget.
     */
    fun getViewModel(): AttachmentViewModel {
        return EntryPointAccessors.fromActivity(
            context,
            AttachmentEntryPoint::class.java
        ).attachmentVM()
    }

    override fun initialize() {
        super.initialize()
    }

    private fun setObservers() {
        // Bound to the activity's lifecycle; emissions tagged with another widgetId are ignored.
        getViewModel().uploadedFile.observe(context, { uploadedFile ->
            if (uploadedFile.widgetId == widgetId) {
                // Replace the first entry with the same file name by the uploaded one
                val index = attachments.indexOfFirst { it.fileName == uploadedFile.fileName }
                // When no name matches, the upload is simply appended. For example, [a.jpg
                // placeholder] followed by an upload of a.jpg gives [a.jpg uploaded].
                if (index >= 0) {
                    attachments.removeAt(index)
                }
                attachments.add(uploadedFile.attachment)
                updateValue(FormUtil.getAttachmentsValue(attachments))
                // updateValue refreshes the UI only when the serialized value changes, so this
                // call keeps the adapter in step even when it does not.
                updateUI(attachments)
            }
        })
    }


    // Later sources override earlier ones: form config, then form field, then the field's lookup module
    private fun getModuleName(): String {
        var moduleName = "ticketattachments"
        // For example, with filters enabled, no lookupModuleName and no filterValue, the default
        // is kept here, and later steps can still replace it.
        if (field.formField.config != null && field.formField.config?.isFiltersEnabled == true) {
            moduleName = field.formField.config?.lookupModuleName
                ?: field.formField.config?.filterValue?.let {
                    Constants.CHILD_LOOKUP_MODULE_NAME.getModuleName(it)
                }
                ?: moduleName
        }

        field.formField.lookupModuleName?.let {
            moduleName = it
        }

        field.formField.field?.lookupModule?.name?.let {
            moduleName = field.formField.field?.lookupModule?.name!!
        }

        return moduleName
    }

    /**
     * An empty parse always clears and notifies. A non-empty list is written and propagated only
     * when it differs from the stored string, so repeating the same value does nothing.
     */
    override fun updateValue(value: String?) {
        val fileList = FormUtil.checkIsAttachment(value)
        when {
            fileList.isEmpty() -> {
                // Stored as an empty string even when value is null, while the base class still
                // receives the original value.
                field.formField.value = ""
                updateUI(emptyList())
                super.updateValue(value)
            }
            fileList.isNotEmpty() -> {
                if(field.formField.value != value) {
                    field.formField.value = value
                    updateUI(fileList)
                    super.updateValue(value)
                }
            }
        }

        /**
         * [FIX ME] - Error handling - how do we check for valid attachment json string
         */

    }


    private fun updateUI(data: List<FormAttachment>) {
        // Copies the input, so later in-place adds never change the caller's list.
        attachments = data.toMutableList()
        attachView.updateAdapter(attachments)
    }

    override fun onClick() {
        super.onClick()
        // Registered before the check so that a permission answer comes back through
        // onRequestPermission. The chooser opens here only when checkPermission returns true.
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
        // Set before launching so the chooser's result is routed to this widget's
        // onActivityResult.
        observer.setListener(this)
        val fileTypes: Array<String> = arrayOf(
            "image/*",
            "video/*",
            "application/*",
        )
        observer.startActivity(showFileChooser(fileTypes))
    }

    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // Treated as nothing picked when the intent carries no URI and the file at
            // currentPhotoPath is missing or empty.
            if (data?.data == null && File(currentPhotoPath).length() <= 0) {
                removeEmptyFile()
            } else {
                val res = FormAttachmentUtil().getAttachmentResultForm(data, currentPhotoPath)
                if (!res.fileName.isNullOrEmpty()) {
                    getViewModel().uploadFile(widgetId, res, res.fileName)
                    // The placeholder carries only the name. The observer in setObservers replaces
                    // it by file name once the upload reports back.
                    val attachment = FormAttachment(res.fileName)
                    attachments.add(attachment)
                    updateValue(FormUtil.getAttachmentsValue(attachments))
                }
            }
        } else {
            removeEmptyFile()
        }
    }

    /**
     * Has three outcomes. If every parsed attachment has fileId > 0, data gets moduleName mapped
     * to [{fileId, createdTime}, ...]. If any attachment has fileId <= 0 (for example ids 12 and
     * 0), a toast is shown and an empty object is returned with data untouched. With no
     * attachments, a required field shows an error and returns an empty object, and an optional
     * one sets moduleName to JSON null.
     */
    override fun getData(data: JSONObject): JSONObject {
        val attachments = FormUtil.checkIsAttachment(field.formField.value)

        return if (!attachments.isEmpty()) {
            val allUploaded = attachments.all { it.fileId > 0 }
            if (allUploaded) {

                val fileList: MutableList<JSONObject> = ArrayList<JSONObject>()
                attachments.forEach {
                    val obj = JSONObject()
                    obj.put("fileId", it.fileId)
                    obj.put("createdTime", it.createdTime)
                    fileList.add(obj)
                }
                data.putOpt(moduleName, JSONArray(fileList))
                data
            } else {
                Toast.makeText(
                    context,
                    context.resources.getString(
                        R.string.wait_for_upload,
                        field.formField.displayName
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                JSONObject()
            }
        } else {
            if (field.formField.required == true) {
                attachView.showError()
                JSONObject()
            } else {
                data.putOpt(moduleName, JSONObject.NULL)
                data
            }
        }
    }

    //[TODO] Need to ensure that the relevant keys are set to null if file fields are empty
    override fun getFormRulesData(data: JSONObject): JSONObject {
        // Serializes the same way as getData but never shows a toast or error; in every other case
        // data is returned unchanged.
        val attachments = FormUtil.checkIsAttachment(field.formField.value)

        return if (!attachments.isEmpty()) {
            val allUploaded = attachments.all { it.fileId > 0 }
            if (allUploaded) {
                val fileList: MutableList<JSONObject> = ArrayList<JSONObject>()
                attachments.forEach {
                    val obj = JSONObject()
                    obj.put("fileId", it.fileId)
                    obj.put("createdTime", it.createdTime)
                    fileList.add(obj)
                }
                data.putOpt(moduleName, JSONArray(fileList))
                data
            } else {
                data
            }
        } else {
            data
        }
    }

    /**
     * Intentionally does nothing for this field type.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }

}
