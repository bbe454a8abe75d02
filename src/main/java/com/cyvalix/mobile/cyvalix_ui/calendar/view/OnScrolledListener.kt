/*
 * Declares a single no-argument onScrolled() callback for implementers to receive.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view

interface OnScrolledListener {
    fun onScrolled()
}
