/*
 * Emits a module's state-flow flag once. When the local read is null, StateFlowEnabledFetch
 * refills the holder first.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StateFlowEnabledFlow(private val moduleName : String) {

    suspend fun collect(collector : FlowCollector<Boolean?>) {
        // Shared holder so the fetch can update the value
        val isStateFlowEnabled = Ref.ObjectRef<Boolean?>()

        isStateFlowEnabled.element =  LocalDataSource.getIsStateFlowEnabled(moduleName)

        // Only null triggers the fetch, and false is emitted as is. Null can still be emitted if
        // the re-read finds nothing.
        if(isStateFlowEnabled.element == null){
            withContext(coroutineContext){
                StateFlowEnabledFetch(moduleName,isStateFlowEnabled).fetch()
            }
        }

        collector.emit(isStateFlowEnabled.element)
    }
}
