/*
 * Keeps each record's summary JSON in a Room table and serves it from that cache or from a network
 * fetch. getSummary reads the cached row and calls fetchSummary only when no row exists.
 * fetchSummary writes what it gets back into the table, either the data text or an error message,
 * so later reads and flow collectors see it. The flow variant can start a fetch first and then
 * relays rows from the DAO flow. Deletes clear the local row before the optional remote call;
 * updates go only to the remote source.
 */
package com.cyvalix.mobile.fc_module_android.data.repos

import android.content.Context
import android.content.res.Resources
import androidx.room.withTransaction
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_module_android.R
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse
import com.cyvalix.mobile.fc_module_android.fcSummary.source.FcSummaryRemoteSource
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.ApplicationProvider
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONObject

class FcSummaryRepo private constructor(context: Context) {

    internal val moduleDataBase = ModuleDataBase.getInstance(context)

    private val resources: Resources = context.resources

    companion object {
        /**
         * Only one repo is kept. The first call that finds an application context creates and
         * stores it; until then getInstance returns null and stores nothing.
         */
        private var instance: FcSummaryRepo? = null
        fun getInstance(): FcSummaryRepo? {
            if (instance == null) {
                instance =
                    FcSummaryRepo(ApplicationProvider.getApplication()?.applicationContext ?: return null)
            }
            return instance
        }
    }

    suspend fun getSummary(navigator: Navigator, fetchApi: Boolean): ResultWrapper<String, Error> {

        if (fetchApi) {
            return fetchSummary(navigator)
        }

        // Only a missing row triggers a network fetch. A stored error is returned as is, so a row
        // with response "" and error "timeout" gives Error(message = "timeout") until fetchApi is
        // true.
        return getSummaryFromDB(navigator).let {
            if (it != null) {
                if (it.response.isNotNullOrEmpty())
                    return ResultWrapper.Success(it.response)
                else
                    return ResultWrapper.Error(Error(message = it.error))
            } else {
                fetchSummary(navigator)
            }
        }
    }

    suspend fun getSummaryAsFlow(
        navigator: Navigator,
        fetchApi: Boolean
    ): Flow<ResultWrapper<String, Error>> {
        return channelFlow {
            if (fetchApi)
                // The fetch result is discarded. It reaches collectors only through the row that
                // fetchSummary writes, and the fetch finishes before collection starts.
                getSummary(navigator, true)

            moduleDataBase.moduleResponseDao()
                .getSummaryAsFlow(navigator.moduleName, navigator.id).collectLatest { response ->
                    response?.run {
                        if (error.isNotNullOrEmpty())
                            // Stored errors are re-tagged as DB_ERROR, so collectors cannot tell
                            // network failures from empty responses by type.
                            send(
                                ResultWrapper.Error(
                                    Error(
                                        type = Type.DB_ERROR,
                                        message = error
                                    )
                                )
                            )
                        else
                            send(ResultWrapper.Success(response.response))
                    }
                }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteSummary(
        navigator: Navigator,
        deleteInDBAlone: Boolean
    ): ResultWrapper<String, Error> {
        // The local row is removed first and regardless of the remote outcome, so a failed remote
        // delete still leaves the cache empty.
        deleteSummaryInDB(navigator)

        if (deleteInDBAlone) {
            return ResultWrapper.Success("")
        }

        return deleteRemoteSummary(navigator)
    }

    // Use remote source to make network call

    private suspend fun fetchSummary(navigator: Navigator): ResultWrapper<String, Error> {
        val result = FcSummaryRemoteSource().getSummary(navigator.moduleName, navigator.id)

        when (result) {
            is ResultWrapper.Success -> {
                // The body is read as a string once, so it cannot be read again later.
                val responseJson = JsonParser.parseString(result.body.string())

                // Both levels must be present. For moduleName "asset", {"data":{"asset":{...}}}
                // stores the inner object's JSON text, while {"data":{}} goes to the
                // empty-response branch.
                if (responseJson.isNotEmptyOrNull("data") && responseJson["data"].isNotEmptyOrNull(
                        navigator.moduleName
                    )
                ) {

                    val data = responseJson["data"][navigator.moduleName].toString()

                    insertSummaryToDB(navigator, data)
                    return ResultWrapper.Success(data)
                } else {
                    // Recording the empty response as an error row means later cached reads return
                    // it without calling the network again.
                    insertSummaryToDB(navigator, error = resources.getString(R.string.empty_response))
                    return ResultWrapper.Error(
                        Error(
                            type = Type.UNKNOWN, message = resources.getString(
                                R.string.empty_response
                            )
                        )
                    )
                }
            }

            is ResultWrapper.Error -> {
                // A null message is stored as "", so a cached read then returns Error with an
                // empty message.
                insertSummaryToDB(navigator, error = result.error.message ?: "")
                return ResultWrapper.Error(result.error)
            }
        }
    }

    private suspend fun deleteRemoteSummary(navigator: Navigator): ResultWrapper<String, Error> {

        // Builds the body {"moduleName": m, "data": {m: [id]}}, which holds only the one record
        // id.
        val recordIdJsonArray = JSONArray().apply {
            put(navigator.id)
        }

        val data = JSONObject().apply {
            put(navigator.moduleName, recordIdJsonArray)
        }

        val body = JSONObject().apply {
            put("moduleName", navigator.moduleName)
            put("data", data)
        }

        when (val result =
            FcSummaryRemoteSource().deleteRecord(navigator.moduleName, navigator.id, body)) {

            is ResultWrapper.Success -> {
                return ResultWrapper.Success(result.body.string())
            }

            is ResultWrapper.Error -> {
                return ResultWrapper.Error(result.error)
            }
        }
    }

    @Throws(IOException::class)
    suspend fun updateSummary(
        payload: JSONObject,
        navigator: Navigator
    ): ResultWrapper<String, Error> {
        // The cache is not touched here. Callers need getSummary with fetchApi true, or a flow
        // collector fed by such a fetch, to see the updated summary.
        return when (val result =
            FcSummaryRemoteSource().updateRecord(navigator.moduleName, navigator.id, payload)) {
            is ResultWrapper.Success -> {
                ResultWrapper.Success(result.body.string())
            }

            is ResultWrapper.Error -> {
                ResultWrapper.Error(result.error)
            }
        }
    }

    // Use local source to get data from DB

    private suspend fun getSummaryFromDB(navigator: Navigator): ModuleResponse? {
        return withContext(Dispatchers.IO) {
            moduleDataBase.moduleResponseDao().getSummary(navigator.moduleName, navigator.id)
        }
    }

    /**
     * Callers set exactly one of response or error. The other stays "", which is how getSummary
     * and the flow tell success from failure.
     */
    private suspend fun insertSummaryToDB(
        navigator: Navigator,
        response: String = "",
        error: String = ""
    ) {
        moduleDataBase.withTransaction {

            // The row is built from the navigator's id and module name, the same pair that
            // getSummary and deleteSummaryInDB use to find it.
            val moduleResponse =
                ModuleResponse(
                    navigator.id,
                    moduleName = navigator.moduleName,
                    response = response,
                    error = error
                )

            moduleDataBase.moduleResponseDao().insert(moduleResponse)

        }
    }

    private suspend fun deleteSummaryInDB(
        navigator: Navigator
    ) {
        moduleDataBase.withTransaction {

            // Uses the list-based delete with a single id for this record.
            moduleDataBase.moduleResponseDao().deleteList(
                navigator.moduleName,
                listOf(navigator.id)
            )

        }
    }
}
