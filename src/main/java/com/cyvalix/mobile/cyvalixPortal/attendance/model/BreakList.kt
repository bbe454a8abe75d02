/*
 * Wraps a list of PickList items in a single data property.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

import com.cyvalix.mobile.cyvalixCore.model.PickList

data class BreakList(
    val data: List<PickList>
)
