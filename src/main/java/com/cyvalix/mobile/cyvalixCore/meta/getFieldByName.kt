/*
 * Emits a module's named field, fetching the module's meta only when the field is missing and no
 * meta is stored.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal fun getFieldByName(module: String, name: String) = flow {
    var data = LocalDataSource.getFieldByName(module = module, name = name)

    // A miss while meta already exists emits null without refetching.
    if (data == null && LocalDataSource.getMetaCount(module) == 0) {
        withContext(coroutineContext) {
            MetaUseCase.fetchAndStoreMetaInDB(module)
            data = LocalDataSource.getFieldByName(module = module, name = name)
        }
    }

    emit(data)
}
