/*
 * Backs a module list screen. A view is chosen first, then records are loaded from the server, the
 * local database or the offline store. Every result is attached to the single moduleData
 * MediatorLiveData through callbacks from BaseListUtil. Call setViewType before getModuleList,
 * because every loader reads viewGroupWithView for its view and module name. Loaded records build
 * up in list page by page. Meta and user-selection lookups run on the IO dispatcher and return
 * whatever their callbacks last delivered.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.summary.V3Summary
import com.cyvalix.mobile.cyvalixCore.v3List.V3ModuleList
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BaseListViewModel : ViewModel() {

    /**
     * Holds records from every page loaded so far. addItems appends to it, and it is emptied on a
     * view change, a refresh, or a search or sort that starts at page 1.
     */
    val list = mutableListOf<BaseModule>()

    /**
     * Reset to false on each setViewType call, before the new view's data is requested.
     */
    internal var isSourceSet = false

    var viewGroupWithView = ViewWithViewGroup()

    /**
     * The search, database, list-fetch and offline loaders all add their results here as sources,
     * so observers get one stream whatever the data's origin.
     */
    var moduleData = MediatorLiveData<ResponseWrapper<List<BaseModule>, Error>>()

    var viewName = ""

    private var filter = ""

    /**
     * Appended to the caller's filters on every getModuleList call, so any prefilter sends loading
     * down the search path.
     */
    private var preFilters = listOf<MetaFields>()

    fun setPreFilters(filters: List<MetaFields>) {
        this.preFilters = filters
    }

    /**
     * Runs getViewsData on the IO dispatcher in its own scope and suspends the caller until the
     * LiveData is returned.
     */
    suspend fun getViews(module: String,fetchFromAPI: Boolean): LiveData<ResponseWrapper<List<ViewWithViewGroup>, Error?>> = CoroutineScope(Dispatchers.IO).async {
        BaseListUtil.getViewsData(module,fetchFromAPI,this@BaseListViewModel)
    }.await()

    fun getSummary(id: Long) {

        viewModelScope.launch {

            // The summary is fetched for the current view's module, so it depends on setViewType
            // having been called first.
            V3Summary().getSummary(viewGroupWithView.moduleName, id).collect(BaseListUtil.summaryCollector)

        }

    }

    /**
     * The view is assigned before setViewTypeBody runs because that method reads it back from this
     * ViewModel.
     */
    fun setViewType(viewGroupWithView: ViewWithViewGroup, pageNumber: Int, tabType: String = "") {
        this.viewGroupWithView = viewGroupWithView
        list.clear()
        isSourceSet = false
        viewModelScope.launch {
            BaseListUtil.setViewTypeBody(tabType, this@BaseListViewModel, pageNumber)
        }
    }

    fun refresh(tabType: String = "") {
        clearList()
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                BaseListUtil.refreshResult(tabType, this@BaseListViewModel)
            }
            // Only a result of 0 reloads page 1 from the API; any other value leaves the list
            // empty after clearList.
            if (result == 0) getModuleList(1, true, tabType = tabType)
        }
    }

    fun searchFilter(
        pageNumber: Int = 1,
        orderBy: String,
        orderType: String,
        filterFields: List<MetaFields>,
        tabType: String
    ) {

        // The offline view is served from local storage only, so no search request is made for it
        if(viewGroupWithView.viewName != OfflineUtil.getInstance().getOfflineViewName(viewGroupWithView.moduleName)) {

            viewModelScope.launch {

                // A module name of "visitorinvite", in any letter case, is queried as
                // "visitorlogging". setModuleDbSource and fetchAndSaveListData use the same
                // mapping.
                val data = V3ModuleList.getSearchList(
                    viewGroupWithView.viewName,
                    if (viewGroupWithView.moduleName.equals("visitorinvite", ignoreCase = true)) {
                        "visitorlogging"
                    } else {
                        viewGroupWithView.moduleName
                    },
                    pageNumber,
                    orderBy,
                    orderType,
                    filterFields.toMutableList(),
                    tabType
                ).asLiveData(viewModelScope.coroutineContext)

                moduleData.addSource(data, BaseListUtil.searchFilterCallback(this@BaseListViewModel))

            }

        }
    }

    /**
     * Routes a page load to one of three paths: the offline store, a server search, or a plain
     * list fetch.
     */
    fun getModuleList(
        pageNumber: Int = 1,
        fetchFromAPI: Boolean = false,
        orderBy: String = "",
        orderType: String = "",
        filterFields: List<MetaFields> = listOf(),
        tabType: String = ""
    ) {

        viewModelScope.launch {

            if(viewGroupWithView.viewName != OfflineUtil.getInstance().getOfflineViewName(viewGroupWithView.moduleName)) {

                val filters = filterFields.toMutableList()
                if (preFilters.isNotEmpty()) filters.addAll(preFilters)

                // The && binds tighter than the ||s. Example: fetchFromAPI false, no filters and
                // empty ordering go to fetchAndSaveListData, while one filter or an orderBy value
                // alone forces a search.
                if (fetchFromAPI && viewGroupWithView.groupName.isEmpty() || filters.isNotEmpty() || orderBy.isNotEmpty() || orderType.isNotEmpty()) {

                    // Only the first page clears the list, so later pages add to the records
                    // already loaded.
                    if (pageNumber == 1) clearList()

                    searchFilter(pageNumber, orderBy, orderType, filters, tabType)

                } else fetchAndSaveListData(
                    pageNumber, fetchFromAPI, orderBy, orderType, filters, tabType
                )
            }else{
                getOfflineList()
            }
        }
    }

    /**
     * A source is attached only when the database call returns Success. Otherwise moduleData gets
     * nothing from this call.
     */
    internal suspend fun setModuleDbSource() {
        val response = V3ModuleList.getDbData(
            viewGroupWithView.viewName,
            if (viewGroupWithView.moduleName.equals("visitorinvite", ignoreCase = true)) {
                "visitorlogging"
            } else {
                viewGroupWithView.moduleName
            }
        )

        if (response is ResponseWrapper.Success) {
            // Uses the calling coroutine's context, so the LiveData stays tied to the caller's
            // lifetime.
            val success = response.body.asLiveData(coroutineContext)

            moduleData.addSource(success, BaseListUtil.setModuleDbSourceCallback(this@BaseListViewModel))
        }
    }

    /**
     * Reached only when no filters or ordering are given. fetchFromAPI is passed through so
     * getList can decide between cached and remote data.
     */
    private fun fetchAndSaveListData(
        pageNumber: Int = 1,
        fetchFromAPI: Boolean = false,
        orderBy: String = "",
        orderType: String = "",
        filterFields: List<MetaFields> = listOf(),
        tabType: String = ""
    ) {

        viewModelScope.launch {

            val data = V3ModuleList.getList(
                viewGroupWithView.viewName,
                if (viewGroupWithView.moduleName.equals("visitorinvite", ignoreCase = true)) {
                    "visitorlogging"
                } else {
                    viewGroupWithView.moduleName
                },
                pageNumber,
                fetchFromAPI,
                orderBy,
                orderType,
                filterFields.toMutableList(),
                tabType
            ).asLiveData(viewModelScope.coroutineContext)

            moduleData.addSource(data, BaseListUtil.fetchAndSaveListCallback(this@BaseListViewModel))
        }
    }

    /**
     * Loads the whole offline list for the current module. The callback is given the query and
     * field name to filter the records and report the matching count through updateCount.
     */
    fun filterOfflineList(query: String = "",primaryFieldName :String, updateCount:(Int)->Unit) {

        viewModelScope.launch {

            val source = OfflineListRepository().getOfflineList(
                viewGroupWithView.moduleName
            ).asLiveData(viewModelScope.coroutineContext)

            moduleData.addSource(source, BaseListUtil.filterOfflineListCallback(this@BaseListViewModel,updateCount,query,primaryFieldName))
        }
    }

    private fun getOfflineList(){

        viewModelScope.launch {

            val source = OfflineListRepository().getOfflineList(
                viewGroupWithView.moduleName
            ).asLiveData(viewModelScope.coroutineContext)

            moduleData.addSource(source,BaseListUtil.offlineListCallback(this@BaseListViewModel))
        }

    }

    /**
     * Adds the record to baseModuleList only if the JSON has a non-empty primaryMeta field that
     * contains the query, ignoring case. For example, query "pump" matches a field value "Main
     * Pump 2". An empty query matches any record that has the field. The same list is returned
     * after being changed in place.
     */
    internal fun filterOfflineQuery(baseModuleList: MutableList<BaseModule> ,response: String, primaryMeta: String, query: String): MutableList<BaseModule> {

        val jsonObject = JsonParser.parseString(response)
        if (jsonObject.isNotEmptyOrNull(primaryMeta) && jsonObject.getString(primaryMeta)
                .contains(query, true)
        ) {
            (BaseModuleUtil.getModuleData(
                response,
                viewGroupWithView.moduleName
            ) as BaseModule).let {
                baseModuleList.add(it)
            }
        }

        return baseModuleList
    }


    /**
     * Returns a blank MetaModel if getPrimaryMetaBody never invokes its callback, and the last
     * delivered value if it invokes it more than once.
     */
    suspend fun getPrimaryMeta(module: String): MetaModel {
        var meta = MetaModel()
        withContext(Dispatchers.IO) {

            getPrimaryMetaBody(module) {
                meta = it
            }
        }
        return meta
    }

    fun addItems(body: List<BaseModule>) {
        list.addAll(body)
    }

    fun clearList() = list.clear()

    /**
     * key may be null and is passed unchanged to getMetaBody. Like getPrimaryMeta, this returns a
     * blank MetaModel when no callback arrives.
     */
    suspend fun getMeta(module: String, key: String?): MetaModel {
        var meta = MetaModel()
        withContext(Dispatchers.IO) {

            getMetaBody(module, key) {
                meta = it
            }
        }
        return meta
    }

    /**
     * Returns an empty list if the callback never fires.
     */
    suspend fun getMetaList(moduleName: String): List<MetaModel> {
        var metaList: List<MetaModel> = emptyList()
        withContext(Dispatchers.IO) {

            getMetaListBody(moduleName) { metaList = it }
        }
        return metaList
    }

    /**
     * Returns an empty ArrayList when getUserSelectionBody delivers nothing.
     */
    suspend fun getUserSelection(module: String): List<UserSelectedFields> {
        var selectedFields: List<UserSelectedFields> = ArrayList()
        withContext(Dispatchers.IO) {

            getUserSelectionBody(module) { selectedFields = it }
        }
        return selectedFields
    }

    /**
     * Nothing is returned to the caller. The result is expected to reach observers through
     * viewDetail, which getViewDetailBody receives via this ViewModel.
     */
    fun getViewDetail(moduleName: String, viewName: String) {
        viewModelScope.launch {

            getViewDetailBody(moduleName, viewName, this@BaseListViewModel)
        }
    }

    var viewDetail = MediatorLiveData<ViewDetail>()

}
