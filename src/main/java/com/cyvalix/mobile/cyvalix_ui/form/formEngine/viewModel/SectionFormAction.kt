/*
 * Associates a widget id with its list of form actions.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel

import com.cyvalix.mobile.cyvalixCore.model.FormAction

data class SectionFormAction(val widgetId : Int , val formRules : List<FormAction>)
