/*
 * Supplies the form builder's custom widget for inventory request line items. It passes the record
 * id, type and source module given at construction into each InvRequestLineItemWidget it creates.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.domain.InvRequestLineItemWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.BaseFieldBuilder

class InvReqFieldBuilder(val recordId: Long, val type: String, private val sourceModule: String) :
        BaseFieldBuilder() {
    override fun getWidget(
            context: FragmentActivity,
            formField: FormField,
            observer: LifeCycleResultObserver,
            ruleFields: List<Long>,
            section: FormSection
    ): BaseFieldWidget? {
        // A null display type is treated as UNKNOWN. Only INVREQUEST_LINE_ITEMS yields a widget,
        // and every other type returns null. The fourth argument is true when this field's id
        // appears in ruleFields.
        return when (formField.displayTypeEnum ?: Constants.FORM_DISPLAYTYPE.UNKNOWN) {
            Constants.FORM_DISPLAYTYPE.INVREQUEST_LINE_ITEMS -> InvRequestLineItemWidget(context, recordId,
                FormFieldWidget(formField, formField.id), ruleFields.contains(formField.id), observer, type, sourceModule)
            else -> null
        }
    }
}
