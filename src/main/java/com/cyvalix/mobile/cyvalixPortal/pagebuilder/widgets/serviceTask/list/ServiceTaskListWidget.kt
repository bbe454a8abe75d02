/*
 * Shows the service tasks related to a parent record as a paged list, with a status filter chip,
 * swipe and broadcast refresh, and sheets for summary, remarks and attachments. The parent record
 * comes from the intent's "NAVIGATOR" extra. That navigator keys both the ServiceTaskVM store and
 * the related-list request. Tapping or acting on a row stores it in selectedItem. The opened sheet
 * or system-button use case reports back through executeParentAction, and patch results come back
 * through the patchResponse collector. Those paths refresh or re-fetch that row and then call
 * clearSelectedItem. clearSelectedItem resets the selection, cancels the summary collection,
 * closes the sheet and clears the widget's view model store.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.serviceTask.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ServiceTaskSheet
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.ServiceTaskList
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.model.ServiceTaskItem
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.ui.ServiceTaskListener
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskAttachmentSheet
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskRemarkSheet
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskStatusAdapter
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.viewmodel.ServiceTaskVM
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.usecase.FsmSystemButtonUseCases
import com.cyvalix.mobile.fc_base.fcList.data.model.ErrorDetails
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.RelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ScreenSize

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

class ServiceTaskListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    View.OnClickListener, ServiceTaskListener, LoadStateListener<ServiceTaskItem>,
    SystemActionListener<ServiceTaskItem>, ActionHandler, CacheDataHandler,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The parent record's navigator. It falls back to an empty Navigator when the intent has no
     * extras or no "NAVIGATOR" parcel. Its moduleName and id key the view model store below and
     * name the parent in the related-list request.
     */
    private val data: Navigator = getNavigator(intent)
    /**
     * ServiceTaskVM comes from the store the observer returns for the parent module name and id. A
     * provider over a store that already holds this class returns that instance instead of
     * building a new one.
     */
    private val _viewModel = ViewModelProvider(
        observer.getViewModelStore(
            ViewModelStoreData(
                name = data.moduleName,
                id = data.id,
                key = data.moduleName
            )
        ),
        ServiceTaskVM.Factory()
    )[ServiceTaskVM::class.java]

    private val broadcastManager = LocalBroadcastManager.getInstance(contextFA)

    /**
     * Refreshes the list when a local "REFRESH_TASK_LIST" broadcast arrives and ignores any other
     * action. Before setupList has built the list the call does nothing. It is registered in
     * initialize and unregistered in onDestroy.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "REFRESH_TASK_LIST" -> {
                    fcModuleListWidget?.refresh()
                }
            }
        }
    }

    /**
     * Used as the module name in system-button bundles and in the TRANSITION_SUCCESS row re-fetch.
     */
    private val moduleName = "serviceTask"

    /**
     * The row whose sheet, remark or system action is in progress. It is set by onClick,
     * onRemarkClick and onSystemAction, and read when a patch or transition result arrives to know
     * which row to update or re-fetch. clearSelectedItem sets it back to null.
     */
    var selectedItem: ServiceTaskItem? = null

    override val view = ServiceTaskListView(this, contextFA)

    val viewModel: ServiceTaskVM
        get() = _viewModel

    /**
     * Query for the serviceTask module with view "hidden-all" and no filter fields. The bundle and
     * moduleData below share this one instance.
     */
    private val moduleParams = ModuleListQueryParams(
        moduleName = "serviceTask",
        viewName = "hidden-all",
        filterFields = emptyList(),
        queryParams = HashMap()
    )

    val listType = ServiceTaskList(this, this)

    /**
     * Related-list request: service tasks under the parent id, with the parent's module name used
     * as both parentModuleName and fieldName.
     */
    val moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.RELATED_LIST,
        params = moduleParams,
        relatedList = RelatedList(
            parentModuleName = data.moduleName,
            parentId = data.id,
            fieldName = data.moduleName
        ),
        bundle = listType.getBundle(moduleParams),
        id = data.id,
        moduleName = "serviceTask"
    )

    /**
     * Stays null until setupList runs, and stays null when the widget modifier has no id. Every
     * use goes through a safe call, so those calls then do nothing.
     */
    var fcModuleListWidget: FcModuleListWidget<ServiceTaskItem>? = null

    /**
     * Built on first use, which is the first system-button tap in onSystemAction.
     */
    private val systemBtnUseCases: FsmSystemButtonUseCases by lazy {
        FsmSystemButtonUseCases(contextFA, intent, observer, this)
    }

    private fun getNavigator(intent: Intent): Navigator {
        // Reads extras only when present, otherwise returns a default Navigator.
        return intent.takeIf { it.extras != null }?.extras?.let { getNavigator(it) } ?: Navigator()
    }

    private fun getNavigator(params: Bundle): Navigator {
        // API 33 and later use the typed getParcelable overload; older versions use the untyped
        // one. A missing key yields a default Navigator. This overload also serves getData and
        // updateData, which pass their own params bundles.
        val navigator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params.getParcelable("NAVIGATOR", Navigator::class.java)
        } else {
            params.getParcelable<Navigator>("NAVIGATOR")
        }
        return navigator ?: Navigator()
    }

    /**
     * Each access builds a new provider, but a provider returns the FcSummaryVM already held in
     * viewModelStore. After clearSelectedItem clears that store, the next access creates a fresh
     * FcSummaryVM with an empty summary state.
     */
    internal val fcSummaryVM: FcSummaryVM
        get() = ViewModelProvider(
            viewModelStore,
            FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
        )[FcSummaryVM::class.java]

    /**
     * Values of the "completed" and "cancelled" statuses from the last status response. The "Open"
     * filter excludes these values.
     */
    private val statusFilterIds: LinkedList<String> = LinkedList()
    /**
     * Options behind the filter adapter. The first two are the local "All" (value -1, preselected)
     * and "Open" (value -2) entries; the server's completed and cancelled entries follow.
     */
    internal var taskStatuses: LinkedList<PickList> = LinkedList()

    private var statusFilterAdapter: ServiceTaskStatusAdapter? = null
    private var statusFilterDialog: AlertDialog? = null

    /**
     * Flipped on chip tap and again on dialog dismiss, so it returns to false once the dialog
     * closes.
     */
    private var isFilterExpanded = false

    init {
        // Collectors start here, before initialize calls getStatus, so the status response is not
        // missed. The default entries make All and Open available before any response.
        attachObservers()
        addDefaultTaskStatus()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        val height = ScreenSize().height() - 100
        AndroidView(
            factory = { view },
            modifier = Modifier.height(height.dp)
        )
        return composeView
    }

    /**
     * Appends without clearing, so callers must clear taskStatuses first or the two entries
     * repeat. The negative values keep these entries out of the id > 0 single-status branch in the
     * filter callback.
     */
    internal fun addDefaultTaskStatus() {
        taskStatuses.apply {
            add(
                PickList(
                    value = -1,
                    label = contextFA.resources.getString(R.string.all),
                    isSelected = true
                )
            )
            add(
                PickList(
                    value = -2,
                    label = contextFA.resources.getString(R.string.open),
                    isSelected = false
                )
            )
        }
    }

    private var summaryObserverJob: Job? = null

    private var summarySheet: ServiceTaskSheet? = null

    private fun attachObservers() {
        // Each collector runs only while the activity is at least STARTED and restarts on return.
        // collectLatest cancels handling of an older value when a newer one arrives.
        contextFA.lifecycleScope.launch {
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Example: statuses labelled open, completed and cancelled give taskStatuses =
                // All, Open, completed, cancelled, and statusFilterIds gets the completed and
                // cancelled values. Labels are matched exactly and case-sensitively. Any
                // non-success response disables the chip.
                viewModel.taskStatus.collectLatest { response ->
                    if (response is ResponseWrapper.Success) {
                        taskStatuses.clear()
                        statusFilterIds.clear()
                        addDefaultTaskStatus()
                        response.body.forEach { pickList ->
                            if (pickList.label == "completed" || pickList.label == "cancelled") {
                                statusFilterIds.add(pickList.value.toString())
                                taskStatuses.add(pickList)
                            }
                        }
                        // The adapter is rebuilt over the refreshed list before the chip is
                        // enabled.
                        setupFilterAdapter()
                        view.enableChip()
                    } else {
                        view.disableChip()
                    }
                }
            }
        }

        contextFA.lifecycleScope.launch {
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Results of the remark patch sent from UPDATE_REMARK.
                viewModel.patchResponse.collectLatest { response ->
                    when (response) {
                        is ResponseWrapper.Success -> {
                            // On success the row is fetched again from the server and replaced in
                            // the list.
                            selectedItem?.let {
                                fcModuleListWidget?.fetchAndUpdateItem(
                                    it.moduleName,
                                    it.id,
                                    it
                                )
                            }
                        }

                        is ResponseWrapper.Error -> {
                            // On error the row is redrawn from the held item, and the server
                            // message is shown as a toast.
                            selectedItem?.let {
                                fcModuleListWidget?.updateItem(it)
                            }
                            Toast.makeText(contextFA, response.error.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                        else -> {}
                    }
                    // Runs after every emission, including the else branch.
                    clearSelectedItem()
                }
            }
        }
    }

    /**
     * Collects the tapped item's summary with fetchApi true. Each emission is pushed into
     * fcSummaryVM's shared flow, which getDataAsFlow hands to the sheet. While a row is still
     * selected, the emission also refreshes that row's system buttons. It runs inside
     * summaryObserverJob, which clearSelectedItem cancels.
     */
    private suspend fun setSummaryObserver(value: ServiceTaskItem) {
        fcSummaryVM.initSummaryFlow(
            navigator = Navigator(value.moduleName, value.id),
            fetchApi = true
        ).collectLatest { res ->
            contextFA.lifecycleScope.launch {
                fcSummaryVM.emitInFlow(value = res)
                selectedItem?.let { item ->
                    fcModuleListWidget?.fetchAndUpdateSystemButtons(res, item)
                }
            }
        }
    }

    /**
     * Order: base setup, broadcast receiver, swipe listener, list creation, then the status
     * request.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        registerBroadcast()
        view.setSwipeRefreshListener(this)
        setupList(widgetModifier)
        setupFilter()
    }

    private fun setupFilter() {
        viewModel.getStatus()
    }

    private fun setupList(widgetModifier: WidgetModifier) {
        // The modifier id becomes the list widget id. Without an id no list is built. Pages hold
        // 50 items, and an empty result shows the placeholder drawable and the "no items" message.
        fcModuleListWidget = widgetModifier.id?.let { module ->
            FcModuleListWidget(
                context = contextFA,
                listType = listType,
                modifier = FcList(
                    listType = listType,
                    listWidgetId = module,
                    moduleName = "serviceTask",
                    paginationCount = 50,
                    errorDetails = ErrorDetails(
                        errorDrawable = com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                        noDataMessage = contextFA.getString(
                            R.string.no_module_item_available,
                            "Service Task"
                        )
                    )
                ),
                moduleData = moduleData,
                intent = Intent(),
                loadStateListener = this,
                observer = observer,
                actionHandler = this,
                cacheDataHandler = this
            )
        }

        // autoFetch loads the first page at once; the list's view is then added as a child of this
        // widget's view.
        fcModuleListWidget?.initialize(autoFetch = true)
        fcModuleListWidget?.view?.run {
            view.addChildView(this)
        }
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    override fun onClick(v: View?) {
        // Only the filter chip is handled here; row clicks arrive through the ServiceTaskListener
        // overload.
        when (v?.id) {
            R.id.task_filter_tv -> {
                updateExpandedState()
                showFilterDialog()
            }
        }
    }

    internal fun setupFilterAdapter() {
        // Built over taskStatuses, so the dialog shows whatever the last status response left
        // there.
        statusFilterAdapter = ServiceTaskStatusAdapter(
            context = contextFA,
            resource = com.cyvalix.mobile.cyvalix_ui.R.layout.multi_spinner_drop_down_list_item,
            textViewResourceId = com.cyvalix.mobile.cyvalix_ui.R.id.pickList_name,
            list = taskStatuses
        ).apply {
            // Builds the filter list from the tapped entry. "All" (-1) matches neither branch, so
            // an empty list is sent and all tasks show. "Open" (-2) adds one filter over
            // statusFilterIds with operator 37. "completed" with value 5 adds a single-id status
            // filter with operator 36. The chip shows the tapped label, and the dialog is closed.
            onItemClick = { picklist ->
                val filterList: MutableList<MetaFields> = ArrayList()
                picklist.value?.let { id ->
                    if (id > 0 && (picklist.label == "completed" || picklist.label == "cancelled")) {
                        val filterMeta = FilterFieldUtil.getFilter(
                            id = id.toString(),
                            fieldName = "status",
                            fieldDisplayName = "Status",
                            operatorId = 36
                        )
                        filterList.add(filterMeta)
                    }
                    // "Open" excludes the completed and cancelled statuses
                    if (picklist.label == contextFA.resources.getString(R.string.open)) {
                        val filterMeta = FilterFieldUtil.getFilter(
                            values = statusFilterIds,
                            fieldName = "status",
                            fieldDisplayName = "Status",
                            operatorId = 37
                        )
                        filterList.add(filterMeta)
                    }
                    picklist.label?.let { view.updateSelectedChip(it) }
                }
                fcModuleListWidget?.updateFilters(filter = filterList)
                statusFilterDialog?.dismiss()
            }
            // With this set, adapter mutation calls notify the attached list themselves.
            setNotifyOnChange(true)
        }
    }

    /**
     * A new dialog is built on every chip tap. Its click listener is empty because the adapter's
     * onItemClick does the work and dismisses this dialog.
     */
    private fun showFilterDialog() {
        statusFilterDialog = AlertDialog.Builder(
            contextFA,
            R.style.customAlertTheme
        ).setAdapter(statusFilterAdapter) { _, _ ->

        }.create()
        statusFilterDialog?.show()
        // Pairs with the toggle in onClick so the chip icon returns to collapsed on any dismissal.
        statusFilterDialog?.setOnDismissListener {
            updateExpandedState()
        }
    }

    private fun updateExpandedState() {
        isFilterExpanded = !isFilterExpanded
        view.updateChipIcon(isFilterExpanded)
    }

    override fun onPhotoClick(item: ServiceTaskItem) {
        // Opens the attachment sheet for the row's record. It does not touch selectedItem.
        ServiceTaskAttachmentSheet.newInstance().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "navigator",
                    Navigator(item.moduleName, item.id)
                )
            }
        }.also {
            it.show(contextFA.supportFragmentManager, "")
        }
    }

    override fun onRemarkClick(item: ServiceTaskItem) {
        // Selection is stored first so the sheet's UPDATE_REMARK event knows which record to
        // patch. The row's current remarks prefill the sheet.
        selectedItem = item
        ServiceTaskRemarkSheet.newInstance(actionHandler = this).apply {
            arguments = Bundle().apply {
                putParcelable(
                    "navigator",
                    Navigator(item.moduleName, item.id)
                )
                putString("remarks", item.remarks)
            }
        }.also {
            it.show(contextFA.supportFragmentManager, "")
        }
    }

    override fun onClick(value: ServiceTaskItem) {
        // Summary collection starts before the sheet opens. The sheet gets this widget as cache
        // and action handler, so its summary reads go through getData and getDataAsFlow. It also
        // gets the parent module name.
        summaryObserverJob = contextFA.lifecycleScope.launch {
            setSummaryObserver(value)
        }
        selectedItem = value
        summarySheet = ServiceTaskSheet(
            cacheDataHandler = this,
            actionHandler = this
        )
        Bundle().apply {
            putParcelable(
                "navigator",
                Navigator(value.moduleName, value.id)
            )
            putString("parentModuleName", data.moduleName)
        }.also {
            summarySheet?.arguments = it
        }
        summarySheet?.show(contextFA.supportFragmentManager, "")
    }

    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        // Events sent back by the sheets, the list and the system-button use case.
        when (event) {
            "UPDATE_PARENT_SUMMARY" -> {
                // Refreshes the parent's summary through the outer cache handler. It uses this
                // widget's intent extras, not params.
                intent.extras?.let {
                    cacheDataHandler.updateData("SUMMARY_DATA", it) {}
                }
            }

            "UPDATE_REMARK" -> {
                // Shows the list's progress dialog and sends {id, moduleName, data:{remarks}} for
                // the selected row. The result arrives in the patchResponse collector. An event
                // without a "remarks" key only drops the selection.
                if (params.containsKey("remarks")) {
                    fcModuleListWidget?.progressDialog?.show()
                    selectedItem?.let { item ->
                        val remarks = params.getString("remarks")
                        val request = JSONObject().apply {
                            put("id", item.id)
                            put("moduleName", item.moduleName)
                            val jsonData = JSONObject().apply {
                                put("remarks", remarks)
                            }
                            put("data", jsonData)
                        }
                        viewModel.patchTransition(request)
                    }
                } else {
                    clearSelectedItem()
                }
            }

            "TRANSITION_SUCCESS" -> {
                // With refreshList true, the whole list and the home page reload. Otherwise only
                // the held row is fetched again; the item is captured before the selection is
                // cleared.
                params.getBoolean("refreshList", false).let { refreshList ->
                    if (refreshList) {
                        clearSelectedItem()
                        refreshHomePage()
                        fcModuleListWidget?.refresh()
                    } else {
                        selectedItem?.let { item ->
                            clearSelectedItem()
                            contextFA.lifecycleScope.launch {
                                fcModuleListWidget?.fetchAndUpdateItem(
                                    moduleName,
                                    item.id,
                                    item
                                )
                            }
                        }
                    }
                }

            }

            "TRANSITION_FAILURE" -> {
                // A failed transition redraws the row from the held item and drops the selection.
                selectedItem?.let {
                    fcModuleListWidget?.updateItem(it)
                    clearSelectedItem()
                }
            }

            "ARG_ITEM_UPDATED" -> {
                Log.i("TAG", "executeParentAction: $event $params $selectedItem")
                // Siblings and the home page refresh only when no row is selected.
                if (selectedItem == null) {
                    updateDependencyWidgets()
                    refreshHomePage()
                }
            }

            "dismiss" -> {
                clearSelectedItem()
            }
        }
    }

    private fun updateDependencyWidgets() {
        // Asks the page to refresh the two named sibling widgets, then refreshes the parent
        // summary from this widget's intent extras.
        actionHandler.refreshSibling(
            widgetList = listOf(
                "SUMMARY_FIELDS_WIDGET",
                "TIME_SHEET_LIST"
            )
        )
        // Refresh summary fields
        (intent.takeIf { it.extras != null } as? Intent)?.let {
            cacheDataHandler.updateData("SUMMARY_DATA", it.extras!!) { _ ->

            }
        }
    }

    private fun refreshHomePage() {
        // Signals the home page to reload through a local broadcast with action
        // "ARG_HOME_PAGE_REFRESH".
        LocalBroadcastManager.getInstance(contextFA).also {
            val homePageRefreshIntent = Intent("ARG_HOME_PAGE_REFRESH")
            it.sendBroadcast(homePageRefreshIntent)
        }
    }

    override fun getData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.getData(key, params, function)
        // Only "SUMMARY_DATA" is answered here, after the base handling. It returns the summary
        // already held for the navigator in params (fetchApi false), with the callback invoked
        // from a coroutine.
        when (key) {
            "SUMMARY_DATA" -> {
                contextFA.lifecycleScope.launch {
                    val summaryData = fcSummaryVM
                        .getSummary(
                            navigator = getNavigator(params),
                            fetchApi = false
                        )
                    function(summaryData)
                }
            }
        }
    }

    override fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {
        super.getDataAsFlow(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> {
                // Hands over the shared summary flow that setSummaryObserver feeds through
                // emitInFlow.
                function(fcSummaryVM.getSummaryAsFlow)
            }
        }
    }

    override fun updateData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.updateData(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> {
                // Starts a summary refresh for the navigator in params, then reports success with
                // an empty value at once, without waiting for the refresh.
                fcSummaryVM.refreshSummary(getNavigator(params))
                function(CacheDataWrapper.Success(""))
            }
        }
    }

    /**
     * Ends the current selection. It cancels the summary collection, closes the summary sheet and
     * clears viewModelStore, so the next fcSummaryVM access starts a new instance.
     */
    internal fun clearSelectedItem() {
        selectedItem = null
        summaryObserverJob?.cancel()
        summarySheet?.dismiss()
        viewModelStore.clear()
    }

    override fun refreshAllSibling() {
        // The open summary sheet refreshes its siblings before this widget's own.
        summarySheet?.refreshAllSibling()
        super.refreshAllSibling()
    }

    override fun clearData() {
        clearSelectedItem()
        super.clearData()
    }

    /**
     * The spinner is stopped right after refresh is requested, not when loading finishes.
     */
    override fun onRefresh() {
        refresh()
        view.setIsRefreshing(false)
    }

    override fun onSystemAction(item: ServiceTaskItem, systemButton: SystemButton) {
        // Selection is stored so later TRANSITION_SUCCESS or TRANSITION_FAILURE events update this
        // row. The bundle carries the record id, "serviceTask" and position type "LIST".
        selectedItem = item
        val bundle = Bundle().apply {
            putLong("recordId", item.id)
            putString("moduleName", moduleName)
            putString("positionType", "LIST")
        }
        systemBtnUseCases.onSystemButtonClick(systemButton, bundle)
    }

    private fun registerBroadcast() {
        val filter = IntentFilter("REFRESH_TASK_LIST")
        broadcastManager.registerReceiver(broadcastReceiver, filter)
    }

    private fun unregisterBroadcast() {
        broadcastManager.unregisterReceiver(broadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that initialize registered.
        unregisterBroadcast()
    }
}
