/*
 * Pairs a line item's position with its sub-form id, and the index can be changed.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

data class LineItemCRUDTrigger(var index: Int, val subFormId: Long)
