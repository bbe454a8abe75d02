/*
 * Turns the summary repository's ResultWrapper results into CacheDataWrapper values whose error
 * side is a plain message string. initSummaryFlow streams repository emissions mapped on the IO
 * dispatcher, while emitInFlow feeds a replaying shared flow that screens observe through
 * getSummaryAsFlow. The suspend methods are one-shot calls. With a null repository every call maps
 * to an error with an empty message, and the stream ends without emitting.
 */
package com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

import org.json.JSONObject

class FcSummaryVM(private val fcSummaryRepo: FcSummaryRepo?) : ViewModel() {

    /**
     * replay = 1 keeps the last emitted value, so a collector that subscribes later still gets the
     * current summary at once.
     */
    private val _getSummaryAsFlow = MutableSharedFlow<CacheDataWrapper<String, String>>(replay = 1)

    val getSummaryAsFlow = _getSummaryAsFlow.asSharedFlow()

    fun initSummaryFlow(
        navigator: Navigator,
        fetchApi: Boolean
    ): Flow<CacheDataWrapper<String, String>> {
        // channelFlow allows send from inside collectLatest. collectLatest cancels an unfinished
        // send when the repository emits again, so only the newest value is guaranteed to go
        // through.
        return channelFlow {
            fcSummaryRepo?.getSummaryAsFlow(navigator, fetchApi)?.collectLatest {
                send(getCacheDataWrapper(it))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Launching in viewModelScope lets non-suspending callers emit. The launch is cancelled if the
     * ViewModel is cleared before it runs.
     */
    fun emitInFlow(value: CacheDataWrapper<String, String>) {
        viewModelScope.launch {
            _getSummaryAsFlow.emit(value)
        }
    }

    suspend fun getSummary(
        navigator: Navigator,
        fetchApi: Boolean
    ): CacheDataWrapper<String, String> {
        val responseWrapper = fcSummaryRepo?.getSummary(navigator, fetchApi)
        return getCacheDataWrapper(responseWrapper)
    }

    suspend fun deleteSummary(
        navigator: Navigator,
        deleteInDbAlone: Boolean
    ): CacheDataWrapper<String, String> {
        val responseWrapper = fcSummaryRepo?.deleteSummary(navigator, deleteInDbAlone)
        return getCacheDataWrapper(responseWrapper)
    }

    @Throws(IOException::class)
    suspend fun updateSummary(
        payload: JSONObject,
        navigator: Navigator
    ): CacheDataWrapper<String, String> {
        val responseWrapper = fcSummaryRepo?.updateSummary(payload, navigator)
        return getCacheDataWrapper(responseWrapper)
    }

    /**
     * Forces an API fetch but discards the result. Nothing is emitted into getSummaryAsFlow here.
     */
    fun refreshSummary(navigator: Navigator) {
        viewModelScope.launch {
            getSummary(navigator, true)
        }
    }

    /**
     * Success carries the body through. An error with a null message becomes an empty string. The
     * else branch covers a null wrapper, such as from a missing repository.
     */
    internal fun getCacheDataWrapper(responseWrapper: ResultWrapper<String, Error>?): CacheDataWrapper<String, String> {
        return when (responseWrapper) {
            is ResultWrapper.Success -> CacheDataWrapper.Success(responseWrapper.body)
            is ResultWrapper.Error -> CacheDataWrapper.Error(responseWrapper.error.message ?: "")
            else -> CacheDataWrapper.Error("")
        }
    }

    /**
     * create ignores modelClass and always returns an FcSummaryVM, so it only fits requests for
     * that class.
     */
    class FcSummaryVMFactory(private val fcSummaryRepo: FcSummaryRepo?) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FcSummaryVM(fcSummaryRepo) as T
        }
    }
}
