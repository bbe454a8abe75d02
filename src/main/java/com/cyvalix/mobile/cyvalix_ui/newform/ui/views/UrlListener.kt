/*
 * Callback through which a URL field reports its value and its link name.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

interface UrlListener {
    fun updateValue(value: String?)
    fun updateUrlName(value: String)
}
