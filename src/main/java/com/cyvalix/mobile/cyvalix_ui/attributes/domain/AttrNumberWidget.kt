/*
 * Stores an integer attribute as text and sends it as a Long. initialize seeds the AttrNumberView
 * from a non-empty stored value before the base initialize; updateValue copies view input into
 * field.attributeField.value only when it changed, and getData clears view focus, then appends one
 * {id, value} object to the caller's array.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalix_ui.attributes.AttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.ui.AttrNumberView

import org.json.JSONArray
import org.json.JSONObject

class AttrNumberWidget(
    private val context: FragmentActivity,
    private val field: AttributeWidget
) : BaseAttributeWidget(context, field) {

    override val view: AttrNumberView = AttrNumberView(this,context)

    override fun initialize() {
        if (field.attributeField.value.isNullOrEmpty().not()) {
            updateUI(field.attributeField.value)
        }

        super.initialize()
    }

    /**
     * Null or empty input is normalized to the empty string, which getData later sends as JSON
     * null.
     */
    override fun updateValue(value: String?) {
        if (value.isNullOrEmpty()) {
            field.attributeField.value = ""
        } else {
            if (field.attributeField.value != value) {
                field.attributeField.value = value
            }
        }
    }

    private fun updateUI(value: String?) {
        view.setValue(value)
    }

    override fun getData(data: JSONArray): JSONArray {
        val jsonObject = JSONObject()
        if (view.hasFocus()) view.clearFocus()
        if (fieldWidget.attributeField.value.isNullOrEmpty()) {
            jsonObject.put("id", fieldWidget.attributeField.id)
            jsonObject.put("value", JSONObject.NULL)
        } else {
            // "42" becomes 42, while "4.2" or a value beyond the Long range throws, and the method
            // then returns a new empty array instead of data, dropping anything already appended
            // to it.
            try {
                jsonObject.put("id", fieldWidget.attributeField.id)
                jsonObject.put(
                    "value",
                    fieldWidget.attributeField.value?.toLong()
                )
            } catch (e: NumberFormatException) {
                // A value that is not a valid number yields an empty result
                return JSONArray()
            }
        }
        data.put(jsonObject)
        return data
    }

}
