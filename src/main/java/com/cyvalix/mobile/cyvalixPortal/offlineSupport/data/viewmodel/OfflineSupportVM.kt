/*
 * Exposes offline module data to the UI as MediatorLiveData. Each loader turns a repository flow
 * into LiveData inside a coroutine, adds it as a mediator source, and collects each emitted value
 * with collectLatest to set the mediator. Action logs and record logs share actionLogList and keep
 * one active source through actionLogJob and actionLogSource.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleItem
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OfflineSupportVM : ViewModel() {

    var moduleList = MediatorLiveData<List<ModuleItem>>()

    var actionLogList = MediatorLiveData<List<OfflineActionLog>>()

    /**
     * Coroutine that owns the current action-log source; cancelling it also stops the LiveData
     * built with its context and the collections launched inside it.
     */
    private var actionLogJob: Job? = null

    private var actionLogSource: LiveData<*>? = null

    /**
     * Runs before each new action-log query so updates from the previous module or record stop
     * reaching actionLogList; when nothing is registered, each step does nothing.
     */
    private fun resetActionLogSource() {
        actionLogJob?.cancel()
        actionLogSource?.let { actionLogList.removeSource(it) }
        actionLogSource = null
    }

    var moduleRecordCount = MediatorLiveData<Int>()

    var data: ModuleSyncItem = ModuleSyncItem()

    fun getModules() {
        viewModelScope.launch {
            // The inner collection runs in viewModelScope, so it lasts until the ViewModel is
            // cleared; each call adds another source without removing earlier ones.
            OfflineLogRepository().getModules().asLiveData(coroutineContext).also {
                moduleList.addSource(it) {
                    viewModelScope.launch {
                        it.collectLatest { data ->
                            moduleList.value = data
                        }
                    }
                }
            }
        }
    }

    fun getActionLogs(moduleName: String) {
        resetActionLogSource()
        actionLogJob = viewModelScope.launch {
            OfflineLogRepository().getActionLogs(moduleName).asLiveData(coroutineContext).also {
                actionLogSource = it
                actionLogList.addSource(it) {
                    // This plain launch is a child of actionLogJob, unlike getModules, so
                    // resetActionLogSource also ends this collection.
                    launch {
                        it.collectLatest { data ->
                            actionLogList.value = data
                        }
                    }
                }
            }
        }
    }

    fun getRecordLogs(moduleName: String, recordId: Long) {
        resetActionLogSource()
        actionLogJob = viewModelScope.launch {
            OfflineLogRepository().getRecordLogs(moduleName, recordId).asLiveData(coroutineContext).also {
                // This writes to the same actionLogList as getActionLogs, so the most recent
                // call replaces the previous source.
                actionLogSource = it
                actionLogList.addSource(it) {
                    launch {
                        it.collectLatest { data ->
                            actionLogList.value = data
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern as getModules: sources added by calls for different modules can all write to
     * moduleRecordCount.
     */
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
