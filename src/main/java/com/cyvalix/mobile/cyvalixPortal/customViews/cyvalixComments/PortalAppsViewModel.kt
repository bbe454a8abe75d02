/*
 * Loads the portal app list and keeps the user's current selection of CommentSharing entries.
 * getPortalAppList works on the IO dispatcher and emits its result to appListData as a pair of the
 * caller's widget id and the list. appListData has no replay, so a collector must already be
 * subscribed or the emission is lost.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PortalAppsViewModel: ViewModel() {
    private var _appListData = MutableSharedFlow<Pair<Int, ArrayList<PortalApps>>>()
    val appListData: SharedFlow<Pair<Int, ArrayList<PortalApps>>> = _appListData.asSharedFlow()
    var selectedAppList = arrayListOf<CommentSharing>()
    /**
     * The default of -1 is passed back unchanged in the emitted pair, so collectors can tell which
     * widget asked.
     */
    fun getPortalAppList(localWidgetId: Int = -1) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Locally stored portal apps are used before asking the server
                val dbPortalApps = CyvalixUtil.getInstance().coreDb.portalAppsDao().getAllPortalApps()
                if (dbPortalApps.size > 0) {
                    _appListData.emit(Pair(localWidgetId , dbPortalApps as ArrayList<PortalApps>))
                    return@withContext
                } else if (CyvalixUtil.getInstance().preference.portalsAvailable) {
                    // A failed server response emits nothing, so collectors get no update.
                    return@withContext (when (val apiPortalApps = PortalAppsDataSource.getPortalApps()) {
                        is ResponseWrapper.Success -> {
                            _appListData.emit(Pair(localWidgetId , apiPortalApps.body as ArrayList<PortalApps>))
                        }
                        else -> {
                        }
                    })
                } else {
                    // Empty local storage with portals unavailable emits an empty list.
                    _appListData.emit(Pair(localWidgetId , arrayListOf()))
                }
            }
        }
    }

    /**
     * Adding never checks for duplicates, and remove drops only the first equal entry.
     */
    fun setAppList(commentSharing: CommentSharing, isRemove: Boolean) {
        if (isRemove) {
            selectedAppList.remove(commentSharing)
        } else {
            selectedAppList.add(commentSharing)
        }
    }

    fun clearList() {
        selectedAppList.clear()
    }

    /**
     * Entries are copied into the existing list, so later changes to the argument do not affect
     * it.
     */
    fun setSelectedList(selectedList: ArrayList<CommentSharing>) {
        selectedAppList.clear()
        selectedAppList.addAll(selectedList)
    }

    class BaseVMFactory() :
        ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored, and a PortalAppsViewModel is always returned.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PortalAppsViewModel() as T
        }
    }
}
