/*
 * Declares the single callback through which a line item row is added.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.lineItems

interface BaseLineItemListener {
    fun addRecord()
}
