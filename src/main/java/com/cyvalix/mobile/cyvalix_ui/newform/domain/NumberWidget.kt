/*
 * Edits a numeric field with an optional unit label and stores the text as entered in the field's
 * value. `initialize` sets the unit label, then any saved value, before the base start-up.
 * `updateValue` keeps the stored value and the view in step. Both data methods write the value
 * under the field name and, when the unit id is positive, also write it under the name plus
 * "Unit".
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.NumberView
import org.json.JSONObject

class NumberWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver,
) : BaseFieldWidget(context, field, isRuleField, observer) {

    private val _view = NumberView(this, context)

    internal val view: NumberView
        get() = _view
    override fun getView() = view

    override fun initialize() {
        if (!field.formField.field?.unit.isNullOrEmpty()) {
            _view.setUnitValue(field.formField.field?.unit!!)
        }
        if (!field.formField.value.isNullOrEmpty()) {
            updateUI(field.formField.value)
        }
        super.initialize()
    }

    /**
     * Empty input always clears the field and calls the base update, even if the field was already
     * empty. A non-empty value is applied only when it differs from the stored one.
     */
    override fun updateValue(value: String?) {
        if (value.isNullOrEmpty()) {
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
        _view.setValue(value)
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }

    /**
     * Empty or null on a required field shows an error and returns a new empty object instead of
     * `data`. An optional empty field writes JSON null.
     */
    override fun getData(data: JSONObject): JSONObject {
        if (_view.hasFocus())
            _view.clearFocus()

        return if (fieldWidget.formField.value.isNullOrEmpty()) {
            if (fieldWidget.formField.required == true) {
                _view.showError()
                JSONObject()
            } else {
                data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
                data
            }
        } else {
            // For example, the name "temperature" with unitId 4 and the value "21" gives
            // {"temperatureUnit": 4, "temperature": "21"}. A null or non-positive unitId adds no
            // unit key.
            field.formField.field?.unitId.let { unitId ->
                if (unitId != null && unitId > 0)
                    data.putOpt(fieldWidget.formField.name + "Unit", unitId)
            }
            data.putOpt(fieldWidget.formField.name, field.formField.value)
            data
        }
    }

    /**
     * Only null is skipped here, so an empty string is still written under the field name, unlike
     * in `getData`.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        val value = fieldWidget.formField.value
        return if (fieldWidget.formField.value == null) {
            data
        } else {
            field.formField.field?.unitId.let { unitId ->
                if (unitId != null && unitId > 0)
                    data.putOpt(fieldWidget.formField.name + "Unit", unitId)
            }
            data.putOpt(fieldWidget.formField.name, value)
            data
        }
    }
}
