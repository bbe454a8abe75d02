/*
 * Manages a text-area form field whose text is stored in field.formField.value. initialize applies
 * the configured max length and any preset value before the base class runs, and updateValue keeps
 * the stored value and the view in sync. getData and getFormRulesData both send the text through
 * getCommentData, which wraps it with a timestamp and the current user.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.TextAreaView

import org.json.JSONArray
import org.json.JSONObject

class CommentWidget(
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
    ) {
    private val textAreaView = TextAreaView(this, context)
    override fun getView(): TextAreaView {
        return textAreaView
    }

    override fun initialize() {
        if (field.formField.validations?.maxLength != null) {
            val maxLength = field.formField.validations?.maxLength!!
            textAreaView.setMaxLength(maxLength)
        }

        // Prefills the view only when a value already exists, so an empty field keeps the view's
        // default state.
        if (!field.formField.value.isNullOrEmpty()) {
            updateUI(field.formField.value)
        }

        super.initialize()
    }

    /**
     * An empty or null value is always stored as an empty string and propagated. A non-empty value
     * is propagated only when it differs from the stored one.
     */
    override fun updateValue(value: String?) {
        if (value.isNullOrEmpty()) {
            field.formField.value = ""
            updateUI(value)
            super.updateValue(value)
        } else {
            if(field.formField.value != value) {
                field.formField.value = value
                updateUI(value)
                super.updateValue(value)
            }
        }
    }

    override fun getData(data: JSONObject): JSONObject {
        if (textAreaView.hasFocus()){
            textAreaView.clearFocus()
        }
        // A required field that is empty shows an error and returns an empty object; an optional
        // one sends a comment whose body is JSON null.
        return if (fieldWidget.formField.value.isNullOrEmpty()) {
            if (fieldWidget.formField.required == true) {
                textAreaView.showError()
                JSONObject()
            } else {
                getCommentData(data, JSONObject.NULL)
            }
        } else {
            getCommentData(data, fieldWidget.formField.value)
        }
    }

    /**
     * Returns data unchanged when no current user is stored, so the field's key is left out
     * entirely. Otherwise it parses currentUser as a JSON array and uses its first element as
     * createdBy. For example, the text "Done" produces name: [{"body": "Done", "createdTime": <now
     * in ms>, "createdBy": {...}}].
     */
    private fun getCommentData(data: JSONObject, value: Any?): JSONObject {
        val currentUser = CyvalixUtil.getInstance().preference.currentUser
        if (currentUser.isNullOrEmpty()){
            return data
        }
        val user = JSONArray(CyvalixUtil.getInstance().preference.currentUser).get(0)
        val fileList: MutableList<JSONObject> = ArrayList()

        val body = JSONObject()
        body.put("body", value)
        // Stamped when the data is built, so every call records a new time.
        body.put("createdTime", System.currentTimeMillis())
        body.putOpt("createdBy", user)
        fileList.add(body)

        data.putOpt(fieldWidget.formField.name, JSONArray(fileList))
        return data
    }

    /**
     * Unlike getData, it never shows a validation error, and an empty value is always sent as a
     * null body.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        return if (!fieldWidget.formField.value.isNullOrEmpty()) {
            getCommentData(data, fieldWidget.formField.value)
        } else {
            getCommentData(data, JSONObject.NULL)
        }
    }

    private fun updateUI(value: String?) {
        textAreaView.setValue(value)
    }

    /**
     * Intentionally does nothing for this field type.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }
}
