/*
 * Binds a date-time form field to DateTimeView and stores the value as a numeric string. A value
 * counts as set only if it parses as a Long; anything else is handled like an empty value. getData
 * sends the parsed Long, or JSON null when empty, and flags a required field that has no value.
 * getFormRulesData adds the key only for a valid number.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DateTimeView

import org.json.JSONObject

class DateTimeWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer) {

    private val _view = DateTimeView(this, context)

    internal val view: DateTimeView
        get() = _view
    override fun getView() = view

    override fun initialize() {
        if (!field.formField.value.isNullOrEmpty()) {
            updateUI(field.formField.value)
        }
        super.initialize()
    }

    /**
     * A repeated valid value is skipped. An invalid or empty value is always processed, even when
     * it is repeated.
     */
    override fun updateValue(value: String?) {
        if (!value.isNullOrEmpty() && value.toLongOrNull() != null) {
            if (field.formField.value != value) {
                field.formField.value = value
                updateUI(value)
                super.updateValue(value)
            }
        } else {
            // A non-numeric input such as "abc" blanks the stored value, yet the view still
            // receives the raw input.
            field.formField.value = ""
            updateUI(value)
            super.updateValue(value)
        }
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }

    private fun updateUI(value: String?) {
        view.setValue(value)
    }

    /**
     * "1700000000000" is written as the number 1700000000000. A non-numeric value in a required
     * field shows the error and returns a new empty object in place of data.
     */
    override fun getData(data: JSONObject): JSONObject {
        val value = fieldWidget.formField.value
        if (value.isNullOrEmpty() || value.toLongOrNull() == null) {
            if (fieldWidget.formField.required == true) {
                view.showError()
                return JSONObject()
            }
            data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
        } else {
            data.putOpt(fieldWidget.formField.name, value.toLong())
        }
        return data
    }

    /**
     * An empty or non-numeric value leaves the key out entirely, whereas getData writes JSON null
     * for it.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        val value = fieldWidget.formField.value
        if (value != null && value.toLongOrNull() != null) {
            data.putOpt(fieldWidget.formField.name, value.toLong())
        }
        return data
    }
}
