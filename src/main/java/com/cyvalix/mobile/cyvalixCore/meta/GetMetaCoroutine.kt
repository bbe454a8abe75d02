/*
 * Runs the module's meta fetch-and-store on every call, then returns the named entry from local
 * storage.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

internal suspend fun getMeta(module: String, name: String): MetaModel? {
    MetaUseCase.fetchAndStoreMetaInDB(module)
    return LocalDataSource.getMetaModel(module, name)
}
