/*
 * Emits, once per collection, the module's multi-line meta model, downloading and storing the
 * module's meta first when its count is zero.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun getMultiLineMetaModelFlow(module: String): Flow<MetaModel?> = flow {
    var metaModel = LocalDataSource.getMultiLineMetaModel(module)
    // No meta stored for this module yet: fetch and store it, then read again
    if (metaModel == null && LocalDataSource.getMetaCount(module) == 0) {
        // Running in the current context switches no dispatcher, so the fetch and the re-read
        // happen in order before the emit.
        withContext(currentCoroutineContext()) {
            MetaUseCase.fetchAndStoreMetaInDB(module)
            metaModel = LocalDataSource.getMultiLineMetaModel(module)
        }
    }
    emit(metaModel)
}
