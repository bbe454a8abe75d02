/*
 * Lets an app supply its own widget for a form field before FormFieldsBuilder.getFormFields
 * applies its display-type mapping, using the same activity, field, observer, rule ids and section
 * the built-in widgets receive.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

abstract class BaseFieldBuilder {

    /**
     * Null leaves the field to FormFieldsBuilder's built-in mapping.
     */
    abstract fun getWidget(
        context: FragmentActivity,
        formField: FormField,
        observer: LifeCycleResultObserver,
        ruleFields: List<Long>,
        section: FormSection
    ): BaseFieldWidget?
}
