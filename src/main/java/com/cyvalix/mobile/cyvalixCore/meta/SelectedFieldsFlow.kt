/*
 * Emits a module's selected fields for the given ids once. A null local read runs
 * SelectedFieldsFetch, which writes its re-read into the shared holder before the emit.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class SelectedFieldsFlow(
    private val module : String,
    private val idList : List<Int>
) {
    suspend  fun collect(collector: FlowCollector<List<MetaModel>?>) {
        // Shared holder so the fetch can update the value
        val data = Ref.ObjectRef<List<MetaModel>?>()

        data.element = LocalDataSource.getSelectedFields(module,idList)

        // An empty list is not null, so it is emitted without fetching.
        if(data.element == null){
            withContext(coroutineContext){
                SelectedFieldsFetch(module,data,idList).fetch()
            }
        }
        collector.emit(data.element)
    }

}
