/*
 * Presents a two-choice form field in RadioView, keeping its value as text in
 * field.formField.value and converting it with FormUtil when submitting. initialize applies the
 * labels and any saved choice, updateValue keeps the stored text and the view in step, and getData
 * and getFormRulesData write the value under the field name.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.RadioView

import org.json.JSONObject

class RadioWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer) {

    private val radioView: RadioView = RadioView(this, context)

    override fun getView(): RadioView {
        return radioView
    }

    override fun initialize() {
        // Custom labels are applied only when both trueVal and falseVal are non-empty; otherwise
        // the view keeps its own labels.
        val trueVal = field.formField.field?.trueVal
        if (!trueVal.isNullOrEmpty()) {
            val falseVal = field.formField.field?.falseVal

            if (!falseVal.isNullOrEmpty()) {
                radioView.setButtonLabel(trueVal, falseVal)
            }
        }

        val value = field.formField.value
        if (!value.isNullOrEmpty()) {
            updateUI(value)
        }
        super.initialize()
    }

    override fun updateValue(value: String?) {
        // A value FormUtil does not accept as boolean clears the stored text to "" but still
        // passes the raw value to the view and the base class; a boolean value is applied only
        // when it differs from the stored text.
        if (!FormUtil.checkIsBoolean(value)) {
            field.formField.value = ""
            updateUI(value)
            super.updateValue(value)
        } else {
            if (field.formField.value != value) {
                field.formField.value = value
                updateUI(value)
                super.updateValue(value)
            }
        }
    }

    private fun updateUI(value: String?) {
        radioView.setValue(value)
    }

    override fun getData(data: JSONObject): JSONObject {

        val booleanValue = fieldWidget.formField.value

        // putOpt does nothing for a null value, so an optional field holding null adds no key,
        // while other non-boolean text is sent as is; a required field shows the error and returns
        // a new empty object.
        if (!FormUtil.checkIsBoolean(booleanValue)) {
            if (fieldWidget.formField.required == true) {
                radioView.showError()
                return JSONObject()
            }
            data.putOpt(fieldWidget.formField.name, booleanValue)
        } else {
            data.putOpt(fieldWidget.formField.name, FormUtil.getBooleanValue(booleanValue))
        }
        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        val booleanValue = fieldWidget.formField.value

        // Only a valid boolean is added; any other value leaves data unchanged.
        if (FormUtil.checkIsBoolean(booleanValue)) {

            data.putOpt(fieldWidget.formField.name, FormUtil.getBooleanValue(booleanValue))
        }
        return data
    }

    /**
     * Empty, so site id rule events do not affect this widget.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }
}
