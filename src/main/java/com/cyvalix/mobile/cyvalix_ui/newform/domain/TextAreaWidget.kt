/*
 * Form field widget for multi-line free text that keeps field.formField.value and the TextAreaView
 * in step. initialize applies any maxLength rule and shows the stored value. updateValue writes
 * user or rule changes back to the field. getData and getFormRulesData clear focus on the view and
 * then read the stored value rather than the view's text.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.TextAreaView
import org.json.JSONObject

class TextAreaWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer) {

    private val textAreaView = TextAreaView(this, context)

    override fun initialize() {
        // The limit is applied only when validations defines maxLength; otherwise the view keeps
        // its own default.
        if (field.formField.validations?.maxLength != null) {
            textAreaView.setMaxLength(field.formField.validations!!.maxLength!!)
        }
        if (field.formField.value.isNullOrEmpty().not()) {
            updateUI(field.formField.value)
        }
        super.initialize()
    }

    /**
     * Empty input always resets the value to "" and notifies the base class, even if it was
     * already empty; non-empty input is applied only when it differs from the stored value.
     */
    override fun updateValue(value: String?) {
        if (value.isNullOrEmpty()) {
            field.formField.value = ""
            updateUI(value)
            super.updateValue(value)
        } else if (field.formField.value != value) {
            field.formField.value = value
            updateUI(value)
            super.updateValue(value)
        }
    }

    private fun updateUI(value: String?) {
        textAreaView.setValue(value)
    }

    /**
     * For required fields, a blank value shows the error and returns an empty object. Optional
     * blank fields send JSON null, and otherwise the text is sent under the field name.
     */
    override fun getData(data: JSONObject): JSONObject {
        if (textAreaView.hasFocus()) {
            textAreaView.clearFocus()
        }
        if (fieldWidget.formField.value.isNullOrEmpty()) {
            if (fieldWidget.formField.required == true) {
                textAreaView.showError()
                return JSONObject()
            } else {
                data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
            }
        } else {
            data.putOpt(fieldWidget.formField.name, fieldWidget.formField.value)
        }
        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        if (textAreaView.hasFocus()) {
            textAreaView.clearFocus()
        }
        // Unlike getData, an empty string is still sent; only null is left out.
        val value = fieldWidget.formField.value
        if (value != null) {
            data.putOpt(fieldWidget.formField.name, value)
        }
        return data
    }

    /**
     * Site changes have no effect on a text field.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }

    override fun getView(): BaseFieldView {
        return textAreaView
    }
}
