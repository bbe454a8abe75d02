/*
 * Callback pair for checking a permission by request code and reporting errors.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces

interface IntentListener {
    fun checkPermission(requestCode: Int, permission: String): Boolean
    fun invokeOnErrorOccur(message: String)
}
