/*
 * Fetches a facility's photo list and publishes it through a shared flow. getPhotosList builds the
 * request URL, calls GET on the connected API and emits the body only on success; any other result
 * emits nothing. The flow keeps no replay, so a collector must already be subscribed when
 * getPhotosList runs or the list is lost.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.viewmodel

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.data.FacilityPhotoList
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.data.FacilityPhotoListRequest
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FacilityViewmodel : ViewModel() {

    private val fcNetworkManager = FcNetworkManager.getInstance()
    private val cyvalixUtil = CyvalixUtil.getInstance()

    /**
     * Made with default settings, so there is no replay or buffer: emit suspends until each
     * current collector takes the value, and a value emitted with no collectors is dropped.
     */
    private var _facilityPhotoList = MutableSharedFlow<FacilityPhotoList>()
    var facilityPhotoList: SharedFlow<FacilityPhotoList> = _facilityPhotoList.asSharedFlow()

    suspend fun getPhotosList(moduleName: String?, parentId: String?) {
        // Returns without requesting or emitting if the network manager or its connection is null.
        val api = fcNetworkManager?.connect(FacilityPhotoListRequest::class.java) ?: return
        val url = getPhotoListUrl(moduleName, parentId)
        when (val response = api.get(url)) {
            is ResultWrapper.Success -> {
                val result = response.body
                _facilityPhotoList.emit(result)
            }
            else -> {}
        }
    }

    private fun getPhotoListUrl(moduleName: String?, parentId: String?) : String {
        val builder = Uri.Builder()
        // Segments are encoded and joined in order: first the portal app type, then api, photos
        // and get, followed by the module and parentId query parameters. No scheme or host is set.
        builder.appendPath(cyvalixUtil.preference.portalAppType)
            .appendPath("api")
            .appendPath("photos")
            .appendPath("get")
            .appendQueryParameter("module", moduleName)
            .appendQueryParameter("parentId", parentId)
        return builder.build().toString()
    }

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a FacilityViewmodel whatever modelClass asks for; the cast to T is unchecked.
            return FacilityViewmodel() as T
        }
    }

}
