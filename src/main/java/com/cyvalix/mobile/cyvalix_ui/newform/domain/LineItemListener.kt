/*
 * Row actions a line item exposes for deleting or editing its record.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

interface LineItemListener {
    fun deleteRecord()
    fun editRecord()
}
