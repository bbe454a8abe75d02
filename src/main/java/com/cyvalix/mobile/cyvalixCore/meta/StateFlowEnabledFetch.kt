/*
 * Calls MetaUseCase.fetchAndStoreMetaInDB, then re-reads the module's state-flow flag into the
 * caller's holder.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import kotlin.jvm.internal.Ref

class StateFlowEnabledFetch(
    private val moduleName :String,
    private val isStateFlowEnabled : Ref.ObjectRef<Boolean?>,
) {
    suspend fun fetch(){
        MetaUseCase.fetchAndStoreMetaInDB(moduleName)
        isStateFlowEnabled.element = LocalDataSource.getIsStateFlowEnabled(moduleName)
    }
}
