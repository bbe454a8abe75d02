/*
 * Holds selected items of any FcBaseListItem subtype; the list starts empty.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.viewmodel

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

data class SelectedList<out T : FcBaseListItem>(
    val selectedIds: List<T> = emptyList()
)
