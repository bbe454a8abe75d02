/*
 * Turns the remote app-list request into Paging 3 results: each load makes one request and returns
 * either one complete page or a load error.
 */
package com.cyvalix.mobile.cyvalixPortal.appSwitch.list.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.cyvalixPortal.data.AppRemoteDataSource
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

class AppListDataSource : PagingSource<Int, AppItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AppItem> {
        // The requested key and load size are ignored. The whole list arrives at once and both
        // keys are null, so Paging sees nothing before or after this page.
        return when (val result = AppRemoteDataSource.getAppList()) {
            is ResultWrapper.Success -> {
                LoadResult.Page(
                    data = result.body,
                    prevKey = null,
                    nextKey = null
                )
            }
            is ResultWrapper.Error -> {
                LoadResult.Error(throwable = Throwable(result.error.message))
            }
            else -> {
                // Any result that is neither Success nor Error becomes a generic error rather than
                // an empty page.
                LoadResult.Error(throwable = Throwable("Unknown Error"))
            }
        }
    }

    /**
     * Every page from load has null keys, so this returns null and a refresh starts again from the
     * initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, AppItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
