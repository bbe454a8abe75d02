/*
 * Loads one record's summary for a module into a single LiveData, either from a V3Summary flow or
 * from the local database through DataSourceLocal. Both loaders write summaryData, so observers
 * see whichever result arrives last.
 */
package com.cyvalix.mobile.cyvalixPortal.properties

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.summary.V3Summary
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PropertiesViewModel : ViewModel() {

  var summaryData: MediatorLiveData<ResponseWrapper<BaseModule, Error>> = MediatorLiveData()

  fun getSummary(moduleName: String, recordId: Long) {
    viewModelScope.launch {
      // The converted LiveData collects the flow only while it has active observers, and each
      // emission is copied into summaryData.
      val data = V3Summary().getSummary(
        moduleName = moduleName,
        id = recordId
      ).asLiveData(coroutineContext)
      summaryData.addSource(data) {
        summaryData.value = it
      }
    }
  }

  fun getDbSummary(moduleName: String, recordId: Long) {
    viewModelScope.launch {
      val mapper = DataSourceLocal.getTable(moduleName = moduleName)
      // The record read runs on the IO dispatcher, then resumes on the main dispatcher, where
      // setting value is allowed.
      val dbData = withContext(Dispatchers.IO) {
        DataSourceLocal.getSummaryById(
          moduleMapper = mapper as ModuleMapper,
          id = recordId
        )
      }
      // A missing result, a null body and a body equal to the string "null" all go to the DB_ERROR
      // branch.
      if (dbData?.body != null && dbData.body != "null") {
        val module: BaseModule = dbData?.body as BaseModule
        val res = ResponseWrapper.Success(module)
        summaryData.value = res

      } else {
        summaryData.value = ResponseWrapper.Error(Error(Type.DB_ERROR, "No data found"))
      }
    }
  }
}
