package com.cyvalix.mobile.fc_module_list.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.util.ModuleListUtil
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.source.SystemButtonDataSource
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants.ListApiType
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.SourceListener
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

/**
 * Page keys are 1-based.
 */
private const val STARTING_KEY = 1

/**
 * A [FcModuleListRemoteSource] class is a subclass of [PagingSource] that loads paged data from a remote source.
 * It uses a [FcList] to paginate data and [FcModuleListData] to specify the module list data to be loaded.
 * If using [FcList.enablePlaceholder], it will only load data when [Item] is visible in the viewport.
 *
 * @param T The data to be loaded. It should be a subclass of [FcBaseListItem].
 * @property listData The [FcModuleListData] that specifies the data to be loaded.
 * @property modifier The [FcList] that is used to modify the loaded data.
 */
internal class FcModuleListRemoteSource<T : FcBaseListItem>(
    private val listData: FcModuleListData,
    private val modifier: FcList<T>,
    private val listType: FcModuleListType<T>,
    private val listener: SourceListener
) : BaseModuleListSource<T>() {

    /**
     * Gate that lets a single further page load when placeholders are enabled. It is set by
     * enableLoadNext() and cleared by reset().
     */
    override var loadNext = false

    override fun enableLoadNext() {
        loadNext = true
    }

    override fun reset() {
        loadNext = false
    }

    /**
     * Load data based on the [LoadParams].
     * @param params The [LoadParams] that specifies the data to be loaded.
     * @return The [LoadResult] that contains the loaded data.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, @UnsafeVariance T> {
        val currentKey = params.key ?: STARTING_KEY
        // The first page has no previous key, so nothing is ever prepended before it.
        val prevKey = if (currentKey == STARTING_KEY) null else currentKey - 1
        if (modifier.enablePlaceholder && currentKey != STARTING_KEY) {
            // In placeholder mode, every page after the first waits for enableLoadNext(). Without
            // it the load returns an Error, which stops appending. With it the flag is cleared
            // first, so each enable call lets exactly one extra page through.
            if (!loadNext) return LoadResult.Error(Throwable("")) else reset()
        } // load next of scroll for not content limited case
        return fetchData(currentKey, params.loadSize, prevKey)
    }

    /**
     * Get the [refresh key][Int] for the [source][PagingSource] based on the [state].
     * @param state The [PagingState] contains the loaded data.
     * @return The [refresh key][Int] for the [source][PagingSource].
     */
    override fun getRefreshKey(state: PagingState<Int, @UnsafeVariance T>): Int? {
        // This gives the key of the page nearest the anchor: its prevKey + 1, or else its nextKey
        // - 1. A page with prevKey 2 refreshes from key 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state
                .closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Fetch data from a remote source based on the [LoadParams].
     * It also parses the data into a list of items of [T] and updates the total record count.
     * @param currentKey Current Page for loading paged data.
     * @param loadSize Maximum number of records expected in each page.
     * @param prevKey The [Int] that specifies the previous key of the [LoadResult].
     * @return The [LoadResult] that contains the loaded data.
     */
    private suspend fun fetchData(
        currentKey: Int, loadSize: Int, prevKey: Int?
    ): LoadResult<Int, @UnsafeVariance T> {
        val moduleName = listData.params.moduleName
        val fields = ModuleListUtil.getSelectedFields(moduleName)
        if (fields.isNotEmpty()) {
            // This writes into the shared queryParams map, so the field list stays there for every
            // later load of this listData.
            listData.params.queryParams["selectableFieldNames"] =
                fields.joinToString(",")
        }
        // offset carries the page key, not a record index. It starts at 1 and grows by one per
        // page.
        val v3SupportData = V3SupportData(
            viewName = listData.params.viewName,
            page = currentKey,
            perPage = loadSize,
            withCount = true,
            orderBy = listData.params.orderBy,
            orderType = listData.params.orderType,
            filterFields = listData.params.filterFields,
            queryParams = listData.params.queryParams
        )

        val response = when (listData.listApiType) {
            ListApiType.DEFAULT_LIST -> {
                V3DataSourceRemote().getDefaultList(
                    DefaultListAndSummary(moduleName, -1, -1), v3SupportData
                )
            }


            ListApiType.RELATED_LIST -> {
                // A null relatedList makes the response null, which falls through to the "Unknown
                // Error" branch below. The same holds for unRelatedList.
                listData.relatedList?.let {
                    V3DataSourceRemote().getRelatedList(
                        V3RelatedList(
                            parentModuleName = it.parentModuleName,
                            parentId = it.parentId,
                            moduleName = moduleName,
                            fieldName = it.fieldName
                        ), v3SupportData
                    )
                }
            }


            ListApiType.UNRELATED_LIST -> {
                listData.unRelatedList?.let {
                    V3DataSourceRemote().getUnRelatedList(
                        V3UnrelatedList(
                            parentModuleName = it.parentModuleName, moduleName = moduleName
                        ), v3SupportData
                    )
                }
            }
        }
        return when (response) {
            is ResponseWrapper.Success -> {
                val (items, totalCount) = FcModuleListRemoteParser().getParsedList(
                    response, moduleName
                )

                val nextKey = run {
                    // A next page is requested only when this page came back full. With loadSize
                    // 20, 20 items give the key currentKey + 1, while 13 items or an empty page
                    // end the list. limitContent always stops after the first page.
                    if (items.isNotEmpty() && !modifier.limitContent && (items.size % loadSize == 0)) {
                        currentKey + 1
                    } else null
                }
                // System buttons are fetched by the record keys of this page. If that call fails,
                // the whole page fails, even though the items loaded.
                if (items.isNotEmpty() && listData.isSystemButtonNeeded) {
                    when (val systemButtons = SystemButtonDataSource.getSystemButtonsList<SystemButton>(
                        moduleName, items.keys.toList()
                    )) {
                        is ResultWrapper.Success -> {
                            //since the item list got response, passing this non null value to listener
                            listener.updateTotalCount(totalCount)
                            LoadResult.Page(
                                listType.parser(
                                    items,
                                    listData.bundle,
                                    listData.metaModels,
                                    systemButtons.body
                                ), prevKey, nextKey
                            )
                        }

                        is ResultWrapper.Error -> {
                            // Every failure path reports a total count of 0, so the listener never
                            // keeps a count from a failed load.
                            listener.updateTotalCount(0)
                            LoadResult.Error(Throwable(systemButtons.error.message))
                        }

                        else -> {
                            listener.updateTotalCount(0)
                            LoadResult.Error(Throwable("Unknown Error"))
                        }
                    }
                } else {
                    //since the item list got response and system button is not needed, passing this non null value to listener
                    listener.updateTotalCount(totalCount)
                    LoadResult.Page(
                        listType.parser(items, listData.bundle, listData.metaModels, linkedMapOf()),
                        prevKey,
                        nextKey
                    )
                }
            }

            is ResponseWrapper.Error -> {
                listener.updateTotalCount(0)
                LoadResult.Error(Throwable((response.error as com.cyvalix.mobile.cyvalixCore.model.Error).message))
            }

            else -> {
                listener.updateTotalCount(0)
                LoadResult.Error(Throwable("Unknown Error"))
            }
        }
    }
}
