/*
 * Gives a field-selection screen the module metadata and the user's saved field choices. Most
 * reads wrap a use-case flow in runBlocking and collect it to completion. They return the last
 * value emitted, or a default when nothing arrives. View types come back as LiveData tied to
 * viewModelScope. Saves and clears run as coroutines in that scope without waiting for them to
 * finish.
 */
package com.cyvalix.mobile.cyvalixPortal.fieldSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.userSelection.UserSelectionUseCase
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FieldSelectionViewModel : ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dataList: MediatorLiveData<ResponseWrapper<List<BaseModule>, Error>>

    /**
     * asLiveData collects the flow in viewModelScope's context only while observers are active, so
     * collection stops once the ViewModel is cleared.
     */
    suspend fun getViewType(module : String) : LiveData<ResponseWrapper<List<ViewWithViewGroup>, Error?>> = V2ViewList.getResult(module, true).asLiveData(viewModelScope.coroutineContext)

    fun getPrimaryMeta(module : String) : MetaModel {
        var model = MetaModel()
        // Blocks the calling thread until the flow completes; each emission overwrites model, so
        // the last one wins and a null emission becomes an empty MetaModel.
        runBlocking {
            MetaUseCase.getPrimaryMetaModel(module).collect {
                model = it ?: MetaModel()
            }
        }
        return model
    }

    /**For getting the datatype of a field*/
    fun getDataType(module : String, key: String) : Int?  {
        // Stays -1 if the flow emits nothing, but becomes null if the flow emits null.
        var dataType: Int? = -1
        runBlocking {
            MetaUseCase.getDataType(module, key).collect {
                dataType = it
            }
        }
        return dataType
    }

    fun getMeta(module: String?, key: String?) : MetaModel {
        var metaModel = MetaModel()
        runBlocking {
            MetaUseCase.getMetaModel(module ?: "", key ?: "").collect {
                metaModel = it
            }
        }
        return metaModel
    }

    /**Get all the fields from the meta*/
    fun getAllFields(module : String) : List<MetaModel>?  {
        var fieldsList: List<MetaModel>? = null
        runBlocking {
            MetaUseCase.getFields(module).collect {
                fieldsList = it
            }
        }
        return fieldsList
    }

    fun getAllCustomFields(module : String) : List<MetaModel>?  {
        var fieldsList: List<MetaModel>? = null
        runBlocking {
            MetaUseCase.getCustomFields(module).collect {
                fieldsList = it
            }
        }
        return fieldsList
    }

    fun getUserSelection(module : String) : MutableList<UserSelectedFields>? {
        var userSelection = mutableListOf<UserSelectedFields>()
        runBlocking {
            UserSelectionUseCase.getUserSelection(module).collect {
                // Each emission replaces the list with a new mutable copy, so callers can edit the
                // result.
                userSelection = it.toMutableList()
            }
        }
        return userSelection
    }

    fun saveUserSelection(userSelectedFields: UserSelectedFields) {
        // Returns before the write runs, so an immediate getUserSelection may not see it yet.
        viewModelScope.launch {
            UserSelectionUseCase.saveSelection(userSelectedFields)
        }
    }

    fun clearList(module : String) {
        viewModelScope.launch {
            UserSelectionUseCase.clear(module)
        }
    }
}
