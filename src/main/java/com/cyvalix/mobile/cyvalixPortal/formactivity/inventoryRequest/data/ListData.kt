/*
 * Groups item and tool model lists, each empty unless given.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

import com.cyvalix.mobile.cyvalixCore.model.Item
import com.cyvalix.mobile.cyvalixCore.model.Tool

data class ListData(
    val item: List<Item> = listOf(),
    val tool: List<Tool> = listOf()
)
