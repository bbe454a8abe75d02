/*
 * Gives read access to module metadata (field definitions, module records and flags) kept in the
 * local database, loading it from the server when it is missing. Every method reads through
 * LocalDataSource. The flow methods each emit one query result on Dispatchers.IO. The suspend
 * getters read locally first and, if nothing is found, call fetchAndStoreMetaInDB and then read
 * again. That fetch parses the server's "meta" object, stores its fields and module row, and syncs
 * the gallery-hiding preference.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.helper.OrgPreferenceHelper
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModule
import com.cyvalix.mobile.cyvalixCore.util.RateLimiter
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

object MetaUseCase {

    private val repoListRateLimit = RateLimiter<String>(30, TimeUnit.MINUTES)

    /**
     * Fetches the module meta from the server and stores its fields and module in the local DB.
     */
    suspend fun fetchAndStoreMetaInDB(moduleName: String?) {
        // A null or empty name returns before any request, so the getters that fall back here read
        // an unchanged database on their retry.
        if (moduleName.isNullOrEmpty()) {
            return
        }

        val remoteResult = API.newApiSource().getG(UrlBuilder.metaUrl(moduleName))

        when (remoteResult) {
            is ResponseWrapper.Success -> {
                // The body is parsed as one JSON document, and everything below reads from its
                // "meta" object.
                val metaJsonObject = JsonParser.parseString(remoteResult.body.string()).get("meta")
                val fields = metaJsonObject.get("fields")
                // Only a present hideGallery value marks the gallery setting as checked. The local
                // value is rewritten only when it differs from the server, so an unchanged value
                // causes no preference write.
                if (metaJsonObject.isNotEmptyOrNull("moduleSetting")) {
                    if (metaJsonObject.get("moduleSetting").isNotEmptyOrNull("hideGallery")) {
                        val hideWORemoteValue = metaJsonObject.get("moduleSetting").get("hideGallery").asBoolean
                        val hideWOLocalValue = OrgPreferenceHelper(CoreDelegate.context).hideWOGallerySetting
                        OrgPreferenceHelper(CoreDelegate.context).isGallerySettingChecked = true
                        if (hideWORemoteValue != hideWOLocalValue)
                            OrgPreferenceHelper(CoreDelegate.context).hideWOGallerySetting = hideWORemoteValue
                    }
                }
                // If fields is not an array, no field rows are stored, but the module row below is
                // still inserted.
                if (fields.isJsonArray) {
                    fields.asJsonArray.map {
                        // Each field's JSON is re-serialized and tagged with the meta's "name", so
                        // stored rows can be found by module.
                        MetaModel().fromJson(it.toString(), metaJsonObject.getString("name"))
                    }.run {
                        LocalDataSource.insert(this)
                    }
                }

                LocalDataSource.insertMetaModule(MetaModule().fromJson(metaJsonObject.get("module")))
            }
            is ResponseWrapper.Error -> {
                // On failure, nothing is stored and only a log line is written. Callers that
                // re-read the database afterwards then get their original empty result.
                Timber.e("metaResult: %s", remoteResult.error.message)
            }
            is ResponseWrapper.Loading -> {}
        }
    }

    /**
     * Each collection runs the query again and emits one value. The other flow builders in this
     * object work the same way.
     */
    fun getPrimaryKey(module: String) = flow {
        emit(LocalDataSource.getPrimaryKey(module))
    }.flowOn(Dispatchers.IO)

    suspend fun getMetaCount(moduleName: String?): Int = LocalDataSource.getMetaCount(moduleName)

    fun getPrimaryMetaModel(module: String) = flow {
        emit(LocalDataSource.getPrimaryMetaModel(module))
    }.flowOn(Dispatchers.IO)

    suspend fun getPrimaryMeta(moduleName: String?): MetaModel? {
        var meta = LocalDataSource.getPrimaryMetaModel(moduleName)
        if (meta == null || meta.toString() == "") {
            // This uses the caller's own coroutine context, so the fetch and the re-read run on
            // the caller's dispatcher with no switch to IO.
            withContext(coroutineContext) {
                fetchAndStoreMetaInDB(moduleName)
                meta = LocalDataSource.getPrimaryMetaModel(moduleName)
            }
        }
        // The value can still be null if the fetch failed or returned no primary field.
        return meta
    }

    fun getMultiLineMetaModel(module: String) = flow {
        emit(LocalDataSource.getMultiLineMetaModel(module))
    }.flowOn(Dispatchers.IO)

    fun getDataType(module: String, name: String) = flow {
        emit(LocalDataSource.getDataType(module, name))
    }.flowOn(Dispatchers.IO)

    suspend fun getMeta(module: String?, name: String?): MetaModel? {
        var meta: MetaModel? = LocalDataSource.getMetaModel(module, name)
        if (meta != null) {
            return meta
        } else {
            val metaEmptyCount = LocalDataSource.getMetaCount(module)
            // A fetch happens only when the module has no stored meta rows at all. For example, if
            // a module already has 40 cached fields and the name matches none of them, the result
            // is null and no request is made.
            if (metaEmptyCount == 0) {
                withContext(coroutineContext) {
                    fetchAndStoreMetaInDB(module)
                    meta = LocalDataSource.getMetaModel(module, name)
                }
            }
        }

        return meta
    }

    fun getMetaModel(module: String, name: String) = flow {
        emit(LocalDataSource.getMetaModel(module, name))
    }.flowOn(Dispatchers.IO)

    fun getFields(module: String) = flow {
        emit(LocalDataSource.getAllByModule(module))
    }.flowOn(Dispatchers.IO)

    fun getCustomFields(module: String) = flow {
        emit(LocalDataSource.getCustomField(module))
    }.flowOn(Dispatchers.IO)

    fun isStateFlowEnabled(moduleName: String) = flow {
        emit(LocalDataSource.getIsStateFlowEnabled(moduleName))
    }.flowOn(Dispatchers.IO)

    suspend fun isStateflowEnabled(moduleName: String?): Boolean? {
        var isStateFlowEnabled: Boolean? = LocalDataSource.getIsStateFlowEnabled(moduleName)
        // A stored value of false is returned as is; only a missing value triggers a fetch.
        if (isStateFlowEnabled == null) {
            withContext(coroutineContext) {
                fetchAndStoreMetaInDB(moduleName)
                isStateFlowEnabled = LocalDataSource.getIsStateFlowEnabled(moduleName)
            }
        }

        return isStateFlowEnabled
    }

    fun getFields(module: String, id: Int) = flow {
        emit(LocalDataSource.getFields(module, id))
    }.flowOn(Dispatchers.IO)

    fun getSelectedFields(module: String, idList: List<Int>) = flow {
        emit(LocalDataSource.getSelectedFields(module, idList))
    }.flowOn(Dispatchers.IO)

    suspend fun getMetaFieldsByName(module: String?, values: List<String>?): List<MetaModel> {
        var fields = LocalDataSource.getFieldsByName(module, values)
        // The fetch runs only when none of the names match. If one of three requested names is
        // found, that partial list is returned without a request.
        if (fields.isEmpty()) {
            withContext(coroutineContext) {
                fetchAndStoreMetaInDB(module)
                fields = LocalDataSource.getFieldsByName(module, values)
            }
        }
        return fields
    }

    fun getFieldByName(module: String, name: String) = flow {
        emit(LocalDataSource.getFieldByName(module, name))
    }.flowOn(Dispatchers.IO)
}
