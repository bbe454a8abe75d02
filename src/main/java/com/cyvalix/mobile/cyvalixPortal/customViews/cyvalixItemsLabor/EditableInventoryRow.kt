package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor

/**
 * A cost row whose editing and deleting the approval state can switch off.
 */
interface EditableInventoryRow {
    fun setIsEditable(editable: Boolean)
    fun setIsDeleteAllowed(deleteAllowed: Boolean)
}
