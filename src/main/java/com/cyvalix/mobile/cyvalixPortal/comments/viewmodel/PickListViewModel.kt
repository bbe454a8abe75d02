/*
 * Serves suggestion lists for two kinds of trigger, slash and non-slash, and the people linked to
 * a record, all loaded through PickListDataSource. getResult filters the cached list for the
 * chosen trigger by prefix and calls getPickList only when nothing matches. getPickList replaces
 * that cache on success, and getResult then returns the whole cache unfiltered. getRecordPeople
 * returns nothing and instead pushes its result into a shared flow for collectors.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.comments.data.PickListDataSource
import com.cyvalix.mobile.cyvalixPortal.comments.model.PickListItem
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PickListViewModel : ViewModel() {

    /**
     * Non-slash cache, matched on label only and replaced wholesale by getPickList.
     */
    private var atList: ArrayList<PickListItem> = ArrayList()
    /**
     * Slash cache, matched on either the value text or the label.
     */
    private var slashList: ArrayList<PickListItem> = ArrayList()
    /**
     * With no replay, a list emitted while nothing collects is not seen by later collectors.
     */
    private var _recordPeopleList: MutableSharedFlow<List<PickListItem>> = MutableSharedFlow()
    val recordPeopleList: SharedFlow<List<PickListItem>> = _recordPeopleList.asSharedFlow()

    private var prevQuery = ""

    suspend fun getResult(query: String, moduleName: String, isSlash: Boolean, filterFields: List<MetaFields>): List<PickListItem>? {
        // Example: query "ab" with isSlash matches label "Abby" ignoring case, and query "1"
        // matches value 12 through toString().
        val pickLists = if (isSlash) slashList.filterTo(
            ArrayList()
        ) { it.value.toString().startsWith(query, ignoreCase = true) || it.label.startsWith(query, ignoreCase = true) } else atList.filterTo(
            ArrayList()
        ) { it.label.startsWith(query, ignoreCase = true) }

        if (!pickLists.isNullOrEmpty()) {
            return pickLists
        }

        // Nothing cached matches the query, so reload the list from the server
        if (pickLists.isNullOrEmpty() || prevQuery.length > query.length || query.isEmpty()) {
            // Runs the load on IO and awaits it, so the cache is refreshed before the return
            // below.
            viewModelScope.async(context = Dispatchers.IO) {
                getPickList(-1, query, moduleName, isSlash, filterFields)
            }.await()
        }
        prevQuery = query

        // Unfiltered list; if the load failed, this is the old cache, which had no match.
        return if (isSlash) slashList else atList


    }

    suspend fun getPickList(localWidgetId: Int, query: String, moduleName: String = "", isSlash: Boolean, filterFields: List<MetaFields>?) {
        val apiResponse = PickListDataSource.getPickList(query, moduleName = moduleName, filters = filterFields.orEmpty())
        // Any non-success response leaves the existing cache unchanged.
        if (apiResponse is ResponseWrapper.Success) {
            if (isSlash) {
                slashList = apiResponse.body as ArrayList<PickListItem>
            } else {
                atList = apiResponse.body as ArrayList<PickListItem>
            }
        }
    }

    suspend fun getRecordPeople(
        id: String,
        moduleName: String
    ) {
        val isRevive = AppUtil.isRevive()
        val apiResponse = PickListDataSource.getRecordPeople(id, moduleName, isRevive)
        // Responses that are neither Success nor Error emit nothing.
        when (apiResponse) {
            is ResponseWrapper.Success -> {
                // Emit the list of people on success
                _recordPeopleList.emit(apiResponse.body)
            }
            is ResponseWrapper.Error -> {
                // Emit an empty list on error
                _recordPeopleList.emit(ArrayList<PickListItem>())
            }
            else -> {
            }
        }
    }

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PickListViewModel() as T
        }
    }

}
