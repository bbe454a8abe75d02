/*
 * Binds a yes/no decision field to a DecisionBoxView and keeps the value as text on the shared
 * FormFieldWidget. updateValue stores, displays and forwards changes to the base class. getData
 * and getFormRulesData use FormUtil to check the text and write its boolean form.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.DecisionBoxView
import org.json.JSONObject

class DecisionBoxWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer) {

    private val _view = DecisionBoxView(this, context)

    override fun getView(): DecisionBoxView {
        return _view
    }

    override fun initialize() {
        if (!field.formField.value.isNullOrEmpty())
            this.updateUI(field.formField.value)
        super.initialize()
    }

    override fun updateValue(data: String?) {
        // Empty input always clears and notifies, while repeating the stored non-empty text does
        // nothing.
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

        val value = fieldWidget.formField.value

        // A required field whose value fails FormUtil.checkIsBoolean shows the error and returns
        // an empty object. Otherwise the raw value is put first, and the put below then writes
        // getBooleanValue's result under the same name, replacing it.
        if (!FormUtil.checkIsBoolean(value)) {
            if (fieldWidget.formField.required == true) {
                getView().showError()
                return JSONObject()
            }
            data.putOpt(fieldWidget.formField.name, value)
        }

        data.putOpt(fieldWidget.formField.name, FormUtil.getBooleanValue(value))

        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {

        val value = fieldWidget.formField.value


        // Rules data gets an entry only when the value passes the boolean check.
        if (FormUtil.checkIsBoolean(value)) {
            data.putOpt(fieldWidget.formField.name, FormUtil.getBooleanValue(value))
        }


        return data
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }

}
