/*
 * A form field that captures a signature in a separate activity, uploads the image and keeps the
 * resulting attachment in the field value. A tap starts SignatureActivity through the lifecycle
 * result observer, and a successful result adds a named placeholder and asks AttachmentViewModel
 * to upload the file. The view model's uploadedFile stream later replaces the list with the
 * uploaded attachment for this widgetId. The attachments list, the field value and the view are
 * kept in step through updateValue and updateUI, and both data methods send only the first
 * attachment's fileId.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SignatureActivity
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.AttachmentViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SignatureView
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentResult

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class SignatureWidget constructor(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), ActivityResultInterface {

    private var _view: SignatureView = SignatureView(this, context)
    override fun getView(): SignatureView {
        return _view
    }

    private var attachments: MutableList<FormAttachment> = mutableListOf()

    /**
     * Resolved through the Hilt entry point on the activity each time the property is read, not
     * cached in a field.
     */
    val viewModel: AttachmentViewModel
        get() {
            val hiltEntryPoint =
                EntryPointAccessors.fromActivity(context, AttachmentEntryPoint::class.java)
            return hiltEntryPoint.attachmentVM()
        }

    /**
     * Observers are registered during construction, before initialize runs.
     */
    init {
        setObservers()
    }

    override fun initialize() {
        val value = field.formField.value
        // The stored value is parsed into attachments, and the view is filled only when it holds
        // at least one, before the base initialization.
        if (FormUtil.checkIsAttachment(value).isNotEmpty())
            updateUI(FormUtil.checkIsAttachment(value))
        super.initialize()
    }

    private fun setObservers() {
        // Only results whose widgetId matches this widget are applied; the list is cleared and
        // holds just the uploaded attachment, so the placeholder added on the activity result is
        // dropped.
        viewModel.uploadedFile.observe(context) { id ->
            if (id.widgetId == widgetId) {
                attachments.clear()
                attachments.add(id.attachment)
                updateValue(FormUtil.getAttachmentsValue(attachments))
                updateUI(attachments)
            }
        }
    }

    override fun updateValue(value: String?) {
        // An empty parse always clears the value and view and forwards to the base, while a
        // non-empty value is applied only when it differs from the current one, so setting the
        // same value twice notifies the base once.
        if (FormUtil.checkIsAttachment(value).isEmpty()) {
            field.formField.value = ""
            updateUI(listOf())
            super.updateValue(value)
        } else {
            if (field.formField.value != value) {
                field.formField.value = value
                updateUI(FormUtil.checkIsAttachment(value))
                super.updateValue(value)
            }
        }
    }

    private fun updateUI(data: List<FormAttachment>) {
        // Copies the given list, so later adds do not change the caller's list.
        attachments = data.toMutableList()
        getView().updateAdapter(attachments)
    }

    override fun onClick() {
        val intent = Intent(context, SignatureActivity::class.java)
        // The listener is set before the activity starts so its result comes back to
        // onActivityResult.
        observer.setListener(this)
        observer.startActivity(intent)
    }

    override fun onActivityResult(data: Intent?, resultCode: Int) {
        // Any result code other than RESULT_OK, or a result lacking either extra, is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data != null && data.extras != null) {
                    if (data.extras !!.getString("bitMapPath") != null
                        && data.extras !!.getString("contentType") != null
                    ) {
                        val filePath = data.extras !!.getString("bitMapPath") !!
                        val fileTimeStamp: String = SimpleDateFormat(
                            "yyyy_MM_dd_HH_mm_ss",
                            Locale.getDefault()
                        ).format(Date())
                        // The name is "Signature_" plus the year, month, day, hour, minute and
                        // second in the default locale, then ".jpg".
                        val attachmentName = "Signature_$fileTimeStamp.jpg"
                        val contentType = data.extras !!.getString("contentType") !!
                        val formAttachment = FormAttachmentResult(
                            contentType, attachmentName, File(filePath),
                            FileDownloadUtil.getReducedBitmap(filePath)
                        )
                        viewModel.uploadFile(widgetId, formAttachment, attachmentName)
                        // A placeholder carrying only the name is appended so the field value
                        // reflects the new signature while the upload runs.
                        val tempAttachment = FormAttachment(attachmentName)
                        attachments.add(tempAttachment)
                        updateValue(FormUtil.getAttachmentsValue(attachments))
                    }
                }
            }
        }
    }

    override fun getData(data: JSONObject): JSONObject {
        val value = field.formField.value
        val attachments = FormUtil.checkIsAttachment(value)
        val id: String = field.formField.name + "Id"
        // For a field named "sig" the key is "sigId"; a required empty field shows an error and
        // returns an empty object instead of data, while an optional one writes an explicit JSON
        // null.
        if (attachments.isEmpty()) {
            if (field.formField.required == true) {
                getView().showError()
                return JSONObject()
            } else {
                data.putOpt(id, JSONObject.NULL)
            }
        } else {
            // Any attachment with a fileId of zero or less stops the save with a toast and an
            // empty object.
            if (attachments.any { it.fileId <= 0 }) {
                // Not saving the data in case attachments have not been uploaded
                Toast.makeText(
                    context,
                    context.resources.getString(
                        R.string.wait_for_upload,
                        field.formField.displayName
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return JSONObject()
            }
            data.putOpt(id, attachments[0].fileId)
        }
        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        val value = field.formField.value
        val attachments = FormUtil.checkIsAttachment(value)
        val id: String = field.formField.name + "Id"
        // Unlike getData, this never shows errors and leaves data unchanged when the field is
        // empty or any upload is pending.
        if (attachments.isEmpty()) {
            return data
        } else {
            var allUploaded = true
            for (formAttachment in attachments) {
                if (formAttachment.fileId <= 0) {
                    // Not saving the data in case attachments have not been uploaded
                    allUploaded = false
                    break
                }
            }
            if (allUploaded) {
                data.putOpt(id, attachments[0].fileId)
            }
        }
        return data
    }

    /**
     * Site id changes from form rules have no effect on this widget.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }

    /**
     * Hilt entry point that lets this non-injected class fetch AttachmentViewModel from the
     * activity component.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface AttachmentEntryPoint {
        fun attachmentVM(): AttachmentViewModel
    }
}
