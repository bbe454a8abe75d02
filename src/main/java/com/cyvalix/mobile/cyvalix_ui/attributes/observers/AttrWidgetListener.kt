/*
 * Callback that attribute widgets use to report a changed value as a string.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.observers

interface AttrWidgetListener {
    fun updateValue(value: String?)
}
