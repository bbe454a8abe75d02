/*
 * Binds a generic, paged module list to an activity's lifecycle and forwards load state, total
 * record counts, clicks and long presses to an optional listener. When an item is clicked, it
 * starts collecting that record's stored summary before opening the item's intent, so the row is
 * re-parsed and replaced whenever that summary changes. The summary comes from the online module
 * database, or from the offline database when params.offlineView is set. When system buttons are
 * enabled, an action remembers the item by record id and sends a patch transition; a success
 * re-fetches the summary and rebuilds the row with fresh buttons, and an error restores the
 * remembered item. Collector jobs are kept in fields so that onActivityResult, fetchList and
 * clearData can cancel them.
 */
package com.cyvalix.mobile.fc_module_list.widget.domain

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.domain.FcBaseListWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.OnlineSystemButtonVM
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemBtnSupportData
import com.cyvalix.mobile.fc_module_android.systemButton.viewmodel.SystemButtonVM
import com.cyvalix.mobile.fc_module_android.util.ModuleConstants
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener
import com.cyvalix.mobile.fc_module_list.model.RelatedList
import com.cyvalix.mobile.fc_module_list.model.UnRelatedList
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.FcModuleListVM
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.ModuleListAction
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

/**
 * Default parameter values are evaluated left to right, so the default modifier can read listType
 * and moduleData because they are declared before it.
 */
class FcModuleListWidget<T : FcBaseListItem>(
    private val context: FragmentActivity,
    private var intent: Intent,
    private var moduleData: FcModuleListData,
    private var listType: FcModuleListType<T>,
    modifier: FcList<T> = FcList(listType = listType, listWidgetId = moduleData.id, moduleName = moduleData.params.moduleName),
    private var loadStateListener: LoadStateListener<T>? = null,
    private val observer : BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null
) : FcBaseListWidget<T, FcModuleListVM<T>>(context, intent, modifier, observer), SystemActionListener<T> {

    /**
     * Collects the online summary of the last clicked item; started in onClick and cancelled by
     * onActivityResult and clearData.
     */
    private var summaryObserverJob: Job? = null
    private var offlineListObserverJob: Job? = null
    private var offlineSummaryObserverJob: Job? = null
    /**
     * Assigned in init before any collector is launched, because every collector reads it.
     */
    private lateinit var viewModel: FcModuleListVM<T>
    override fun getViewModel() = viewModel
    private var totalCountObserver: Job? = null
    private val moduleDataBase = ModuleDataBase.getInstance(context)
    private val offlineSupportDataBase = OfflineSupportDataBase.getInstance(context)

    /**
     * Taken from the widget's viewModelStore, so repeated lookups in the same store return this
     * one instance. It is declared above init, so it is set before setupSystemButton runs.
     */
    private val systemButtonVM : SystemButtonVM = ViewModelProvider(viewModelStore, OnlineSystemButtonVM.Factory()).get(OnlineSystemButtonVM::class.java)
    /**
     * Keeps insertion order; keyed by record id, so a second action on the same record replaces
     * the stored item.
     */
    private val systemActionMap = LinkedHashMap<Long, T>()

    companion object {
        // Action key sent to actionHandler after a system action has refreshed an item.
        const val ARG_ITEM_UPDATED = "ARG_ITEM_UPDATED"
    }

    init {
        if (moduleData.isSystemButtonNeeded) {
            setupSystemButton()
        }

        // The factory is called directly rather than through a ViewModelProvider, so this view
        // model is not kept in viewModelStore. The cast is unchecked because the class literal
        // carries no type argument for T.
        viewModel = FcModuleListVM.Factory(
            moduleData = moduleData,
            modifier = modifier,
            listType = listType,
            offlineSupportDataBase = offlineSupportDataBase
        ).create(FcModuleListVM::class.java) as FcModuleListVM<T>

        // Must come after the viewModel assignment, since the launched collectors dereference the
        // lateinit field.
        attachObservers()

        // The job is kept so that clearData can stop the total-count collection.
        totalCountObserver = context.lifecycleScope.launch {
            setTotalCountObserver()
        }
    }

    /**
     * ViewModelProvider returns an instance already held in the store, so a new factory is only
     * used the first time.
     */
    private fun getFcSummaryVM(): FcSummaryVM {
        val viewModelFactory = FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
        return ViewModelProvider(viewModelStore, viewModelFactory).get(FcSummaryVM::class.java)

    }

    private suspend fun setTotalCountObserver() {
        // Suspends until the activity is destroyed; collection restarts each time the activity
        // reaches STARTED and is cancelled when it falls below that state.
        context.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.totalRecordCount.collectLatest {
                loadStateListener?.updateTotalRecordCount(it)
            }
        }
    }


    private fun attachObservers() {
        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedList.collectLatest {
                }
            }
        }
        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadState.collectLatest {
                    loadStateListener?.onLoadStateChange(it)
                }
            }
        }

    }

    /**
     * The base initialization runs first; the list is fetched only when autoFetch is true.
     */
    override fun initialize(autoFetch: Boolean) {
        super.initialize(autoFetch)
        if (autoFetch)
            fetchList()
    }

    /**
     * Any emission of the module's offline records, including the first one, reloads the paged
     * adapter.
     */
    private suspend fun attachOfflineObserver() {
        context.repeatOnLifecycle(Lifecycle.State.STARTED) {
            offlineSupportDataBase.summaryDao()
                .getRecordsResponseAsFlow(moduleData.moduleName)
                .collectLatest { adapter.refresh() }
        }

    }

    /**
     * The previous offline observer is cancelled on both branches, so at most one offline list
     * collector started here runs at a time.
     */
    private fun fetchList() {
        viewModel.moduleListAction.invoke(ModuleListAction.InitialFetch(true))
        if (moduleData.params.offlineView) {
            offlineListObserverJob?.cancel()
            offlineListObserverJob = context.lifecycleScope.launch {
                attachOfflineObserver()
            }
        } else {
            offlineListObserverJob?.cancel()
        }
    }

    /**
     * Only changes the stored params; unlike the query, filter and order updates, nothing is
     * dispatched to the view model.
     */
    fun updateViewName(viewName: String) {
        moduleData.params.viewName = viewName
    }


    /**
     * Replaces only this widget's reference; the view model keeps whatever object it received when
     * it was built.
     */
    fun updateModuleListData(data: FcModuleListData) {
        this.moduleData = data
    }

    /**
     * initialize(true) dispatches a new initial fetch and resets the offline observer before the
     * base refresh runs.
     */
    override fun refresh() {
        initialize(true)
        super.refresh()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(context)
        // A View can have only one parent, so the base list view is detached from any earlier
        // container before AndroidView adopts it. The returned ComposeView itself is empty.
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.apply {
                this.removeView(view)
            }
            view
        })
        return composeView
    }



    /**
     * Called when an activity opened from onClick returns. The summary collectors stop here, and
     * in offline mode the list observer that onClick cancelled is started again.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        summaryObserverJob?.cancel()
        offlineSummaryObserverJob?.cancel()
        if (moduleData.params.offlineView) {
            offlineListObserverJob = context.lifecycleScope.launch {
                attachOfflineObserver()
            }
        }
    }

    /**
     * run receives the result of adapter.updateItem and then closes the progress dialog that a
     * system action may have opened.
     */
    fun updateItem(value: T) = adapter.updateItem(value).run {
        progressDialog.cancel()
    }

    /**
     * The base handler and the listener run even when disableOnClick is set. The summary collector
     * is launched before the activity starts, so edits made there reach the row. The request code
     * is item.id.toInt(), which keeps only the low 32 bits: an id of 4294967297 gives 1.
     */
    override fun onClick(item: T, position: Int) {
        super.onClick(item, position)
        loadStateListener?.onClick(item)
        if (!moduleData.disableOnClick) {
            if (moduleData.params.offlineView) {
                val clickIntent = listType.getClickIntentOnOffline(context, item, position)
                if (clickIntent != null) {
                    // Stops the offline list from reloading while the detail screen is open;
                    // onActivityResult starts it again.
                    offlineListObserverJob?.cancel()
                    offlineSummaryObserverJob = context.lifecycleScope.launch {
                        setOfflineSummaryObserver(item.id)
                    }
                    observer.startActivity(clickIntent, item.id.toInt(), this)
                }
            } else {
                val clickIntent = listType.getOnClickIntent(context, item, position)
                if (clickIntent != null) {
                    summaryObserverJob = context.lifecycleScope.launch {
                        setSummaryObserver(item.id)
                    }
                    observer.startActivity(clickIntent, item.id.toInt(), this)
                }
            }
        }
    }

    /**
     * A null emission, meaning no stored summary, is ignored. The row is re-parsed with an empty
     * system button list.
     */
    private suspend fun setSummaryObserver(selectedSummaryItemId: Long) {
        moduleDataBase.moduleResponseDao().getSummaryAsFlow(moduleData.moduleName, selectedSummaryItemId).collectLatest {
            if (it != null) {
                updateItem(listType.parseItem(response = it.response, bundle = moduleData.bundle, metaModels = moduleData.metaModels, systemButtons = emptyList()))
            }
        }
    }

    /**
     * Same as setSummaryObserver, but reads the offline database's summary table.
     */
    private suspend fun setOfflineSummaryObserver(selectedSummaryItemId: Long) {
        offlineSupportDataBase.summaryDao()
            .getSummaryAsFlow(moduleData.moduleName, selectedSummaryItemId)
            .collectLatest {
                if (it != null) {
                    updateItem(listType.parseItem(response = it.response, bundle = moduleData.bundle, metaModels = moduleData.metaModels, systemButtons = emptyList()))
                }
            }
    }

    override fun onLongPress(item: T, position: Int) {
        super.onLongPress(item, position)
        loadStateListener?.onLongPress(item)
    }

    fun updateLoadStateListener(loadStateListener: LoadStateListener<T>?) {
        this.loadStateListener = loadStateListener
    }

    fun updateMetaModels(metaModels: List<MetaModel>) {
        this.moduleData.metaModels = metaModels
    }

    fun updateBundle(bundle: Bundle) {
        this.moduleData.bundle = bundle
    }

    /**
     * The value is stored in params and also dispatched to the view model, which receives the same
     * map object.
     */
    fun updateQueryParams(hashMap: HashMap<String, String>) {
        moduleData.params.queryParams = hashMap
        viewModel.moduleListAction.invoke(ModuleListAction.QueryParams(hashMap))
    }

    fun updateFilters(filter: List<MetaFields>) {
        moduleData.params.filterFields = filter
        viewModel.moduleListAction.invoke(ModuleListAction.Filter(filter))
    }

    /**
     * Both values are stored before a single Order action carries them together.
     */
    fun updateOrder(orderBy: String, orderType: String) {
        moduleData.params.orderBy = orderBy
        moduleData.params.orderType = orderType
        viewModel.moduleListAction.invoke(ModuleListAction.Order(orderBy, orderType))
    }

    fun updateRelatedList(relatedList: RelatedList) {
        moduleData.relatedList = relatedList
    }

    fun updateUnRelatedList(unRelatedList: UnRelatedList) {
        moduleData.unRelatedList = unRelatedList
    }

    fun getSelectedListData(): List<T>{
        return selectedList
    }

    /**
     * Cancels every kept job after the base class clears its data.
     */
    override fun clearData() {
        super.clearData()
        summaryObserverJob?.cancel()
        offlineSummaryObserverJob?.cancel()
        offlineListObserverJob?.cancel()
        totalCountObserver?.cancel()
    }



    //region System Button actions
    private fun setupSystemButton() {
        listType.setSystemButtonListener(this)
        attachSystemButtonObservers()
    }

    private fun attachSystemButtonObservers() {
        if (moduleData.isSystemButtonNeeded) {
            context.lifecycleScope.launch {
                context.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    systemButtonVM.patchResponse.collectLatest {
                        // Null emissions are skipped, and so are responses for other widgets,
                        // because the view model may be shared through the store.
                        if (it != null && it.widgetId == localWidgetId) {
                            when (it.response) {
                                is ResultWrapper.Success -> {
                                    // Only record ids registered by onSystemAction are handled;
                                    // their summary is re-fetched and the row rebuilt.
                                    if (systemActionMap.containsKey(it.recordId)) {
                                        systemActionMap[it.recordId]?.let { item ->
                                            fetchAndUpdateItem(
                                                moduleName = it.moduleName,
                                                recordId = it.recordId,
                                                previousItem = item
                                            )
                                        }
                                    }
                                }
                                is ResultWrapper.Error -> {
                                    (it.response as ResultWrapper.Error).error?.message?.let { message ->
                                        showError(message)
                                    }
                                    // The remembered item is put back unchanged, which also closes
                                    // the progress dialog through updateItem.
                                    systemActionMap[it.recordId]?.let { item ->
                                        updateItem(item)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Load-more is enabled before the adapter retries its paging load.
     */
    override fun loadMore() {
        viewModel.enableLoadMore()
        adapter.retry()
    }

    /**
     * Always passes an empty JSONObject to the callback, synchronously.
     */
    private fun getPayload(callback: (JSONObject) -> Unit) {
        callback.invoke(JSONObject())
    }

    /**
     * A button with a null identifier does nothing and shows no dialog. The item is stored before
     * the patch is sent, so the response handler can find it by record id.
     */
    override fun onSystemAction(item: T, systemButton: SystemButton) {
        getPayload { payload ->
            val identifier = systemButton.identifier
            if (identifier != null) {
                progressDialog.show()

                systemActionMap[item.id] = item
                systemButtonVM.patchTransition(
                    widgetId = localWidgetId,
                    supportData = SystemBtnSupportData(
                        moduleName = moduleData.moduleName,
                        recordId = item.id,
                        identifier = identifier,
                        payload = payload
                    )
                )
            }
        }
    }

    /**
     * Suspends while the summary is fetched; the progress dialog stays visible until
     * fetchAndUpdateSystemButtons hides it.
     */
    suspend fun fetchAndUpdateItem(moduleName: String, recordId: Long, previousItem: T) {
        showProgress()
        val summaryVM = getFcSummaryVM()
        val fcSummaryRequestData = Navigator(moduleName, recordId)
        val summaryResponse = summaryVM.getSummary(fcSummaryRequestData, true)
        fetchAndUpdateSystemButtons(summaryResponse, previousItem)
    }

    /**
     * On success, buttons for the LIST position are fetched only if they are enabled, the parent
     * is told with ARG_ITEM_UPDATED and an empty Bundle, and the row is rebuilt from the new body.
     * On error, the previous item is restored. Any other wrapper state leaves the dialog showing.
     */
    suspend fun fetchAndUpdateSystemButtons(summary: CacheDataWrapper<String, String>, previousItem: T) {
        when (summary) {
            is CacheDataWrapper.Success -> {
                val systemButtons = if (moduleData.isSystemButtonNeeded)
                    systemButtonVM.getSystemButton(moduleData.moduleName, previousItem.id, ModuleConstants.SystemButtonPosition.LIST) else emptyList()

                actionHandler?.executeParentAction(ARG_ITEM_UPDATED, Bundle())

                updateItem(
                    listType.parseItem(
                        response = summary.body,
                        bundle = moduleData.bundle,
                        metaModels = moduleData.metaModels,
                        systemButtons = systemButtons
                    )
                )

                hideProgress()
            }
            is CacheDataWrapper.Error -> {
                updateItem(previousItem)
                hideProgress()
            }
            else -> {
            }
        }
    }

    //endregion

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.cancel()
    }
}
