/*
 * Binds a date field to a DateView and keeps its value as a numeric string on the shared
 * FormFieldWidget. updateValue stores each change, shows it in the view and notifies the base
 * class. getData and getFormRulesData later read the stored string and write it as a Long,
 * treating text that does not parse as a Long as absent.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DateView
import org.json.JSONObject

class DateWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer) {

    private val _view = DateView(this, context)
    override fun getView(): DateView {
        return _view
    }

    override fun initialize() {
        if (!field.formField.value.isNullOrEmpty())
            this.updateUI(field.formField.value)
        super.initialize()
    }

    override fun updateValue(data: String?) {
        // A numeric string equal to the stored one is ignored. Non-numeric or empty input clears
        // the stored value to "", yet the raw text still reaches the view and the base class.
        if (!data.isNullOrEmpty() && data.toLongOrNull() != null) {
            if (field.formField.value != data) {
                field.formField.value = data
                updateUI(data)
                super.updateValue(data)
            }
        } else {
            field.formField.value = ""
            updateUI(data)
            super.updateValue(data)
        }

    }

    private fun updateUI(data: String?) {
        getView().setValue(data)
    }

    override fun getData(data: JSONObject): JSONObject {

        val value = fieldWidget.formField.value

        if (!value.isNullOrEmpty() && value.toLongOrNull() != null) {
            data.putOpt(fieldWidget.formField.name, value.toLong())
        } else {
            // When the value is missing or non-numeric, a required field shows its error and
            // returns a new empty object, leaving the caller's data unfilled. Otherwise
            // JSONObject.NULL is written, which putOpt keeps because it is a non-null sentinel.
            if (fieldWidget.formField.required == true) {
                getView().showError()
                return JSONObject()
            }
            data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
        }

        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {

        val value = fieldWidget.formField.value

        if (!value.isNullOrEmpty() && value.toLongOrNull() != null) {
            data.putOpt(fieldWidget.formField.name, value.toLong())
        }

        return data
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }


}
