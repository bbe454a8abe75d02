/*
 * Emits a module's custom fields, fetching its meta into the database when none are stored.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

fun getCustomFields(module: String) = flow {
    var metaModel = LocalDataSource.getCustomField(module)
    if (metaModel.isNullOrEmpty()) {
        withContext(coroutineContext) {
            MetaUseCase.fetchAndStoreMetaInDB(module)
            // Re-reads through getAllByModule, not getCustomField.
            metaModel = LocalDataSource.getAllByModule(module)
        }
    }
    emit(metaModel)
}
