/*
 * Binds a duration field to a DurationView and also acts as a DurationListener, receiving picked
 * durations through changeValue. updateValue accepts only text that parses as a Long and also
 * refreshes the view. Both paths store the text on the shared FormFieldWidget and notify the base
 * class. getData and getFormRulesData write the stored text as a Long.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DurationListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DurationView
import org.json.JSONObject

class DurationWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), DurationListener {

    private val _view = DurationView(this, this, context)

    override fun getView(): DurationView {
        return _view
    }

    override fun initialize() {
        if (!field.formField.value.isNullOrEmpty())
            this.updateUI(field.formField.value)
        super.initialize()
    }

    override fun updateValue(data: String?) {
        // Non-numeric text such as "1h" clears the stored value to "" but is still passed to the
        // view and the base class. A numeric string equal to the stored one is ignored.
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
        if (getView().hasFocus()) {
            getView().clearFocus()
        }
        val value = fieldWidget.formField.value

        // For example, "90" becomes 90L. A missing or non-numeric value shows the error and
        // returns an empty object when the field is required, and writes JSONObject.NULL
        // otherwise.
        if (!value.isNullOrEmpty() && value.toLongOrNull() != null) {
            data.putOpt(fieldWidget.formField.name, value.toLong())
        } else {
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

    // Stores the duration picked in the view without pushing it back to the view
    override fun changeValue(duration: String) {
        // There is no numeric check here, so any non-empty text from the view is stored, and a
        // non-numeric value then makes getData treat the field as missing.
        if (duration.isEmpty()) {
            field.formField.value = ""
            super.updateValue(duration)
        } else if (field.formField.value != duration) {
            field.formField.value = duration
            super.updateValue(duration)
        }
    }
}
