/*
 * Pairs a mutable form-action list with an integer trigger type (defaults: empty, 0).
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel

import com.cyvalix.mobile.cyvalixCore.model.FormAction

data class FormActionData(val formActions: MutableList<FormAction> = arrayListOf(), val triggerType: Int = 0)
