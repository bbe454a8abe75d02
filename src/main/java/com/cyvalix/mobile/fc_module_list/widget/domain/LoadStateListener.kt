/*
 * Callbacks from a paged list to its host; each has an empty default, so implementers override
 * only what they need.
 */
package com.cyvalix.mobile.fc_module_list.widget.domain

import androidx.paging.LoadState
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

interface LoadStateListener<T : FcBaseListItem> {
    fun onLoadStateChange(loadState: LoadState) {}
    fun onClick(value: T) {}
    fun onLongPress(value: T) {}
    fun updateTotalRecordCount(value: Int) {}
}
