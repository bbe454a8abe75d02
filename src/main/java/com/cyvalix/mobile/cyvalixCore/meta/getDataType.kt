/*
 * Emits a field's data type for a module, fetching and storing the module's meta when the lookup
 * misses.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal fun getDataType(module: String, name: String) = flow {
    var dataType = LocalDataSource.getDataType(module = module, name = name)

    // Both null and -1 count as a miss.
    if (dataType == null || dataType == -1) {
        withContext(coroutineContext) {
            MetaUseCase.fetchAndStoreMetaInDB(module)
            dataType = LocalDataSource.getDataType(module = module, name = name)
        }
    }

    emit(dataType)
}
