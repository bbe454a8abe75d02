/*
 * Pairs a FormAction with an integer trigger type for set events.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

import com.cyvalix.mobile.cyvalixCore.model.FormAction

data class SetEvent(val action: FormAction, val triggerType: Int)
