/*
 * Holds the label strings that the add-inventory bottom sheets format into option names and
 * titles, and that executeAction later matches against.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory

object AddInventoryUtil {

    object InventoryLabel {
        const val ISSUED_TOOLS = "Issued Tools"
        const val PLANNED_LABOUR = "Planned Labour"
        const val ISSUED_ITEMS = "Issued Item"
        const val RESERVED_ITEMS = "Reserved Item"
        const val CRAFT = "Craft"
        const val LABOUR = "Labour"
        const val SERVICE = "Service"
        const val ITEM = "Item"
        const val TOOL = "Tool"
    }

}
