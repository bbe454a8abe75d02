/*
 * Extends a Paging PagingSource with a loadNext flag plus reset and enableLoadNext, which each
 * subclass must implement.
 */
package com.cyvalix.mobile.fc_module_list.data

import androidx.paging.PagingSource

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

abstract class BaseModuleListSource<T : FcBaseListItem>: PagingSource<Int, T>() {
    abstract var loadNext: Boolean
    abstract fun reset()
    abstract fun enableLoadNext()
}
