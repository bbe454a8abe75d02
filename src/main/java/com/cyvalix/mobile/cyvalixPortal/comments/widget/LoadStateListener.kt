/*
 * Callback hooks for a list widget. Each method has an empty default body, so an implementer
 * overrides only the events it handles.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import androidx.paging.LoadState
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

interface LoadStateListener<T: FcBaseListItem> {

    fun updateTotalRecordCount(totalCount: Int) {

    }

    fun onLoadStateChange(loadState: LoadState) {

    }

    fun onClick(value: T) {

    }

    fun onLongPress(value: T) {

    }
}
