package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.data.RelatedRecordDataSource
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedListModule
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedTabDetails
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelationshipModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Holds the state behind the related-record view: the navigator and module lists set by its
 * caller, a LiveData of related-tab details, one-shot error messages, and suspend calls for
 * linking records and reading metadata.
 */
class RelatedRecordViewModel(val navigator: Navigator?) : ViewModel() {

    /**
     * Filled only by setNavigator and read by getData; it is separate from the constructor's
     * navigator, so getData returns null until setNavigator is called.
     */
    private var _data: Navigator? = null
        get() = field

    /**
     * Kept only for the caller to store and read back through setRelatedRecordModule and
     * getRelatedRecordList; nothing else in the class reads it.
     */
    private var _relatedRecordList: List<RelatedListModule>? = null

    private var _relationshipModule: List<RelationshipModel>? = null

    fun setNavigator(data: Navigator) {
        _data = data
    }

    fun setRelationshipModule(relationshipModule: List<RelationshipModel>?) {
        _relationshipModule = relationshipModule
    }

    fun setRelatedRecordModule(relatedRecordList: List<RelatedListModule>?) {
        _relatedRecordList = relatedRecordList
    }

    fun getData(): Navigator? {
        return _data
    }

    fun getRelationshipModule(): List<RelationshipModel>? {
        return _relationshipModule
    }

    fun getRelatedRecordList(): List<RelatedListModule>? {
        return _relatedRecordList
    }

    /**
     * Observers watch this mediator; getRelatedModules swaps which source feeds it, so it always
     * shows the latest request's responses.
     */
    var relatedModules: MediatorLiveData<ResponseWrapper<RelatedTabDetails, Error>> = MediatorLiveData()

    private var relatedModulesJob: Job? = null

    private var relatedModulesSource: LiveData<ResponseWrapper<RelatedTabDetails, Error>>? = null

    /**
     * With no replay, a message emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()

    fun showErrorMessage(message: String) {
        // Launching in viewModelScope lets callers that are not coroutines post a message.
        viewModelScope.launch {
            _errorMessage.emit(message)
        }
    }

    fun getRelatedModules(moduleName: String, summaryId: Long) {
        // Cancelling the old job and removing the old source first stops an earlier, slower
        // request from overwriting the newer result.
        relatedModulesJob?.cancel()
        relatedModulesSource?.let { relatedModules.removeSource(it) }
        relatedModulesJob = viewModelScope.launch {
            val response = RelatedRecordDataSource.getRelatedTabDetails(moduleName, summaryId)
            // Passing this coroutine's context makes the LiveData's collection a child of
            // relatedModulesJob, so the cancel above also stops it.
            val newData = response.asLiveData(this.coroutineContext)

            // Each call replaces the previous source, so only the latest one writes into
            // relatedModules.
            relatedModulesSource = newData
            relatedModules.addSource(newData) {
                // Every emission is forwarded as it arrives, for example a Loading wrapper
                // followed by a Success.
                relatedModules.value = it
            }
        }
    }

    suspend fun associateOrDissociateRecord(
        moduleName: String?,
        summaryId: Long,
        forwardRelationName: String?,
        linkName: String?,
        dataObj: JSONObject?
    ): ResponseWrapper<ResponseBody, Error> {
        // Null arguments become empty strings or an empty JSONObject before the data source is
        // called.
        val response = RelatedRecordDataSource.associateOrDissociateRecord(moduleName ?: "", summaryId, forwardRelationName ?: "", linkName ?: "", dataObj ?: JSONObject())

        // Each case is rewrapped as the same kind, and Loading carries no data.
        return when (response) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(response.body)
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(response.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }

    suspend fun getPrimaryMeta(module: String?): MetaModel {
        var metaModel = MetaModel()
        // Collection runs on the IO dispatcher and finishes only when the flow completes. Each
        // emission overwrites metaModel, with null turned into an empty MetaModel, so the result
        // is the last value emitted, or an empty MetaModel if nothing was emitted.
        withContext(Dispatchers.IO) {
            MetaUseCase.getPrimaryMetaModel(module ?: "")
                .onEach { metaModel = it ?: MetaModel() }
                .collect()
        }
        return metaModel
    }

    suspend fun getMetaList(moduleName: String?): List<MetaModel>? {
        var metaModelList: List<MetaModel>? = null
        // As in getPrimaryMeta, the last emission wins, but a null emission stays null, and so
        // does the result if the flow emits nothing.
        withContext(Dispatchers.IO) {
            MetaUseCase.getFields(moduleName ?: "")
                .onEach { metaModelList = it }
                .collect()
        }
        return metaModelList
    }

    class RelatedRecordVMFactory(private val navigator: Navigator?) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is ignored, so the unchecked cast only holds when a
            // RelatedRecordViewModel is requested.
            return RelatedRecordViewModel(navigator) as T
        }
    }
}
