/*
 * Holds string constants for planned and actual tools, items and services, plus actual misc; each
 * constant's value equals its own name.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util

object InventoryRefreshKeys {
    const val ARG_PLANNED_TOOL = "ARG_PLANNED_TOOL"
    const val ARG_PLANNED_ITEM = "ARG_PLANNED_ITEM"
    const val ARG_PLANNED_SERVICE = "ARG_PLANNED_SERVICE"

    const val ARG_ACTUAL_TOOL = "ARG_ACTUAL_TOOL"
    const val ARG_ACTUAL_ITEM = "ARG_ACTUAL_ITEM"
    const val ARG_ACTUAL_SERVICE = "ARG_ACTUAL_SERVICE"

    const val ARG_ACTUAL_MISC = "ARG_ACTUAL_MISC"
}
