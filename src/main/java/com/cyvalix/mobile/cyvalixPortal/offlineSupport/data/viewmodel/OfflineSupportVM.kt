package com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleItem
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OfflineSupportVM : ViewModel() {

    var moduleList = MediatorLiveData<List<ModuleItem>>()

    var actionLogList = MediatorLiveData<List<OfflineActionLog>>()

    var moduleRecordCount = MediatorLiveData<Int>()

    var data: ModuleSyncItem = ModuleSyncItem()

    fun getModules() {
        viewModelScope.launch {
            // asLiveData collects the repository flow only while moduleList has an active
            // observer, and coroutineContext ties that collection to viewModelScope, so it is
            // cancelled with the ViewModel.
            OfflineLogRepository().getModules().asLiveData(coroutineContext).also {
                moduleList.addSource(it) {
                    viewModelScope.launch {
                        // Each emitted value is itself a flow and gets its own coroutine. Setting
                        // value directly is allowed because viewModelScope runs on the main
                        // thread.
                        it.collectLatest { data ->
                            moduleList.value = data
                        }
                    }
                }
            }
        }
    }

    fun getActionLogs(moduleName: String) {
        viewModelScope.launch {
            OfflineLogRepository().getActionLogs(moduleName).asLiveData(coroutineContext).also {
                actionLogList.addSource(it) {
                    viewModelScope.launch {
                        it.collectLatest { data ->
                            actionLogList.value = data
                        }
                    }
                }
            }
        }
    }

    fun getRecordLogs(moduleName: String, recordId: Long) {
        viewModelScope.launch {
            OfflineLogRepository().getRecordLogs(moduleName, recordId).asLiveData(coroutineContext).also {
                // This writes to the same actionLogList as getActionLogs, so whichever source
                // emits last sets the list.
                actionLogList.addSource(it) {
                    viewModelScope.launch {
                        it.collectLatest { data ->
                            actionLogList.value = data
                        }
                    }
                }
            }
        }
    }

    fun getModuleRecordCount(moduleName: String) {
        viewModelScope.launch {
            OfflineLogRepository().getModuleRecordCount(moduleName).asLiveData(coroutineContext).also {
                moduleRecordCount.addSource(it) {
                    viewModelScope.launch {
                        it.collectLatest { data ->
                            moduleRecordCount.value = data
                        }
                    }
                }
            }
        }
    }
}
