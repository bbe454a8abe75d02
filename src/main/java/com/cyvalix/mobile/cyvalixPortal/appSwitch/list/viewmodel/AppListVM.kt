/*
 * Turns actions into a paged stream of app entries. Callers send actions through appListAction,
 * which emits them on a shared flow from a coroutine in viewModelScope. InitialFetch actions are
 * filtered, shared and replayed, and each new one restarts paging with a fresh Pager over
 * AppListDataSource, sized from the FcList's paginationCount. The factory passes that FcList to
 * the constructor.
 */
package com.cyvalix.mobile.cyvalixPortal.appSwitch.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.data.AppListDataSource
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.viewmodel.FcBaseListVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class AppListVM(
    private val modifier: FcList<AppItem>
) : FcBaseListVM<AppItem>() {

    private val actionStateFlow = MutableSharedFlow<AppListAction>()

    /**
     * Sharing starts eagerly with a replay of one, so a collector that arrives later still
     * receives the latest InitialFetch.
     */
    val fetch: Flow<AppListAction.InitialFetch> = actionStateFlow.filterIsInstance<AppListAction.InitialFetch>()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val appListAction: (AppListAction) -> Unit = { action: AppListAction ->
        viewModelScope.launch {
            actionStateFlow.emit(action)
        }
    }

    private fun getPageResult(): Flow<PagingData<AppItem>> {
        val paginationCount = modifier.paginationCount
        // A paginationCount of 20 gives pages of 20 items; with prefetchDistance 0 no extra page
        // is requested ahead of the items already loaded.
        val config = PagingConfig(pageSize = paginationCount, prefetchDistance = 0)
        val pager =config.run {
            Pager(this) { AppListDataSource() }
        }
        return pager.flow.cachedIn(viewModelScope)
    }

    /**
     * transformLatest cancels the paging flow of the previous InitialFetch when a new one arrives,
     * so only the latest pager feeds the list.
     */
    override val pagingDataFlow = fetch.transformLatest {
        emitAll(getPageResult())
    }.cachedIn(viewModelScope)

    class BaseVMFactory(
        private val modifier: FcList<AppItem>
    ): ViewModelProvider.NewInstanceFactory() {
        // modelClass is not checked; an AppListVM built from the stored FcList is always returned
        // and cast to U.
        override fun <U : ViewModel> create(modelClass: Class<U>): U {
            return AppListVM(modifier) as U
        }
    }

}
