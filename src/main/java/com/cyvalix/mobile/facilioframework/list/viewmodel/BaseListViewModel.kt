/*
 * Fetches paged lists through V3BaseList for related, unrelated or default list requests and
 * funnels every result into one MediatorLiveData. The three getList overloads differ only in
 * request type; each wraps every emission with the request's module name and page number so
 * observers can place it.
 */
package com.cyvalix.mobile.facilioframework.list.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixCore.v3List.V3BaseList

import kotlinx.coroutines.launch

open class BaseListViewModel : ViewModel() {

    var moduleName = MutableLiveData<String>()
    var listDataWithCount = MediatorLiveData<ListData>()

    fun getList(data: V3RelatedList, v3SupportData: V3SupportData, search: String) {
        // viewModelScope launches on the main thread, which MediatorLiveData.addSource requires.
        viewModelScope.launch {
            // The Flow is collected only while listDataWithCount has an active observer.
            val x = V3BaseList.getList(data, v3SupportData, search).asLiveData()
            // Sources from earlier calls stay attached, so results from several calls can
            // interleave; pageNo and moduleName tell them apart.
            listDataWithCount.addSource(x) {
                listDataWithCount.value = ListData(moduleName = data.moduleName, response = it, pageNo = v3SupportData.page)
            }
        }
    }

    fun getList(data: V3UnrelatedList, v3SupportData: V3SupportData, search: String) {
        viewModelScope.launch {
            val x = V3BaseList.getList(data, v3SupportData, search).asLiveData()
            listDataWithCount.addSource(x) {
                listDataWithCount.value = ListData(moduleName = data.moduleName, response = it, pageNo = v3SupportData.page)
            }
        }
    }

    fun getList(data: DefaultListAndSummary, v3SupportData: V3SupportData, search: String) {
        viewModelScope.launch {
            val x = V3BaseList.getList(data, v3SupportData, search).asLiveData()
            listDataWithCount.addSource(x) {
                listDataWithCount.value = ListData(moduleName = data.moduleName, response = it, pageNo = v3SupportData.page)
            }
        }
    }
}
