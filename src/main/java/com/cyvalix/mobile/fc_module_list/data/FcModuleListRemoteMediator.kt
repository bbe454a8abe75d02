/*
 * Drives Paging 3 network loading for a module list: each load turns the paging state into a page
 * number, fetches that page from one of three remote list endpoints, and caches the result. Raw
 * JSON records go into ModuleDataBase, while FcViewFolderDb gets one FcViewReference per record
 * holding the page's prevKey and nextKey. The private lookups read those references back from the
 * first, last or anchor item already loaded, which is how later loads know which page comes next.
 * A refresh first drops the view's cached records and references, so stale rows do not survive a
 * reload.
 */
package com.cyvalix.mobile.fc_module_list.data

import android.annotation.SuppressLint
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.room.withTransaction
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse
import com.cyvalix.mobile.fc_module_list.db.FcViewFolderDb
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewReference
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.ModuleListAction
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.google.gson.JsonParser

/**
 * Items of type T must expose an id, because that id is the key used to find each item's
 * FcViewReference row.
 */
@OptIn(ExperimentalPagingApi::class)
class FcModuleListRemoteMediator<T : FcBaseListItem>(
    private val listData: FcModuleListData,
    private val modifier: FcList<T>,
    private val queries: ModuleListAction.ListQueries,
    private val listType: FcModuleListType<T>,
    internal val viewFolderDb: FcViewFolderDb,
    internal val moduleDataBase: ModuleDataBase
) : RemoteMediator<Int, T>() {

    /**
     * Every new pager refreshes from the network at once rather than trusting cached rows.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        val currentPage: Int
        val remoteRecordsCount: Int
        when (loadType) {
            LoadType.REFRESH -> {
                // The nearest item's reference gives its page as nextKey minus one, so nextKey 4
                // reloads page 3. A missing anchor, a missing row or a null nextKey (the last
                // page) restarts at page 1.
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state, listData.params.viewName)
                currentPage = if (remoteKeys == null || remoteKeys.nextKey == null) 1
                else remoteKeys.nextKey?.minus(1) ?: 1
            }

            LoadType.PREPEND -> {
                val remoteKeys = getRemoteKeyForFirstItem(state, listData.params.viewName)
                // If no reference is found, this returns success without ending pagination. If a
                // reference exists but its prevKey is null (page 1), it reports that the start has
                // been reached.
                remoteRecordsCount = remoteKeys?.prevKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                currentPage = remoteRecordsCount
            }

            LoadType.APPEND -> {
                val remoteKeys = getRemoteKeyForLastItem(state, listData.params.viewName)
                // Mirrors PREPEND using the last loaded item's nextKey, so a null nextKey from the
                // final page stops appending.
                remoteRecordsCount = remoteKeys?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                currentPage = remoteRecordsCount
            }
        }

        val parentModuleName = listData.params.moduleName
        // Only the view name, page number and page size vary per call; the remaining arguments
        // stay fixed.
        val supportData = V3SupportData(
            listData.params.viewName,
            currentPage,
            state.config.pageSize,
            false,
            "",
            "",
            emptyList(),
            HashMap()
        )

        // The related and unrelated branches give null when their descriptor is missing, and null
        // falls through to the "Unknown Error" result below.
        val responseWrapper = when (listData.listApiType) {
            ModuleListConstants.ListApiType.DEFAULT_LIST -> {
                V3DataSourceRemote().getDefaultList(
                    DefaultListAndSummary(parentModuleName, -1L, -1L),
                    supportData
                )
            }

            ModuleListConstants.ListApiType.RELATED_LIST -> {
                listData.relatedList?.let {
                    V3DataSourceRemote().getRelatedList(
                        V3RelatedList(
                            it.parentModuleName, it.parentId, parentModuleName, fieldName = it.fieldName
                        ),
                        supportData
                    )
                }
            }

            ModuleListConstants.ListApiType.UNRELATED_LIST -> {
                listData.unRelatedList?.let {
                    V3DataSourceRemote().getUnRelatedList(
                        V3UnrelatedList(
                            it.parentModuleName,
                            parentModuleName
                        ),
                        supportData
                    )
                }
            }
        }
        when (responseWrapper) {
            is ResponseWrapper.Success -> {
                val parser = FcModuleListRemoteParser()
                val parsedListResult =
                    parser.getParsedList(responseWrapper, parentModuleName)
                val data = parsedListResult.first
                // A short page ends paging: with pageSize 20, 13 records stop it, while exactly 20
                // allow one more request that may come back empty. When limitContent is set,
                // paging stops after the first page.
                val isEndOfPaging =
                    data.isEmpty() || modifier.limitContent || data.size % state.config.pageSize != 0
                // For page 3 this gives prevKey 2, and nextKey 4 or null; page 1 never has a
                // prevKey.
                val prevKey = if (currentPage == 1) null else currentPage - 1
                val nextKey = if (isEndOfPaging) null else currentPage + 1
                // All reference writes for the page share one FcViewFolderDb transaction, so a
                // failure leaves no partial page of references.
                viewFolderDb.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        // The lookup has to run before clearViewReference, because it reads the
                        // same references that call removes. The rows it returns are then deleted
                        // from the module response table.
                        val arrayList = viewFolderDb.viewReferenceDao()
                            .findRowsWithNonRepeatingRecords(supportData.viewName, parentModuleName)
                        moduleDataBase.withTransaction {
                            moduleDataBase.moduleResponseDao()
                                .deleteList(parentModuleName, arrayList)
                        }
                        viewFolderDb.viewReferenceDao()
                            .clearViewReference(supportData.viewName, parentModuleName)
                    }
                    val dbData = mutableListOf<FcViewReference>()
                    val iterator = data.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        // The record's "id" field keys both the cached response row and its
                        // reference row.
                        val recordId =
                            JsonParser.parseString(entry.value).getLong("id")
                        // ModuleDataBase is a separate database, so each record gets its own
                        // transaction inside the outer view-folder transaction.
                        moduleDataBase.withTransaction {
                            val moduleResponse = ModuleResponse(
                                id = recordId,
                                moduleName = parentModuleName,
                                response = entry.value,
                                lastSyncTime = System.currentTimeMillis()
                            )
                            moduleDataBase.moduleResponseDao().insert(moduleResponse)
                        }
                        // Every record on a page carries the same keys, so any loaded item can
                        // tell which page it belongs to.
                        dbData.add(
                            FcViewReference(
                                parentModuleName,
                                supportData.viewName,
                                recordId,
                                prevKey,
                                nextKey
                            )
                        )
                    }
                    // The page's references are written together only after every response row has
                    // been stored.
                    viewFolderDb.viewReferenceDao().insertAll(dbData)
                }
                return MediatorResult.Success(endOfPaginationReached = isEndOfPaging)
            }

            is ResponseWrapper.Error -> return MediatorResult.Error(Throwable((responseWrapper.error as Error).message))
            else -> return MediatorResult.Error(Throwable("Unknown Error"))
        }
    }

    @SuppressLint("VisibleForTests")
    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, T>,
        viewName: String
    ): FcViewReference? {
        // This takes the final item of the last non-empty page and looks up its stored reference
        // for this view.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let { screen ->
            viewFolderDb.viewReferenceDao().recordViewReference(viewName, screen.id)
        }
    }

    @SuppressLint("VisibleForTests")
    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, T>,
        viewName: String
    ): FcViewReference? {
        // This takes the first item of the first non-empty page and looks up its stored reference
        // for this view.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let { screen ->
            screen.id
            viewFolderDb.viewReferenceDao().recordViewReference(viewName, screen.id)
        }
    }

    @SuppressLint("VisibleForTests")
    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, T>,
        viewName: String
    ): FcViewReference? {
        // With no anchorPosition (nothing read yet), the result is null, and the refresh starts at
        // page 1.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.let { userData ->
                viewFolderDb.viewReferenceDao().recordViewReference(viewName, userData.id)
            }
        }
    }
}
