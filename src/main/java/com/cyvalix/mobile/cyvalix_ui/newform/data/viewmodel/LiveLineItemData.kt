/*
 * Mutable record of one line item being edited: its row index, widget, subform id, and sheet type,
 * which defaults to adding.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.newform.domain.LineItemFieldWidget

data class LiveLineItemData(
    var index: Int,
    var currentLineItem: LineItemFieldWidget?,
    var subFormId: Long? = null,
    var type: String = Constants.SubFormSheetTypes.ADD_LINE_ITEM_SHEET.name
)
