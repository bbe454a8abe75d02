/*
 * Emits the module's primary key from local storage once per collection, with no fetch.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getPrimaryKeyFlow(module: String): Flow<String?> = flow {
    emit(LocalDataSource.getPrimaryKey(module))
}
