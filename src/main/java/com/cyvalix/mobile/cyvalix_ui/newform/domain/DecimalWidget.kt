/*
 * Binds a decimal field to a DecimalView and applies the field definition's precision and unit to
 * the view at initialization. updateValue stores the text on the shared FormFieldWidget, refreshes
 * the view and notifies the base class. getData and getFormRulesData read the stored text and
 * write it as a string, not a number, together with any unit id.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DecimalView
import org.json.JSONObject

class DecimalWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer) {

    private val _view = DecimalView(this, context)


    override fun getView(): DecimalView {
        return _view
    }

    override fun initialize() {

        // decimalPrecision is converted to Int and given to the view as its input limit; a null
        // precision leaves the view untouched.
        if (field.formField.field?.decimalPrecision != null) {
            getView().setInputLimit(field.formField.field!!.decimalPrecision!!.toInt())
        }

        if (!field.formField.field?.unit.isNullOrEmpty()) {
            getView().setUnitValue(field.formField.field!!.unit!!)
        }

        if (!field.formField.value.isNullOrEmpty())
            this.updateUI(field.formField.value)
        super.initialize()
    }

    override fun updateValue(data: String?) {
        // Empty or null input always clears and notifies, even when the value is already empty,
        // while the same non-empty text sent twice is ignored.
        if (data.isNullOrEmpty()) {
            field.formField.value = ""
            updateUI(data)
            super.updateValue(data)
        } else if (field.formField.value != data) {
            field.formField.value = data
            updateUI(data)
            super.updateValue(data)
        }
    }

    private fun updateUI(data: String?) {
        getView().setValue(data)
    }

    override fun getData(data: JSONObject): JSONObject {
        // Focus is cleared before the stored value is read, so whatever the view does when it
        // loses focus runs first.
        if (getView().hasFocus())
            getView().clearFocus()

        val value = fieldWidget.formField.value

        if (value.isNullOrEmpty()) {
            if (fieldWidget.formField.required == true) {
                getView().showError()
                return JSONObject()
            }
            data.putOpt(fieldWidget.formField.name, JSONObject.NULL)
        } else {

            // The unit id goes under the field name with a "Unit" suffix
            val unitId = field.formField.field?.unitId
            // For example, name "weight", value "12.5" and unitId 3 give
            // {"weight":"12.5","weightUnit":3}, while a unitId of 0 or less writes no unit key.
            if (unitId != null && unitId > 0) {
                data.putOpt(fieldWidget.formField.name + "Unit", unitId)
            }
            data.putOpt(fieldWidget.formField.name, field.formField.value)
        }
        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {

        val value = fieldWidget.formField.value

        // Unlike getData, an empty string passes this check and is written; only null is left out.
        if (value != null) {

            val unitId = field.formField.field?.unitId
            if (unitId != null && unitId > 0) {
                data.putOpt(fieldWidget.formField.name + "Unit", unitId)
            }
            data.putOpt(fieldWidget.formField.name, value)
        }

        return data
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }
}
