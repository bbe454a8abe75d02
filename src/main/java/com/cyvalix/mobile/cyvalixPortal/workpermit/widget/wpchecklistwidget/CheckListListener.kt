/*
 * Callback carrying a checklist item's new remarks, chip choice and related ids.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

interface CheckListListener {
    fun onItemSelectionChanged(id: Long, remarks: String, selectedChip: Int, checkListId: Long, categoryId: Long, parentId: Long)
}
