/*
 * Takes the same steps as StateFlowEnabledFetch: it calls MetaUseCase.fetchAndStoreMetaInDB, then
 * overwrites the caller's holder with the re-read state-flow flag.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import kotlin.jvm.internal.Ref

class StateflowEnabledRecheck(
    private val moduleName :String,
    private val isStateFlowEnabled : Ref.ObjectRef<Boolean?>,
) {
    suspend fun recheck(){
        MetaUseCase.fetchAndStoreMetaInDB(moduleName)
        isStateFlowEnabled.element = LocalDataSource.getIsStateFlowEnabled(moduleName)
    }
}
