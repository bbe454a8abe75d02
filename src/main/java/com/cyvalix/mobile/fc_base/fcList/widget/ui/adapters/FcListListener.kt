/*
 * Receives taps and long presses on list rows with their position; handling long press is
 * optional.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.ui.adapters

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

interface FcListListener<T : FcBaseListItem> {
    fun onClick(item: T, position: Int)

    fun onLongPress(item: T, position: Int) {}
}
