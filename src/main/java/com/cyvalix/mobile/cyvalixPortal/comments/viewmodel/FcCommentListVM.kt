/*
 * Backs a paged comment list. Callers send actions through commentListAction, and each
 * InitialFetch reaches the fetch flow. There, flatMapLatest turns every fetch into a new Pager
 * over FcCommentDataSource and cancels the previous one. The data source reports totals back
 * through the SourceListener callback, and these are republished on totalRecordCount. Page size
 * follows the modifier's limit settings. A nested factory builds the view model from its three
 * dependencies.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cyvalix.mobile.cyvalixPortal.comments.data.FcCommentDataSource
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.widget.FcCommentListType
import com.cyvalix.mobile.cyvalixPortal.comments.widget.FcCommentsData
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.FcBaseListVM

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class FcCommentListVM(
    private val moduleData: FcCommentsData,
    private val modifier: FcList<FcCommentItem>,
    private val listType: FcCommentListType<FcCommentItem>
) : FcBaseListVM<FcCommentItem>(), SourceListener {

    /**
     * This flow has no replay, so a count emitted before any collector subscribes is lost.
     */
    private var _totalRecordCount = MutableSharedFlow<Int>()
    val totalRecordCount: SharedFlow<Int> = _totalRecordCount.asSharedFlow()

    private val actionStateFlow = MutableSharedFlow<CommentListAction>()

    /**
     * This flow starts eagerly and replays the latest fetch, so pagingDataFlow still sees an
     * action sent before it began collecting.
     */
    val fetch: Flow<CommentListAction.InitialFetch> = actionStateFlow
        .filterIsInstance<CommentListAction.InitialFetch>()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * The emit call suspends, so it runs on a launched coroutine; that lets the UI call this
     * lambda without being in a coroutine.
     */
    val commentListAction: (CommentListAction) -> Unit = { action ->
        viewModelScope.launch {
            actionStateFlow.emit(action)
        }
    }

    // Every fetch action restarts paging with a fresh comment source
    override val pagingDataFlow = fetch.flatMapLatest {
        getCommentResult()
    }.cachedIn(viewModelScope)

    private fun getCommentResult(): Flow<PagingData<FcCommentItem>> {
        // A limited list loads contentSize items, so contentSize 3 gives pages of 3; otherwise
        // each page holds paginationCount items.
        val pageCount = if (modifier.limitContent) modifier.contentSize else modifier.paginationCount
        // The first load is the same size as later pages. Each factory call makes a fresh source
        // that gets this view model as its total-count listener.
        return Pager(
            config = PagingConfig(
                pageSize = pageCount,
                prefetchDistance = 0,
                initialLoadSize = pageCount
            ),
            pagingSourceFactory = {
                FcCommentDataSource(
                    moduleData,
                    modifier,
                    listType,
                    this,
                    modifier.contentSize
                )
            }
        ).flow
    }

    /**
     * The data source calls this; the value is emitted in a coroutine because emit suspends.
     */
    override fun updateTotalCount(size: Int) {
        viewModelScope.launch {
            _totalRecordCount.emit(size)
        }
    }

    class Factory(
        private val moduleData: FcCommentsData,
        private val modifier: FcList<FcCommentItem>,
        private val listType: FcCommentListType<FcCommentItem>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A class match builds a view model with the stored dependencies; any other class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(FcCommentListVM::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return FcCommentListVM(
                    moduleData,
                    modifier,
                    listType
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
