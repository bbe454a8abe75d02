/*
 * Turns a list of Attribute records into form widgets and later gathers their submit data as one
 * JSONArray. getAttributesFields must run first: it refills the baseWidgets list that
 * getAttributesData walks, and each widget gets an AttributeWidget that wraps the record and its
 * id.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.model.Attribute
import com.cyvalix.mobile.cyvalix_ui.attributes.domain.AttrBooleanWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.domain.AttrDateTimeWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.domain.AttrDecimalWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.domain.AttrNumberWidget
import com.cyvalix.mobile.cyvalix_ui.attributes.domain.AttrTextWidget
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException

class AttributeFieldsBuilder @Inject constructor(val context: FragmentActivity) {

    /**
     * Holds the widgets from the latest getAttributesFields call, in input order. The same list
     * object is returned to callers, and the next call clears it.
     */
    private var baseWidgets = mutableListOf<BaseAttributeWidget>()

    fun getAttributesFields(fields: List<Attribute>): List<BaseAttributeWidget> {
        baseWidgets.clear()
        for (field in fields) {
            // field type codes: 1 text, 2 number, 3 decimal, 4 boolean, 6 date-time
            val widget: BaseAttributeWidget? = when (field.fieldType ?: 0) {
                1 -> {
                    AttrTextWidget(context, AttributeWidget(field, field.id))
                }

                2 -> {
                    AttrNumberWidget(
                        context,
                        AttributeWidget(field, field.id)
                    )
                }

                3 -> {
                    AttrDecimalWidget(
                        context,
                        AttributeWidget(field, field.id)
                    )
                }

                4 -> {
                    AttrBooleanWidget(
                        context,
                        AttributeWidget(field, field.id)
                    )
                }

                6 -> {
                    AttrDateTimeWidget(
                        context,
                        AttributeWidget(field, field.id)
                    )
                }

                else -> null
            }
            widget?.let { baseWidgets.add(it) }
        }
        return baseWidgets
    }

    @Throws(JSONException::class)
    fun getAttributesData(): JSONArray {
        var submitData = JSONArray()
        for (widget in baseWidgets) {
            // Each widget receives the array produced by the one before it, so the result builds
            // up in baseWidgets order. With no widgets, the fresh empty array is returned.
            submitData = widget.getData(submitData)
            // a widget returning an empty array ends the collection
            if (submitData == JSONArray() || submitData.toString() == "[]")
                return submitData
        }
        return submitData
    }

}
