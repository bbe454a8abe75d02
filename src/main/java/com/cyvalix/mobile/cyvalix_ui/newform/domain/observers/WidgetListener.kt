/*
 * Callback contract for a widget's value updates and its click events.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.observers

interface WidgetListener {

    fun updateValue(value: String?)

    fun onClick()
}
