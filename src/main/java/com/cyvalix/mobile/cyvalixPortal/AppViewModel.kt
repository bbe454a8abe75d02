/*
 * Drives the app shell. It forwards stored application details into observable LiveData, publishes
 * session-inactive messages through a SharedFlow, and flattens the mobile layouts into tab groups
 * and tabs.
 */
package com.cyvalix.mobile.cyvalixPortal

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.ApplicationDetails
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.WebTabGroupItem
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppViewModel : ViewModel() {

    val applicationDetails = MediatorLiveData<ApplicationDetails>()

    /**
     * There is no replay or buffer here, so a message emitted while nobody is collecting is
     * dropped.
     */
    private val _isSessionInActive =
        MutableSharedFlow<ResponseWrapper<String, Error>>()

    val isSessionInActive: SharedFlow<ResponseWrapper<String, Error>> = _isSessionInActive.asSharedFlow()

    fun getSessionInActiveMsg() {
        viewModelScope.launch {
            _isSessionInActive.emit(DataSourceRemote.getSessionInActiveMsg())
        }
    }

    fun getApplicationDetails() {
        viewModelScope.launch {
            // MediatorLiveData only observes its sources while it has active observers, so the
            // repository flow is collected only then. Each call adds another source.
            val data = AppRepository.getAppDetails().asLiveData(this.coroutineContext)
            applicationDetails.addSource(data) { value ->
                applicationDetails.value = value
            }
        }
    }

    /**
     * Returns a map of each tab group to its tabs, plus all tabs flattened in iteration order. For
     * example, MOBILE groups A[1,2] and B[3] give {A:[1,2], B:[3]} and [1,2,3]. Layouts whose type
     * is not MOBILE are skipped.
     */
    fun buildModuleList(appDetails: ApplicationDetails): Pair<HashMap<WebTabGroupItem, List<WebTabItem>>, List<WebTabItem>> {
        val newAppDetails = HashMap<WebTabGroupItem, List<WebTabItem>>()
        val webTabGroupList = ArrayList<WebTabGroupItem>()
        val webTabsList = ArrayList<WebTabItem>()

        // A null result, application or layouts yields an empty map and an empty list.
        appDetails.result?.let {
            it.application?.let {
                it.layouts?.forEach { layoutsItem ->
                    if (layoutsItem.layoutTypeEnum == "MOBILE") {
                        layoutsItem.webTabGroupList.forEach { webTabGroupItem ->
                            newAppDetails[webTabGroupItem] = webTabGroupItem.webTabs
                            webTabsList.addAll(webTabGroupItem.webTabs)
                        }
                    }
                }
            }
        }

        return Pair(newAppDetails, webTabsList)
    }
}
