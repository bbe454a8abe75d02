/*
 * Runs the module's meta fetch-and-store on every call, then returns the stored entries whose
 * names appear in the given list.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

internal suspend fun getMetaFieldsByName(
    module: String,
    values : List<String>
): List<MetaModel>? {
    MetaUseCase.fetchAndStoreMetaInDB(module)
    return LocalDataSource.getFieldsByName(module,values)
}
