/*
 * Wraps a single FormAction as the payload of a hide event.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

import com.cyvalix.mobile.cyvalixCore.model.FormAction

data class HideEvent(val action: FormAction)
