package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Emits exactly once per call, and the value can still be null or empty if the fetch stores
 * nothing.
 */
internal suspend fun FlowCollector<List<MetaModel>?>.getFields(module: String) {
    var metaModel: List<MetaModel>? = LocalDataSource.getAllByModule(module)
    // Nothing cached locally: load the module's meta into the database and read again
    if (metaModel.isNullOrEmpty()) {
        withContext(coroutineContext) {
            MetaUseCase.fetchAndStoreMetaInDB(module)
            metaModel = LocalDataSource.getAllByModule(module)
        }
    }
    emit(metaModel)
}
