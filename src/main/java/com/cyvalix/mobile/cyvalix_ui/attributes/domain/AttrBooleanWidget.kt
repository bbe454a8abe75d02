/*
 * Keeps a boolean attribute's string value in step with an AttrBooleanView and serializes it.
 * initialize sets the button label and seeds the view from a non-empty stored value before the
 * base initialize runs; updateValue writes view input back into field.attributeField.value, and
 * getData appends one {id, value} object to the caller's array.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.domain

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalix_ui.attributes.AttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttributeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.observers.AttrWidgetListener
import com.cyvalix.mobile.cyvalix_ui.attributes.ui.AttrBooleanView

import org.json.JSONArray
import org.json.JSONObject

class AttrBooleanWidget(
    private val context: FragmentActivity,
    private val field: AttributeWidget
) : BaseAttributeWidget(context, field), AttrWidgetListener {

    override val view: AttrBooleanView = AttrBooleanView(this,context)

    override fun initialize() {
        view.setButtonLabel()
        if (field.attributeField.value.isNullOrEmpty().not()) {
            updateUI(field.attributeField.value)
        }

        super.initialize()
    }

    /**
     * Input that the view's checkIsBoolean rejects clears the stored value; accepted input is
     * written only when it differs from the stored value, and the view is not redrawn.
     */
    override fun updateValue(value: String?) {
        if (!view.checkIsBoolean(value)) {
            field.attributeField.value = ""
        } else {
            value?.let { val data = it
                if (field.attributeField.value != data) field.attributeField.value = data }
        }
    }

    private fun updateUI(value: String?) {
        view.setValue(value)
    }

    /**
     * A null or empty value becomes JSON null; otherwise toBoolean maps "TRUE" to true and "yes"
     * to false.
     */
    override fun getData(data: JSONArray): JSONArray {
        val jsonObject = JSONObject()
        val value = field.attributeField.value
        if (field.attributeField.value.isNullOrEmpty()) {
            jsonObject.put("id", fieldWidget.attributeField.id)
            jsonObject.put("value", JSONObject.NULL)
        } else {
            jsonObject.put("id", fieldWidget.attributeField.id)
            jsonObject.put("value", value.toBoolean())
        }
        data.put(jsonObject)
        return data
    }
}
