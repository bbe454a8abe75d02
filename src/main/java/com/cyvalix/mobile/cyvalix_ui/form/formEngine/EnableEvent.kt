/*
 * Wraps one FormAction in a value-equal event type for enabling.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

import com.cyvalix.mobile.cyvalixCore.model.FormAction

data class EnableEvent(val action:FormAction)
