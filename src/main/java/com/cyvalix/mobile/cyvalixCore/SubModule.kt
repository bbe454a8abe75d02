/*
 * Reads stored sub-module data from the core database synchronously. Each method wraps one DAO
 * query in a single-value flow that runs on Dispatchers.IO. It blocks the calling thread with
 * runBlocking until the flow is collected, then returns what the collector copied into a local.
 */
package com.cyvalix.mobile.cyvalixCore

import android.text.TextUtils
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking

object SubModule {
    /**
     * Returns "" when id is null, because the flow then emits nothing, and also when the stored
     * response is empty. An id of 42 is looked up under the key "42".
     */
    fun getData(moduleName: String, id: Int?): String {
        var response = ""
        runBlocking {
            flow {
                if (id != null) {
                    val data = CyvalixUtil.getInstance().coreDb.subModuleDao().getResponse(moduleName, id.toString())
                    emit(if (TextUtils.isEmpty(data)) "" else data)
                }
            }.flowOn(Dispatchers.IO).collect { data ->
                response = data ?: ""
            }
        }
        return response
    }

    @Throws(InterruptedException::class)
    fun getData(idList: List<Long>, moduleNameList: List<String>): List<SubModuleData> {
        val dataList = ArrayList<SubModuleData>()
        runBlocking {
            flow {
                val data = CyvalixUtil.getInstance().coreDb.subModuleDao().getListOfData(idList, moduleNameList)
                data.apply {
                    emit(data)
                }
            }.flowOn(Dispatchers.IO).collect { data ->
                dataList.apply {
                    // Clearing before adding leaves the returned list equal to the DAO result,
                    // which is empty if the query found nothing.
                    clear()
                    addAll(data)
                }
            }
        }
        return dataList
    }
}
