/*
 * Holds a date-time attribute as a string and sends it as a number. initialize pushes a non-empty
 * stored value into the AttrDateTimeView before the base initialize; updateValue stores new input
 * and mirrors it back to the view, and getData appends one {id, value} object to the shared array.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalix_ui.attributes.AttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.ui.AttrDateTimeView

import org.json.JSONArray
import org.json.JSONObject

class AttrDateTimeWidget(
    private val context: FragmentActivity,
    private val field: AttributeWidget
) : BaseAttributeWidget(context, field) {

    override val view: AttrDateTimeView = AttrDateTimeView(this,context)

    override fun initialize() {
        if (field.attributeField.value.isNullOrEmpty().not()) {
            updateUI(field.attributeField.value)
        }

        super.initialize()
    }

    /**
     * Unlike the other widgets here, this one also refreshes the view: empty input blanks it and a
     * changed value is redrawn, while an unchanged value leaves the view alone.
     */
    override fun updateValue(value: String?) {
        if (value.isNullOrEmpty()) {
            field.attributeField.value = ""
            updateUI(value)
        } else {
            if (field.attributeField.value != value) {
                field.attributeField.value = value
                updateUI(value)
            }
        }
    }

    private fun updateUI(value: String?) {
        view.setValue(value)
    }

    /**
     * A null or empty value is sent as JSON null; otherwise the string is parsed with toLong, so
     * "1700" goes out as the number 1700.
     */
    override fun getData(data: JSONArray): JSONArray {
        val jsonObject = JSONObject()
        val value = fieldWidget.attributeField.value
        if (value.isNullOrEmpty() && value?.toLongOrNull() == null) {
            jsonObject.put("id", fieldWidget.attributeField.id)
            jsonObject.put("value", JSONObject.NULL)
        } else {
            jsonObject.put("id", fieldWidget.attributeField.id)
            jsonObject.put("value", value.toLong())
        }
        data.put(jsonObject)
        return data
    }

}
