/*
 * Builds a cold flow of application details that first emits the cached result from
 * DataSourceLocal, after passing that result's data to CyvalixSharedPref under
 * Constants.APPLICATION_DETAILS. It then calls the server through DataSourceRemote and emits a
 * second value: the parsed Success, a parsing error, or the server's failure. Server successes and
 * failures are written back to DataSourceLocal, so the next collection starts from them. Work runs
 * on Dispatchers.IO, and each collection repeats the fetch.
 */
package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

import android.util.Log
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.db.database.CyvalixCoreDataBase
import com.cyvalix.mobile.cyvalixCore.model.ApplicationDetails
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

class ApplicationDetailsUseCase(val layoutCheck: Boolean) {

    var coreDataBase: CyvalixCoreDataBase = CyvalixUtil.getInstance().coreDb
    /**
     * Holds the server response on the instance. It is written inside coroutineScope and read
     * after that scope returns, and a later collection overwrites it.
     */
    var responseGetData: ResponseWrapper<out ResponseBody, Error>? = null

    var result: Flow<ResponseWrapper<ApplicationDetails, Error>> =
        flow {
                // On the first collection this is the DB_ERROR placeholder from DataSourceLocal,
                // so collectors should expect an Error before any server result.
                val applicationDetails = DataSourceLocal.applicationData

                val sharedPref = CyvalixSharedPref()
                sharedPref.saveInSharedPref(applicationDetails.data, Constants.APPLICATION_DETAILS)

                Log.d(TAG, "applicationDetails2: $applicationDetails")

                emit(applicationDetails)
                // The server is called whenever shouldFetch allows, even while the cache holds
                // an Error, so a Success can replace it.
                if (applicationDetails.let {
                        shouldFetch(it)
                    }
                ) {
                    // Load the details from the server
                    coroutineScope {
                        // A fresh API source with default HeaderDetails is built for every fetch,
                        // so no connection state carries over between collections.
                        val dataSourceRemote = DataSourceRemote(
                            API.newApiSource(
                                headerDetails = HeaderDetails()
                            )
                        )
                        responseGetData = dataSourceRemote.getData()
                    }
                    responseGetData?.let {
                        it
                            .onSuccess { data, code ->
                                val applicationData: ApplicationDetails? =
                                    DataParser<ApplicationDetails>().getData(data)
                                // When parsing yields null, a PARSING_ERROR is emitted but the
                                // cache is left as it was, so the next collection still starts
                                // from the previous value.
                                applicationData?.let {
                                    DataSourceLocal.saveData(
                                        ResponseWrapper.Success(
                                            it
                                        )
                                    )

                                    emit(ResponseWrapper.Success(it))
                                } ?: kotlin.run {
                                    emit(
                                        ResponseWrapper.Error(
                                            Error(
                                                Type.PARSING_ERROR,
                                                ErrorHandler.getErrorMessage(
                                                    Type.PARSING_ERROR
                                                )
                                            )
                                        )
                                    )
                                }
                            }
                            .onFailure { error ->
                                DataSourceLocal.saveData(ResponseWrapper.Error(error))
                                // Caching the failure makes it the first emission of the next
                                // collection until a later Success replaces it.
                                emit(ResponseWrapper.Error(error))
                            }
                    } ?: emit(
                        ResponseWrapper.Error(
                            Error(
                                Type.NO_DATA,
                                ErrorHandler.getErrorMessage(Type.NO_DATA)
                            )
                        )
                    )
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Returns true for every input, so the remote call runs on every collection.
     */
    private fun shouldFetch(
        data: ResponseWrapper<ApplicationDetails, Any>
    ): Boolean {
        return true
    }

    companion object {
        private const val TAG = "ApplicationDetailsUseCase"
    }
}
