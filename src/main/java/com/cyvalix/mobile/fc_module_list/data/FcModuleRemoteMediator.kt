/*
 * Supplies a paging remote mediator, keyed by page number, whose load makes no remote request and
 * reports success on every call.
 */
package com.cyvalix.mobile.fc_module_list.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem

private const val GITHUB_STARTING_PAGE_NO = 1

@ExperimentalPagingApi
class FcModuleRemoteMediator<T : FcBaseListItem>(private val query: String): RemoteMediator<Int, T>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        // Passing true tells Paging that the end of pagination is reached, so it asks this
        // mediator for no more pages.
        return MediatorResult.Success(true)
    }
}
