/*
 * Supplies meta field definitions for the trip list by passing lookups on to MetaUseCase. Batch
 * lookups arrive through a shared flow that callers collect. Single lookups come back either as a
 * one-shot flow run on the IO dispatcher or as a direct suspend result.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MetaFieldVM : ViewModel() {

    /**
     * Has no replay, so a list emitted while nothing collects metaFields is lost; start collecting
     * before calling getMetaFields.
     */
    private var _metaFields = MutableSharedFlow<List<MetaModel>>()
    val metaFields = _metaFields.asSharedFlow()


    /**
     * The result is not returned: each lookup that completes emits one list to metaFields.
     */
    fun getMetaFields(moduleName: String, fieldList: List<String>) {
        viewModelScope.launch {
            _metaFields.emit(MetaUseCase.getMetaFieldsByName(moduleName, values = fieldList))
        }
    }


    suspend fun getPrimaryMeta(moduleName: String) = MetaUseCase.getPrimaryMeta(moduleName)

    /**
     * The flow emits a single value, which may be null, and runs the lookup on Dispatchers.IO
     * whatever context collects it.
     */
    fun getMetaField(moduleName: String, fieldName: String): Flow<com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel?> {
        return flow {
            emit(MetaUseCase.getMeta(moduleName, fieldName))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike getMetaField, this runs the lookup in the caller's coroutine context.
     */
    suspend fun getMeta(moduleName: String, fieldName: String): MetaModel? {
        return MetaUseCase.getMeta(moduleName, fieldName)
    }

    class MetaVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a MetaFieldVM whatever class is asked for.
            return MetaFieldVM() as T
        }
    }
}
