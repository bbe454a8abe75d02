/*
 * Turns list actions (filter, order, query params, initial fetch) into a paged stream of items
 * loaded from either a remote or an offline source. Each action sent through moduleListAction goes
 * into one shared flow, which is split by action type, and each part starts from a default taken
 * from moduleData.params. Their combination writes the current values back into moduleData.params,
 * and every new combination with a fetch starts a new Pager. Paging sources report totals through
 * updateTotalCount, and enableLoadMore forwards to the most recently created source.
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
import com.cyvalix.mobile.fc_module_list.data.BaseModuleListSource
import com.cyvalix.mobile.fc_module_list.data.FcModuleListRemoteSource
import com.cyvalix.mobile.fc_module_list.data.FcOfflineModuleListSource
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * ViewModel class for Fc module list.
 *
 * @property moduleData: Module data object holding the list query parameters.
 */
class FcModuleListVM<T : FcBaseListItem>(
    private val moduleData: FcModuleListData,
    private val modifier: FcList<T>,
    private val listType: FcModuleListType<T>,
    private val offlineSupportDataBase: OfflineSupportDataBase
) : FcBaseListVM<T>(),
    SourceListener {

    /**
     * Replaced each time the Pager's factory builds a new source after invalidation or a new
     * query, so enableLoadMore only reaches the latest one. It is null until the first load.
     */
    private var currentPagingSource : BaseModuleListSource<T> ?= null

    /**
     * Replay is 0, so a count emitted while nothing collects is dropped.
     */
    private var _totalRecordCount: MutableSharedFlow<Int> = MutableSharedFlow(0)
    val totalRecordCount: SharedFlow<Int> = _totalRecordCount.asSharedFlow()
    private val filters: Flow<ModuleListAction.Filter>
    private val order: Flow<ModuleListAction.Order>
    private val queryParams: Flow<ModuleListAction.QueryParams>
    val fetch: Flow<ModuleListAction.InitialFetch>
    val moduleListAction: (ModuleListAction) -> Unit
    private val listQueriesFlow: Flow<ModuleListAction.ListQueries>
    override val pagingDataFlow: Flow<PagingData<T>>

    init {
        @OptIn(ExperimentalCoroutinesApi::class)
        val actionStateFlow: MutableSharedFlow<ModuleListAction> = MutableSharedFlow()

        // onStart sits after shareIn, so every collector first gets the default, then the replayed
        // last filter if there is one. distinctUntilChanged drops a filter equal to the previous
        // one.
        filters = actionStateFlow.filterIsInstance<ModuleListAction.Filter>().distinctUntilChanged().shareIn(
            viewModelScope, SharingStarted.Eagerly, 1
        ).onStart {
            // Reads params at collection time, so it yields whatever the combine below last
            // stored.
            emit(ModuleListAction.Filter(moduleData.params.filterFields))
        }

        order = actionStateFlow.filterIsInstance<ModuleListAction.Order>().distinctUntilChanged().shareIn(
            viewModelScope, SharingStarted.Eagerly, 1
        ).onStart {
            emit(ModuleListAction.Order(moduleData.params.orderBy, moduleData.params.orderType))
        }

        queryParams = actionStateFlow.filterIsInstance<ModuleListAction.QueryParams>().distinctUntilChanged().shareIn(
            viewModelScope, SharingStarted.Eagerly, 1
        ).onStart {
            emit(ModuleListAction.QueryParams(moduleData.params.queryParams))
        }

        // Has no default and no distinctUntilChanged, so nothing pages until an InitialFetch
        // arrives, and every InitialFetch, even a repeated one, starts a reload.
        fetch = actionStateFlow.filterIsInstance<ModuleListAction.InitialFetch>().shareIn(
            viewModelScope, SharingStarted.Eagerly, 1
        )

        // Emitting suspends until the eagerly started subscribers take the action, so it runs in
        // its own coroutine instead of blocking the caller.
        moduleListAction = { action: ModuleListAction ->
            viewModelScope.launch {
                actionStateFlow.emit(action)
            }
        }

        // Storing into moduleData.params is needed because paging sources read the query from
        // moduleData, not from this flow.
        listQueriesFlow = combine(filters, queryParams, order) { filterParams, queryParams, sortParams ->
            moduleData.params.filterFields = filterParams.data
            moduleData.params.queryParams = queryParams.data
            moduleData.params.orderBy = sortParams.orderBy
            moduleData.params.orderType = sortParams.orderType
            ModuleListAction.ListQueries(filterParams, queryParams, sortParams)
        }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)
            .distinctUntilChanged()

        // flatMapLatest cancels the previous pager whenever queries or fetch change, and cachedIn
        // keeps loaded pages for later collectors in viewModelScope.
        pagingDataFlow = combine(listQueriesFlow, fetch) { queries, fetch ->
            Pair(queries, fetch)
        }.flatMapLatest {
            getPageResult()
        }.cachedIn(viewModelScope)
    }

    internal fun getPageResult(): Flow<PagingData<T>> {
        // With limitContent set and contentSize 5, pages hold 5 items. Otherwise paginationCount
        // is used.
        val pageSize = if (modifier.limitContent) modifier.contentSize else modifier.paginationCount
        return if (moduleData.params.offlineView) {
            // initialLoadSize is set equal to pageSize so the first load is the same size as later
            // pages.
            Pager(PagingConfig(pageSize = pageSize, prefetchDistance = 15, enablePlaceholders = false, initialLoadSize = pageSize), pagingSourceFactory = {
               currentPagingSource = FcOfflineModuleListSource<T>(moduleData, modifier, listType, offlineSupportDataBase, this)
                currentPagingSource!!
            }).flow
        } else{
            Pager(PagingConfig(pageSize = pageSize, prefetchDistance = 15, enablePlaceholders = false, initialLoadSize = pageSize), pagingSourceFactory = {
                currentPagingSource = FcModuleListRemoteSource<T>(moduleData, modifier, listType, this)
                currentPagingSource!!
            }).flow
        }
    }

    /**
     * Builds the ViewModel with the same four dependencies so the provider can create it.
     */
    class Factory<U : FcBaseListItem>(
        private val moduleData: FcModuleListData,
        private val modifier: FcList<U>,
        private val listType: FcModuleListType<U>,
        private val offlineSupportDataBase: OfflineSupportDataBase,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FcModuleListVM::class.java)) {
                return FcModuleListVM(moduleData, modifier, listType, offlineSupportDataBase) as T
            }

            // Any class not assignable from FcModuleListVM is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Called by the paging sources through SourceListener, and the emit is launched so the caller
     * doesn't suspend.
     */
    override fun updateTotalCount(size: Int) {
        viewModelScope.launch {
            _totalRecordCount.emit(size)
        }
    }

    /**
     * Does nothing before the first source exists.
     */
    fun enableLoadMore() {
        currentPagingSource?.enableLoadNext()
    }
}
