/*
 * One line-item row: the chosen lookup, its quantity as text, and a type tag.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.SelectedLookup

data class RecordData(
    val lookup: SelectedLookup,
    val quantity: String,
    val type: String
)
