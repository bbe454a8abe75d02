/*
 * Presents a single-choice form field as a spinner in SelectBoxView, built only from the field's
 * visible options. enumMap maps each option label to its index and is rebuilt by updateEnumValues
 * on initialize and whenever a params filter changes which options are visible; each rebuild
 * refreshes the spinner and then re-checks the stored value. Picks from the spinner arrive as
 * labels in updateUserValue, become index text and go through updateValue, which keeps
 * field.formField.value and the view in step. getData and getFormRulesData submit the value
 * through FormUtil.getSingleSelectSubmitData.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SelectBoxView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SpinnerListener
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.cyvalix.mobile.facilioutil.utilities.getArrayOrNull
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.google.gson.Gson
import com.google.gson.JsonParser

import java.util.LinkedHashMap

import org.json.JSONObject

class SelectBoxWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), SpinnerListener {

    private val selectBoxView: SelectBoxView = SelectBoxView(this, context)

    /**
     * LinkedHashMap keeps options in the field's order, so the spinner lists them as defined; the
     * key is the label and the value is its index.
     */
    private var enumMap: LinkedHashMap<String, Any> = LinkedHashMap()

    override fun getView(): SelectBoxView {
        return selectBoxView
    }

    override fun initialize() {
        updateEnumValues()
        super.initialize()
    }

    private fun setDefaultValue() {
        val selectValue = FormUtil.getSingleSelectIndex(field.formField.value)

        // A stored value that is not among the visible indexes is cleared without notifying the
        // base class, so hiding the selected option drops the choice.
        if (enumMap.values.contains(selectValue)) {
            selectBoxView.setSelectedValue(selectValue)
        } else {
            field.formField.value = ""
        }
    }

    private fun updateEnumValues() {
        enumMap.clear()
        field.formField.field?.values?.forEach {
            val key = it.value
            val value = it.index
            // Options lacking a label or an index, or not marked visible, are left out of the
            // spinner.
            if (key != null && value != null && it.visible == true) {
                enumMap.put(key, value)
            }
        }
        // Options are pushed before setDefaultValue so the stored selection can match an existing
        // entry.
        selectBoxView.updateOptions(enumMap)
        setDefaultValue()
    }

    override fun updateValue(value: String?) {
        val selectValue = FormUtil.getSingleSelectIndex(value)
        // A value that yields no index clears the field only when something was stored; with
        // nothing stored the call has no effect.
        if (selectValue == null && field.formField.value.isNullOrEmpty().not()) {
            field.formField.value = ""
            updateUI(null)
            super.updateValue(value)
        }
        if (selectValue != null) {
            // The check compares the raw input with the stored text, but what gets stored is the
            // index's toString, so the two need not have the same form.
            if (field.formField.value != value) {
                field.formField.value = selectValue.toString()
                if (field.formField.value.isNullOrEmpty().not()) {
                    updateUI(selectValue)
                }
                super.updateValue(value)
            }
        }
    }

    private fun updateUI(value: Any?) {
        selectBoxView.setSelectedValue(value)
    }

    override fun getData(data: JSONObject): JSONObject {

        val selectValue = FormUtil.getSingleSelectSubmitData(field.formField.value)

        // Required and empty shows the error and returns a new empty object; optional and empty
        // submits JSON null.
        if (selectValue == null) {
            if (field.formField.required == true) {
                selectBoxView.showError()
                return JSONObject()
            }
            data.putOpt(field.formField.name, JSONObject.NULL)
        } else {
            data.putOpt(field.formField.name, selectValue)
        }

        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        val selectValue = FormUtil.getSingleSelectSubmitData(field.formField.value)

        // Only a real selection is added; otherwise data is returned unchanged.
        if (selectValue != null) {
            data.putOpt(field.formField.name, selectValue)
        }
        return data
    }

    override fun updateUserValue(value: String?) {
        // The spinner reports the option label, which is mapped to its index text; for example
        // label "High" with index 2 gives updateValue("2"). Picking the placeholder text clears
        // the value, and any other label is ignored.
        if (enumMap.containsKey(value)) {
            updateValue(enumMap[value].toString())
        } else if (value == context.resources.getString(R.string.placeholder)) {
            updateValue("")
        }
    }

    override fun setParamsFilter(params: String?) {
        super.setParamsFilter(params)

        if (params != null && JsonUtil.isJSONObject(params)) {
            val filterData = JSONObject(params)
            if (filterData.isEmptyJSONObject.not()) {
                    // when show is false, the options listed in values are hidden
                    if (filterData.has("show") && filterData.getBoolean("show").not() && filterData.has("values")
                        && filterData.getArrayOrNull("values") != null) {
                        // The array is read back as JSON text and parsed by Gson into a list of
                        // untyped elements.
                        val notVisibleOptions = filterData.getString("values")
                        val notVisibleOptionsList = notVisibleOptions.let {
                            Gson().fromJson(JsonParser.parseString(it), Array<Any>::class.java).toList()
                        }
                        // Every option is first made visible again, so options hidden by an
                        // earlier filter come back unless listed now; then each option whose index
                        // equals a listed entry is hidden.
                        field.formField.field?.values?.forEach { enumValue ->
                            enumValue.visible = true
                            for (i in notVisibleOptionsList.indices ) {
                                if (notVisibleOptionsList[i] == enumValue.index) {
                                    enumValue.visible = false
                                    break
                                }
                            }
                        }
                        // Rebuilding also re-validates the current value, so a selection that is
                        // now hidden is cleared.
                        updateEnumValues()
                    }
                }
            }
        }

    /**
     * Empty, so site id rule events are ignored here.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {

    }
}
