/*
 * Always fetches and stores the module's meta, then writes its primary meta model into the
 * caller's reference.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import kotlin.jvm.internal.Ref

internal suspend fun getPrimaryMetaInto(moduleName: String, metaModel: Ref.ObjectRef<MetaModel?>) {
    MetaUseCase.fetchAndStoreMetaInDB(moduleName)
    metaModel.element = LocalDataSource.getPrimaryMetaModel(moduleName)
}
