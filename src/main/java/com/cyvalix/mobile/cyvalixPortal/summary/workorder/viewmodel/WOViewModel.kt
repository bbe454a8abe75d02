/*
 * Holds the state for a work-order screen. It loads five inventory lists into MediatorLiveData,
 * task sections and cached tasks into SharedFlows, site details, and work-order feature settings
 * parsed from an API response. Construction needs a non-null navigator with a non-null moduleName,
 * because the woId and moduleName initializers dereference both with !!. The init block then
 * starts all five inventory loads. The SharedFlows have no replay, so a collector must already be
 * subscribed to receive an emission.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixCore.sites.SiteDataSource
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.WoSettingsData
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.WORelatedList
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

import okhttp3.ResponseBody

class WOViewModel(val navigator: Navigator?) : ViewModel() {

    /**
     * StateFlow keeps the latest ListenerStatus and hands it to each new collector, unlike the
     * SharedFlows below.
     */
    private val _listenerStatus = MutableStateFlow(ListenerStatus())
    val listenerStatus: StateFlow<ListenerStatus> = _listenerStatus.asStateFlow()

    /**
     * With default settings (no replay, no buffer), emit suspends until current collectors take
     * the value, and a value emitted with no collectors is not kept.
     */
    private val _taskList = MutableSharedFlow<List<Tasks>>()
    val taskList: SharedFlow<List<Tasks>> = _taskList.asSharedFlow()

    private val _taskSettingStatus = MutableSharedFlow<Boolean>()
    val taskSettingStatus: SharedFlow<Boolean> = _taskSettingStatus.asSharedFlow()

    /**
     * Starts as defaults until getTaskSettings or storeWoSettings replaces it.
     */
    private var _woSettingsData = WoSettingsData()
    val woSettingsData: WoSettingsData
        get() = _woSettingsData

    /**
     * The first element echoes the reqCode passed to getTaskSectionList, so a collector can tell
     * which request a result answers.
     */
    private val _taskSectionList =
        MutableSharedFlow<Pair<Int, ResponseWrapper<List<TaskSection>, Error>>>()
    val taskSectionList: SharedFlow<Pair<Int, ResponseWrapper<List<TaskSection>, Error>>> =
        _taskSectionList.asSharedFlow()

    val moduleDataBase: ModuleDataBase =
        ModuleDataBase.getInstance(CyvalixUtil.getInstance().getAppContext())
    private var _isRecordLocked: Boolean = false
    val isRecordLocked get() = _isRecordLocked
    var flaggedAlarmId: Long = -1

    /**
     * init copies the constructor navigator here when it is non-null. The loaders below still read
     * the constructor navigator, not this value.
     */
    private var _data: Navigator? = null
    val data get() = _data

    fun setNavigator(data: Navigator) {
        _data = data
    }

    fun setWOListenerStatus(listener: ListenerStatus) {
        _listenerStatus.value = listener
    }

    /**
     * Each call adds one more source to every inventory MediatorLiveData, and sources attached
     * earlier stay attached.
     */
    fun inventoryRefresh() {
        getCostData()
        getItemsData()
        getServiceData()
        getLabourData()
        getToolsData()
    }

    @SuppressLint("NullSafeMutableLiveData")
    var costData: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> = MediatorLiveData()

    @SuppressLint("NullSafeMutableLiveData")
    fun getTaskSectionList(reqCode: Int) {
        viewModelScope.launch {
            // Uses the moduleName property and the navigator id, then emits the result tagged with
            // reqCode.
            val data: ResponseWrapper<List<TaskSection>, Error> =
                DataSourceRemote.getTaskNewList(
                    moduleName,
                    navigator!!.id, moduleDataBase
                )

            _taskSectionList.emit(Pair(reqCode, data))
        }
    }

    fun getTaskList() {
        viewModelScope.launch {
            // Every change to the stored "task" rows rebuilds the whole list. collectLatest
            // cancels unfinished parsing when a newer emission arrives, and a second call starts a
            // second collector.
            moduleDataBase.moduleResponseDao().getListAsFlow("task").collectLatest {
                val taskList = mutableListOf<Tasks>()
                it.forEach { moduleResponse ->
                    val task: Tasks = Gson().fromJson(moduleResponse?.response, object : TypeToken<Tasks>() {}.type)
                    taskList.add(task)
                }
                _taskList.emit(taskList)
            }
        }
    }

    fun getCostData() {
        viewModelScope.launch {
            // The key "workorderCostsList" selects the list. This throws if the navigator or its
            // moduleName is null.
            val flow = WORelatedList.getWOInventoryData(
                navigator?.moduleName!!, navigator!!.id,
                "workorderCostsList"
            )
            // MediatorLiveData only observes its sources while it has an active observer, so the
            // flow is collected only while costData is observed.
            val liveData = flow.asLiveData(coroutineContext)
            costData.addSource(liveData) {
                costData.value = it
            }
        }
    }

    var itemsData: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> = MediatorLiveData()

    fun getItemsData() {
        viewModelScope.launch {
            // Same pattern as getCostData, using the "workorderItemsList" key.
            val flow = WORelatedList.getWOInventoryData(
                navigator?.moduleName!!, navigator!!.id,
                "workorderItemsList"
            )
            val liveData = flow.asLiveData(coroutineContext)
            itemsData.addSource(liveData) {
                itemsData.value = it
            }
        }
    }

    var serviceData: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> = MediatorLiveData()

    fun getServiceData() {
        viewModelScope.launch {
            // Same pattern as getCostData, using the "workorderServiceList" key.
            val flow = WORelatedList.getWOInventoryData(
                navigator?.moduleName!!, navigator!!.id,
                "workorderServiceList"
            )
            val liveData = flow.asLiveData(coroutineContext)
            serviceData.addSource(liveData) {
                serviceData.value = it
            }
        }
    }

    var laborData: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> = MediatorLiveData()

    fun getLabourData() {
        viewModelScope.launch {
            // Same pattern as getCostData, using the "workorderLabourList" key.
            val flow = WORelatedList.getWOInventoryData(
                navigator?.moduleName!!, navigator!!.id,
                "workorderLabourList"
            )
            val liveData = flow.asLiveData(coroutineContext)
            laborData.addSource(liveData) { laborData.value = it }
        }
    }

    var toolsData: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> = MediatorLiveData()

    fun getToolsData() {
        viewModelScope.launch {
            // Same pattern as getCostData, using the "workorderToolsList" key.
            val flow = WORelatedList.getWOInventoryData(
                navigator?.moduleName!!, navigator!!.id,
                "workorderToolsList"
            )
            val liveData = flow.asLiveData(coroutineContext)
            toolsData.addSource(liveData) { toolsData.value = it }
        }
    }

    var taskSettingsData: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> =
        MediatorLiveData()

    var site: MediatorLiveData<ResponseWrapper<Site, Error>> = MediatorLiveData()
    /**
     * Read once at construction. Property initializers run in textual order, so a null navigator
     * throws here, before init runs.
     */
    var woId: Long = navigator!!.id

    var siteId: Long = -1
        set(value) {
            field = value
        }

    fun getSite(siteId: Long) {
        viewModelScope.launch {
            // Each call attaches another source to site for the given siteId, and values from all
            // attached sources land in site.
            val flow: Flow<ResponseWrapper<Site, Error>> =
                SiteDataSource.getSite(siteId)
            val liveData = flow.asLiveData(coroutineContext)
            site.addSource(liveData) { site.value = it }
        }
    }

    fun getTaskSettings(recordId: Long){
        viewModelScope.launch {
            // The response body is read as a string once, and is expected to be a JSON object with
            // a "data" member.
            val response = API.newApiSource().get(UrlBuilder.getWoFeaturesUrl(recordId))
            when(response){
                is ResponseWrapper.Success -> {
                    val data = JsonParser.parseString(response.body.string())["data"]
                    // If "workOrderSettings" is missing or empty, nothing is stored and no status
                    // is emitted, so woSettingsData keeps its previous value.
                    if (data.isNotEmptyOrNull("workOrderSettings")) {
                        val permission = data["workOrderSettings"]
                        // Defaults are used unless all four permission blocks are present
                        val woSettings =
                            if (permission.isNotEmptyOrNull("executeTask")
                                && permission.isNotEmptyOrNull("manageTask")
                                && permission.isNotEmptyOrNull("inventoryPlaning")
                                && permission.isNotEmptyOrNull("inventoryActuals")
                            ) {
                                val plannedTaskSettings =
                                    permission["executeTask"]
                                val manageTask =
                                    permission["manageTask"]
                                val plannedInventory =
                                    permission["inventoryPlaning"]
                                val actualInventory =
                                    permission["inventoryActuals"]
                                // Argument order is manage, execute, planned inventory, actual
                                // inventory, each as an allowed flag followed by its reason
                                // string.
                                WoSettingsData(
                                    manageTask.getBoolean("allowed"),
                                    manageTask.getString("reason"),
                                    plannedTaskSettings.getBoolean("allowed"),
                                    plannedTaskSettings.getString("reason"),
                                    plannedInventory.getBoolean("allowed"),
                                    plannedInventory.getString("reason"),
                                    actualInventory.getBoolean("allowed"),
                                    actualInventory.getString("reason")
                                )
                            } else {
                                WoSettingsData()
                            }
                        storeWoSettings(woSettings)
                    }
                }
                is ResponseWrapper.Error -> {
                    // On an error response the defaults are stored, and observers are still
                    // signalled.
                    storeWoSettings(WoSettingsData())
                }
                is ResponseWrapper.Loading -> {}
            }
        }
    }

    /**
     * The field is set before the emission is launched, so a collector reading woSettingsData when
     * it receives true sees the new settings. Because this is a SharedFlow, each repeated true is
     * delivered rather than merged.
     */
    fun storeWoSettings(woSettingsData: WoSettingsData) {
        _woSettingsData = woSettingsData
        viewModelScope.launch {
            _taskSettingStatus.emit(true)
        }
    }

    /**
     * Only getTaskSectionList reads this property. The inventory loaders take moduleName from the
     * navigator directly, so changing it here affects task sections only.
     */
    var moduleName: String = navigator!!.moduleName!!
        set(value) {
            field = value
        }

    /**
     * Runs after every property initializer above, so the MediatorLiveData fields already exist
     * when the loads attach sources.
     */
    init {
        getCostData()
        getItemsData()
        getServiceData()
        getLabourData()
        getToolsData()
        navigator?.let {
            setNavigator(it)
        }
    }

    /**
     * Ignores modelClass and always builds a WOViewModel, casting it to the requested type without
     * a check.
     */
    class WOInventoryVMFactory(
        private val navigator: Navigator?
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WOViewModel(navigator) as T
        }

    }

    fun setRecordLockedState(isRecordLocked: Boolean) {
        _isRecordLocked = isRecordLocked
    }
}
