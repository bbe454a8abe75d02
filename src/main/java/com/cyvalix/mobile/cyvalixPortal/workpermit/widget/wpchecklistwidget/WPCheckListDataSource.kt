/*
 * Paging source that loads a work permit's whole checklist as a single page, using the summary
 * call with the button type and list type. A success becomes one page with no previous or next
 * key, so paging stops after it. An error result becomes a load error carrying its message, and
 * any other result becomes a generic error.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.WorkPermitDataSource
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.WorkPermitList
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

class WPCheckListDataSource(
    private val wpTypeId: Int = 0,
    private val listType: WPCheckListType,
    private val buttonType: Int = 0,
    private val navigator: Navigator
) : PagingSource<Int, WorkPermitList>() {

    /**
     * Ignores params.key and loadSize, so every load, including a refresh, sends the same full
     * request.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WorkPermitList> {
        return when (val response = WorkPermitDataSource.getWPCheckListFromSummary(navigator, buttonType, listType)) {
            is ResultWrapper.Success -> LoadResult.Page(data = response.body, prevKey = null, nextKey = null)
            is ResultWrapper.Error -> LoadResult.Error(Throwable(response.error.message))
            else -> LoadResult.Error(Throwable("Unknown Error"))
        }
    }

    /**
     * Pages always carry null keys, so both lookups fall through to null and a refresh starts from
     * the initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, WorkPermitList>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
}
