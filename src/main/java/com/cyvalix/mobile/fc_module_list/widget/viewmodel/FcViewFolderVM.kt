/*
 * Holds the view folders and views of one module, reading them from FcViewFolderDb and, when none
 * are stored, fetching them through V2ViewList, storing them and reading them back. initialize
 * must run first, because every query, insert and fetch is keyed on moduleName. getViewFolders
 * always finishes the same way: it emits the folder list, calls loadSelectedView and sets
 * viewFoldersState to Success. loadSelectedView then emits the stored selected view and, for
 * offline-capable modules, starts getOfflineRecordCount. Updates are published through shared
 * flows and MediatorLiveData, and database work runs on Dispatchers.IO.
 */
package com.cyvalix.mobile.fc_module_list.widget.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_list.db.FcViewFolderDb
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewFolder
import com.cyvalix.mobile.fc_module_list.db.entities.ViewFolders
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.Gson
import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class FcViewFolderVM(private val viewFolderDb: FcViewFolderDb, private val offlineSupportDataBase: OfflineSupportDataBase) : ViewModel() {
    /**
     * Set only by initialize; every DAO call and remote fetch below uses this value.
     */
    private var moduleName = ""
    private var moduleData: FcModuleListData? = null
    /**
     * No replay, so only collectors that are active when a view is emitted receive it.
     */
    private val _selectedView = MutableSharedFlow<FcView>()
    val selectedView: SharedFlow<FcView> = _selectedView.asSharedFlow()

    private val _viewFolders = MutableSharedFlow<List<ViewFolders>>()
    val viewFolders = _viewFolders.asSharedFlow()

    /**
     * replay = 1 lets a collector that subscribes late still receive the latest count.
     */
    private val _offlineCount = MutableSharedFlow<Int>(replay = 1)
    /**
     * Kept so that each getOfflineRecordCount call can cancel the collector started by the
     * previous call.
     */
    private var offlineCountJob: Job? = null
    val offlineCount = _offlineCount.asSharedFlow()

    /**
     * Each getViewFolders call that finds no stored folders adds another network source to this
     * mediator.
     */
    val viewFoldersState = MediatorLiveData<ResponseWrapper<List<ViewFolders>, Error>>()
    val selectedViewDetails = MediatorLiveData<FcView>()

    /**
     * With autoFetch false, the caller must call getViewFolders or refresh itself.
     */
    fun initialize(moduleListData: FcModuleListData, autoFetch: Boolean) {
        moduleName = moduleListData.params.moduleName
        moduleData = moduleListData
        if (autoFetch) getViewFolders()
    }

    private fun loadSelectedView() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // When the device is offline and the module supports offline use, the offline view
                // is marked selected first, so the getSelectedView query below returns it.
                if (!cyvalixUtil.isOnline() && moduleData?.isOfflineSupported == true) {
                    setOfflineViewAsSelected()
                }
                viewFolderDb.viewDao().getSelectedView(moduleName)?.apply {
                    // The emit is launched again in viewModelScope, so the flow is emitted outside
                    // the IO context.
                    viewModelScope.launch {
                        _selectedView.emit(this@apply)
                        if (moduleData?.isOfflineSupported == true) getOfflineRecordCount()
                    }
                }
            }
        }

    }

    private suspend fun setOfflineViewAsSelected() =
        viewFolderDb.viewDao().updateOfflineSelectedView(moduleName)

    private fun emitViewFolders(value: List<ViewFolders>) {
        viewModelScope.launch { _viewFolders.emit(value) }
    }

    /**
     * The database row is updated before the emit, so any later getSelectedView reads agree with
     * the emitted view.
     */
    fun updateSelectedView(fcView: FcView) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                viewFolderDb.viewDao().updateSelectedView(fcView.id, moduleName)
            }
            fcView.selected = true
            _selectedView.emit(fcView)
            // For a view that is not offline, a count collector that is already running keeps
            // running.
            if (fcView.isOffline) {
                getOfflineRecordCount()
            }
        }
    }

    fun getViewFolders() {
        viewModelScope.launch {
            var viewFoldersList: List<ViewFolders> = emptyList()
            withContext(Dispatchers.IO) {
                viewFoldersList = viewFolderDb.viewFolderDao().getViewFolders(moduleName)
            }
            // When stored folders exist, the network is not queried at all; refresh forces a
            // fetch.
            if (viewFoldersList.isNotEmpty()) {
                emitViewFolders(viewFoldersList)
                loadSelectedView()
                viewFoldersState.value = ResponseWrapper.Success(viewFoldersList)
                return@launch
            }
            // The offline folder is inserted before the fetch, so every later read of the stored
            // folders includes it.
            if (moduleData?.isOfflineSupported == true) {
                withContext(Dispatchers.IO) {
                    insertOfflineViewFolder(moduleName)
                }
            }
            // asLiveData uses the launching coroutine's context, so the source is tied to that
            // coroutine.
            viewFoldersState.addSource(
                V2ViewList.getViewFolders(moduleName).asLiveData(coroutineContext)
            ) {
                viewModelScope.launch {
                    var selectedView: FcView? = null
                    when (it) {
                        is ResponseWrapper.Success -> {
                            // The body is expected to contain result.views, an array of folder
                            // objects, each with its own views array.
                            val mainObject = JsonParser.parseString(it.body.string())
                            if (mainObject.isNotEmptyOrNull("result") && mainObject["result"].isNotEmptyOrNull("views")) {
                                val viewFolders = mainObject["result"]["views"]
                                withContext(Dispatchers.IO) {
                                    if (viewFolders.isJsonArray) {
                                        viewFolders.asJsonArray.forEach { folders ->
                                            val viewFolder =
                                                Gson().fromJson(folders, FcViewFolder::class.java)
                                            // Folders belonging to other modules in the response
                                            // are skipped.
                                            if (moduleName == viewFolder.moduleName) {
                                                if (folders.isNotEmptyOrNull("views") && folders["views"].isJsonArray) {
                                                    val views = folders["views"].asJsonArray
                                                    val list = arrayListOf<FcView>()
                                                    // A folder is stored only if it has at least one
                                                    // view, and its views are stored only when the
                                                    // folder insert returns non-null.
                                                    if (views.isJsonArray && !views.asJsonArray.isEmpty()) {
                                                        viewFolderDb.viewFolderDao()
                                                            .insert(viewFolder)?.apply {
                                                                views.asJsonArray.forEach { fcViews ->
                                                                    val view =
                                                                        Gson().fromJson(
                                                                            fcViews,
                                                                            FcView::class.java
                                                                        )
                                                                    // The first fetched view becomes the selected one
                                                                    if (selectedView == null) {
                                                                        // selectedView is shared across all folders: with
                                                                        // views A and B in the first folder and C in the
                                                                        // second, only A is marked selected.
                                                                        view.selected = true
                                                                        selectedView = view
                                                                    }
                                                                    list.add(view)
                                                                    viewFolderDb.viewDao()
                                                                        .insert(view)
                                                                }
                                                            }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The list is read back from the database, so it includes both
                                    // the fetched folders and the offline folder inserted earlier.
                                    viewFoldersList =
                                        viewFolderDb.viewFolderDao().getViewFolders(moduleName)
                                    // When no view was fetched, the offline view becomes the
                                    // selected one.
                                    if (selectedView == null && moduleData?.isOfflineSupported == true) {
                                        setOfflineViewAsSelected()
                                    }
                                }
                            } else if (moduleData?.isOfflineSupported == true) {
                                withContext(Dispatchers.IO) {
                                    viewFoldersList =
                                        viewFolderDb.viewFolderDao().getViewFolders(moduleName)
                                    setOfflineViewAsSelected()
                                }
                            }

                        }
                        is ResponseWrapper.Error -> {
                            // For an offline-capable module, a network error falls back to the
                            // stored folders. For any other module, the error is passed on as is
                            // and nothing is emitted.
                            if (moduleData?.isOfflineSupported == true) {
                                withContext(Dispatchers.IO) {
                                    viewFoldersList =
                                        viewFolderDb.viewFolderDao().getViewFolders(moduleName)
                                }
                            } else {
                                viewFoldersState.value = it
                                return@launch
                            }
                        }
                        else ->
                            return@launch
                    }
                    // This is the shared ending of the Success and fallback paths, matching the
                    // cached path above.
                    emitViewFolders(viewFoldersList)
                    loadSelectedView()
                    viewFoldersState.value = ResponseWrapper.Success(viewFoldersList)
                }
            }
        }
    }

    // Recreates the local folder and view that list the records available offline
    private suspend fun insertOfflineViewFolder(moduleName: String) {
        withContext(Dispatchers.IO) {
            // The existing offline folder is removed before a new one is inserted.
            viewFolderDb.viewFolderDao().deleteOfflineFolder(moduleName)
        }
        // The folder and its view share the same timestamp.
        val currentTime = System.currentTimeMillis()
        val folder = FcViewFolder(
            0,
            0,
            0,
            "Offline",
            0,
            currentTime,
            0L,
            moduleName,
            "offline_${moduleName}",
            -2,
            true
        )
        viewFolderDb.viewFolderDao().insert(folder)
        // For moduleName "workorder", the view's name becomes "offline_view_workorder" and its id
        // is OFFLINE_VIEW_ID.
        val view = FcView(
            0,
            null,
            0,
            null,
            null,
            "Available Offline Records",
            currentTime,
            OfflineSupportConstants.OFFLINE_VIEW_ID,
            "offline_view_${moduleName}",
            moduleName,
            0,
            false,
            true
        )
        viewFolderDb.viewDao().insert(view)
    }

    fun getOfflineRecordCount() {
        // Cancelling first ensures that only one collector emits into _offlineCount at a time.
        offlineCountJob?.cancel()
        offlineCountJob = viewModelScope.launch {
            // collectLatest keeps this collector running until viewModelScope is cancelled. Each
            // call replaces the previous collector.
            offlineSupportDataBase.summaryDao().getRecordsCountFlow(moduleName).collectLatest {
                _offlineCount.emit(it)
            }
        }
    }

    /**
     * getViewFolders is called only after the delete has finished, so its stored-folder read sees
     * the data after deletion.
     */
    fun refresh() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                viewFolderDb.viewFolderDao().deleteRecord(moduleName)
            }
            getViewFolders()
        }
    }

    /**
     * Supplies both databases to the ViewModel; requesting any class that is not assignable from
     * FcViewFolderVM throws IllegalArgumentException.
     */
    class Factory(
        private val dbInstance: FcViewFolderDb,
        private val offlineSupportDataBase: OfflineSupportDataBase,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(FcViewFolderVM::class.java)) {
                @Suppress("UNCHECKED_CAST")
                FcViewFolderVM(dbInstance, offlineSupportDataBase) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    /**
     * Declared after the methods, but it is initialized during construction, before any launched
     * coroutine reads it.
     */
    private val cyvalixUtil = CyvalixUtil.getInstance()

    fun fetchViewDetails(fcView: FcView) {
        // Calendar views with a start date field, and offline views, are published as they are,
        // with no fetch.
        if (fcView.calendarViewContext?.startDateField != null || fcView.isOffline) {
            selectedViewDetails.value = fcView
            return
        }
        viewModelScope.launch {
            // Each fetch adds a new source to selectedViewDetails, and every item that source
            // emits is handled below.
            selectedViewDetails.addSource(
                ViewFolderRepository.getViewDetails(
                    moduleName, fcView.name
                ).asLiveData(coroutineContext)
            ) {
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        // The selected flag is set before the insert, so the stored row is marked
                        // selected.
                        it.selected = true
                        viewFolderDb.viewDao().insert(it)
                    }
                    // The value is set in the outer launch after the IO block, so the LiveData is
                    // updated outside the IO context.
                    selectedViewDetails.value = it
                }

            }
        }
    }
}
