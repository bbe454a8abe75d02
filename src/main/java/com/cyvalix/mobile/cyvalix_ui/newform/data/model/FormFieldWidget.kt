/*
 * Widget subtype that pairs a FormField with a mutable id, left open for subclassing.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.model

import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.model.Widget

open class FormFieldWidget(open val formField: FormField, override var id: Long) : Widget()
