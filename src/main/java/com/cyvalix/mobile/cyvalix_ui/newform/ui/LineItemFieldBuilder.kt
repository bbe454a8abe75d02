/*
 * Turns a sub-form's field list into line item field widgets, one per field, keyed by the field's
 * position. Each widget gets the activity, its field, the parent form id, the result observer and
 * the rule field ids, and the map is wrapped in LineItemData.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.LineItemData
import com.cyvalix.mobile.cyvalix_ui.newform.domain.LineItemFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import javax.inject.Inject

class LineItemFieldBuilder @Inject constructor(val context: FragmentActivity) {

    fun getLineItemFields(ruleFields: List<Long>, subFormFields: List<Form>, parentFormId: Long, observer: LifeCycleResultObserver): LineItemData {
        val lineItemData = mutableMapOf<Int, LineItemFieldWidget>()
        val fieldCount = subFormFields.size

        for (x in 0 until fieldCount) {
            // Keys run 0 to size minus 1 in field order; an empty field list gives an empty map.
            lineItemData[x] = LineItemFieldWidget(x, context, subFormFields[x], parentFormId, observer, ruleFields)
        }

        return LineItemData(lineItemData)
    }

}
