/*
 * Loads attachments in pages and exposes them as a paging flow, plus the total record count
 * reported by the data source. Callers send actions through `attachmentListAction`. Each
 * `InitialFetch` action replaces the pager with a new one, and the last such action is replayed to
 * new collectors. Each remote source gets this view model as its listener and reports the total
 * back through `updateTotalCount`.
 */
package com.cyvalix.mobile.fc_module_list.widget.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.FcBaseListVM
import com.cyvalix.mobile.fc_module_list.data.FcAttachmentListRemoteSource
import com.cyvalix.mobile.fc_module_list.helper.FcAttachmentListType
import com.cyvalix.mobile.fc_module_list.widget.domain.FcAttachmentData
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn

class FcAttachmentListVM<T : FcBaseListItem>(
    private val moduleData: FcAttachmentData,
    private val modifier: FcList<T>,
    private val listType: FcAttachmentListType<T>,
    private val offlineSupportDataBase: OfflineSupportDataBase
) : FcBaseListVM<T>(), SourceListener {

    /**
     * This flow has no replay or buffer, so a count emitted while nothing collects is dropped.
     */
    private val _totalRecordCount = MutableSharedFlow<Int>()

    val totalRecordCount: SharedFlow<Int> = _totalRecordCount.asSharedFlow()

    private val actionStateFlow = MutableSharedFlow<AttachmentListAction>()

    // Keeps the latest initial-fetch request so paging restarts from it
    val fetch: Flow<AttachmentListAction.InitialFetch> = actionStateFlow
        .filterIsInstance<AttachmentListAction.InitialFetch>()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Each action is emitted from its own coroutine, so callers need not be in a coroutine
     * themselves.
     */
    val attachmentListAction: (AttachmentListAction) -> Unit = { action ->
        viewModelScope.launch { actionStateFlow.emit(action) }
    }

    /**
     * `flatMapLatest` cancels the previous pager when a new fetch arrives. `cachedIn` keeps loaded
     * pages for as long as `viewModelScope` lives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val pagingDataFlow: Flow<PagingData<T>> = fetch.flatMapLatest { getPageResult() }.cachedIn(viewModelScope)

    private fun getPageResult(): Flow<PagingData<T>> {
        // If `limitContent` is true and `contentSize` is 5, every page, including the first, holds
        // 5 items. Otherwise `paginationCount` sets the page size.
        val pageSize = if (modifier.limitContent) modifier.contentSize else modifier.paginationCount
        // The factory builds a new source whenever paging invalidates, each one reporting counts
        // back to this view model.
        return Pager(
            PagingConfig(
                pageSize,
                prefetchDistance = 15, enablePlaceholders = false, initialLoadSize = pageSize
            ),
            pagingSourceFactory = { FcAttachmentListRemoteSource(moduleData, modifier, listType, this) }
        ).flow
    }

    override fun updateTotalCount(size: Int) {
        viewModelScope.launch { _totalRecordCount.emit(size) }
    }

    class Factory<U: FcBaseListItem>(
        private val moduleData: FcAttachmentData,
        private val modifier: FcList<U>,
        private val listType: FcAttachmentListType<U>,
        private val offlineSupportDataBase: OfflineSupportDataBase
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because `T` is erased at runtime. The `isAssignableFrom` check
         * guards it.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FcAttachmentListVM::class.java)) {
                return FcAttachmentListVM(moduleData, modifier, listType, offlineSupportDataBase) as T
            }
            // Any other requested class fails here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
