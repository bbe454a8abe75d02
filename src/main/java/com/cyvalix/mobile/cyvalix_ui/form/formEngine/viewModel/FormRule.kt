/*
 * Trigger type with form and field ids, plus optional site, widget, facility and storeroom values
 * defaulting to -1, 0 or empty.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel

import com.cyvalix.mobile.cyvalixCore.Constants

data class FormRule(
    val triggerType: Constants.TriggerType,
    val formId: Long,
    val fieldId: Long,
    val siteId: Long = -1,
    val widgetId: Int = 0,
    val facilityId: Long = -1,
    val storeRoom: String = ""
)
