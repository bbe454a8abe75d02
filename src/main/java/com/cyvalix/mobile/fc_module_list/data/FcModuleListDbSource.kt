/*
 * Pages a module view's records from local storage, using 1-based page numbers as keys. load reads
 * one slice of stored references for the module and view, then fetches the matching stored
 * responses on the IO dispatcher. It then parses those responses, keyed by id, into the page's
 * items.
 */
package com.cyvalix.mobile.fc_module_list.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_module_list.db.FcViewFolderDb
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val STARTING_KEY = 1

class FcModuleListDbSource<T: FcBaseListItem> (
    private val listData: FcModuleListData,
    private val modifier: FcList<T>,
    private val listType: FcModuleListType<T>,
    private val viewFolderDb: FcViewFolderDb,
    val moduleDataBase: ModuleDataBase
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: STARTING_KEY
        // Page 1 has no previous page, while page 3 points back to 2.
        val prevKey = if (page == STARTING_KEY) null else page - 1
        val moduleName = listData.params.moduleName

        // The offset skips earlier pages, so page 3 with loadSize 20 starts at reference 40.
        val referenceSet = viewFolderDb.viewReferenceDao().getViewReferences(
            moduleName = moduleName,
            viewName = listData.params.viewName,
            pageSize = params.loadSize,
            offset = (page - 1) * params.loadSize
        )

        var data: List<String> = emptyList()

        withContext(Dispatchers.IO) {
            data = moduleDataBase.moduleResponseDao().getListById(moduleName, referenceSet) ?: emptyList()
        }

        // Another page is offered only when content is not limited and the count is a non-zero
        // multiple of loadSize: 20 of 20 continues, while 15 or 0 ends paging.
        val nextKey = if(data.isNotEmpty() && !modifier.limitContent && data.size % params.loadSize == 0) page + 1 else null

        // The loaded records, keyed by their "id", are parsed into the page's items.
        val items = listType.parser(data.associateByTo(linkedMapOf()) { JsonParser.parseString(it).getLong("id") }, listData.bundle, listData.metaModels, linkedMapOf())
        return LoadResult.Page(data = items, prevKey = prevKey, nextKey = nextKey)
    }

    /**
     * Uses the page nearest the anchor and derives its key from a neighbour's: a prevKey of 2
     * gives 3, and a nextKey of 4 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
