/*
 * Drives a paged work-permit checklist. Callers push actions through listAction, and each
 * InitialFetch starts a fresh Pager over WPCheckListDataSource. The SourceListener hook
 * updateTotalCount publishes a record count on totalRecordCount. Nothing loads until an
 * InitialFetch is emitted, and Factory passes in the constructor values the data source needs.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.WorkPermitList
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.FcBaseListVM
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class WPCheckListVM(
    private val wpTypeId: Int,
    private val modifier: FcList<WorkPermitList>,
    private val listType: WPCheckListType,
    private val buttonType: Int,
    private val navigator: Navigator,
): FcBaseListVM<WorkPermitList>(), SourceListener {

    /**
     * This flow has no replay buffer, so a count emitted while nothing collects is dropped.
     */
    private val _totalRecordCount = MutableSharedFlow<Int>()
    val totalRecordCount: SharedFlow<Int> = _totalRecordCount.asSharedFlow()

    private val actionStateFlow =
        MutableSharedFlow<WPCheckListAction>()

    /**
     * Sharing starts eagerly with replay 1, so the latest InitialFetch is kept for a later
     * pagingDataFlow collector. Other action types never reach paging.
     */
    val fetch = actionStateFlow
        .filterIsInstance<WPCheckListAction.InitialFetch>()
        .shareIn(
            scope = viewModelScope, started = SharingStarted.Eagerly, replay = 1
        )

    val listAction: (WPCheckListAction) -> Unit = {
        viewModelScope.launch {
            actionStateFlow.emit(it)
        }
    }

    override val pagingDataFlow: Flow<PagingData<WorkPermitList>> =
        fetch.flatMapLatest {
            getCommentResult()
        }.cachedIn(viewModelScope)

    internal fun getCommentResult(): Flow<PagingData<WorkPermitList>> {
        // With limitContent set, contentSize 5 gives pages of 5. Otherwise paginationCount sets
        // the page size.
        val pageSize =
            if (modifier.limitContent) modifier.contentSize else modifier.paginationCount

        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 0,
                initialLoadSize = pageSize,
            ),
            pagingSourceFactory = {
                WPCheckListDataSource(
                    wpTypeId = wpTypeId,
                    listType = listType,
                    buttonType = buttonType,
                    navigator = navigator,
                )
            },
        ).flow
    }

    override fun updateTotalCount(size: Int) {
        viewModelScope.launch {
            _totalRecordCount.emit(size)
        }
    }

    class Factory(
        private val wpTypeId: Int,
        private val modifier: FcList<WorkPermitList>,
        private val listType: WPCheckListType,
        private val buttonType: Int,
        private val navigator: Navigator,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast holds because isAssignableFrom was checked first. Any other class
            // throws.
            if (modelClass.isAssignableFrom(WPCheckListVM::class.java)) return WPCheckListVM(
                wpTypeId, modifier, listType, buttonType, navigator
            ) as T
            else throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
