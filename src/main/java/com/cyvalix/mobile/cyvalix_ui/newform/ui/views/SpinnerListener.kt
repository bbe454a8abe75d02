/*
 * Callback that passes a chosen value, possibly null, onward.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

interface SpinnerListener {

    fun updateUserValue(value: String?)
}
