/*
 * Declares a single callback that passes a duration on as a string.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

interface DurationListener {
    fun changeValue(duration: String)
}
