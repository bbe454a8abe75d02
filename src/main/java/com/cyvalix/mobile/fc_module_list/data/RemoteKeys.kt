package com.cyvalix.mobile.fc_module_list.data

/**
 * Keys for paging an item loaded from a remote data source.
 */
data class RemoteKeys(
    val repoId: Long,
    val prevKey: Int?,
    val nextKey: Int?,
)
