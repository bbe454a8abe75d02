/*
 * Shows one module's records as a paged list and tracks which rows are picked. getModuleList
 * builds the paging and filter data and asks the shared list view model for related, unrelated or
 * default records. attachObservers takes the answer for this moduleName, and updateList may load
 * the primary meta before setList parses the records through listType and sends them to the
 * adapter. Selection, status and click events go to stateViewModel. Setters that shape the adapter
 * or the request (list type, limits, related or unrelated parent) must run before the page-1
 * fetch, because that fetch rebuilds the adapter and reads them.
 */
package com.cyvalix.mobile.facilioframework.list.domain

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants.ApiType
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.facilioframework.R
import com.cyvalix.mobile.facilioframework.list.Constants.ListOrientation
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.domain.base.BaseListWidget
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.adapters.ListItemListener
import com.cyvalix.mobile.facilioframework.list.ui.base.BaseListView
import com.cyvalix.mobile.facilioframework.list.ui.base.ListViewContract
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioframework.list.viewmodel.BaseListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ObserveState
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch
import com.cyvalix.mobile.facilioframework.list.viewmodel.SelectedList
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

open class ListWidget(private val context: FragmentActivity) : BaseListWidget(context),
    ListViewContract,
    ListItemListener<BaseItem> {

    override var includeSearch: Boolean = false
    private var limitContent = false
    /**
     * Only setSelectionMode changes these three fields, and onClick reads the flags to choose
     * single or multi selection.
     */
    private var multiSelect: Boolean = false
    private var selectionMode: Int = 0
    private var singleSelect: Boolean = false

    protected var totalRecordCount = 0
    protected var moduleName = ""
    private var autoFetch = true
    /**
     * Built only by initAdapter, which runs again on every page-1 fetch; getCurrentList, onClick
     * or setList before the first such fetch throws UninitializedPropertyAccessException.
     */
    private lateinit var baseListAdapter: BaseListAdapter<BaseItem, BaseModuleListViewHolder<BaseItem>>
    /**
     * Serves both as the row limit handed to the adapter when limitContent is on and as the
     * shimmer row count in vertical orientation.
     */
    private var contentSize = 15
    override var orientation: ListOrientation = ListOrientation.VERTICAL

    /**
     * The view gets this widget as its contract, so it calls back into getModuleList,
     * isLimitContent and getShimmerSize.
     */
    override val view: BaseListView = BaseListView(this, context)

    private var isPrimaryMetaNeeded = true

    /**
     * Collects parsed items across pages, while selectedList holds only item ids, not positions.
     */
    private val currentList = mutableListOf<BaseItem>()
    private val selectedList = mutableListOf<Long>()

    /**
     * Set once in init from the activity's Hilt entry point; final, so subclasses share the same
     * state view model.
     */
    final override val stateViewModel: ModuleListViewModel

    /**
     * Open so a subclass can supply another list view model; both view models come from the same
     * activity-scoped entry point.
     */
    protected open val listViewModel: BaseListViewModel =
        EntryPointAccessors.fromActivity(context, ViewModelEntryPoint::class.java).listViewModel()

    private var metaModels: List<MetaModel> = emptyList()

    var bundle = Bundle()
    private var listType: DefaultList = DefaultList()
    private var queryParams: HashMap<String, String> = hashMapOf()
    private var preFilters: List<MetaFields> = emptyList()

    private var apiType = ApiType.DEFAULT
    private var parentModuleName = ""
    private var fieldName = ""
    /**
     * Stays -1 unless setRelatedList or setUnRelatedList runs, and the default request still
     * passes it on.
     */
    private var parentId: Long = -1
    private var perPage = 50
    private var page = 1

    private var errorMessage: String = CyvalixUtil.getInstance().appContext.getString(R.string.no_data_found)

    init {
        val entryPoint = EntryPointAccessors.fromActivity(context, ViewModelEntryPoint::class.java)
        stateViewModel = entryPoint.stateViewModel()
    }

    /**
     * Requests page 1 first (if autoFetch is on) and then attaches the observer; LiveData hands a
     * new observer its latest value, so the result is not lost.
     */
    fun initialize(moduleName: String) {
        this.moduleName = moduleName
        if (autoFetch) getModuleList(1, "")
        attachObservers()
    }

    protected open fun attachObservers() {
        // The list view model is shared by the activity, so results for other modules are skipped
        // by the moduleName check. A Success body is read as a Pair of a Number total count and a
        // list of records.
        listViewModel.listDataWithCount.observe(context, Observer {
            if (it.moduleName == moduleName) {
                if (it.response is ResponseWrapper.Success) {
                    totalRecordCount = ((it.response.body as Pair<*, *>).first as Number).toInt()

                    updateList(((it.response.body as Pair<*, *>).second as List<BaseModule>), it.pageNo)
                } else if (it.response is ResponseWrapper.Error) {
                    // On error the last known totalRecordCount is sent with a false status, and
                    // the progress indicator is stopped.
                    view.showError((it.response.error as Error).message)
                    stateViewModel.setStatus(ObserveState(moduleName, false, totalRecordCount, (it.response.error as Error).message))

                    view.stopProgress()
                }
            }
        })
    }

    /**
     * Does not fetch by itself; it relies on the view's refresh to reload with the new name.
     */
    fun updateModuleName(moduleName: String) {
        this.moduleName = moduleName
        performRefresh()
    }

    /**
     * selectionMode goes into the bundle first so the parser can see it. Each meta emission calls
     * setList, and a null meta is swapped for an empty MetaModel.
     */
    protected open fun updateList(list: List<BaseModule>, pageNo: Int) {
        context.lifecycleScope.launch {
            bundle.putInt("selectionMode", selectionMode)
            if (isPrimaryMetaNeeded)
                MetaUseCase.getPrimaryMetaModel(moduleName).collectLatest {
                    setList(it ?: MetaModel(), list, pageNo)
                }
            else setList(MetaModel(), list, pageNo)
        }
    }

    /**
     * Page 1 clears the items and the selection and sends out an empty selection; later pages
     * append. For example, 50 records on page 1 and 20 on page 2 leave 70 items in currentList.
     */
    private fun setList(metaModel: MetaModel, list: List<BaseModule>, pageNo: Int) {
        if (pageNo == 1) {
            currentList.clear()
            selectedList.clear()
            stateViewModel.setSelectedList(SelectedList(moduleName, selectedList.toList()))
        }

        currentList += (listType.parser<BaseItem>(list,
            metaModel,
            metaModels,
            bundle) as List<BaseItem>)

        // A copy is submitted, so later appends to currentList do not change the list the adapter
        // holds.
        baseListAdapter.submitList(currentList.toList())

        if (currentList.isEmpty()) view.showError(errorMessage)
        else view.hideError()

        // A success status carries the count from the latest response, not the size of
        // currentList.
        val state = ObserveState(moduleName, true, totalRecordCount, "")

        stateViewModel.setStatus(state)

        view.stopProgress()
    }

    /**
     * Turning the limit off puts contentSize back to 15; the adapter only sees either value after
     * initAdapter runs again.
     */
    fun setLimitContent(limitContent: Boolean) {
        this.limitContent = limitContent

        if (!limitContent) contentSize = 15
    }

    fun setContentSize(contentSize: Int) {
        this.contentSize = contentSize
    }

    fun setSelectionMode(selectionMode: Int) {
        // Only 1 (single) and 2 (multi) enable selection; any other value turns both flags off.
        // Every value is stored and passed to the parser.
        when (selectionMode) {
            1 -> {
                singleSelect = true
                multiSelect = false
                view.hideErrorImage()
            }
            2 -> {
                multiSelect = true
                singleSelect = false
                view.hideErrorImage()
            }
            else -> {
                singleSelect = false
                multiSelect = false
            }
        }
        this.selectionMode = selectionMode
    }

    fun setAutoFetch(autoFetch: Boolean) {
        this.autoFetch = autoFetch
    }

    fun setMetaModels(metaModels: List<MetaModel>) {
        this.metaModels = metaModels
    }

    fun setBundleData(bundle: Bundle) {
        this.bundle = bundle
    }

    fun setListType(type: DefaultList) {
        this.listType = type
    }

    fun setQueryParams(hashMap: HashMap<String, String>) {
        this.queryParams = hashMap
    }

    fun setPreFilters(filter: List<MetaFields>) {
        this.preFilters = filter
    }

    /**
     * Only stores the values; the next getModuleList sends a related-list request with them.
     */
    fun setRelatedList(parentModuleName: String, parentId: Long, fieldName: String, page: Int = 1, perPage: Int = 50) {
        this.apiType = ApiType.RELATED_LIST
        this.parentId = parentId
        this.parentModuleName = parentModuleName
        this.fieldName = fieldName
        this.perPage = perPage
        this.page = page
    }

    /**
     * Unlike setRelatedList, no field name is kept, and any earlier fieldName stays as it was.
     */
    fun setUnRelatedList(parentModuleName: String, parentId: Long, page: Int = 1, perPage: Int = 50) {
        this.apiType = ApiType.UNRELATED_LIST
        this.parentId = parentId
        this.parentModuleName = parentModuleName
        this.perPage = perPage
        this.page = page
    }

    fun setErrorMsg(msg: String) {
        errorMessage = msg
    }

    fun showShimmer(show: Boolean) {
        if (show) view.startShimmer()
        else view.stopShimmer()
    }

    fun performRefresh() {
        view.refresh()
    }

    fun invokeModuleListApi() {
        getModuleList(1, "")
    }

    fun showErrorLayout(show: Boolean) {
        if (show) view.showError(errorMessage)
        else view.hideError()
    }

    fun disablePrimaryMeta() {
        this.isPrimaryMetaNeeded = false
    }

    fun enablePrimaryMeta() {
        this.isPrimaryMetaNeeded = true
    }

    /**
     * In single mode, clicking the picked item clears the pick, and any other item replaces it:
     * with [5], clicking 7 gives [7] and clicking 7 again gives []. Multi mode toggles the id.
     * Only single mode redraws every row, so the old pick loses its mark. The click event is sent
     * whatever the mode.
     */
    override fun onClick(item: BaseItem, position: Int) {
        if (singleSelect) {
            if (selectedList.contains(item.id)) selectedList.clear()
            else {
                selectedList.clear()
                selectedList.add(item.id)
            }
            stateViewModel.setSelectedList(SelectedList(moduleName, selectedList.toList()))
            baseListAdapter.notifyDataSetChanged()
        } else if (multiSelect) {
            if (selectedList.contains(item.id)) selectedList.remove(item.id)
            else selectedList.add(item.id)
            stateViewModel.setSelectedList(SelectedList(moduleName, selectedList.toList()))
        }
        stateViewModel.performClick(OnTouch(moduleName, Navigator(moduleName, item.id), item, position))
    }

    override fun onLongPress(item: BaseItem, position: Int) {
        stateViewModel.performLongPress(OnTouch(moduleName, Navigator(moduleName, item.id), item, position))
    }

    protected fun setAdapter() {
        initAdapter()
        view.initialize(baseListAdapter)
    }

    /**
     * Page 1 builds a new adapter and hands it to the view before the request, so the old rows go
     * away. The page number is kept for the request data.
     */
    override fun getModuleList(pageNo: Int, query: String) {
        page = pageNo
        if (pageNo == 1)
            setAdapter()

        val data = V3SupportData(
            "",
            page = page,
            perPage = perPage,
            filterFields = preFilters,
            queryParams = queryParams
        )

        when (apiType) {
            ApiType.RELATED_LIST -> {
                val list = V3RelatedList(parentModuleName, parentId, moduleName, fieldName = fieldName)
                listViewModel.getList(list, data, query)
            }

            ApiType.UNRELATED_LIST -> {
                // This request gets neither parentId nor fieldName.
                val list = V3UnrelatedList(parentModuleName, moduleName)
                listViewModel.getList(list, data, query)
            }

            else -> {
                // The default request is sent with -1 and the stored parentId, which is -1 unless
                // a related or unrelated setter ran.
                val summary = DefaultListAndSummary(moduleName, -1, parentId)
                listViewModel.getList(summary, data, query)
            }
        }
    }

    override fun isLimitContent(): Boolean = limitContent

    /**
     * Vertical lists show contentSize placeholder rows and other orientations show a single one.
     */
    override fun getShimmerSize(): Int {
        return when (orientation) {
            ListOrientation.VERTICAL -> contentSize
            else -> 1
        }
    }

    /**
     * When limitContent is false the adapter is told to show all rows; contentSize is passed
     * either way.
     */
    fun initAdapter() {
        baseListAdapter = BaseListAdapter(listType, this)
        baseListAdapter.showAllRows(!limitContent, contentSize)
    }

    /**
     * Reads the adapter's list, which is the copy from the last submitList, not currentList
     * itself.
     */
    override fun getCurrentList(): List<BaseItem> {
        return baseListAdapter.currentList
    }

    /**
     * Hilt entry point for the activity component; both view models are fetched from the widget's
     * activity, so widgets in the same activity share them.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface ViewModelEntryPoint {
        fun stateViewModel(): ModuleListViewModel

        fun listViewModel(): BaseListViewModel
    }

}
