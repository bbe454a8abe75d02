/*
 * Turns the meta response into a list of field models plus a module model. It calls
 * FcMetaRemoteSource.getMeta, parses the body as JSON and reads its meta object. Each entry of
 * that object's fields array becomes an FcMetaModel tagged with the meta name, and the module
 * entry becomes an FcMetaModule. Network errors are passed through unchanged.
 */
package com.cyvalix.mobile.fc_module_android.fcMeta

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.FcMetaModel
import com.cyvalix.mobile.fc_module_android.data.model.FcMetaModule
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

class FcMetaRepo {

    suspend fun getMeta(moduleName: String, perPage: Int = 10): ResultWrapper<Pair<List<FcMetaModel>, FcMetaModule>, Error> {
        val response = FcMetaRemoteSource().getMeta(moduleName, perPage)

        return if (response is ResultWrapper.Success) {
            // OkHttp's string() reads the whole body stream, which can be consumed only once.
            val responseJson = JsonParser.parseString(response.body.string())
            val data = responseJson.get("meta")
            val metaList = run {
                val fields = data.get("fields")
                // If fields is not a JSON array, the list is empty, but the module is still parsed
                // and returned.
                if (fields.isJsonArray) {
                    fields.asJsonArray.map {
                        FcMetaModel().fromJson(it.toString(), data.getString("name"))
                    }

                } else {
                    emptyList()
                }
            }

            val metaModule = FcMetaModule().fromJson(data.get("module"))
            ResultWrapper.Success(Pair(metaList, metaModule))
        } else if (response is ResultWrapper.Error) {
            ResultWrapper.Error(response.error)
        } else {
            ResultWrapper.Error(Error())
        }
    }
}
