/*
 * Drives a paged list of timesheet service-task items. UI code sends actions through
 * serviceTaskListAction, and each InitialFetch starts a fresh Pager whose remote source reports
 * counts back through updateTotalCount. totalRecordCount relays those counts to observers.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.FcBaseListVM
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.SourceListener

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class TSServiceTaskListVM(
    private val moduleData: FcModuleListData,
    private val modifier: FcList<TSServiceTaskItem>,
    private val listType: TSServiceTaskListType
) : FcBaseListVM<TSServiceTaskItem>(), SourceListener {

    class BaseVMFactory(
        private val moduleData: FcModuleListData, private val modifier: FcList<TSServiceTaskItem>,
        private val listType: TSServiceTaskListType
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a TSServiceTaskListVM whatever modelClass is requested, through an unchecked
         * cast.
         */
        override fun <U : ViewModel> create(modelClass: Class<U>): U =
            (TSServiceTaskListVM(moduleData, modifier, listType) as U)
    }

    /**
     * Has no replay, so a count emitted while nobody collects is not seen by later collectors.
     */
    private val _totalRecordCount = MutableSharedFlow<Int>()
    val totalRecordCount: SharedFlow<Int> = _totalRecordCount.asSharedFlow()

    private val actionStateFlow = MutableSharedFlow<TSServiceTaskListAction>()

    /**
     * Shared eagerly with a replay of one, so a pagingDataFlow collector that starts after the
     * first InitialFetch still receives the latest one.
     */
    val fetch: Flow<TSServiceTaskListAction.InitialFetch> =
        actionStateFlow.filterIsInstance<TSServiceTaskListAction.InitialFetch>()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * emit suspends, so this launches a coroutine to let non-suspending UI code send actions.
     */
    val serviceTaskListAction: (TSServiceTaskListAction) -> Unit = {
        viewModelScope.launch {
            actionStateFlow.emit(it)
        }
    }

    internal fun getPageResult(): Flow<PagingData<TSServiceTaskItem>> {
        // With limitContent true and contentSize 5, both the first load and each page hold 5
        // items; otherwise paginationCount sets both.
        val pageSize = if (modifier.limitContent) modifier.contentSize else modifier.paginationCount
        return Pager(config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = 15,
            enablePlaceholders = false,
            initialLoadSize = pageSize
        ), pagingSourceFactory = {
            TSServiceTaskListRemoteSource(
                modifier = modifier
                , listData = moduleData
                , listType = listType
                , listener = this
            )
        }
        ).flow.cachedIn(viewModelScope)
    }

    override val pagingDataFlow: Flow<PagingData<TSServiceTaskItem>> =
        fetch.transformLatest {
            emitAll(getPageResult())
        }.cachedIn(scope = viewModelScope)

    override fun updateTotalCount(size: Int) {
        viewModelScope.launch {
            _totalRecordCount.emit(size)
        }
    }
}
