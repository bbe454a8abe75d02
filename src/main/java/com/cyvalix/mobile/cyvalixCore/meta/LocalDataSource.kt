/*
 * Wraps the core database's DAOs as a singleton of suspend functions for storing and reading
 * per-module field metadata. Primary-key names and field data types are memoized in two in-memory
 * LocalCache instances, keyed by module and by module plus field name. Every other lookup goes
 * straight to a DAO. Inserts do not touch either cache. Nullable module, key and value arguments
 * become empty strings or lists before querying, so callers may pass null.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.database.CyvalixCoreDataBase
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModule
import com.cyvalix.mobile.cyvalixCore.util.LocalCache

object LocalDataSource {
    private const val TAG = "LocalDataSource"
    private val cache = LocalCache<String, String>()
    private val dataTypeCache = LocalCache<String, Int>()
    /**
     * Resolved once, when the object is first accessed, so whatever coreDb CyvalixUtil holds at
     * that moment is kept for the life of the process.
     */
    private val coreDb: CyvalixCoreDataBase = CyvalixUtil.getInstance().coreDb

    suspend fun insert(metaModel: MetaModel) {
        coreDb.metaModelDao().insert(metaModel)
    }

    suspend fun insert(metaModel: List<MetaModel>) {
        coreDb.metaModelDao().insertAll(metaModel)
    }

    suspend fun insertMetaModule(metaModule: MetaModule) {
        coreDb.metaModuleDao().insert(metaModule)
    }

    suspend fun getIsStateFlowEnabled(module: String?): Boolean? {
        // null while the module's meta has never been stored, so that callers fetch it first
        if (getMetaCount(module) == 0) return null
        return coreDb.metaModuleDao().isStateFlowEnabled(module.orEmpty())
    }

    suspend fun getPrimaryKey(module: String): String {
        if (cache.shouldFetch(module)) {
            // A missing primary field is cached as an empty string, so callers get "" rather than
            // null.
            cache.put(module, coreDb.metaModelDao().getPrimaryField(module) ?: "")
        }
        return cache.fetch(module).orEmpty()
    }

    suspend fun getMetaCount(module: String?): Int {
        // A null count from the DAO is read as zero, which getIsStateFlowEnabled treats as no
        // stored meta.
        return coreDb.metaModelDao().getMetaCount(module.orEmpty()) ?: 0
    }

    suspend fun getPrimaryMetaModel(module: String?): MetaModel? {
        return coreDb.metaModelDao().getPrimaryMetaModel(module.orEmpty())
    }

    suspend fun getMultiLineMetaModel(module: String): MetaModel {
        return coreDb.metaModelDao().getMultiLineMetaModel(module)
    }

    suspend fun getMetaModel(module: String?, key: String?): MetaModel {
        return coreDb.metaModelDao().getMetaModel(module.orEmpty(), key.orEmpty())
    }

    suspend fun getAllByModule(module: String): List<MetaModel>{
        return coreDb.metaModelDao().getAllByModule(module)
    }

    suspend fun getDataType(module: String, name: String): Int? {
        // cached per field, since the data type depends on the field name
        val key = "$module.$name"
        if (dataTypeCache.shouldFetch(key)) {
            dataTypeCache.put(key, coreDb.metaModelDao().getDataType(module, name))
        }
        return dataTypeCache.fetch(key)
    }

    suspend fun getUserSelectedFields(module: String) {
        coreDb.userSelectedFieldsDao().getData(module)
    }

    suspend fun getCustomField(module: String): List<MetaModel> {
        return coreDb.metaModelDao().getAllCustom(module)
    }

    suspend fun getFields(module: String, id: Int): MetaModel {
        return coreDb.metaModelDao().getFields(module, id)
    }

    suspend fun getSelectedFields(module: String, idList: List<Int>): List<MetaModel> {
        return coreDb.metaModelDao().getSelectedFields(module, idList)
    }

    suspend fun getFieldByName(module: String, name: String): MetaModel {
        return coreDb.metaModelDao().getFieldByName(module, name)
    }

    suspend fun getFieldsByName(module: String?, values: List<String>?): List<MetaModel> {
        return coreDb.metaModelDao().getFieldsByName(module.orEmpty(), values.orEmpty())
    }
}
