/*
 * Shows a multi-select field as a list of checkable options and keeps the field's stored value as
 * a bracketed list of selected indexes. Enum values that are visible and have both an index and a
 * value become options, each marked checked if its index is in the stored value. The view reports
 * taps back through `updateUserValue`, which feeds `updateValue` and rebuilds the options.
 * `setParamsFilter` can hide options and drop them from the selection. `getData` and
 * `getFormRulesData` turn the selection into a JSON array under the field name.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.adapters.MultiSelectData
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.MultiSelectBoxView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.MultiSpinnerListener
import com.cyvalix.mobile.facilioutil.utilities.getArrayOrNull
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Pattern

class MultiSelectBoxWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver,
) : BaseFieldWidget(context, field, isRuleField, observer), MultiSpinnerListener {

    private val _view = MultiSelectBoxView(this, context)

    internal val view: MultiSelectBoxView
        get() = _view
    override fun getView() = view

    /**
     * Options keyed by enum index. The map keeps the order of the enum values and is rebuilt from
     * scratch after every change, not patched.
     */
    private var enumMap = LinkedHashMap<Any, MultiSelectData>()

    override fun initialize() {
        updateEnumValues()
        super.initialize()
    }

    /**
     * Options come only from enum values that have a non-null value and index and `visible ==
     * true`, so values hidden by `setParamsFilter` disappear here. The checked flag is read from
     * the stored field value, so this must run after that value changes for the view to match.
     */
    private fun updateEnumValues() {
        enumMap.clear()
        field.formField.field?.values?.forEach { enumValue ->
            if (enumValue.value != null && enumValue.index != null && enumValue.visible == true)
                enumMap[enumValue.index!!] = MultiSelectData(enumValue.index!!, enumValue.value!!, checkHasIndex(enumValue.index!!))
        }

        _view.updateOptions(enumMap)
    }

    /**
     * Compares each stored index to `index` with `==`, so an option is checked only when the index
     * types match as well as the values.
     */
    private fun checkHasIndex(index: Any): Boolean {
        var result = false
        FormUtil.getMultiSelectIndexes(field.formField.value).forEach { value ->
            if (value == index)
                result = true
        }
        return result
    }

    /**
     * Nothing happens when the parsed list is empty and the stored value is already empty, or when
     * the value is unchanged. This stops repeat listener calls. Otherwise the stored value is
     * replaced by the parsed list's string form, the options are rebuilt, and the base class is
     * given the raw `value`.
     */
    override fun updateValue(value: String?) {
        val multiSelectIndexes = FormUtil.getMultiSelectIndexes(value)
        if (multiSelectIndexes.isEmpty()) {
            if (!field.formField.value.isNullOrEmpty()) {
                field.formField.value = ""
                updateEnumValues()
                super.updateValue(value)
            }
        } else {
            if (multiSelectIndexes.isNotEmpty() && field.formField.value != value) {
                field.formField.value = multiSelectIndexes.toString()
                if (!field.formField.value.isNullOrEmpty())
                    updateEnumValues()
                super.updateValue(value)
            }
        }
    }

    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
    }

    /**
     * Any stored value that does not fit the bracketed pattern gives an empty filter rather than a
     * parse error. A match such as "[3, 5]" is parsed by Gson into the strings "3" and "5".
     */
    override fun getFilterValue(): List<String> {
        val value = fieldWidget.formField.value
        // Accepts a bracketed, comma separated list of indexes, e.g. "[1, 2]"
        return if (value.isNullOrEmpty() || !Pattern.matches("\\[\\s*(?:\\d+|\\w+)\\s*(?:,\\s*(?:\\d+|\\w+)\\s*)*]", value)) {
            listOf()
        } else {
            return Gson().fromJson(value, Array<String>::class.java).toList()
        }
    }

    /**
     * With no selection, a required field shows an error and returns a new empty object instead of
     * `data`. An optional field writes JSON null under its name, so the key is still present.
     */
    override fun getData(data: JSONObject): JSONObject {
        val multiSelectIndexes = FormUtil.getMultiSelectSubmitData(field.formField.value)
        return if (multiSelectIndexes.isEmpty()) {
            if (field.formField.required == true) {
                _view.showError()
                JSONObject()
            } else {
                data.putOpt(field.formField.name, JSONObject.NULL)
                data
            }
        } else {
            data.putOpt(field.formField.name, JSONArray(multiSelectIndexes.toList()))
            data
        }
    }

    /**
     * Unlike `getData`, an empty selection adds no key and never raises an error.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        val multiSelectIndexes = FormUtil.getMultiSelectSubmitData(field.formField.value)
        return if (multiSelectIndexes.isEmpty()) {
            data
        } else {
            data.putOpt(field.formField.name, JSONArray(multiSelectIndexes.toList()))
            data
        }
    }

    override fun setParamsFilter(params: String?) {
        super.setParamsFilter(params)
        if (params == null) return

        // Hides the listed options and drops them from the current selection
        if (JsonUtil.isJSONObject(params) && !JSONObject(params).isEmptyJSONObject) {
            // Expects params such as {"show": false, "values": [...]}. Every enum value is first
            // reset to visible, so each call replaces the previous hidden set instead of adding to
            // it. The selection is pruned before the options are rebuilt.
            val jsonObject = JSONObject(params)
            if (jsonObject.has("show") && !jsonObject.getBoolean("show")) {
                if (jsonObject.has("values") && jsonObject.getArrayOrNull("values") != null) {
                    val paramsArray = Gson().fromJson(JsonParser.parseString(jsonObject.getString("values")), Array<Any>::class.java).toList()
                    field.formField.field?.values?.forEach { enumValue ->
                        enumValue.visible = true
                        for (i in paramsArray.indices) {
                            if (paramsArray[i] == enumValue.index) {
                                enumValue.visible = false
                                break
                            }
                        }
                    }
                    checkForSelectedValues(paramsArray)
                    updateEnumValues()
                }
            }
        }
    }

    /**
     * Calls `updateValue` only when a hidden index was really selected, so an unchanged selection
     * causes no update or listener call.
     */
    private fun checkForSelectedValues(hideIndexes: List<Any>) {
        var isRemoved = false
        val enumIndexes = FormUtil.getMultiSelectIndexes(field.formField.value).toMutableList()
        enumIndexes.removeIf {
            if (hideIndexes.contains(it))
                isRemoved = true
            hideIndexes.contains(it)
        }
        if (isRemoved) {
            updateValue(enumIndexes.toString())
        }
    }

    /**
     * Toggles the tapped index. For example, a stored "[1, 3]" and a tap on 3 gives "[1]", and a
     * tap on 4 gives "[1, 3, 4]". `updateValue` then stores the result and rebuilds the checked
     * flags.
     */
    override fun updateUserValue(value: MultiSelectData) {
        val enumIndexes = FormUtil.getMultiSelectIndexes(field.formField.value).toMutableList()
        if (enumIndexes.contains(value.index))
            enumIndexes.remove(value.index)
        else
            enumIndexes.add(value.index)

        updateValue(enumIndexes.toString())
    }
}
