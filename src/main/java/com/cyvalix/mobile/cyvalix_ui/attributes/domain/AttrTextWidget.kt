/*
 * Stores a free-text attribute capped at 255 characters. initialize applies the cap to the
 * AttrTextAreaView and seeds the view from a non-empty stored value before the base initialize;
 * updateValue copies view input into field.attributeField.value, and getData clears view focus,
 * then appends one {id, value} object to the caller's array.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalix_ui.attributes.AttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.ui.AttrTextAreaView

import org.json.JSONArray
import org.json.JSONObject

class AttrTextWidget(
    private val context: FragmentActivity,
    private val field: AttributeWidget
) : BaseAttributeWidget(context, field) {

    override val view: AttrTextAreaView = AttrTextAreaView(this,context)
    /**
     * This one limit is passed to the view in initialize and checked again in getData.
     */
    private val maxLength = 255


    override fun initialize() {
        view.setMaxLength(maxLength)
        if (field.attributeField.value.isNullOrEmpty().not()) {
            updateUI(field.attributeField.value)
        }

        super.initialize()
    }

    override fun updateValue(value: String?) {
        // Whitespace-only input such as "   " counts as empty and clears the stored value.
        if (value.isNullOrEmpty() || value?.trim()?.isEmpty() == true) {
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
            // A 255-character value is sent as it is; a 256-character value makes the method
            // return a new empty array in place of data, discarding the entries already in it.
            if (fieldWidget.attributeField.value.length <= maxLength) {
                jsonObject.put("id", fieldWidget.attributeField.id)
                jsonObject.put("value", field.attributeField.value)
            } else {
                // Text longer than maxLength yields an empty result
                return JSONArray()
            }

        }
        data.put(jsonObject)
        return data
    }

}
