/*
 * Loads service tasks page by page from the server for a Paging 3 list. load works out the page
 * and previous keys, then fetchData makes a GET request, turns the body into raw records and
 * passes them to the list type's parser to build TSServiceTaskItem rows. When placeholders are
 * enabled, each page after the first loads only after enableLoadNext has been called, and that
 * load clears the flag again through reset. The listener is told the item count of each page that
 * loads, or zero when a request fails.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.fsm.FsmUrlBuilder
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.data.BaseModuleListSource
import com.cyvalix.mobile.fc_module_list.data.FcModuleListRemoteParser
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.SourceListener
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

class TSServiceTaskListRemoteSource(
    private val modifier: FcList<TSServiceTaskItem>,
    private val listData: FcModuleListData,
    private val listType: TSServiceTaskListType,
    private val listener: SourceListener
) : BaseModuleListSource<TSServiceTaskItem>() {

    /**
     * Gate for later pages when placeholders are on: set by enableLoadNext and cleared by reset.
     */
    override var loadNext = false
    val fcNetworkManager = FcNetworkManager.getInstance()

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, TSServiceTaskItem> {
        // Keys are 1-based page numbers, so the first load with no key asks for page 1 and has no
        // previous key, while page 3 gets previous key 2.
        val page = params.key ?: 1
        val prevKey = if (page == 1) null else page - 1
        // With placeholders on, a later page loads only if the gate is open, and the gate is
        // closed before fetching so each enableLoadNext call allows one page; otherwise an error
        // result stops loading.
        if (modifier.enablePlaceholder && page != 1) {
            if (loadNext) reset() else return PagingSource.LoadResult.Error(Throwable(""))
        }
        return fetchData(page, params.loadSize, prevKey)
    }

    /**
     * Finds the page closest to the anchor and derives its own number from a neighbour key:
     * prevKey 2 gives 3, or with no prevKey, nextKey 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, TSServiceTaskItem>): Int? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                position
            )?.nextKey?.minus(1)
        }
    }

    override fun enableLoadNext() {
        loadNext = true
    }

    override fun reset() {
        loadNext = false
    }

    private suspend fun fetchData(
        page: Int,
        loadSize: Int,
        prevKey: Int?
    ): PagingSource.LoadResult<Int, TSServiceTaskItem> {
        // This module name tells the list parser which records to pull out of the response.
        val serverModuleName = listData.params.moduleName
        // Requests the given page with limit 50, whatever loadSize is.
        val url = FsmUrlBuilder.serviceTaskListUrl(listData.id, page = page, perPage = 50)

        return when (val result =
            fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(url)) {
            is ResultWrapper.Success -> {
                val parser = FcModuleListRemoteParser()
                val success = ResponseWrapper.Success(result.body)
                val parsed =
                    parser.getParsedList(success, serverModuleName).first

                // A full page means more may follow: with loadSize 50, 50 or 100 items give page +
                // 1, while 37 items or none end paging with null.
                val nextPage =
                    if (parsed.isEmpty() || parsed.size % loadSize != 0) null else page + 1
                // Passes only this page's item count, not a running total across pages.
                listener.updateTotalCount(parsed.size)

                // An empty system button map is passed, so rows get no buttons from this source.
                PagingSource.LoadResult.Page(
                    data = listType.parser(
                        parsed,
                        listData.bundle,
                        listData.metaModels,
                        LinkedHashMap<Long, List<SystemButton>>()
                    ),
                    prevKey = prevKey,
                    nextKey = nextPage
                )
            }

            is ResultWrapper.Error -> {
                // Both failure branches report zero items before returning the error, so the
                // listener never keeps a stale count.
                listener.updateTotalCount(0)
                PagingSource.LoadResult.Error(Throwable((result.error as Error).message))
            }

            else -> {
                listener.updateTotalCount(0)
                PagingSource.LoadResult.Error(Throwable("Unknown Error"))
            }
        }
    }
}
