/*
 * Runs the module's meta fetch-and-store before each lookup, then returns the named entry read
 * from local storage.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

internal suspend fun getMetaModel(module: String, name: String): MetaModel? {
    MetaUseCase.fetchAndStoreMetaInDB(module)
    return LocalDataSource.getMetaModel(module, name)
}
