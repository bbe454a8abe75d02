/*
 * Receives taps and long presses on adapter rows, with the item and its bound position.
 */
package com.cyvalix.mobile.facilioframework.list.ui.adapters

import com.cyvalix.mobile.facilioframework.list.model.AbstractListItem

interface ListItemListener<T : AbstractListItem> {
    fun onClick(item: T, position : Int)
    fun onLongPress(item: T, position : Int)
}
