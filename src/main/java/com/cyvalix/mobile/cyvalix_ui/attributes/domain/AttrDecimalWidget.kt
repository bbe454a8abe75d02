/*
 * Stores a decimal attribute as text and sends it as an exact number. initialize seeds the
 * AttrDecimalView from a non-empty stored value before the base initialize; updateValue copies
 * view input into field.attributeField.value without redrawing the view, and getData appends one
 * {id, value} object to the shared array.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalix_ui.attributes.AttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.ui.AttrDecimalView

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONObject

class AttrDecimalWidget(
    private val context: FragmentActivity,
    private val field: AttributeWidget
) : BaseAttributeWidget(context, field) {
    override val view: AttrDecimalView = AttrDecimalView(this,context)

    override fun initialize() {
        if (field.attributeField.value.isNullOrEmpty().not()) {
            updateUI(field.attributeField.value)
        }

        super.initialize()
    }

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
        // Focus is dropped before the value is read, so anything the view does on losing focus
        // happens before the value is captured.
        if (view.hasFocus())
            view.clearFocus()
        if (fieldWidget.attributeField.value.isNullOrEmpty()) {
            jsonObject.put("id", fieldWidget.attributeField.id)
            jsonObject.put("value", JSONObject.NULL)
        } else {
            jsonObject.put("id", fieldWidget.attributeField.id)
            // BigDecimal keeps the text's digits and scale, so "0.10" is sent as 0.10 rather than
            // as a rounded double.
            jsonObject.put(
                "value",
                fieldWidget.attributeField.value?.let { BigDecimal(it) }
            )
        }
        data.put(jsonObject)
        return data
    }

}
