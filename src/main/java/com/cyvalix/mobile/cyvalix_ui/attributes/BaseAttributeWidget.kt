/*
 * Abstract base that ties an AttributeWidget record to its field view and supplies no-op defaults
 * for value updates and submit data.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalix_ui.attributes.observers.AttrWidgetListener
import org.json.JSONArray
import org.json.JSONException

abstract class BaseAttributeWidget (
    private val context: FragmentActivity,
    val fieldWidget: AttributeWidget
) : AttrWidgetListener {

    abstract val view: BaseAttrFieldView

    open fun initialize() {
        val name = fieldWidget.attributeField.name
        if(!name.isNullOrEmpty())
            view.setDisplayName(name)
    }

    override fun updateValue(value: String?) {

    }

    @Throws(JSONException::class)
    open fun getData(data: JSONArray) : JSONArray {
        return data
    }

}
